/*
 * A Realm-stored postal address with optional coordinates, made parcelable so it can be passed
 * between Android components. Every field is nullable, and CREATOR reads the three strings and the
 * geo point back in the order writeToParcel writes them.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.ralsavio.common.utils.Log

open class Address(
    var street: String? = null,
    var zip_code: String? = null,
    var city: String? = null,
    var geo_point: GeoPoint? = null
) : RealmObject(), Parcelable {

    companion object {
        /**
         * TAG
         */
        private const val TAG = "Address"
        /**
         * Const
         */
        const val TABLE_ADDRESS = "Address"
        const val TABLE_ADDRESS_STREET = "street"
        const val TABLE_ADDRESS_CITY = "city"
        const val TABLE_ADDRESS_ZIP_CODE = "zip_code"
        const val TABLE_ADDRESS_GEO_POINT = "geo_point"


        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Address::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Job address full format
     *
     * @return String
     */
    fun formatFullAddress():String {
        Log.d(TAG, "formatFullAddress")
        // Nulls are not skipped, because Kotlin string templates print them as "null". For
        // example, street "1 Main St", no zip code and city "Lyon" give "1 Main St, null, Lyon".
        return "$street, $zip_code, $city"
    }

    /**
     * Equality compares only street, zip code and city. geo_point is ignored, so two addresses
     * that differ only in coordinates count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Address
                && this.street == other.street
                && zip_code == other.zip_code
                && this.city == other.city
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(zip_code)
        parcel.writeString(city)
        parcel.writeParcelable(geo_point, flags)
    }

}
