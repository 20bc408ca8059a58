/*
 * Wraps a contract status reply; Gson fills signinUrl from the signin_url key.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

data class ContractStatusResponseWrapper(
    @SerializedName("signin_url") var signinUrl: String = "",
    var status: String = ""
)
