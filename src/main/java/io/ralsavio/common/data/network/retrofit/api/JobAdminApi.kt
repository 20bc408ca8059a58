/*
 * Declares Retrofit endpoints for managing one job: fetching it, opening or joining its
 * conversation, and staffing or cancelling a user on it. Each returns the job as the server
 * reports it. Each status change is sent as a form-encoded status field.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Single
import io.ralsavio.common.data.database.model.Job
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface JobAdminApi {

    /**
     * Retrofit rejects a null jobId or userId in a path with an IllegalArgumentException, so the
     * nullable types here do not make null a valid input.
     */
    @GET("/api/jobs/{id}")
    fun jobDetail(@Path("id") jobId: Long?): Single<Job>

    @POST("/api/jobs/{id}/conversation")
    @FormUrlEncoded
    fun createJobConversation(@Path("id") jobId: Long?,
                              @Field("status") status: String): Single<Job>

    @POST("/api/jobs/{id}/conversation/join")
    @FormUrlEncoded
    fun joinJobConversation(@Path("id") jobId: Long?,
                            @Field("status") status: String): Single<Job>

    @POST("/api/jobs/{id}/staff/{userId}")
    @FormUrlEncoded
    fun staffUserOnJob(@Path("id") jobId: Long?,
                       @Path("userId") userId: Long?,
                       @Field("status") status: String): Single<Job>

    @POST("/api/jobs/{id}/cancel/{userId}")
    @FormUrlEncoded
    fun cancelStudentOnJob(@Path("id") jobId: Long?,
                           @Path("userId") userId: Long?,
                           @Field("status") status: String): Single<Job>
}
