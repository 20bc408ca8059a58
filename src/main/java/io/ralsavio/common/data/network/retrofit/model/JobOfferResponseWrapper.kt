/*
 * Response body that carries the user's job list and pending job list. Both are constructor
 * parameters with no default, and the success flag defaults to false.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobPending

data class JobOfferResponseWrapper(
    @SerializedName("user_job_list") var userJobList: UserJob.UserJobList,
    @SerializedName("user_job_pending_list") var userJobPendingList: UserJobPending.UserJobPendingList,
    var success: Boolean = false
)
