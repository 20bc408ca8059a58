// Stands in for Stream Chat Android 5.x: hands Firebase push tokens and chat pushes to the chat client.
package io.getstream.chat.android.pushprovider.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.PushMessage

object FirebaseMessagingDelegate {
    // Keys of a chat push's data, as the chat server stand-in sends them.
    private const val KEY_CHANNEL_TYPE = "channel_type"
    private const val KEY_CHANNEL_ID = "channel_id"
    private const val KEY_MESSAGE_ID = "message_id"

    /** Throws IllegalStateException when the ChatClient has not been built. */
    @JvmStatic
    fun registerFirebaseToken(token: String, providerName: String?) {
        ChatClient.instance().setDevice(token)
    }

    /** False when the push is not a chat push; otherwise the client shows it (see NotificationHandler). */
    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        val channelType = data[KEY_CHANNEL_TYPE] ?: return false
        val channelId = data[KEY_CHANNEL_ID] ?: return false
        val messageId = data[KEY_MESSAGE_ID] ?: return false
        ChatClient.instance().handlePushMessage(PushMessage(channelId, messageId, channelType))
        return true
    }
}
