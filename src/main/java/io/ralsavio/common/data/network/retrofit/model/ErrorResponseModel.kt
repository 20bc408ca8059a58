/*
 * Decodes an error response body into an error code and description using the shared Gson
 * instance. It logs and returns null when decoding throws.
 */
package io.ralsavio.common.data.network.retrofit.model

import com.google.gson.annotations.SerializedName

import io.ralsavio.common.data.network.retrofit.RetrofitFactory
import io.ralsavio.common.utils.Log

import okhttp3.ResponseBody

object ErrorResponseModel {

    const val TAG = "ErrorResponseModel"

    const val WRONG_APPLICATION = "WRONG_APPLICATION"

    data class ErrorResponseError(var error: String = "",
                                  @SerializedName("error_description")
                                  var errorDescription: String = "")

    @JvmStatic
    fun parseError(response: ResponseBody): ErrorResponseError? {
        return try {
            // Yields null without logging when RetrofitFactory.gson is null. string() consumes the
            // body, so the same body cannot be read a second time.
            RetrofitFactory.gson?.fromJson<ErrorResponseError>(response.string(), ErrorResponseError::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "parseError - exception: ", e)
            null
        }
    }
}
