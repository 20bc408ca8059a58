/*
 * Declares Retrofit endpoints for the signed-in student's account: reading and patching the
 * profile, monthly invoices, contract status, warnings, password reset, pausing, unpausing,
 * unsubscribing and settings. Most calls return the parsed model. sendInvoice and unsubscribe
 * return the raw response so callers can check the status code.
 */
package io.ralsavio.common.data.network.retrofit.api

import io.reactivex.Single
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.ContractStatusResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.Interstitial
import io.ralsavio.common.data.network.retrofit.model.MonthlyInvoice
import io.ralsavio.common.data.network.retrofit.model.ResetPasswordResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.UserWarningListResponseWrapper
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentApi {

    /**
     * Both PATCH calls hit /api/me with one form field each, so only that attribute is sent, and
     * the reply is parsed as a full User.
     */
    @PATCH("/api/me")
    @FormUrlEncoded
    fun patchSiretCurrentUser(@Field("user[siret]") siret: String): Single<User>

    @PATCH("/api/me")
    @FormUrlEncoded
    fun patchHasInsuranceCurrentUser(@Field("user[has_assurance]") hasInsurance: String): Single<User>

    @GET("/api/me")
    fun getCurrentUser(): Single<User>

    @GET("/api/user/{id}")
    fun getUserDetail(@Path("id") userId: Long?): Single<User>

    @GET("/api/v3/student_monthly_invoices")
    @Headers("Accept: application/json")
    fun getMonthlyInvoices(): Single<List<MonthlyInvoice>>

    @GET("/api/v3/student_monthly_invoices/{invoices_month_id}")
    @Headers("Accept: application/json")
    fun getInvoicesByMonth(@Path("invoices_month_id") id: String): Single<MonthlyInvoice>

    /**
     * Sends the invoice of the given month, which is identified only by the path.
     */
    @PUT("/api/v3/student_monthly_invoices/{invoices_month_id}/send")
    @Headers("Content-Type: application/json")
    fun sendInvoice(@Path("invoices_month_id") id : String): Single<Response<ResponseBody>>

    @GET("/api/me/student/contract")
    fun getContractStatus(): Single<ContractStatusResponseWrapper>

    @GET("/api/me/warnings")
    fun getMyWarningList() : Single<UserWarningListResponseWrapper>

    /**
     * Password reset uses DELETE with the email in the query string. Student and customer accounts
     * have separate paths.
     */
    @DELETE("/api/me/student/app/password")
    fun resetPasswordStudent(@Query("email") email: String): Single<ResetPasswordResponseWrapper>

    @DELETE("/api/me/customer/app/password")
    fun resetPasswordCustomer(@Query("email") email: String): Single<ResetPasswordResponseWrapper>


    /**
     * The end date is sent as a preformatted string under pause_student[pause_date_end], so the
     * caller decides its format.
     */
    @POST("/api/me/pause")
    @FormUrlEncoded
    fun pauseAccount(@Field("pause_student[pause_date_end]") date: String): Single<User>

    @POST("/api/me/unpause")
    fun unpauseAccount(): Single<User>

    @POST("/api/me/unsubscribe")
    @FormUrlEncoded
    fun unsubscribe(@Field("unsubscribe_student[cancel_reason]") reason: String): Single<Response<ResponseBody>>

    @GET("/api/me/student/settings")
    fun getSettings() :Single<List<Interstitial>>

}
