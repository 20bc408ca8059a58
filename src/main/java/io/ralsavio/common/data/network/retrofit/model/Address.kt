/*
 * Describes a street address with optional coordinates, read from JSON by Gson and made Parcelable
 * so it can travel in Intents or Bundles.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("@id")
    val addressId: String? = "",
    @SerializedName("street")
    val street: String? = "",
    @SerializedName("@type")
    val type: String? = "",
    @SerializedName("zipCode")
    val zipCode: String? = "",
    @SerializedName("geo_point")
    var geoPoint: GeoPoint? = null
) : Parcelable
