/*
 * Holds one image's URI and name as a Parcelable so it can travel in a Parcel. writeToParcel and
 * the Creator must keep the same field order.
 */
package io.ralsavio.common.data.other.model

import android.os.Parcel
import android.os.Parcelable

data class GalleryItem(
    var imageUri: String,
    var imageName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUri)
        out.writeString(imageName)
    }

    class Creator : Parcelable.Creator<GalleryItem> {

        override fun createFromParcel(parcel: Parcel): GalleryItem {
            // Reads imageUri, then imageName, matching the write order. A null string in the
            // parcel throws because of the non-null assertions.
            return GalleryItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GalleryItem> = Creator()
    }
}
