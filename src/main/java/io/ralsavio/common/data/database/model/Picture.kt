/*
 * Defines a Realm-stored picture keyed by a nullable string id, holding a nested Format, and
 * parcelable so it can cross Android component boundaries. The parcel carries the id and then the
 * Format, and CREATOR reads them back in that same order.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Picture(
        @PrimaryKey
        var id: String? = null,
        var format: Format? = null
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(format, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_PICTURE = "Picture"
        const val TABLE_PICTURE_ID = "id"
        const val TABLE_PICTURE_FORMAT = "format"

        @JvmField
        val CREATOR : Parcelable.Creator<Picture> = object : Parcelable.Creator<Picture> {
            override fun createFromParcel(parcel: Parcel): Picture {
                // readParcelable needs a class loader to rebuild the Format, and a null id or
                // format comes back as null.
                return Picture(parcel.readString(), parcel.readParcelable(Picture::class.java.classLoader))
            }
            override fun newArray(size: Int): Array<Picture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
