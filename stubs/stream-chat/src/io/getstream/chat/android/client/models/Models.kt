// Stands in for Stream Chat Android 5.x: the chat models, as the chat server stand-in sends them.
package io.getstream.chat.android.client.models

import java.util.Date

data class User(
    var id: String = "",
    var extraData: MutableMap<String, Any> = mutableMapOf()
) {
    val name: String get() = extraData["name"] as? String ?: ""
    val image: String get() = extraData["image"] as? String ?: ""
}

data class Member(var user: User = User())

data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var user: User = User(),
    var parentId: String? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null
)

data class Channel(
    var cid: String = "",
    var id: String = "",
    var type: String = "",
    var members: List<Member> = emptyList(),
    // Messages of the channel itself, oldest first; thread replies are not among them.
    var messages: List<Message> = emptyList(),
    // Messages from others that the current user has not marked read.
    var unreadCount: Int? = null,
    var lastMessageAt: Date? = null,
    var createdAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf()
) {
    val name: String get() = extraData["name"] as? String ?: ""
    val image: String get() = extraData["image"] as? String ?: ""
}

/** The chat part of a push: which message of which channel it announces. */
data class PushMessage(val channelId: String, val messageId: String, val channelType: String)

/** A condition on channels, sent to the chat server as a JSON object ({"field": {"$op": value}}, {"$and": [...]}). */
class FilterObject internal constructor(internal val json: Map<String, Any>)

object Filters {
    @JvmStatic
    fun and(vararg filters: FilterObject): FilterObject = FilterObject(mapOf("\$and" to filters.map { it.json }))

    @JvmStatic
    fun eq(fieldName: String, value: Any): FilterObject = FilterObject(mapOf(fieldName to mapOf("\$eq" to value)))

    @JvmStatic
    fun `in`(fieldName: String, values: List<Any>): FilterObject = FilterObject(mapOf(fieldName to mapOf("\$in" to values)))
}
