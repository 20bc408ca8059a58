// Stands in for Stream Chat Android 5.x: errors of chat calls; a refusal by the chat server carries
// its code (streamCode) and HTTP status.
package io.getstream.chat.android.client.errors

open class ChatError(val message: String? = null, val cause: Throwable? = null) {
    override fun toString(): String = "${javaClass.simpleName}(message=$message, cause=$cause)"
}

class ChatNetworkError(val streamCode: Int, val statusCode: Int, message: String?) : ChatError(message) {
    override fun toString(): String = "ChatNetworkError(streamCode=$streamCode, statusCode=$statusCode, message=$message)"
}
