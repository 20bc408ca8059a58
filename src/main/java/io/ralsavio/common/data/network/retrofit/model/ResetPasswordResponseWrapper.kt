/*
 * Holds a password reset reply: the phone, a success flag, and optional error text, with
 * errorDescription read from error_description.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponseWrapper (
        var phone: String,
        var success: Boolean = false,
        var error: String? = null,
        @SerializedName("error_description")
        var errorDescription: String? = null
)
