/*
 * Gson target for a paged JSON-LD/Hydra collection: hydra:member fills job, and totalItems and
 * view carry paging data. Every field has a default, so a missing key keeps that default.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

data class Jobs(@SerializedName("@context") val context: String? = "",
                @SerializedName("hydra:member") val job: List<Job> = ArrayList(),
                @SerializedName("hydra:totalItems") val totalItems: Int = 0,
                @SerializedName("hydra:view") val view: View = View(),
                @SerializedName("@id") val addressId: String = "",
                @SerializedName("@type") val type: String = "")
