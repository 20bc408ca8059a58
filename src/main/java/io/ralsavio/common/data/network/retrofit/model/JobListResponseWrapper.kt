/*
 * Response body of a job list request. It holds the jobs under results, a list of ids read from
 * all_ids, and a success flag that defaults to false.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.Job.JobIdList
import io.ralsavio.common.data.database.model.Job.JobList

data class JobListResponseWrapper(
    var results: JobList = JobList(),
    @SerializedName("all_ids")
    var allIds: JobIdList = JobIdList(),
    var success: Boolean = false
)
