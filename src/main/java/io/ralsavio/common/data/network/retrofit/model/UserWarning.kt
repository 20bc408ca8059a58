/*
 * Parcelable warning linked to a Customer, with an optional begin date, end date and description.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable
import io.ralsavio.common.data.database.model.Customer
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date

@Parcelize
open class UserWarning(
    var id: Long? = null,
    var date_begin: Date? = null,
    var date_end: Date? = null,
    var description: String? = null,
    var customer: Customer? = null
) : Parcelable {

    /**
     * Concrete list subclass whose superclass keeps UserWarning as its element type, usable as a
     * deserialization target.
     */
    class UserWarningList : ArrayList<UserWarning>()
}
