/*
 * Describes a named, coloured category with media, read from JSON by Gson and made Parcelable
 * through Parcelize.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("@id")
    val addressId: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("media")
    val media: Media? = Media(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("@type")
    val type: String? = ""
) : Parcelable
