/*
 * Gson target for an invoice record, with snake_case keys mapped onto the Kotlin fields. The
 * user_jobs key is parsed into UserJob.UserJobList.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.UserJob

data class MonthlyInvoice(
    val id: String,
    val amount: Double,
    @SerializedName("has_invoice")
    val hasInvoice: Boolean,
    @SerializedName("count_job")
    val countJob: Int,
    @SerializedName("user_jobs")
    val userJobs: UserJob.UserJobList
)
