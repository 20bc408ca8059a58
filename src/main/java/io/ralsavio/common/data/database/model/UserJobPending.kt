package io.ralsavio.common.data.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A job the user applied to that is not yet approved or declined. The repository queries match
 * these field names.
 */
open class UserJobPending(
    @PrimaryKey
    var id: Long? = null,
    var job: Job? = null,
    var deleted: Boolean? = false,
    var approved: Boolean? = false,
    var declined: Boolean? = false,
    var has_unread_notification: Boolean? = null,
    var total_amount: Double? = null,
    var base_amount: Double? = null
) : RealmObject() {

    class UserJobPendingList : ArrayList<UserJobPending>()
}
