/*
 * Stores a customer record in Realm keyed by a Long id, filled from JSON through Gson names, and
 * parcels it for Android components. Nullable primitives are written behind an int presence flag
 * that the Parcel constructor reads back in the same order.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Customer(
    @PrimaryKey
    var id: Long? = null,
    var name: String? = null,
    var logo: Picture? = null,
    @SerializedName("in_app_order_allowed")
    var inAppOrderAllowed: Boolean? = false
) : RealmObject(), Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A flag of 0 means null and nothing follows; otherwise the flag is 1 and the value
        // follows, so id 42 writes 1 then 42, while a null id writes just 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id!!)
        }
        writeString(name)
        writeParcelable(logo, flags)
        if (inAppOrderAllowed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A Boolean has no direct Parcel form here, so true becomes flag 1 then 1, and false
            // becomes flag 1 then 0.
            writeInt(if (inAppOrderAllowed!!) 1 else 0)
        }
    }

    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        name = parcel.readString(),
        logo = parcel.readParcelable(Customer::class.java.classLoader),
        inAppOrderAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer = Customer(parcel)

        override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)

        const val TABLE_CUSTOMER = "Customer"
        const val TABLE_CUSTOMER_ID = "id"
        const val TABLE_CUSTOMER_NAME = "name"
        const val TABLE_CUSTOMER_LOGO = "logo"
        const val TABLE_CUSTOMER_IN_APP_ORDER_ALLOWED = "inAppOrderAllowed"
        // JSON key used by Gson, while the TABLE_ constant above holds the Realm field name.
        const val IN_APP_ORDER_ALLOWED = "in_app_order_allowed"
    }
}
