/*
 * Parcelable holder for an id and duty message, mapped by Gson from JSON keys "id" and
 * "duty_message".
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserJobOfferLeaderInfos(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("duty_message")
    var dutyMessage: String = ""
) : Parcelable
