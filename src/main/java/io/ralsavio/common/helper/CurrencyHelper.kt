/*
 * Turns a nullable amount into French-locale text with at most two decimals; null gives an empty
 * string.
 */
package io.ralsavio.common.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CurrencyHelper {
    private const val DECIMAL_FORMAT_PATTERN = "#.##"

    /**
     * Format currency to string to be readable like this: 999,11
     */
    fun formatCurrencyToString(amount: Double?): String {
        if (amount == null) return ""
        // "#.##" drops trailing zeros and uses a comma separator: 999.114 becomes "999,11" and 5.0
        // becomes "5".
        return DecimalFormat(DECIMAL_FORMAT_PATTERN, DecimalFormatSymbols(Locale.FRANCE))
            .format(amount)
    }
}
