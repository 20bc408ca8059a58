/*
 * Splits a number string at its first dot or comma into whole and decimal parts.
 */
package io.ralsavio.common.utils

object NumberUtils {
    private const val TAG = "NumberUtils"

    fun getWholeNumber(rawNumber: String): String {
        Log.d(TAG, "getWholeNumber")
        return rawNumber.split(StringUtils.DOT, StringUtils.COMMA)[0]
    }

    fun getDecimalNumber(rawNumber: String): String {
        Log.d(TAG, "getDecimalNumber")
        // This needs a separator: "12" has no index 1 and throws, while "3,50" gives "50".
        return rawNumber.split(StringUtils.DOT, StringUtils.COMMA)[1]
    }
}
