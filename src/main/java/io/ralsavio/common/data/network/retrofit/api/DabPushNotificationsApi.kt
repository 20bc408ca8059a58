/*
 * Declares Retrofit form-encoded POST endpoints that tell the backend about a push device:
 * registering its token and device details, reporting an app open, and unregistering it. Every
 * call is keyed by device_identifier and app_id. Returning Response<ResponseBody> keeps the body
 * unparsed and lets callers read the status code, because Retrofit then hands back non-2xx answers
 * as values instead of errors.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DabPushNotificationsApi {
    @POST("/api/push/device/gcm/app_open")
    @FormUrlEncoded
    fun appOpened(@Field("device_identifier") device_identifier: String,
                  @Field("app_id") app_id: String
    ): Single<Response<ResponseBody>>

    /**
     * When is_sandbox is null, Retrofit leaves that field out of the form.
     */
    @POST("/api/push/device/firebase/register")
    @FormUrlEncoded
    fun registerDevice(@Field("device_token") token: String,
                       @Field("device_identifier") device_identifier: String,
                       @Field("is_sandbox") is_sandbox: Boolean?,
                       @Field("device_name") device_name:String,
                       @Field("device_model") device_model:String,
                       @Field("device_version") device_version:String,
                       @Field("app_name") app_name: String,
                       @Field("app_version") app_version: String,
                       @Field("app_id") app_id: String

    ): Single<Response<ResponseBody>>

    @POST("/api/push/device/gcm/unregister")
    @FormUrlEncoded
    fun unRegisterDevice(@Field("device_identifier") device_identifier: String,
                  @Field("app_id") app_id: String
    ): Observable<Response<ResponseBody>>
}
