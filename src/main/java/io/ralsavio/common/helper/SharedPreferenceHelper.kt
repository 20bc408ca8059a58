package io.ralsavio.common.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens a named private preferences file and writes single values into it.
 */
object SharedPreferenceHelper {

    /**
     * A null context gives null, so callers read their defaults.
     */
    fun customPrefs(context: Context?, name: String): SharedPreferences? =
        context?.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Stores the value under key with the editor call of its type; null removes the key.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("No preference type for ${value.javaClass.simpleName}")
        }
        editor.apply()
    }
}
