/*
 * Defines a Realm-stored record linking a user to a job, holding status strings, a list of
 * confirmations, paid and staffed dates, and amounts. The methods only read these fields and
 * derive answers from them: which confirmation is pending or comes next, whether the job counts as
 * staffed, whether cancelling or viewing the wall is allowed, and how records order by the job's
 * begin date.
 */
package io.ralsavio.common.data.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils
import java.util.Date
import org.joda.time.DateTime

/**
 * The amount fields default to 0.0 and deleted defaults to false, so these read as values rather
 * than null unless null is set explicitly.
 */
open class UserJob(
        @PrimaryKey
        override open var id: Long? = null,
        override open var job: Job? = null,
        open var status: String? = null,
        open var leader: Boolean? = null,
        open var confirmations: RealmList<UserJobConfirmation>? = null,
        open var last_confirmation_type: String? = null,
        open var paid_at: Date? =  null,
        open var staffed_at: Date? =  null,
        open var has_unread_notification: Boolean? = null,
        open var deleted: Boolean? = false,
        open var total_amount: Double? = 0.0,
        open var base_amount: Double? = 0.0,
        open var total_extras_hours_from_student: Double? = 0.0,
        open var total_extras_from_student: Double? = 0.0,
        open var choices_confirmation_going_time: String? = null,
        open var additional_infos_status: RealmList<AdditionalInfosStatus>? = null,
        open var sub_status: String? = null,
        open var can_student_modify_billing: Boolean? = null,
        open var additional_job_infos: RealmList<AdditionalJobInfos>? = null,
        ) : RealmObject(), Comparable<JobListInterface>, JobListInterface {
    /**
     * The TABLE_USER_JOB_ strings mostly repeat property names, but staffed, validated, canceled,
     * archived and backup equal status values instead; STATUS_ and SUB_STATUS_ are the values
     * compared against status and sub_status.
     */
    companion object {
        const val TABLE_USER_JOB = "UserJob"
        const val TABLE_USER_JOB_JOB = "job"
        const val TABLE_USER_JOB_ID = "id"
        const val TABLE_USER_JOB_STATUS = "status"
        const val TABLE_USER_JOB_SUB_STATUS = "sub_status"
        const val TABLE_USER_JOB_LEADER = "leader"
        const val TABLE_USER_JOB_PAID_AT = "paid_at"
        const val TABLE_USER_JOB_STAFFED_AT = "staffed_at"
        const val TABLE_USER_JOB_HAS_UNREAD_NOTIFICATION = "has_unread_notification"
        const val TABLE_USER_JOB_STAFFED = "staffed"
        const val TABLE_USER_JOB_VALIDATED = "validated"
        const val TABLE_USER_JOB_CANCELED = "canceled"
        const val TABLE_USER_JOB_ARCHIVED = "archived"
        const val TABLE_USER_JOB_BACKUP = "backup"
        const val TABLE_USER_JOB_DELETED = "deleted"
        const val TABLE_USER_JOB_TOTAL_AMOUNT = "total_amount"
        const val TABLE_USER_JOB_BASE_AMOUNT = "base_amount"
        const val TABLE_USER_JOB_TOTAL_EXTRA_HOURS = "total_extras_hours_from_student"
        const val TABLE_USER_JOB_TOTAL_EXTRAS = "total_extras_from_student"
        const val TABLE_USER_JOB_CHOICES_CONFIRMATION_GOING_TIME = "choices_confirmation_going_time"
        const val TABLE_USER_JOB_CAN_STUDENT_MODIFY_BILLING = "can_student_modify_billing"
        const val STATUS_BACKUP = "backup"
        const val STATUS_STAFFED = "staffed"
        const val STATUS_VALIDATED = "validated"
        const val STATUS_CANCELED = "canceled"
        const val STATUS_PAID = "paid"
        const val STATUS_BACKUP_WAITING_CONFIRMATION = "backup_waiting_confirmation"
        const val STATUS_ARCHIVED = "archived"
        const val SUB_STATUS_VALIDATED_TO_PAID = "validated_to_paid"
        const val SUB_STATUS_VALIDATED_WAITING_REPORTING = "validated_waiting_reporting"
        const val SUB_STATUS_VALIDATED_WAITING_MATERIAL = "validated_waiting_material"
        const val SUB_STATUS_VALIDATED_WAITING_FIRST_JOB = "validated_waiting_first_job"
        const val SUB_STATUS_VALIDATED_WAITING_OTHER = "validated_waiting_other"
        const val SUB_STATUS_STAFFED_FINALIZED = "staffed_finalized"
        const val SUB_STATUS_STAFFED_FINISHED = "staffed_finished"
        const val TABLE_USER_JOB_ADDITIONAL_JOB_INFOS_STATUS = "additional_infos_status"
        const val TABLE_USER_JOB_ADDITIONAL_JOB_INFOS = "additional_job_infos"
        val TAG = "UserJob"
    }

    /**
     * Exposes sub_status under the name JobListInterface requires.
     */
    override val subStatus: String? get() = sub_status

    // A pending confirmation is dropped once a later (higher id) confirmation has been confirmed
    fun getPendingConfirmation(): UserJobConfirmation? {
        // The list is walked in stored order, and a null id counts as 0. For [A id 1 to confirm, B
        // id 2 confirmed] the result is null, but for [B id 2 confirmed, A id 1 to confirm] it is
        // A, because B is visited before A is picked.
        var previousConfirmation: UserJobConfirmation? = null
        confirmations?.forEach { confirmation ->
            if (confirmation.hasToBeConfirmed()) previousConfirmation = confirmation
            else {
                if (previousConfirmation != null && confirmation.confirmed == true &&
                    (confirmation.id ?: 0L) > (previousConfirmation?.id ?: 0L)) previousConfirmation = null
            }
        }
        return previousConfirmation
    }

    /**
     * Returns the first unconfirmed entry after the last confirmed one. [confirmed, X, Y] gives X,
     * while [X, confirmed] gives null. An entry whose confirmed is null counts as unconfirmed.
     */
    fun getNextConfirmation(): UserJobConfirmation? {
        var found = false
        var nextConfirmation: UserJobConfirmation? = null
        confirmations?.forEach { confirmation ->
            if (confirmation.confirmed == true) {
                found = true
                nextConfirmation = null
            } else if (nextConfirmation == null && found) nextConfirmation = confirmation
        }
        return nextConfirmation
    }

    /**
     * A paid or validated record still counts as staffed.
     */
    fun isStaffed(): Boolean = STATUS_STAFFED == status || STATUS_VALIDATED == status || STATUS_PAID == status
    fun getListStepHourConfirmation(): List<String>? = when {
        // A blank value gives an empty list. Otherwise trailing empty pieces are dropped but inner
        // ones kept, so "a,,b," gives ["a", "", "b"].
        StringUtils.isNullOrBlank(choices_confirmation_going_time) -> ArrayList()
        else -> choices_confirmation_going_time?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.let { listOf(*it) }
    }

    fun canCancel(): Boolean {
        Log.d(TAG, "canCancel")
        // Shifting now back by 30 minutes lets cancelling continue until 30 minutes after the
        // job's end date. A null end date becomes the current time in Joda, so it never blocks.
        val now = DateTime().minusMinutes(30)
        val dateJob = DateTime(job?.date_end)

        return when {
            // Checks run in this order, so an on-site or finished confirmation blocks cancelling
            // even when the status would allow it.
            last_confirmation_type != null && (last_confirmation_type == "on_site" || last_confirmation_type == "finished") -> false
            now.isAfter(dateJob) -> false
            // Canceled is matched exactly, but backup_waiting_confirmation is matched ignoring
            // case.
            status != null && (STATUS_CANCELED == status ||
                STATUS_BACKUP_WAITING_CONFIRMATION.equals(status, true)) -> false
            else -> true
        }
    }

    fun canViewWall(): Boolean {
        Log.d(TAG, "canViewWall")
        // A null status allows viewing.
        return STATUS_CANCELED != status && STATUS_ARCHIVED != status
    }

    /**
     * A missing job or begin date sorts before any date; two missing ones compare as equal, which
     * keeps their relative order in a stable sort.
     */
    override fun compareTo(other: JobListInterface) = compareValues(job?.date_begin, other.job?.date_begin)

    /**
     * Adds no members to ArrayList; it only gives a list of UserJob its own class.
     */
    class UserJobList: ArrayList<UserJob>()
}
