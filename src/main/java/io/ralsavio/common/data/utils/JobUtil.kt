/*
 * Builds one line of text from an Address: street, zip code and city.
 */
package io.ralsavio.common.data.utils

import io.ralsavio.common.data.network.retrofit.model.Address
import io.ralsavio.common.utils.Log

object JobUtil {
    const val TAG = "JobUtil"

    fun formatFullAddress(address: Address?): String {
        Log.d(TAG, "formatFullAddress")
        // A null address or field appears as "null", e.g. "null, null, null".
        return "${address?.street}, ${address?.zipCode}, ${address?.city}"
    }
}
