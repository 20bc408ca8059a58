/*
 * Groups the leader and student amount details; both start as fresh default instances, so they
 * read as non-null until one is set to null.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable

class UserJobOfferAmount : Parcelable {

	var leader: UserJobOfferAmountDetail? = UserJobOfferAmountDetail()
	var student: UserJobOfferAmountDetail? = UserJobOfferAmountDetail()

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserJobOfferAmount> {
		override fun createFromParcel(parcel: Parcel): UserJobOfferAmount {
			parcel.readInt()
			return UserJobOfferAmount()
		}

		override fun newArray(size: Int): Array<UserJobOfferAmount?> {
			return arrayOfNulls(size)
		}
	}

}
