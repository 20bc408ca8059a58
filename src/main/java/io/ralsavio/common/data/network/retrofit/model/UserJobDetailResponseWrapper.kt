/*
 * Gson target for a job detail reply: the user_job and user_job_pending keys map to camelCase
 * fields, job and success map by name, and every field is nullable or defaulted.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobPending

data class UserJobDetailResponseWrapper(
        @SerializedName("user_job") var userJob: UserJob? = null,
        @SerializedName("user_job_pending") var userJobPending: UserJobPending? = null,
        var job: Job? = null,
        var success: Boolean = false
)
