/*
 * Models a customer that Gson reads from JSON keys and that Parcelize makes Parcelable.
 */
package io.ralsavio.common.data.network.retrofit.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
        @SerializedName("@id") val addressId: String? = "",
        @SerializedName("id") val id: Long = 0,
        @SerializedName("logo") val logo: Logo? = Logo(),
        @SerializedName("name") val name: String? = "",
        @SerializedName("@type") val type: String? = "") : Parcelable
