/*
 * Defines a Realm-stored record of activity counters and a reactiveness percentage, keyed by a
 * Long id, with every field nullable so an absent value stays distinct from zero. The companion
 * object holds the table name and one string constant per field for string-based Realm queries,
 * plus a set of indicator type keys.
 */
package io.ralsavio.common.data.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs model classes to be open so it can subclass them.
 */
open class Kpi(
    @PrimaryKey
    var id: Long? = null,

    var count_jobs_done: Int? = null,
    var count_jobs_backup: Int? = null,
    var count_jobs_canceled: Int? = null,
    var count_yellow_card: Int? = null,

    var count_job_proposal_answers: Int? = null,
    var total_time_to_answer: Int? = null,
    var reactiveness_percentage: Float? = null
) : RealmObject() {
    companion object {
        /**
         * Each string must match its property name exactly, or queries that use it will not find
         * the field.
         */
        const val TABLE_KPI                             = "Kpi"
        const val TABLE_KPI_ID                          = "id"
        const val TABLE_KPI_COUNT_JOBS_DONE             = "count_jobs_done"
        const val TABLE_KPI_COUNT_JOBS_BACKUP           = "count_jobs_backup"
        const val TABLE_KPI_COUNT_JOBS_CANCELED         = "count_jobs_canceled"
        const val TABLE_KPI_COUNT_YELLOW_CARD           = "count_yellow_card"
        const val TABLE_KPI_COUNT_JOB_PROPOSAL_ANSWERS  = "count_job_proposal_answers"
        const val TABLE_KPI_TOTAL_TIME_TO_ANSWER        = "total_time_to_answer"
        const val TABLE_KPI_REACTIVENESS_PERCENTAGE     = "reactiveness_percentage"

        /**
         * These indicator type keys are plain values, not field names of this table.
         */
        const val TYPE_INDICATOR_REACTIVENESS           = "reactiveness"
        const val TYPE_INDICATOR_JOBS_PAST = "jobs_past"
        const val TYPE_INDICATOR_USER_WARNING = "user_warning"
        const val TYPE_INDICATOR_BACKUP = "backup"


        const val TABLE_KPI_COUNT_JOB_ANSWERS           = "count_job_answers"
        const val TABLE_KPI_COUNT_JOB_OFFERS            = "count_job_offers"
        const val TABLE_KPI_COUNT_JOB_OFFERS_ANSWERS    = "count_job_offers_answers"
    }
}
