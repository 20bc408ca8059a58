/*
 * Splits an hour count held as a Float into whole hours and leftover minutes.
 */
package io.ralsavio.common.utils

import java.math.BigDecimal

object TimeUtils {

    private const val TAG = "TimeUtils"

    const val NB_MIN_IN_ONE_HOUR = 60f

    fun getHourInFloatValue(value: Float): Int {
        Log.d(TAG, "getHourInFloatValue")
        return value.toInt()
    }

    fun getMinInFloatValue(value: Float): Int {
        Log.d(TAG, "getMinInFloatValue")
        // BigDecimal from the decimal string avoids float noise, e.g. 2.25 gives hour 2, remainder
        // 0.25, and 0.25 × 60 = 15 minutes.
        val hour = BigDecimal(value.toString()).toInt()
        val bigValue = BigDecimal(value.toString()).subtract(BigDecimal.valueOf(hour.toLong()))
        return (bigValue.toFloat() * NB_MIN_IN_ONE_HOUR).toInt()
    }
}
