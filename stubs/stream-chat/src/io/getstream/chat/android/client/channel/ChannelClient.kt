// Stands in for Stream Chat Android 5.x: the calls on one channel of the chat server.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.toChannel
import io.getstream.chat.android.client.toMessage
import io.getstream.chat.android.client.utils.map

class ChannelClient internal constructor(
    val channelType: String,
    val channelId: String,
    private val client: ChatClient
) {
    val cid: String get() = "$channelType:$channelId"

    /** The channel with its members and messages; refused (ChatNetworkError) when the user is not a member. */
    fun watch(): Call<Channel> = Call {
        client.request("GET", "channels/$channelType/$channelId").map { it.getAsJsonObject("channel").toChannel() }
    }

    /** Sends a message, or a reply in a thread when its parentId is set. */
    fun sendMessage(message: Message): Call<Message> = Call {
        client.request("POST", "channels/$channelType/$channelId/messages", mapOf("text" to message.text, "parent_id" to message.parentId))
            .map { it.getAsJsonObject("message").toMessage() }
    }

    fun markRead(): Call<Unit> = client.markRead(channelType, channelId)
}
