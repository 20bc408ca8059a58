// Stands in for Stream Chat Android 5.x: message helpers.
package com.getstream.sdk.chat.utils.extensions

import io.getstream.chat.android.client.models.Message
import java.util.Date

/** When the chat server created the message; throws for a message it has not stored yet. */
val Message.createdAtOrThrow: Date
    get() = createdAt ?: throw IllegalStateException("Message $id has no creation date")
