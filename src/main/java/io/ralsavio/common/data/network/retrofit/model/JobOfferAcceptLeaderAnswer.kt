/*
 * Pairs a job id with a leader flag. Only jobId carries Expose, so a Gson limited to exposed
 * fields leaves out leader.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobOfferAcceptLeaderAnswer(
    @Expose @SerializedName("job_id") var jobId: Long? = null,
    var leader: Boolean = false
)
