/*
 * Holds a Realm object with five nullable strings (reference, big, small and two background
 * values) and parcels them as plain strings. Null values survive the round trip because Parcel
 * writeString and readString carry null.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Format(
    var reference: String? = null,
    var big: String? = null,
    var small: String? = null,
    var background_hd: String? = null,
    var background_sd: String? = null
) : RealmObject(), Parcelable {
    /**
     * Positional arguments map to reference, big, small, background_hd and background_sd, which
     * must match the order in writeToParcel.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(reference)
        writeString(big)
        writeString(small)
        writeString(background_hd)
        writeString(background_sd)
    }

    /**
     * These strings match the Realm field names so queries can name fields without repeating
     * literals.
     */
    companion object {
        const val TABLE_FORMAT = "Format"
        const val TABLE_FORMAT_BIG = "big"
        const val TABLE_FORMAT_SMALL = "small"
        const val TABLE_FORMAT_BACKGROUND_HD = "background_hd"
        const val TABLE_FORMAT_BACKGROUND_SD = "background_sd"

        @JvmField
        val CREATOR: Parcelable.Creator<Format> = object : Parcelable.Creator<Format> {
            override fun createFromParcel(source: Parcel): Format = Format(source)
            override fun newArray(size: Int): Array<Format?> = arrayOfNulls(size)
        }
    }
}
