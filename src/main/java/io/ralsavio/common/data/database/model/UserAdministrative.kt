/*
 * Stores a user's administrative record (id, siret, its status and contract signing date) as a
 * Realm object that is also mapped by Gson and passed between components as a Parcelable. From the
 * signing date it derives days elapsed and days left before a fixed 21-day siret deadline. The
 * private Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.ralsavio.common.utils.Log
import java.util.Date
import java.util.concurrent.TimeUnit

@Suppress("ConstantConditionIf", "RedundantNullableReturnType")
open class UserAdministrative constructor(
        @PrimaryKey open var id: Long = 0,
        open var siret: String? = null,
        @SerializedName("status_siret")
        open var statusSiret: String? = null,
        @SerializedName("contract_signed_at")
        open var contractSignedAt: Date? = null
) : RealmObject(), Parcelable {

    companion object {
        /**
         * Column names equal the Kotlin property names, so they can be used in Realm field-name
         * queries.
         */
        const val TABLE_USER_ADMINISTRATIVE = "UserAdministrative"
        const val TABLE_USER_ADMINISTRATIVE_ID = "id"
        const val TABLE_USER_ADMINISTRATIVE_SIRET = "siret"
        const val TABLE_USER_ADMINISTRATIVE_STATUS_SIRET = "statusSiret"
        const val TABLE_USER_ADMINISTRATIVE_CONTRACT_SIGNED_AT = "contractSignedAt"

        /**
         * Possible string values held in statusSiret.
         */
        const val STATUS_SIRET_TEMPORARY = "status_siret_temporary"
        const val STATUS_SIRET_TO_VALIDATE = "status_siret_to_validate"
        const val STATUS_SIRET_VALIDATED = "status_siret_validated"
        const val STATUS_SIRET_ERROR = "status_siret_error"
        const val STATUS_SIRET_EMPTY = "status_siret_empty"
        const val NUMBER_DAYS_FOR_SIRET_DEADLINE = 21

        private const val TAG = "UserAdministrative"

        @JvmField val CREATOR: Parcelable.Creator<UserAdministrative> = object : Parcelable.Creator<UserAdministrative> {
            override fun createFromParcel(source: Parcel): UserAdministrative = UserAdministrative(source)
            override fun newArray(size: Int): Array<UserAdministrative?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads a Long, two Strings and a serialized Date, matching the write order; a written null
     * Date comes back as null.
     */
    private constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readSerializable() as Date?
    )

    /*
     * Methods
     */
    fun getDaysAfterContractSigned(): Long {
        Log.d(TAG, "getDaysAfterContractSigned")
        val todayTime: Date = Date()
        @Suppress("UsePropertyAccessSyntax")
        val elapsedTime: Long = if (contractSignedAt != null) Math.abs(todayTime.getTime() - contractSignedAt!!.getTime()) else 0
        // Conversion truncates, so 47 hours gives 1 day.
        return TimeUnit.DAYS.convert(elapsedTime, TimeUnit.MILLISECONDS)
    }

    fun getDaysBeforeSiretDeadline(): Long {
        Log.d(TAG, "getDaysBeforeSiretDeadline")
        // Goes negative past the deadline: 25 days after signing gives -4, and no signing date
        // gives 21.
        return NUMBER_DAYS_FOR_SIRET_DEADLINE-getDaysAfterContractSigned()
    }

    /*
     * Parcelable
     * NOTE: make sure all properties are writen/read in same order
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.siret)
        out.writeString(this.statusSiret)
        // Date is written as Serializable to pair with readSerializable.
        out.writeSerializable(this.contractSignedAt)
    }
}
