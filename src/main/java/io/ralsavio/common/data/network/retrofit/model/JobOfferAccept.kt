/*
 * Request body for accepting job offers: the job ids are sent as jobs, with an optional question
 * answer and a list of leader answers. Every field is nullable, and each carries Expose, so a Gson
 * limited to exposed fields still keeps it.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobOfferAccept(
    @Expose @SerializedName("jobs") var jobsId: List<Long>? = null,
    @Expose @SerializedName("question_answer") var questionAnswer: JobOfferAcceptQuestionAnswer? = null,
    @Expose @SerializedName("leader_answer") var leaderAnswer: List<JobOfferAcceptLeaderAnswer>? = null
)
