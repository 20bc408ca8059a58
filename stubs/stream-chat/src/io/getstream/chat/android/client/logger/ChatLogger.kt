// Stands in for Stream Chat Android 5.x: the log level and the handler the client logs to.
package io.getstream.chat.android.client.logger

enum class ChatLogLevel { ALL, DEBUG, WARN, ERROR, NOTHING }

interface ChatLoggerHandler {
    fun logT(throwable: Throwable)
    fun logT(tag: Any, throwable: Throwable)
    fun logI(tag: Any, message: String)
    fun logD(tag: Any, message: String)
    fun logW(tag: Any, message: String)
    fun logE(tag: Any, message: String)
    fun logE(tag: Any, message: String, throwable: Throwable)
}
