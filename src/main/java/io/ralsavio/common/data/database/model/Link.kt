/*
 * Defines a Realm-stored link with id, type, url and label that can also be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that order through the constructor, so the two must change together. The
 * description field is ignored by Realm and survives only the parcel round trip.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Link(
        @PrimaryKey
        var id : Long = 0,
        var type : String = "",
        var url : String = "",
        var label : String = "",
        // Not persisted by Realm, only carried through parcels
        @Ignore
        var description : String = ""
) : RealmObject(), Parcelable {

    /**
     * The order is id, type, url, label, description, and createFromParcel depends on exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(label)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_LINK        = "Link"
        const val TABLE_LINK_ID     = "id"
        const val TABLE_LINK_TYPE   = "type"
        const val TABLE_LINK_URL    = "url"
        const val TABLE_LINK_LABEL    = "label"

        @JvmField
        val CREATOR : Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Null strings read from the parcel become empty strings to fit the non-null
                // properties.
                return Link(
                        parcel.readLong(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size);
            }
        }
    }
}
