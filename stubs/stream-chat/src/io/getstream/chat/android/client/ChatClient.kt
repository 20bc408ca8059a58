// Stands in for Stream Chat Android 5.x (the client). It talks plain JSON over HTTP to the chat
// server stand-in (stubs/api-server, stub.server.ChatServer) at ChatClient.serverUrl; every request
// after connectUser carries the user's token in the Authorization header.
package io.getstream.chat.android.client

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.getstream.chat.android.client.api.models.querysort.QuerySortByField
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.logger.ChatLoggerHandler
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.utils.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

/**
 * Each call here is a separate HTTP request to the server, and nothing pushes events to the
 * client; Stream Chat's client instead keeps a WebSocket connection open for the connected user
 * and receives channel events over it.
 */
class ChatClient private constructor(
    appContext: Context,
    private val logLevel: ChatLogLevel,
    private val loggerHandler: ChatLoggerHandler?,
    private val notificationConfig: NotificationConfig,
    private val notificationHandler: NotificationHandler?
) {
    // The connected user's token stays stored until disconnect, so that a push or a screen reached
    // before the next connectUser (the app started by a notification) can still be served.
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Volatile private var currentUser: User? = null
    @Volatile private var token: String? = prefs.getString(KEY_TOKEN, null)
    // The device's push token, sent to the server once a user is connected.
    @Volatile private var deviceToken: String? = null

    fun getCurrentUser(): User? = currentUser

    /** Checks the user's token with the chat server; the user is connected once it is accepted. */
    fun connectUser(user: User, token: String): Call<User> = Call {
        request("POST", "connect", mapOf("user" to user.toJson(), "token" to token)).map {
            this.token = token
            currentUser = it.getAsJsonObject("user").toUser()
            prefs.edit().putString(KEY_TOKEN, token).apply()
            val pushToken = deviceToken
            if (pushToken != null) {
                sendDevice(pushToken)
            } else {
                notificationConfig.pushDeviceGenerators.firstOrNull()?.generateToken { setDevice(it) }
            }
            currentUser!!
        }
    }

    /**
     * flushPersistence is ignored, as this client keeps nothing offline; in Stream Chat it decides
     * whether the offline storage is cleared on disconnect.
     */
    fun disconnect(flushPersistence: Boolean): Call<Unit> = Call {
        currentUser = null
        token = null
        prefs.edit().remove(KEY_TOKEN).apply()
        Result.success(Unit)
    }

    fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(channelType, channelId, this)

    fun channel(cid: String): ChannelClient = cid.split(":", limit = 2).let { channel(it[0], it.getOrElse(1) { "" }) }

    fun queryChannels(filter: FilterObject, sort: QuerySortByField<Channel>): Call<List<Channel>> = Call {
        request("POST", "channels/query", mapOf("filter" to filter.json, "sort" to sort.fields)).map { json ->
            json.getAsJsonArray("channels").map { it.asJsonObject.toChannel() }
        }
    }

    fun markRead(channelType: String, channelId: String): Call<Unit> = Call {
        request("POST", "channels/$channelType/$channelId/read").map { }
    }

    fun updateMessage(message: Message): Call<Message> = Call {
        request("POST", "messages/${message.id}", mapOf("text" to message.text)).map { it.getAsJsonObject("message").toMessage() }
    }

    fun getReplies(messageId: String): Call<List<Message>> = Call {
        request("GET", "messages/$messageId/replies").map { json ->
            json.getAsJsonArray("messages").map { it.asJsonObject.toMessage() }
        }
    }

    /** Keeps the device's push token and registers it for the connected user (or at the next connect). */
    internal fun setDevice(pushToken: String) {
        deviceToken = pushToken
        if (token != null) Call { sendDevice(pushToken) }.enqueue()
    }

    /**
     * The push provider is always sent as "firebase" here; in Stream Chat the provider comes with
     * the device that the push device generator hands over.
     */
    private fun sendDevice(pushToken: String): Result<JsonObject> =
        request("POST", "devices", mapOf("id" to pushToken, "push_provider" to "firebase"))

    /**
     * Runs on the calling thread (a push service's worker): unless the handler takes the push itself,
     * fetches its message and channel for the connected (or last connected) user and hands them to
     * showNotification.
     */
    internal fun handlePushMessage(push: PushMessage) {
        val handler = notificationHandler ?: return
        if (handler.onPushMessage(push)) return
        if (token == null) return
        val message = request("GET", "messages/${push.messageId}")
        val channel = request("GET", "channels/${push.channelType}/${push.channelId}")
        if (message.isSuccess && channel.isSuccess) {
            handler.showNotification(
                channel.data().getAsJsonObject("channel").toChannel(),
                message.data().getAsJsonObject("message").toMessage()
            )
        }
    }

    internal fun request(method: String, path: String, body: Any? = null): Result<JsonObject> {
        val request = Request.Builder().url(serverUrl.trimEnd('/') + "/" + path).apply {
            token?.let { header("Authorization", it) }
            if (method == "POST") post(gson.toJson(body ?: emptyMap<String, Any>()).toRequestBody(JSON))
        }.build()
        log(ChatLogLevel.DEBUG, "$method $path")
        return try {
            http.newCall(request).execute().use { response ->
                val json = JsonParser.parseString(response.body!!.string()).asJsonObject
                if (response.isSuccessful) {
                    Result.success(json)
                } else {
                    val error = ChatNetworkError(json.get("code")?.asInt ?: -1, response.code, json.get("message")?.asString)
                    log(ChatLogLevel.ERROR, "$method $path - $error")
                    Result.error(error)
                }
            }
        } catch (e: Exception) {
            log(ChatLogLevel.ERROR, "$method $path - $e")
            Result.error(ChatError(e.message, e))
        }
    }

    private fun log(level: ChatLogLevel, message: String) {
        val handler = loggerHandler ?: return
        if (logLevel == ChatLogLevel.NOTHING || logLevel > level) return
        if (level == ChatLogLevel.ERROR) handler.logE(LOG_TAG, message) else handler.logD(LOG_TAG, message)
    }

    /**
     * The apiKey is never used: no request carries it, whereas Stream Chat sends the app's API key
     * with every request to its servers.
     */
    class Builder(private val apiKey: String, context: Context) {
        private val appContext = context.applicationContext ?: context
        private var logLevel = ChatLogLevel.NOTHING
        private var loggerHandler: ChatLoggerHandler? = null
        private var notificationConfig = NotificationConfig()
        private var notificationHandler: NotificationHandler? = null

        fun logLevel(level: ChatLogLevel): Builder = apply { logLevel = level }

        fun loggerHandler(loggerHandler: ChatLoggerHandler): Builder = apply { this.loggerHandler = loggerHandler }

        fun notifications(notificationConfig: NotificationConfig, notificationsHandler: NotificationHandler): Builder = apply {
            this.notificationConfig = notificationConfig
            notificationHandler = notificationsHandler
        }

        // The stand-in keeps nothing offline, so a plugin changes nothing.
        fun withPlugin(pluginFactory: PluginFactory): Builder = this

        fun build(): ChatClient =
            ChatClient(appContext, logLevel, loggerHandler, notificationConfig, notificationHandler).also { current = it }
    }

    companion object {
        /** The chat server's base URL (…/chat/); a run or a test points it at the stub server on this machine. */
        @JvmStatic
        var serverUrl: String = "https://chat.staffing.example/chat/"

        private const val LOG_TAG = "Chat:Client"
        private const val PREFS_NAME = "stream_chat_client"
        private const val KEY_TOKEN = "user_token"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val http = OkHttpClient()
        internal val gson = Gson()

        @Volatile
        private var current: ChatClient? = null

        @JvmStatic
        fun instance(): ChatClient =
            current ?: throw IllegalStateException("ChatClient.Builder.build() must be called before ChatClient.instance()")
    }
}

// JSON of the chat server <-> models. Dates travel as epoch milliseconds.

internal fun User.toJson(): Map<String, Any> = mapOf("id" to id, "extra_data" to extraData)

internal fun JsonObject.toUser(): User = User(get("id").asString, getAsJsonObject("extra_data").toMap())

internal fun JsonObject.toMessage(): Message = Message(
    id = get("id").asString,
    cid = get("cid").asString,
    text = get("text").asString,
    user = getAsJsonObject("user").toUser(),
    parentId = get("parent_id")?.takeUnless { it.isJsonNull }?.asString,
    createdAt = get("created_at").toDate(),
    updatedAt = get("updated_at").toDate()
)

internal fun JsonObject.toChannel(): Channel = Channel(
    cid = get("cid").asString,
    id = get("id").asString,
    type = get("type").asString,
    members = getAsJsonArray("members").map { Member(it.asJsonObject.getAsJsonObject("user").toUser()) },
    messages = getAsJsonArray("messages").map { it.asJsonObject.toMessage() },
    unreadCount = get("unread_count")?.asInt,
    lastMessageAt = get("last_message_at").toDate(),
    createdAt = get("created_at").toDate(),
    extraData = getAsJsonObject("extra_data").toMap()
)

private fun JsonElement?.toDate(): Date? = this?.takeUnless { it.isJsonNull }?.let { Date(it.asLong) }

private fun JsonObject.toMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().also { map ->
    entrySet().forEach { (key, value) -> ChatClient.gson.fromJson(value, Any::class.java)?.let { map[key] = it } }
}
