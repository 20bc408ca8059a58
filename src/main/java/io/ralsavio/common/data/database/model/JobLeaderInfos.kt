/*
 * Stores a Realm record keyed by a non-null Long id, with a duty message mapped from the JSON key
 * duty_message, and parcels both fields.
 */
package io.ralsavio.common.data.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class JobLeaderInfos(
    @PrimaryKey
    var id: Long = 0,
    @SerializedName("duty_message")
    var dutyMessage: String? = null
) : RealmObject(), Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The id is non-null with a default of 0, so it is written directly without the presence
        // flag used for nullable Longs elsewhere.
        writeLong(id)
        writeString(dutyMessage)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        dutyMessage = parcel.readString()
    )

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<JobLeaderInfos> {
        override fun createFromParcel(parcel: Parcel): JobLeaderInfos = JobLeaderInfos(parcel)

        override fun newArray(size: Int): Array<JobLeaderInfos?> = arrayOfNulls(size)

        const val TABLE_LEADER_INFOS = "JobLeaderInfos"
        const val TABLE_LEADER_INFOS_ID = "id"
        const val TABLE_LEADER_INFOS_DUTY_MESSAGE = "dutyMessage"
    }
}
