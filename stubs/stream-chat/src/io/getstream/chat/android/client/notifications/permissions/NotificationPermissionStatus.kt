// Stands in for Stream Chat Android 5.x: the state of the notification permission.
package io.getstream.chat.android.client.notifications.permissions

enum class NotificationPermissionStatus { REQUESTED, GRANTED, DENIED }
