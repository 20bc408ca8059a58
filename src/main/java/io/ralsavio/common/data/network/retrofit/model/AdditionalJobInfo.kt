/*
 * Carries extra details for a job, read from JSON by Gson and passed between Android components as
 * a Parcelable generated by Parcelize.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields become null only when the JSON holds an explicit null.
 */
@Parcelize
data class AdditionalJobInfo(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("link")
    val link: Link? = Link(),
    @SerializedName("requirements")
    val requirements: List<String>? = ArrayList(),
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("type")
    val type: String? = ""
) : Parcelable
