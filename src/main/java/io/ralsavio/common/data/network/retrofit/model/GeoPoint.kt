/*
 * Holds a longitude and latitude pair that Gson fills from JSON and that can be passed through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same layout: longitude
 * first, then latitude, each written as an int flag followed by an optional double.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeoPoint(
    @JvmField
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @JvmField
    @SerializedName("latitude")
    var latitude: Double? = 0.0
) : Parcelable {

    // Each value is written as a presence flag (0/1) followed by the double when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a mutable property cannot be smart cast to
        // non-null for writeDouble.
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint {
            // Reads in the same order as writeToParcel, and a 0 flag gives null without reading a
            // double. For example, ints 0 and 1 followed by 3.5 give a null longitude and a
            // latitude of 3.5.
            return GeoPoint(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }
    }
}
