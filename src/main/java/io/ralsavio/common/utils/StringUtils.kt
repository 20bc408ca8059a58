/*
 * Provides small string helpers and shared separator constants, such as the dot and comma that
 * NumberUtils splits on.
 */
package io.ralsavio.common.utils

import android.util.Patterns

object StringUtils {

    /**
     * Returns true only for null or zero-length input.
     */
    fun isNullOrBlank(param: String?) = param == null || param.isEmpty()
    /**
     * Matches the whole string against Android's EMAIL_ADDRESS pattern, not just a substring.
     */
    fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Null and empty input come back unchanged. Otherwise only the first char is title-cased, e.g.
     * "hello" gives "Hello". If the first char is already title case, the same instance is
     * returned.
     */
    fun capitalize(string: String?): String? {
        if (string == null || string.isEmpty()) return string

        val c = string[0]
        return if (Character.isTitleCase(c)) string else StringBuilder(string.length)
            .append(Character.toTitleCase(c))
            .append(string.substring(1))
            .toString()
    }

    const val SLASH = "/"
    const val SPACE = " "
    const val COMMA = ","
    const val COMMA_CHAR = ','
    const val DOT = "."
    const val DASH_WITH_SPACE = " - "
    const val PLUS = "+"
    const val AROBASE = "@"
    const val EXCLAMATION_MARK = "!"
    const val AMPERSAND = "&"
    const val QUESTION_MARK = "?"
}
