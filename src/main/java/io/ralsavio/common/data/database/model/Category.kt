/*
 * Holds a category record stored by Realm under a string primary key, with a name, a color and a
 * nested Picture, and lets it travel between Android components as a Parcel. The private Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the companion
 * constants name the Realm table and fields for queries.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Category(
    @PrimaryKey var id: String? = null,
    var name: String? = null,
    var color: String? = null,
    var picture: Picture? = null
) : RealmObject(), Parcelable {
    /**
     * Reads id, name, color and then picture, so reordering either this or writeToParcel shifts
     * every later field onto the wrong property.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<Picture>(Category::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(color)
        writeParcelable(picture, flags)
    }

    companion object {
        const val TABLE_CATEGORY = "Category"
        const val TABLE_CATEGORY_ID = "id"
        const val TABLE_CATEGORY_NAME = "name"
        const val TABLE_CATEGORY_COLOR = "color"
        const val TABLE_CATEGORY_PICTURE = "picture"

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
