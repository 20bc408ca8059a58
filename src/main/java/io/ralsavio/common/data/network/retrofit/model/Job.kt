/*
 * Describes a job record that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel writes every constructor field
 * in declaration order, and Creator.createFromParcel reads them back in the same order to rebuild
 * the object. Nested Address, Category, Customer and AdditionalJobInfo values are written with
 * their own writeToParcel, and all but the list items are preceded by a 1/0 presence flag. The
 * user-type fields use writeParcelable instead, and dates travel as Serializable. Any field added
 * or moved must change both methods identically, or every later read goes out of step.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Job(
    @SerializedName("additional_job_infos") val additionalJobInfos: List<AdditionalJobInfo> = arrayListOf(),
    @SerializedName("address") val address: Address? = null,
    @SerializedName("applozic_wall_id") val applozicWallId: String? = "",
    @SerializedName("stream_chat_channel_id") val streamChatChannelId: String? = "",
    @SerializedName("brand_ambassador") val brandAmbassador: EmbedUser? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("count_referer") val countReferer: Int = 0,
    @SerializedName("count_referer_asked") val countRefererAsked: Int = 0,
    @SerializedName("count_student") val countStudent: Int = 0,
    @SerializedName("count_student_asked") val countStudentAsked: Int = 0,
    @SerializedName("current_confirmation_status") val currentConfirmationStatus: String? = "",
    @SerializedName("current_confirmation_type") val currentConfirmationType: String? = "",
    @SerializedName("customer") val customer: Customer? = null,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("date_begin") val dateBegin: Date? = null,
    @SerializedName("date_end") val dateEnd: Date? = null,
    @SerializedName("description") val description: String? = "",
    @SerializedName("@id") val addressId: String = "",
    @SerializedName("id") val id: Long = 0,
    @SerializedName("owner") val owner: EmbedUser? = null,
    @SerializedName("referer") var referer: EmbedUser? = null,
    @SerializedName("students") var students: List<EmbedUserJob>? = null,
    @SerializedName("assistant") var assistant: EmbedUser? = null,
    @SerializedName("on_duty_admin") var onDutyAdmin: EmbedUser? = null,
    @SerializedName("status") val status: String? = "",
    @SerializedName("sub_status") val subStatus: String? = "",
    @SerializedName("@type") val type: String? = ""
) : Parcelable {

    companion object {

        /**
         * Known values for status, which is a free String, so other values can still arrive.
         */
        const val STATUS_CANCELED = "canceled"
        const val STATUS_PENDING = "pending"
        const val STATUS_STAFFED = "staffed"
        const val STATUS_DONE = "done"

        @JvmField
        val CREATOR: Parcelable.Creator<Job> = Creator()
    }

    class Creator : Parcelable.Creator<Job> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Job {
            // Arguments are positional and follow writeToParcel's order exactly, so one misplaced
            // read shifts every value after it.
            return Job(
                mutableListOf<AdditionalJobInfo>().apply {
                    // The count prefix comes first, and a count of 0 yields an empty list; items
                    // are read with AdditionalJobInfo's creator because the writer stores no class
                    // name for them.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<AdditionalJobInfo>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) parcelableCreator<Address>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Job::class.java.classLoader),
                if (parcel.readInt() != 0) parcelableCreator<Category>().createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Customer>().createFromParcel(parcel) else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readParcelable(Job::class.java.classLoader),
                parcel.readParcelable(Job::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    // The students block is a flag, then the size, then each element, mirroring
                    // the writer.
                    val size = parcel.readInt()
                    val students = arrayListOf<EmbedUserJob?>()
                    repeat(size) {
                        students.add(parcel.readParcelable(Job::class.java.classLoader))
                    }
                    // Elements are collected as nullable and cast unchecked to List<EmbedUserJob>,
                    // which the method's UNCHECKED_CAST suppression covers.
                    students as List<EmbedUserJob>
                } else {
                    null
                },
                parcel.readParcelable(Job::class.java.classLoader),
                parcel.readParcelable(Job::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Job?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list size before the items so the reader knows how many items to read back.
        parcel.writeInt(additionalJobInfos.size)
        for (item in additionalJobInfos) {
            item.writeToParcel(parcel, flags)
        }
        // The presence flag lets the reader tell null from a written Address, since writeToParcel
        // alone cannot encode null.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(applozicWallId)
        parcel.writeString(streamChatChannelId)
        parcel.writeParcelable(brandAmbassador, flags)
        if (category != null) {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(countReferer)
        parcel.writeInt(countRefererAsked)
        parcel.writeInt(countStudent)
        parcel.writeInt(countStudentAsked)
        parcel.writeString(currentConfirmationStatus)
        parcel.writeString(currentConfirmationType)
        if (customer != null) {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable accepts null, which readSerializable returns as null.
        parcel.writeSerializable(date)
        parcel.writeSerializable(dateBegin)
        parcel.writeSerializable(dateEnd)
        parcel.writeString(description)
        parcel.writeString(addressId)
        parcel.writeLong(id)
        parcel.writeParcelable(owner, flags)
        parcel.writeParcelable(referer, flags)
        // Writes a 1 flag and then the size, or a lone 0 for null, so a null list and an empty
        // list stay distinct.
        if (students != null) {
            parcel.writeInt(1)
            parcel.writeInt(students!!.size)
            for (item in students!!) {
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(assistant, flags)
        parcel.writeParcelable(onDutyAdmin, flags)
        // These three strings must stay last to match the final three reads in createFromParcel.
        parcel.writeString(status)
        parcel.writeString(subStatus)
        parcel.writeString(type)
    }
}
