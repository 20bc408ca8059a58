package io.ralsavio.common.utils

/**
 * The app's logger: hands every call on to android.util.Log.
 */
object Log {

    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    fun e(tag: String, msg: String, e: Throwable? = null) {
        android.util.Log.e(tag, msg, e)
    }
}
