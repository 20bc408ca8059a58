/*
 * A user record stored by Realm and filled from JSON through Gson, where @SerializedName maps
 * snake_case keys to the camelCase properties. The getters of the flag and status properties turn
 * stored nulls into false or placeholder strings, so readers never have to handle null there.
 * isSiretDeadlineReached uses the first-login date to count days since first login. The other
 * helpers build display strings from the name and address fields. Identity rests on id alone. The
 * companion object holds the property names for queries, the status and sub-status values and the
 * gender codes.
 */
package io.ralsavio.common.data.database.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.ralsavio.common.data.network.retrofit.model.EmbedUser
import io.ralsavio.common.utils.Log
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Every constructor parameter has a default, so User() builds an empty instance, which Realm needs
 * in order to create objects itself.
 */
open class User(

    // Realm will use this as an primary key by annotating it with @PrimaryKey.
    @PrimaryKey var id: Long? = null,
    @JvmField var email: String? = null,
    @JvmField var firstname: String? = null,
    @JvmField var lastname: String? = null,
    @JvmField var gender: String? = null, // "m" "f"
    @JvmField var contact_wall_id: String? = null,
    @JvmField var birthday_date: Date? = null,
    @JvmField var interviewed_at: Date? = null,
    @JvmField var main_picture: Picture? = null,
    @JvmField var stream_chat_token: String? = null,
    @JvmField var address: Address? = null,

    // Company fields
    @JvmField var company: Customer? = null,

    @JvmField var kpi: Kpi? = null,

    // Administrative fields
    @JvmField var administrative: UserAdministrative? = null,

    // Flag for backup alert
    @JvmField var has_seen_backup_alert: Boolean? = false,

    @SerializedName("onboarding_has_to_give_siret")
    @JvmField var onboardingHasToGiveSiret: Boolean? = false,

    @SerializedName("is_recurrent")
    @JvmField var isRecurrent: Boolean? = false,

    @SerializedName("date_first_login")
    @JvmField var dateFirstLogin: Date? = null

) : RealmObject() {

    /**
     * The getter returns false whenever the stored value is null, but the backing field can still
     * hold null. The suppression only silences the compiler's warning about the null check.
     */
    @Suppress("SENSELESS_COMPARISON")
    var has_to_sign_contract: Boolean? = null
        get() = if (field == null) false else field

    @Suppress("SENSELESS_COMPARISON")
    var has_to_renew_contract: Boolean? = null
        get() = if (field == null) false else field

    /**
     * A null, empty or whitespace-only status reads as NO_STATUS, so comparisons against the
     * STATUS_ constants never meet null.
     */
    @Suppress("SENSELESS_COMPARISON")
    var status: String? = null
        get() = if (field.isNullOrBlank()) NO_STATUS else field

    @Suppress("SENSELESS_COMPARISON")
    var sub_status: String? = null
        get() = if (field.isNullOrBlank()) NO_SUB_STATUS else field

    /**
     * This starts as false, but Realm or JSON can still store null, which the getter maps back to
     * false.
     */
    @Suppress("SENSELESS_COMPARISON")
    var has_assurance: Boolean? = false
        get() = if (field == null) false else field

    @Ignore var phone: String? = null

    @Suppress("SENSELESS_COMPARISON")
    var admin: Boolean? = false
        get() = if (field == null) false else field

    @Suppress("SENSELESS_COMPARISON")
    var customer: Boolean? = false
        get() = if (field == null) false else field

    @Suppress("SENSELESS_COMPARISON")
    var manage_jobs: Boolean? = false
        get() = if (field == null) false else field

    /**
     * The setter is private, so code outside this class can only read this map. Like phone, it is
     * not persisted.
     */
    @Ignore var tracking: Map<String, Any?>? = null
        private set

    private val daysAfterFirstLogin: Long
        get() {
            // This is the absolute distance in milliseconds between now and the first login. A
            // null first-login date gives 0, and a date in the future still counts as elapsed
            // time.
            val diff = if (dateFirstLogin != null) abs(Date().time - (dateFirstLogin?.time ?: 0)) else 0L
            // The conversion truncates, so 47 hours become 1 day.
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }

    fun isSiretDeadlineReached(): Boolean? {
        // With 21 days allowed, a first login 21 or more days ago gives 21 - 21 <= 0, which is
        // true. A login 20 days ago gives false, and a null date (0 days) also gives false. The
        // result is never null despite the nullable return type.
        return NUMBER_DAYS_FOR_SIRET_DEADLINE - daysAfterFirstLogin <= 0
    }

    fun isBrandAmbassador(job: JobListInterface): Boolean? {
        Log.d(TAG, "isBrandAmbassador")
        // When job.job is null the right side is null, so the result is true only if this id is
        // null as well.
        return id == (job.job?.brand_ambassador_id)
    }

    /**
     * Gives the first name plus the last name's initial, e.g. "Ann" and "Baker" give "Ann B.".
     * Returns an empty string if either name is null; an empty last name gives no initial.
     */
    fun formatShortName(): String {
        Log.d(TAG, "formatShortName")
        if ((firstname != null && lastname != null)) {
            return "${firstname} ${(lastname?.take(1))}."
        }
        return ""
    }

    /**
     * Address street "1 Main", zip "75001", city "Paris" gives "1 Main, 75001 Paris". Without a
     * street only the city is returned, which may be null. A null zip or city inside the format
     * prints as "null". A missing address gives "".
     */
    fun formatAddress(): String? {
        Log.d(TAG, "formatAddress")
        return if (address != null) {
            if (address?.street != null) {
                String.format("%s, %s %s", address?.street, address?.zip_code, address?.city)
            } else {
                address?.city
            }
        } else {
            ""
        }
    }

    /**
     * Only ids are compared, so two users with null ids are equal. An EmbedUser whose userId
     * matches this id also counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is User) {
            (id == other.id)
        } else if (other is EmbedUser) {
            id == other.userId
        } else {
            false
        }
    }

    /**
     * This matches equals by hashing only id, with 0 standing for a null id.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0

    companion object {
        /**
         * Each TABLE_ constant spells the Realm class name or a persisted property name exactly,
         * so renaming a property requires changing its constant too.
         */
        const val TABLE_USER = "User"

        const val TABLE_USER_ID = "id"

        const val TABLE_USER_DATE_FIRST_LOGIN = "dateFirstLogin"

        const val TABLE_USER_ONBOARDING_HAS_TO_GIVE_SIRET = "onboardingHasToGiveSiret"

        const val TABLE_USER_IS_RECURRENT = "isRecurrent"

        const val TABLE_USER_STREAM_CHAT_TOKEN = "stream_chat_token"

        const val TABLE_USER_STATUS = "status"

        const val TABLE_USER_SUB_STATUS = "sub_status"

        const val TABLE_USER_HAS_INSURANCE = "has_assurance"

        const val TABLE_USER_ADMINISTRATIVE = "administrative"

        const val TABLE_USER_CUSTOMER = "customer"

        const val TABLE_USER_COMPANY = "company"

        const val TABLE_USER_HAS_TO_SIGN_CONTRACT = "has_to_sign_contract"

        const val TABLE_USER_HAS_TO_RENEW_CONTRACT = "has_to_renew_contract"

        const val TABLE_USER_HAS_SEEN_BACKUP_ALERT = "has_seen_backup_alert"

        const val TABLE_USER_MANAGE_JOBS = "manage_jobs"

        const val TABLE_USER_INTERVIEWED_AT = "interviewed_at"

        private val TAG = User::class.java.simpleName

        /**
         * User status
         */
        const val STATUS_PENDING = "pending"
        const val STATUS_DECLINED = "declined"
        const val STATUS_APPROVED = "approved"
        const val STATUS_PAUSE = "pause"
        const val STATUS_SUSPENDED = "suspended"
        const val STATUS_CANCELED = "canceled"

        /**
         * The status getter returns this for a null or blank stored status.
         */
        const val NO_STATUS = "no_status"

        /**
         * Status pending
         */
        const val SUB_STATUS_PENDING_REVIEW = "pending_review"
        const val SUB_STATUS_PENDING_WAITING_LIST = "pending_waiting_list"
        const val SUB_STATUS_PENDING_INTERVIEW = "pending_interview"

        /**
         * Status declined
         */
        const val SUB_STATUS_DECLINED_REVIEW = "declined_review"
        const val SUB_STATUS_DECLINED_INTERVIEW = "declined_interview"
        /**
         * Status approved
         */
        const val SUB_STATUS_APPROVED_ACTIVE = "approved_active"
        const val SUB_STATUS_APPROVED_ALIVE = "approved_alive"
        const val SUB_STATUS_APPROVED_ASLEEP = "approved_asleep"
        const val SUB_STATUS_APPROVED_BACK_FROM_PAUSE = "approved_back_from_pause"
        /**
         * Status pause
         */
        const val SUB_STATUS_PAUSE_INACTIVITY = "pause_inactivity"
        const val SUB_STATUS_PAUSE_WAITING_FINAL_SIRET = "pause_waiting_final_siret"
        const val SUB_STATUS_PAUSE_STUDENT = "pause_student"
        const val SUB_STATUS_PAUSE_WAITING_SIRET = "pause_waiting_siret"
        /**
         * Status suspended
         */
        const val SUB_STATUS_SUSPENDED_WAITING_FINAL_SIRET = "suspended_waiting_final_siret"
        const val SUB_STATUS_SUSPENDED_WAITING_VIGILANCE_ATTESTATION = "suspended_waiting_vigilance_attestation"
        const val SUB_STATUS_SUSPENDED_NOT_SIRET_OWNER = "suspended_not_siret_owner"
        /**
         * Status canceled
         */
        const val SUB_STATUS_CANCELED_STUDENT = "canceled_student"
        const val SUB_STATUS_CANCELED_STUDENT_POP = "canceled_student_pop"

        /**
         * The sub_status getter returns this for a null or blank stored sub-status.
         */
        const val NO_SUB_STATUS = "no_sub_status"

        /**
         * These are the values stored in gender.
         */
        const val GENDER_FEMALE = "f"
        const val GENDER_MALE = "m"

        /**
         * This is the number of days after first login at which isSiretDeadlineReached turns true.
         */
        private const val NUMBER_DAYS_FOR_SIRET_DEADLINE = 21
    }
}
