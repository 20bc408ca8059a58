/*
 * Declares the API's token request as a Retrofit interface. The six arguments become form fields
 * named by the NetworkConstant keys and are posted to oauth/v2/token. The reply body is read as an
 * AccessToken.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Single
import io.ralsavio.common.data.network.retrofit.NetworkConstant
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, and the request is sent only when the returned Single is
 * subscribed.
 */
interface SecurityApi {

    /**
     * OAuth2 token request: the credentials go in the form body, and the answer is the token.
     */
    @POST("oauth/v2/token")
    @FormUrlEncoded
    fun login(@Field(NetworkConstant.GRANT_TYPE) grantType: String,
              @Field(NetworkConstant.CLIENT_ID) clientId: String,
              @Field(NetworkConstant.CLIENT_SECRET) clientSecret: String,
              @Field(NetworkConstant.USERNAME) username: String,
              @Field(NetworkConstant.PASSWORD) password: String,
              @Field(NetworkConstant.APPLICATION_TYPE) applicationType: String
    ): Single<AccessToken>
}
