/*
 * Holds a response with done user jobs as a UserJobList, a count, a success flag defaulting to
 * false, and a next string.
 */
package io.ralsavio.common.data.network.retrofit.model

import io.ralsavio.common.data.database.model.UserJob

data class MyJobDoneResponseWrapper(
        var results: UserJob.UserJobList,
        var count: Int,
        var success: Boolean = false,
        var next: String
)
