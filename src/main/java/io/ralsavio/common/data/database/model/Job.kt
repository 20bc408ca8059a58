/*
 * Job is a Realm-stored job record that Gson fills from JSON, that can be passed through an
 * Android Parcel, and that appears in job lists through JobListInterface. Constructor parameters
 * and body fields without @Ignore are persisted by Realm; @Ignore fields only live in memory. Day
 * and date-range keys are worked out from date_begin through DateUtils. The capacity and overlap
 * checks read the stored counts and dates. writeToParcel and Creator.createFromParcel must read
 * and write the same fields in the same order, so a change to one must be made to the other.
 */
package io.ralsavio.common.data.database.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.ralsavio.common.data.database.parceler.AdditionalJobInfosRealmListParceler
import io.ralsavio.common.data.network.retrofit.model.EmbedUser
import io.ralsavio.common.data.network.retrofit.model.EmbedUserJob
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.date.DateUtils

import java.util.ArrayList
import java.util.Date

import org.joda.time.DateTime

/**
 * Every field is nullable with a default, so Realm and Gson can build an empty instance and fill
 * it. Callers may pass only the values they have.
 */
open class Job(

        @PrimaryKey
        override var id: Long? = null,
        var date_begin: Date? = null,
        var date_end: Date? = null,
        var count_student_asked: Int? = null,
        var count_student: Int? = null,
        var count_referer: Int? = null,
        var count_referer_asked: Int? = null,
        var description: String? = null,
        var offer_description: String? = null,
        var applozic_wall_id: String? = null,
        var status: String? = null,
        var category: Category? = null,
        var customer: Customer? = null,
        var address: Address? = null,
        var brand_ambassador_id: Long? = null,
        var additional_job_infos: RealmList<AdditionalJobInfos>? = RealmList(),
        var customer_user_id: Long? = null,
        var background_image: Picture? = null

) : RealmObject(), Parcelable, JobListInterface, Cloneable {

    /**
     * String values that match the Realm field names, used when building queries, so a field
     * rename must also change its constant here.
     */
    companion object {
        const val TABLE_JOB = "Job"
        const val TABLE_JOB_ID = "id"
        const val TABLE_JOB_DATE_BEGIN = "date_begin"
        const val TABLE_JOB_DATE_END = "date_end"
        const val TABLE_JOB_COUNT_STUDENT_ASKED = "count_student_asked"
        const val TABLE_JOB_COUNT_STUDENT = "count_student"
        const val TABLE_JOB_COUNT_REFERER = "count_referer"
        const val TABLE_JOB_COUNT_REFERER_ASKED = "count_referer_asked"
        const val TABLE_JOB_DESCRIPTION = "description"
        const val TABLE_JOB_OFFER_DESCRIPTION = "offer_description"
        const val TABLE_JOB_APPLOZIC_WALL_ID = "applozic_wall_id"
        const val TABLE_JOB_STATUS = "status"
        const val TABLE_JOB_USER_HAS_SEEN_REFERENT_ALERT = "hasSeenReferentAlert"

        const val TABLE_JOB_CATEGORY = "category"
        const val TABLE_JOB_COMPANY = "company"
        const val TABLE_JOB_CUSTOMER = "customer"
        const val TABLE_JOB_ADDRESS = "address"
        const val TABLE_JOB_BRAND_AMBASSADOR_ID = "brand_ambassador_id"
        const val TABLE_JOB_ADDITIONAL_JOB_INFOS = "additional_job_infos"
        const val TABLE_JOB_CUSTOMER_USER_ID = "customer_user_id"
        const val TABLE_JOB_LEADER_CUSTOMER_USER_ID = "customer_user_id"

        const val TABLE_JOB_LEADER_INFOS = "leaderInfos"
        const val TABLE_JOB_DATE = "date"

        const val TABLE_JOB_CURRENT_CONFIRMATION_TYPE = "current_confirmation_type"
        const val TABLE_JOB_CURRENT_CONFIRMATION_STATUS = "current_confirmation_status"
        const val TABLE_JOB_DELETED = "deleted"
        const val TABLE_JOB_CAN_STUDENT_ADD_EXTRA_HOURS = "can_student_add_extra_hours"
        const val TABLE_JOB_CAN_STUDENT_ADD_EXTRAS = "can_student_add_extras"
        const val TABLE_JOB_BACKGROUND_IMAGE = "background_image"
        const val TABLE_JOB_CONTACT_PHONE_NUMBER = "contact_phone_number"
        const val TABLE_JOB_BACKGROUND_COLOR = "background_color"

        /**
         * Values that the status field is compared against.
         */
        const val STATUS_PENDING = "pending"
        const val STATUS_STAFFED = "staffed"
        const val STATUS_CANCELED = "canceled"
        const val STATUS_DONE = "done"

        /**
         * Tag for the Log.d calls in the methods below.
         */
        val TAG = Job::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<Job> = Creator()
    }

    @Ignore private var dayIndex: Long? = null
    @Ignore private var dateRange: String? = null
    @Ignore private var dateRangeIndex: Long? = null

    @Ignore var brand_ambassador: EmbedUser? = null
    @Ignore var students: List<EmbedUserJob>? = null
    @Ignore var referer: EmbedUser? = null
    @Ignore var assistant: EmbedUser? = null
    var current_confirmation_type: String? = null
    var current_confirmation_status: String? = null
    var deleted: Boolean? = null
    var can_student_add_extra_hours: Boolean? = null
    var can_student_add_extras: Boolean? = null
    var background_color: String? = null
    /**
     * Gson reads this field from the JSON key given here, not from the Kotlin property name.
     */
    @SerializedName("has_seen_referent_alert")
    var hasSeenReferentAlert: Boolean? = null
    @Ignore var basicFromReferent: Boolean? = null
    @SerializedName("leader_infos")
    var leaderInfos: JobLeaderInfos? = null
    @Ignore var on_duty_admin: EmbedUser? = null
    var contact_phone_number: String? = null
    var date: Date? = null
    @Ignore var stream_chat_channel_id: String? = null
    @Ignore var owner: EmbedUser? = null

    /**
     * This block runs after the body's property initializers, so the five flags set here start as
     * false instead of null. The same happens for a Job rebuilt from a Parcel.
     */
    init {
        this.id = id
        this.date_begin = date_begin
        this.date_end = date_end
        this.count_student_asked = count_student_asked
        this.count_student = count_student
        this.count_referer = count_referer
        this.count_referer_asked = count_referer_asked
        this.description = description
        this.offer_description = offer_description
        this.applozic_wall_id = applozic_wall_id
        this.status = status
        this.category = category
        this.customer = customer
        this.address = address
        this.brand_ambassador_id = brand_ambassador_id
        this.additional_job_infos = additional_job_infos
        this.customer_user_id = customer_user_id
        this.background_image = background_image
        this.can_student_add_extra_hours = false
        this.can_student_add_extras = false
        this.hasSeenReferentAlert = false
        this.basicFromReferent = false
        this.deleted = false
    }

    /**
     * Returns dateRangeIndex when it is set. Otherwise it asks DateUtils for a key based on
     * date_begin, and returns null if date_begin is null.
     */
    fun getDateRangeId() =
            dateRangeIndex ?: date_begin?.let { DateUtils.getDateRangeIndex(it) }
    fun getGeoPoint() =
            this.address?.geo_point
    /**
     * The comparison is strictly after, so a job is not started at the exact millisecond it
     * begins. isFinished works the same way with date_end.
     */
    fun isStarted() = DateTime.now().toDate().after(date_begin)
    fun isFinished() = DateTime.now().toDate().after(date_end)

    /**
     * Same fallback as getDateRangeId: the stored value if present, otherwise DateUtils' day key
     * for date_begin.
     */
    fun getDayIndex() :Long?{
        Log.d(TAG, "getDayIndex")
        return dayIndex ?: date_begin?.let { DateUtils.getDayIndex(it) }

    }


    /**
     * Builds the text from date_begin through DateUtils. It needs a Context, presumably for
     * resources.
     */
    fun getDateRange(context: Context): String? {
        Log.d(TAG, "getDateRange")
        return dateRange ?: date_begin?.let { DateUtils.getDateRange(context, it) }
    }

    /**
     * For a leader, only referer seats count. For others, referer seats are taken out of both
     * sides. Example: 5 students, 1 referer, 6 asked, 1 referer asked gives 4 >= 5, which is
     * false, so the job is not full. Null counts become 0, so a job with no counts at all is full
     * (0 >= 0).
     */
    fun isJobFull(isLeader: Boolean?): Boolean {
        Log.d(TAG, "isJobFull")
        if (isLeader == true) {
            if ((count_referer ?: 0) >= (count_referer_asked ?: 0)) {
                return true
            }
        } else {
            if ((count_student ?: 0) - (count_referer ?: 0) >= (count_student_asked ?: 0) - (count_referer_asked ?: 0)) {
                return true
            }
        }

        return false
    }

    /**
     * Any missing date means no conflict. Both ends are inclusive. Example: if this job runs
     * 10:00–12:00 and the other runs 12:00–14:00, that is a conflict. An other job running
     * 08:00–09:00 is not.
     */
    fun isDateRangeInConflictWithOtherJob(job: Job): Boolean {
        Log.d(TAG, "isDateRangeInConflictWithOtherJob")
        if (job.date_begin == null ||
                job.date_end == null ||
                this.date_begin == null ||
                this.date_end == null) {
            return false
        } else if ((job.date_begin?.time
                ?: 0) >= (this.date_begin?.time ?: 0)) {
            // The other job starts during this one
            return (job.date_begin?.time
                    ?: 0) <= (this.date_end?.time ?: 0)
        } else if ((job.date_end?.time
                ?: 0) >= (this.date_begin?.time ?: 0)) {
            return true
        }

        return false

    }

    /**
     * Two Jobs are equal when they share an id and the same basicFromReferent flag. A basic copy
     * from a referent and a full copy of the same job are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Job -> this.id == other.id && this.basicFromReferent == other.basicFromReferent
            else -> false
        }
    }

    /**
     * A null date_begin (or job) sorts before any date, as in UserJob.compareTo; two nulls compare
     * as equal.
     */
    override fun compareTo(other: JobListInterface): Int {
        val date = this.job.date_begin
        val otherDate = other.job?.date_begin
        return compareValues(date, otherDate)
    }

    /**
     * Made public so callers can copy a Job. Object.clone gives a shallow copy, so nested objects
     * and lists are shared with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The Parcel carries no file descriptors, so no special content flags apply.
     */
    override fun describeContents(): Int
    { return 0 }

    /**
     * Returns itself, so list code written against JobListInterface can treat a plain Job like
     * other entries.
     */
    override val job: Job get() {
        return this
    }

    /**
     * A plain Job has no sub-status. It always reports null.
     */
    override val subStatus: String? get() {
        return null
    }

    /**
     * Each nullable number is written as a flag int (0 for null, 1 for present) followed by the
     * value, because Parcel has no nullable primitives. Date and object fields carry their own
     * null handling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (this@Job.id == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        writeSerializable(date_begin)
        writeSerializable(date_end)

        if (this@Job.count_student_asked == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_student_asked!!)
        }

        if (this@Job.count_student == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_student!!)
        }

        if (this@Job.count_referer == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_referer!!)
        }

        if (this@Job.count_referer_asked == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_referer_asked!!)
        }

        writeString(description)
        writeString(offer_description)
        writeString(applozic_wall_id)
        writeString(status)
        writeParcelable(category, flags)
        writeParcelable(customer, flags)
        writeParcelable(address, flags)

        if (this@Job.brand_ambassador_id == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(brand_ambassador_id!!)
        }

        // A null list is written as an empty one, so the reader gets an empty RealmList, never
        // null.
        with(AdditionalJobInfosRealmListParceler) { (additional_job_infos ?: RealmList()).write(parcel, flags) }

        if (this@Job.customer_user_id == null) {
            writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_user_id!!)
        }

        writeParcelable(background_image, flags)
    }

    class Creator : Parcelable.Creator<Job> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. Each readInt() == 0 check
         * reads the presence flag before the value is read.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Job(
                    id = if (readInt() == 0) null else readLong(),
                    date_begin = readSerializable() as Date?,
                    date_end = readSerializable() as Date?,
                    count_student_asked = if (readInt() == 0) null else readInt(),
                    count_student = if (readInt() == 0) null else readInt(),
                    count_referer = if (readInt() == 0) null else readInt(),
                    count_referer_asked = if (readInt() == 0) null else readInt(),
                    description = readString(),
                    offer_description = readString(),
                    applozic_wall_id = readString(),
                    status = readString(),
                    category = readParcelable(Job::class.java.classLoader),
                    customer = readParcelable(Job::class.java.classLoader),
                    address = readParcelable(Job::class.java.classLoader),
                    brand_ambassador_id = if (readInt() == 0) null else readLong(),
                    additional_job_infos = AdditionalJobInfosRealmListParceler.create(parcel),
                    customer_user_id = if (readInt() == 0) null else readLong(),
                    background_image = readParcelable(Job::class.java.classLoader)
            )

        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<Job?> = arrayOfNulls(size)
    }

    /**
     * Named subclasses that fix the element type of a list of jobs and a list of job ids.
     */
    class JobList : ArrayList<Job>()
    class JobIdList : ArrayList<Long>()
}
