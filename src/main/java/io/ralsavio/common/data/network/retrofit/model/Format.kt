/*
 * Holds six optional strings read from JSON by Gson and implements Parcelable by hand rather than
 * through Parcelize. The secondary constructor reads the strings back in the same order that
 * writeToParcel writes them. CREATOR exposes that constructor to the Android framework.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Format(
        @SerializedName("background_hd") val backgroundHd: String? = "",
        @SerializedName("background_sd") val backgroundSd: String? = "",
        @SerializedName("big") val big: String? = "",
        @SerializedName("customer_list") val customerList: String? = "",
        @SerializedName("reference") val reference: String? = "",
        @SerializedName("small") val small: String? = ""
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, or values land in the wrong fields.
     * Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundHd)
        parcel.writeString(backgroundSd)
        parcel.writeString(big)
        parcel.writeString(customerList)
        parcel.writeString(reference)
        parcel.writeString(small)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Format> {
        override fun createFromParcel(parcel: Parcel): Format {
            return Format(parcel)
        }

        override fun newArray(size: Int): Array<Format?> {
            return arrayOfNulls(size)
        }
    }
}
