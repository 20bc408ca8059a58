/*
 * Bundles several job collections returned together: the user's jobs, pending jobs, brand
 * ambassador jobs, followed jobs and all job ids, plus a success flag.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.database.model.Job.JobIdList
import io.ralsavio.common.data.database.model.Job.JobList
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobPending

data class MyJobListResponseWrapper(

        @SerializedName("my_jobs")
        var myJobs: UserJob.UserJobList? = null,

        @SerializedName("my_jobs_pending")
        var myJobsPending: UserJobPending.UserJobPendingList? = null,

        @SerializedName("my_brand_ambassador_jobs")
        var myBrandAmbassadorJobs: JobList? = null,

        @SerializedName("my_followed_jobs")
        var myFollowedJobs: JobList = JobList(),

        @SerializedName("all_job_ids")
        var allJobIds: JobIdList? = null,

        var success: Boolean = false
)
