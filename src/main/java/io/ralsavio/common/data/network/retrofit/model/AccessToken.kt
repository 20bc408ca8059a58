/*
 * Holds a token response that Gson reads from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches scope by its own name, since it has no annotation.
 */
data class AccessToken(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    var scope: String = "",
    @SerializedName("token_type")
    var tokenType: String = ""
)
