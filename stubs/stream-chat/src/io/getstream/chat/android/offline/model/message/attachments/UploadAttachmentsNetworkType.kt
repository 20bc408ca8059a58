// Stands in for Stream Chat Android 5.x: on which network attachments may be uploaded.
package io.getstream.chat.android.offline.model.message.attachments

enum class UploadAttachmentsNetworkType { CONNECTED, UNMETERED }
