/*
 * A Realm-persisted status record for a job, keyed by a string id. It starts at "none" and has
 * optional creation and update dates.
 */
package io.ralsavio.common.data.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class AdditionalInfosStatus(
    @PrimaryKey
    var id: String = "",
    var job_id: Long = 0L,
    var status: String = STATUS_NONE,
    var created: Date? = null,
    var updated: Date? = null,
) : RealmObject() {

    /**
     * STATUS_NONE and STATUS_SEEN are internal, so they are visible only inside this module. The
     * TABLE_ constants repeat the class and property names as strings, so they must be kept in
     * step with any renames.
     */
    companion object {
        internal const val STATUS_NONE = "none"
        internal const val STATUS_SEEN = "seen"

        /**
         * Const
         */
        const val TABLE_ADDITIONAL_INFOS_STATUS = "AdditionalInfosStatus"
        const val TABLE_ADDITIONAL_INFOS_STATUS_ID = "id"
        const val TABLE_ADDITIONAL_INFOS_STATUS_JOB_ID = "job_id"
        const val TABLE_ADDITIONAL_INFOS_STATUS_STATUS = "status"
        const val TABLE_ADDITIONAL_INFOS_STATUS_CREATED = "created"
        const val TABLE_ADDITIONAL_INFOS_STATUS_UPDATED = "updated"
    }
}
