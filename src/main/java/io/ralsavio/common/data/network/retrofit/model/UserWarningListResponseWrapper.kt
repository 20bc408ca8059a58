/*
 * Wraps a response: warnings under "warning_list", plus count and success, defaulting to empty, 0
 * and false.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

data class UserWarningListResponseWrapper(

    @SerializedName("warning_list")
    var warningList: UserWarning.UserWarningList = UserWarning.UserWarningList(),
    var count: Int = 0,
    var success: Boolean = false
)
