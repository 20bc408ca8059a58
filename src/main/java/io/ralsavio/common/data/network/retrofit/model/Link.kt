/*
 * Link is a network model read by Gson and also passed through Android Parcels by hand-written
 * code. writeToParcel and the private Parcel constructor must read and write the fields in the
 * same order.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Link(@SerializedName(ModelConstant.ID) val id: Long = 0L,
                @SerializedName(ModelConstant.LABEL) val label: String? = "",
                @SerializedName(ModelConstant.TYPE) val type: String? = "",
                @SerializedName(ModelConstant.URL) val url: String? = "",
                @SerializedName(ModelConstant.DESCRIPTION) val description: String? = ""): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, label, type, url, description. The Parcel constructor below reads them
     * back in exactly this order, so a field added here must also be read there at the same
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(label)
        out.writeString(type)
        out.writeString(url)
        out.writeString(description)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * a Link from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString may return null, which the nullable String fields accept, so a null written
     * earlier comes back as null and not as the empty default.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
}
