// Stands in for Stream Chat Android 5.x: a new message in a channel.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.Message

data class NewMessageEvent(val cid: String, val channelType: String, val channelId: String, val message: Message)
