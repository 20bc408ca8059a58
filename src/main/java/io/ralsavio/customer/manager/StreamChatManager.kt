/*
 * Sets up the Stream chat SDK and manages its connection for the user held in RalsaVioSession.
 * init builds the process-wide ChatClient with offline persistence, Firebase push and a custom
 * logger. It must run before the other public methods, because they all reach the client through
 * ChatClient.instance(). connectStreamClientAsync maps the session user to a Stream user and
 * connects with that user's token, and disconnect ends the session. setPushToken hands a Firebase
 * token to the SDK, and failures from connecting or registering a token are recorded in
 * Crashlytics.
 */
package io.ralsavio.customer.manager

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.logger.ChatLoggerHandler
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType
import io.getstream.chat.android.offline.plugin.configuration.Config
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.pushprovider.firebase.FirebaseMessagingDelegate
import io.getstream.chat.android.pushprovider.firebase.FirebasePushDeviceGenerator
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.data.other.RalsaVioSession

/**
 * Manager for StreamChat related actions such as initialization, connection etc.
 */
class StreamChatManager(private val context: Context) {

    fun disconnect() {
        Log.d(TAG, "disconnect")

        // flushPersistence = false keeps the offline plugin's stored data, so a disconnect does
        // not wipe it. The call is asynchronous, its result is only logged, and callers are not
        // told when it finishes.
        ChatClient.instance().disconnect(flushPersistence = false).enqueue { result ->
            when {
                result.isSuccess -> Log.d(TAG, "disconnect success")

                result.isError -> Log.d(TAG, "disconnect failed - ${result.error()}")
            }
        }
    }

    /**
     * Initialisation of the Stream Android SDK.
     */
    fun init() {
        Log.d(TAG, "init")

        // Offline storage and retry logic
        val offlinePluginFactory = StreamOfflinePluginFactory(
            config = Config(
                backgroundSyncEnabled = true,
                userPresence = false,
                persistenceEnabled = true,
                uploadAttachmentsNetworkType = UploadAttachmentsNetworkType.CONNECTED
            ), context
        )

        // Push devices are created from Firebase tokens, and incoming chat pushes are handed to
        // SPNotificationManager, which is attached as the notification handler below.
        val notificationConfig =
            NotificationConfig(
                pushDeviceGenerators = listOf(FirebasePushDeviceGenerator())
            )

        // Logger, notifications and the offline plugin are all added to this one builder. Its
        // build() call then installs the client that ChatClient.instance() returns everywhere
        // else, so the return value is not needed.
        val clientBuilder = ChatClient.Builder("STREAM_API_KEY_PLACEHOLDER", context)

        // Setup logger
        setupLogger(clientBuilder)

        clientBuilder
            .notifications(notificationConfig, SPNotificationManager(context))
            .withPlugin(offlinePluginFactory)
            .build()
    }

    /**
     * Setup the StreamChat logger.
     */
    private fun setupLogger(clientBuilder: ChatClient.Builder) {
        // The SDK level is set to NOTHING, and anything the SDK still logs goes to mLoggerHandler.
        Log.d(TAG, "setupLogger")

        // Set the log level.
        clientBuilder
            .logLevel(ChatLogLevel.NOTHING)
            .loggerHandler(mLoggerHandler)
    }

    fun connectStreamClientAsync() {
        Log.d(TAG, "connectStreamClientAsync")

        // Already connected
        if (ChatClient.instance().getCurrentUser() != null) {
            // A non-null current user means a user is already set, so a second connectUser call is
            // avoided.
            Log.d(TAG, "connectStreamClientAsync - user already set")
            return
        }

        // get the currentUser
        val currentUser = RalsaVioSession.getCurrentUser()

        // connect it to the ChatClient
        if (currentUser != null) {
            // Nothing happens when the session has no user. The user's stream_chat_token must be
            // non-null, otherwise !! throws a NullPointerException before any request is made.
            ChatClient.instance()
                .connectUser(
                    getStreamChatUser(currentUser), currentUser.stream_chat_token!!
                )
                .enqueue { result ->
                    when {
                        result.isSuccess -> {
                            Log.d(TAG, "connectStreamClientAsync - success")
                        }
                        result.isError -> {
                            // Only a non-null cause is recorded in Crashlytics. An error that
                            // carries just a message is logged and nothing more.
                            Log.e(TAG, "connectStreamClientAsync - errMsg: ${result.error().message} - errCode: ${result.error().cause}")

                            result.error().cause?.let {
                                with(FirebaseCrashlytics.getInstance()) {
                                    recordException(it)
                                }
                            }

                        }
                    }
                }
        }
    }

    /**
     * Map a SP User to a StreamChat User.
     */
    private fun getStreamChatUser(spUser: User?): io.getstream.chat.android.client.models.User {
        // A null user or missing fields give empty strings for name and picture; for example, a
        // user with no main_picture gets image = "". The id is the user's id converted to a
        // string.
        Log.d(TAG, "getStreamChatUser")

        val name = spUser?.firstname ?: ""
        val picture = spUser?.main_picture?.format?.small ?: ""

        return io.getstream.chat.android.client.models.User(
            id = spUser?.id.toString(),
            extraData = mutableMapOf(
                EXTRA_DATA_NAME to name,
                EXTRA_DATA_PICTURE to picture
            )
        )
    }

    /**
     * Common logger handler for App and internal logging.
     */
    private val mLoggerHandler = object : ChatLoggerHandler {
        // Every SDK callback funnels into log() and passes only what it has; for example, this
        // logT leaves tag and message null.
        override fun logT(throwable: Throwable) {
            log(error = throwable)
        }

        override fun logT(tag: Any, throwable: Throwable) {
            log(tag, error = throwable)
        }

        override fun logD(tag: Any, message: String) {
            log(tag, message)
        }

        override fun logE(tag: Any, message: String) {
            log(tag, message)
        }

        override fun logE(tag: Any, message: String, throwable: Throwable) {
            log(tag, message, throwable)
        }

        override fun logI(tag: Any, message: String) {
            log(tag, message)
        }

        override fun logW(tag: Any, message: String) {
            log(tag, message)
        }

        private fun log(tag: Any? = null, message: String? = null, error: Throwable? = null) {
            // Every call is written at info level first, so SDK-internal messages still reach the
            // app log before the prefix check returns.
            Log.i(TAG, "message : $message - error :  $error")

            // Tags that start with INTERNAL_LOG_PREFIX count as SDK-internal; for example, the tag
            // "ChatClient" starts with "Chat" and returns here.
            if (tag is String && tag.startsWith(INTERNAL_LOG_PREFIX)) return

            if (tag == null && message == null && error == null) {
                Log.d(TAG, "No data provided; skipping Crashlytics logging")
            }
        }
    }

    fun setPushToken(pushToken: String) {
        Log.d(TAG, "setPushToken")
        try {
            // registerFirebaseToken throws IllegalStateException when init has not built the
            // ChatClient. That case is logged and recorded in Crashlytics instead of reaching the
            // caller.
            FirebaseMessagingDelegate.registerFirebaseToken(pushToken, null)
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, "setPushToken - ChatClient was not initialized - error $illegalStateException")

            with(FirebaseCrashlytics.getInstance()) {
                recordException(illegalStateException)
            }

        }
    }

    companion object {
        internal const val TAG = "StreamChatManager"

        // Custom key for extra data entry.
        private const val EXTRA_DATA_NAME = "name"
        /**
         * These are the keys under which getStreamChatUser stores name and picture in the Stream
         * user's extraData.
         */
        private const val EXTRA_DATA_PICTURE = "image"

        // Identifier for internal logging.
        private const val INTERNAL_LOG_PREFIX = "Chat"
    }
}
