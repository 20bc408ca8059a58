/*
 * A Realm object holding one piece of extra job information, keyed by id, which can also travel
 * between Android components as a Parcelable. The type string takes one of the TYPE_ constants,
 * requirements is a Realm list of strings, and link is a nested object. writeToParcel and CREATOR
 * must handle the fields in the same order, because a parcel carries no field names.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.ralsavio.common.data.database.parceler.StringRealmListParceler

open class AdditionalJobInfos(
    @PrimaryKey
    var id:String = "",
    var type:String = "",
    var requirements: RealmList<String> = RealmList(),
    var link:Link? = Link(),
    var description: String = "",
    @Ignore
    var mandatory:Boolean=false
    ):RealmObject(),Parcelable{
    companion object {
        const val TYPE_JOB_LETTER = "job_letter"
        const val TYPE_ORDER_LETTER = "order_letter"
        const val TYPE_JOB_CERTIFICATE = "job_certificate"
        const val TYPE_PICTURE_TO_TAKE = "picture_to_take"
        const val TYPE_FAQ = "qa"
        const val TYPE_BRIEFING_VIDEO = "briefing_video"
        const val TYPE_BRIEFING_PDF = "briefing_pdf"
        const val TYPE_DEBRIEFING = "debriefing"
        const val TYPE_DEBRIEFING_LEADER = "debriefing_leader"
        const val TYPE_MATERIAL = "material"
        const val TYPE_MATERIAL_CONTENT = "material_content"
        const val TYPE_REQUIREMENTS = "requirements"
        const val TYPE_OTHER = "other"
        /**
         * Const
         */
        const val TABLE_ADDITIONAL_JOB_INFOS = "AdditionalJobInfos"
        const val TABLE_ADDITIONAL_JOB_INFOS_ID = "id"
        const val TABLE_ADDITIONAL_JOB_INFOS_TYPE = "type"
        const val TABLE_ADDITIONAL_JOB_INFOS_REQUIREMENTS = "requirements"
        const val TABLE_ADDITIONAL_JOB_INFOS_DESCRIPTION = "description"
        const val TABLE_ADDITIONAL_JOB_INFOS_LINK = "link"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalJobInfos> {
            override fun createFromParcel(parcel: Parcel): AdditionalJobInfos {
                // The reads mirror writeToParcel: id, type, requirements, link, description,
                // mandatory. The !! calls throw if a string comes back null; writeToParcel does
                // not produce that, since those properties are non-null Strings.
                return AdditionalJobInfos(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    StringRealmListParceler.create(parcel),
                    parcel.readParcelable(AdditionalJobInfos::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AdditionalJobInfos?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // The requirements list is written through StringRealmListParceler, and its create call in
        // CREATOR must read it back at this same position.
        with(StringRealmListParceler) { requirements.write(parcel, flags) }
        parcel.writeParcelable(link, flags)
        parcel.writeString(description)
        parcel.writeInt(if (mandatory) 1 else 0)
    }
}
