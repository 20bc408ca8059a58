/*
 * Pagination block of a Hydra JSON-LD collection: its own id and type, plus links to the first,
 * last and next pages.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

data class View(
    @SerializedName("@id")
    val addressId: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("hydra:first")
    val firstPage: String = "",
    @SerializedName("hydra:last")
    val lastPage: String = "",
    @SerializedName("hydra:next")
    val nextPage: String = ""
)
