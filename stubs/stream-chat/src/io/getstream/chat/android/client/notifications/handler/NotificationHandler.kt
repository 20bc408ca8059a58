// Stands in for Stream Chat Android 5.x: what the client does with chat pushes, and its push settings.
package io.getstream.chat.android.client.notifications.handler

import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.notifications.PushDeviceGenerator
import io.getstream.chat.android.client.notifications.permissions.NotificationPermissionStatus

interface NotificationHandler {
    /** True when the app handled the push itself; false lets the client fetch it and call showNotification. */
    fun onPushMessage(message: PushMessage): Boolean = false

    /** True when the app handled the event itself. */
    fun onChatEvent(event: NewMessageEvent): Boolean = false

    fun showNotification(channel: Channel, message: Message)

    fun dismissChannelNotifications(channelType: String, channelId: String)

    fun dismissAllNotifications()

    fun onNotificationPermissionStatus(status: NotificationPermissionStatus)
}

class NotificationConfig(val pushDeviceGenerators: List<PushDeviceGenerator> = emptyList())
