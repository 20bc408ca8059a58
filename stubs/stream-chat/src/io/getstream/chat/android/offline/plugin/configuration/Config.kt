// Stands in for Stream Chat Android 5.x: the offline plugin's settings. The stand-in keeps nothing
// offline: every list is read from the chat server.
package io.getstream.chat.android.offline.plugin.configuration

import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType

data class Config(
    val backgroundSyncEnabled: Boolean = true,
    val userPresence: Boolean = true,
    val persistenceEnabled: Boolean = true,
    val uploadAttachmentsNetworkType: UploadAttachmentsNetworkType = UploadAttachmentsNetworkType.CONNECTED
)
