/*
 * Declares Retrofit endpoints for a user's job offers: listing them, accepting one with a body
 * that the configured converter builds from JobOfferAccept, and declining one with a form-encoded
 * status.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Single
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.network.retrofit.model.JobOfferAccept
import io.ralsavio.common.data.network.retrofit.model.JobOfferResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.MyJobOfferResponseWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface JobOfferApi {

    @GET("/api/me/jobs/offers")
    fun getOffersList(): Single<MyJobOfferResponseWrapper>

    @POST("/api/me/jobs/offers/{jobId}/accept")
    fun acceptJobOffer(@Path("jobId") jobId: Long?, @Body jobOfferAccept: JobOfferAccept) : Single<JobOfferResponseWrapper>

    /**
     * Declining returns the Job itself, while accepting returns a JobOfferResponseWrapper.
     */
    @POST("/api/me/jobs/offers/{jobId}/decline")
    @FormUrlEncoded
    fun declineJobOffer(@Path(value = "jobId") jobId: Long?, @Field("status") status: String): Single<Job>

}
