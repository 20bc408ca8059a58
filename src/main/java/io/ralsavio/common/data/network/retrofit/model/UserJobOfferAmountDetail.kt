/*
 * Holds base and average amounts and writes them to a Parcel field by field. createFromParcel
 * reads in exactly the order writeToParcel writes: base amount, list flag, list size and values,
 * then average amount. Any change to one side must be mirrored on the other.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserJobOfferAmountDetail(
	@SerializedName("base_amount")
	var baseAmount: Double = 0.0,
	@SerializedName("base_amounts")
	var baseAmounts: MutableList<Double>? = null,
	@SerializedName("average_base_amount")
	var averageBaseAmount : Double = 0.0
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(baseAmount)
		// A leading flag tells whether the list is present
		val amounts = baseAmounts
		if (amounts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For [1.5, 2.0] this writes flag 1, size 2, then 1.5 and 2.0; an empty list writes 1
			// and 0.
			parcel.writeInt(amounts.size)
			for (amount in amounts) {
				parcel.writeDouble(amount)
			}
		}
		parcel.writeDouble(averageBaseAmount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserJobOfferAmountDetail> {
		override fun createFromParcel(parcel: Parcel): UserJobOfferAmountDetail {
			val baseAmount = parcel.readDouble()
			// A flag of 0 restores null, so a null list and an empty list come back as different
			// values.
			val baseAmounts: MutableList<Double>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val amounts = ArrayList<Double>(size)
				repeat(size) {
					amounts.add(parcel.readDouble())
				}
				amounts
			}
			val averageBaseAmount = parcel.readDouble()
			return UserJobOfferAmountDetail(baseAmount, baseAmounts, averageBaseAmount)
		}

		override fun newArray(size: Int): Array<UserJobOfferAmountDetail?> {
			return arrayOfNulls(size)
		}
	}

}
