/*
 * Declares Retrofit endpoints for the current user's jobs: confirming attendance, updating
 * additional infos, declaring extra hours and extras, backup and staffing actions, cancellation,
 * billing finalization, and listing or fetching jobs. Most writes return the updated UserJob, and
 * list reads return wrapper models. Form, multipart and JSON bodies are mixed, so each method's
 * annotations fix its encoding.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Single
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.network.retrofit.model.JobListResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.Jobs
import io.ralsavio.common.data.network.retrofit.model.MyJobListResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.UserJobDetailResponseWrapper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface JobApi {

    /**
     * The four confirm methods post to the same path and differ only in the body: a status, a
     * position, a picture part, or a going confirmation datetime.
     */
    @POST("/api/me/jobs/confirm/{jobId}")
    @FormUrlEncoded
    fun confirmUserJob(@Path("jobId") userJobConfirmationId: Long?, @Field("status") status: String): Single<UserJob>

    /**
     * Retrofit leaves a null latitude or longitude out of the form rather than sending it empty.
     */
    @POST("/api/me/jobs/confirm/{jobId}")
    @FormUrlEncoded
    fun confirmUserJobGeolocalized(@Path("jobId") userJobConfirmationId: Long?, @Field("latitude") latitude: Double?,
                                   @Field("longitude") longitude: Double?): Single<UserJob>

    @POST("/api/me/jobs/confirm/{jobId}")
    @Multipart
    fun confirmUserJobGeolocalizedWithPicture(@Path("jobId") userJobConfirmationId: Long?,
                                              @Part file: MultipartBody.Part): Single<UserJob>

    @POST("/api/me/jobs/confirm/{jobId}")
    @FormUrlEncoded
    fun confirmUserJobGoingConfirmationDatetime(@Path("jobId") userJobConfirmationId: Long?,
                                   @Field("going_confirmation_datetime") goingConfirmationDatetime: String): Single<UserJob>

    /**
     * X-RESYNC carries the Boolean as the text true or false. A null additionalJobInfosId makes
     * Retrofit throw, since path values must not be null.
     */
    @PATCH("/api/me/jobs/{jobId}/additional_infos/{additionalJobInfosId}")
    @FormUrlEncoded
    fun patchAdditionalJobInfosStatus(@Header("X-RESYNC") isResync: Boolean,
                                      @Path("jobId") jobId: Long,
                                      @Path("additionalJobInfosId") additionalJobInfosId: String?,
                                      @Field("status") status:String): Single<UserJob>

    /**
     * Bracketed field names such as extra_hours[amount] group both values under extra_hours in the
     * form body.
     */
    @POST("/api/me/jobs/{jobId}/extra_hours")
    @FormUrlEncoded
    fun sendExtraHour(@Path("jobId") jobId: Long?, @Field("extra_hours[amount]") amount: Float, @Field("extra_hours[comment]") comment: String): Single<UserJob>

    /**
     * A null file part is left out of the multipart body, so an extra can be sent without an
     * attachment. Type and comment must be passed as prebuilt RequestBody parts.
     */
    @POST("/api/me/jobs/{jobId}/extra")
    @Multipart
    fun sendExtra(@Path("jobId") jobId: Long?,
                     @Part("extra[sub_type]") type: RequestBody,
                     @Part("extra[amount]") amount: Float,
                     @Part file: MultipartBody.Part?,
                     @Part("extra[comment]") comment: RequestBody): Single<UserJob>

    @POST("/api/me/jobs/{jobId}/student_accept_to_be_backup")
    fun studentAcceptToBeBackup(@Path("jobId") jobId: Long?): Single<UserJob>

    @POST("/api/me/jobs/{jobId}/staff")
    @FormUrlEncoded
    fun backupAutoStaffOnJob(@Path("jobId") jobId: Long?, @Field("status") confirmed: String): Single<UserJob>

    @POST("/api/me/jobs/{jobId}/cancel")
    @FormUrlEncoded
    fun cancelJob(@Path(value = "jobId") jobId: Long?, @Field("message") message: String): Single<Job>

    /**
     * The configured converter serializes the list as the request body, and the explicit
     * Content-Type header declares it as JSON.
     */
    @POST("/api/me/jobs/{jobId}/finalize_billing")
    @Headers("Content-Type: application/json")
    fun finalizeBilling(@Path("jobId") jobId: Long?, @Body additionalInfoName: List<String>): Single<UserJob>

    @GET("/api/me/jobs")
    fun getMyJobsComing(): Single<MyJobListResponseWrapper>

    @GET("/api/v2/me/jobs/{jobId}")
    fun getUserJobDetail(@Path(value = "jobId") jobId: Long?): Single<UserJobDetailResponseWrapper>

    /**
     * Asks the version 3 endpoint for JSON-LD. Page and limit drive paging, and a null search is
     * dropped from the query string.
     */
    @GET("/api/v3/jobs")
    @Headers("Accept: application/ld+json")
    fun getJobs(@Query("type") type: String,
                @Query("limit") limit: Int,
                @Query("page") page: Int,
                @Query("search") search: String?): Single<Jobs>

    @GET("/api/me/adm/jobs")
    fun getAdminJobs() : Single<JobListResponseWrapper>
}
