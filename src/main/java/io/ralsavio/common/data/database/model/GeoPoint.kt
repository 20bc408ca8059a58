/*
 * Stores a longitude and latitude pair in Realm and parcels it, writing each nullable Double
 * behind an int presence flag. Both default to 0.0 but may still be set to null.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class GeoPoint(

    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0

) : RealmObject(), Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Longitude goes first and the Parcel constructor must read it first, so 12.5 writes 1
        // then 12.5, while null writes only 0.
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude!!)
        }
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude!!)
        }
    }

    /**
     * Named arguments are evaluated in the order written, which keeps these reads aligned with the
     * writes.
     */
    private constructor(parcel: Parcel) : this(
        longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint = GeoPoint(parcel)

        override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)

        const val TABLE_GEOPOINT = "GeoPoint"
        const val TABLE_GEOPOINT_LONGITUDE = "longitude"
        const val TABLE_GEOPOINT_LATITUDE = "latitude"
    }


}
