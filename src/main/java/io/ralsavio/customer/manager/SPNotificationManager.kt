/*
 * Builds and posts Android notifications for new chat messages as the chat SDK's
 * NotificationHandler. Firebase messages enter through handleNotification, which passes them to
 * the SDK only while the session is open. The SDK then calls showNotification, which copies
 * channel, sender and current-user data into the m-prefixed fields. displayNotifications reads
 * those fields through getNotification, buildNotification, manageNotificationStyle, getStyle and
 * getIntent. Because every call overwrites the same fields, calls must not overlap, and the
 * blocking Glide get() calls hold up the calling thread until each image loads or fails.
 */
package io.ralsavio.customer.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.RingtoneManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.notifications.permissions.NotificationPermissionStatus
import io.getstream.chat.android.pushprovider.firebase.FirebaseMessagingDelegate
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity

/**
 * mContext is used for resources, Glide requests, the notification service and intents.
 */
class SPNotificationManager(private val mContext: Context) : NotificationHandler {

    /**
     * Only showNotification sets this, always to CATEGORY_NEW_MESSAGE; while it is still null,
     * every category check takes its else branch.
     */
    private var mCategory: String? = null
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mLargeIconUrl: String? = null
    private var mChannelId: String? = null
    private var mChannelName: String? = null
    private var mChannelType: String? = null
    private var mSenderName: String? = null
    private var mSenderImage: String? = null
    private var mCurrentUserName: String? = null
    private var mCurrentUserImage: String? = null
    /**
     * Source of the notification id; a null cid hashes to 0.
     */
    private var mCid: String? = null

    /**
     * Lazy, so the system service is looked up on first use and then reused.
     */
    private val notificationManager: NotificationManager by lazy {
        mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    //region Override
    override fun onPushMessage(message: PushMessage): Boolean {
        return super.onPushMessage(message)
    }

    override fun onChatEvent(event: NewMessageEvent): Boolean {
        return super.onChatEvent(event)
    }

    override fun showNotification(channel: Channel, message: Message) {
        Log.d(TAG, "showNotification")

        mCategory = CATEGORY_NEW_MESSAGE
        mCid = channel.cid
        mTitle = channel.name
        mChannelName = channel.name
        mChannelId = channel.id
        mChannelType = channel.type
        mLargeIconUrl = channel.image
        mSenderName = message.user.name
        mSenderImage = message.user.image
        // Only an exactly empty text gets the placeholder. A text of spaces such as "  " is kept
        // here and later dropped by the blank check in displayNotifications.
        mMessage = when (message.text) {
            "" -> {
                mContext.getString(R.string.stream_push_notification_no_text)
            }
            else -> {
                message.text
            }
        }
        // With no current user, the name and image from an earlier call are left in place.
        val currentUser = ChatClient.instance().getCurrentUser()
        if (currentUser != null) {
            mCurrentUserName = currentUser.name
            mCurrentUserImage = currentUser.image
        }


        Log.d(TAG, "showNotification - mTitle " + channel.name)
        Log.d(TAG, "showNotification - mChannelId " + channel.id)
        Log.d(TAG, "showNotification - mChannelId " + channel.type)
        Log.d(TAG, "showNotification - mChannelImage " + channel.image)
        Log.d(TAG, "showNotification - mSenderName " + message.user.name)
        Log.d(TAG, "showNotification - mSenderImage " + message.user.image)
        Log.d(TAG, "showNotification - mCurrentUserName $mCurrentUserName")
        Log.d(TAG, "showNotification - mCurrentUserImage $mCurrentUserImage")

        displayNotifications()
    }

    override fun dismissAllNotifications() {
    }

    override fun dismissChannelNotifications(channelType: String, channelId: String) {
    }

    override fun onNotificationPermissionStatus(status: NotificationPermissionStatus) {
    }
    //endregion

    //region Helpers
    fun handleNotification(remoteMessage: RemoteMessage) {
        Log.d(TAG, "handleNotification")

        // Anything other than exactly true, including null, counts as closed, and the message is
        // not handed on.
        if (RalsaVioSession.isOpened() != true) return

        FirebaseMessagingDelegate.handleRemoteMessage(remoteMessage)
    }

    private fun displayNotifications() {
        Log.d(TAG, "displayNotifications")

        // Blank or null messages post nothing.
        if (mMessage.isNullOrBlank()) return

        // New messages take an id derived from the channel cid, so a later message in the same
        // channel replaces that channel's notification instead of adding one. Other categories use
        // the low 32 bits of the current time, giving a new id on most calls.
        val id: Int = when (mCategory) {
            CATEGORY_NEW_MESSAGE -> {
                getNotificationGroupSummaryId()
            }
            else -> {
                System.currentTimeMillis().toInt()
            }
        }

        notificationManager.notify(id, getNotification())
    }
    //endregion

    //region Notification
    private fun getNotification(): Notification {
        return when {
            // Below API 26 there are no channels, so light settings go on the Notification itself.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                createPreOreoNotification()
            }
            else -> {
                createNotification()
            }
        }
    }

    @SuppressWarnings("deprecation")
    private fun createPreOreoNotification(): Notification {
        Log.d(TAG, "createPreOreoNotification")

        val notification = buildNotification()
        // Runs after build(); OR-ing FLAG_SHOW_LIGHTS keeps flags already set, such as
        // auto-cancel. The LED blinks 300 ms on and 1000 ms off.
        notification.ledARGB = ContextCompat.getColor(mContext, R.color.dark_purple)
        notification.ledOnMS = LED_ON_MS
        notification.ledOffMS = LED_OFF_MS
        notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS

        return notification
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotification(): Notification {
        Log.d(TAG, "createNotification")

        prepareChannel()

        return buildNotification()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun prepareChannel() {
        Log.d(TAG, "prepareChannel")

        // Its id is the same string resource the builder uses, so posted notifications land in
        // this channel. Recreating an existing channel on each call does not reset the importance
        // or lights the user may have changed.
        val channel = NotificationChannel(
            mContext.getString(R.string.default_notification_channel_id),
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.lightColor = mContext.getColor(R.color.dark_purple)
        channel.enableLights(true)
        notificationManager.createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        Log.d(TAG, "buildNotification - title: $mTitle")

        val requestManager = Glide.with(mContext)
        var futureTarget: FutureTarget<Bitmap>? = null

        // The load starts only for a non-blank URL; submit() runs it while the builder is set up,
        // and get() below waits for it.
        if (mLargeIconUrl.isNullOrBlank().not()) {
            futureTarget = requestManager.asBitmap()
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                .load(mLargeIconUrl)
                .submit()
        }

        // Rebuilt on every call, so nothing from earlier notifications carries over.
        var notificationCompatBuilder =
            NotificationCompat.Builder(mContext, mContext.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setColor(ContextCompat.getColor(mContext, R.color.dark_purple))

        // A failed or interrupted image load is logged and sent to Crashlytics, and the
        // notification is still built, without a large icon.
        try {
            if (futureTarget != null) {
                val bitmap = futureTarget.get()
                if (bitmap != null) {
                    notificationCompatBuilder = notificationCompatBuilder.setLargeIcon(bitmap.copy(bitmap.config, false))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "buildNotification - $e")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Only null or empty titles fall back to the app name; a title of spaces is used as it is.
        val title = when (mTitle.isNullOrEmpty()) {
            true -> {
                mContext.getString(R.string.app_name)
            }
            false -> {
                mTitle
            }
        }

        notificationCompatBuilder = notificationCompatBuilder.setContentTitle(title)
        // Changes the builder in place, so its return value is not needed.
        manageNotificationStyle(notificationCompatBuilder)

        val notification = notificationCompatBuilder.setContentIntent(getIntent())
            .setShowWhen(true)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .build()

        // The notification holds a copy of the bitmap, so Glide's may go back to its pool before notify().
        requestManager.clear(futureTarget)

        return notification
    }

    private fun manageNotificationStyle(notificationCompatBuilder: NotificationCompat.Builder) {
        Log.d(TAG, "manageNotificationStyle")
        Log.d(TAG, "manageNotificationStyle - message: $mMessage - mCategory:$mCategory")

        // BigTextStyle is the default; on API 23+ new messages replace it with a messaging style.
        notificationCompatBuilder.setStyle(NotificationCompat.BigTextStyle())
        notificationCompatBuilder.setContentText(mMessage)

        if (mCategory == CATEGORY_NEW_MESSAGE) {
            notificationCompatBuilder.setCategory(Notification.CATEGORY_MESSAGE)
            // The group key is the channel id; restoreMessagingStyle later looks up active
            // notifications by this key.
            notificationCompatBuilder.setGroup(mChannelId)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) notificationCompatBuilder.setStyle(getStyle())
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getStyle(): NotificationCompat.Style? {
        Log.d(TAG, "getStyle - API 23")

        var style: NotificationCompat.Style?

        val messagingStyle: NotificationCompat.MessagingStyle? = restoreMessagingStyle(mChannelId ?: "")
        // title.length is read as 0 before the append, so the bold span covers the whole channel
        // name; for "Sales" it spans 0 to 5.
        val title = SpannableStringBuilder()
        title.setSpan(
            StyleSpan(Typeface.BOLD),
            title.length, title.append(mChannelName).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // From API 28 each side is a Person with a round avatar; below that only name strings go
        // into the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null or failed image makes get() throw; the catch leaves the Person without an
            // icon.
            val senderImage: FutureTarget<Bitmap> = Glide.with(mContext).asBitmap().load(mSenderImage)
                .apply(RequestOptions.circleCropTransform())
                .submit()

            val sender: Person = Person.Builder()
                .setName(mSenderName)
                .apply {
                    try {
                        setIcon(IconCompat.createWithBitmap(senderImage.get().let { it.copy(it.config, false) }))
                    } catch (e: java.lang.Exception) {
                        Log.e(TAG, "getStyle - API 23 - $e")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                .build()

            // The Person holds a copy of the bitmap, so Glide's own bitmap can be released here.
            Glide.with(mContext).clear(senderImage)

            val currentUserImage: FutureTarget<Bitmap> = Glide.with(mContext).asBitmap().load(mCurrentUserImage)
                .apply(RequestOptions.circleCropTransform())
                .submit()

            val currentUser: Person = Person.Builder()
                .setName(mCurrentUserName)
                .apply {
                    try {
                        setIcon(IconCompat.createWithBitmap(currentUserImage.get().let { it.copy(it.config, false) }))
                    } catch (e: java.lang.Exception) {
                        Log.e(TAG, "getStyle - API 23 - $e")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                .build()

            Glide.with(mContext).clear(currentUserImage)

            // If a notification for this group is active, its message history is kept and the new
            // message is appended, keeping its conversation user. Otherwise a fresh style is
            // started for the current user, holding just this message.
            style = messagingStyle?.setConversationTitle(title)
                ?.addMessage(mMessage, System.currentTimeMillis(), sender)
                ?:
                NotificationCompat.MessagingStyle(currentUser)
                    .setConversationTitle(title)
                    .addMessage(mMessage, System.currentTimeMillis(), sender)

        } else {
            // Same restore-or-create rule as above, with plain names in place of Person objects.
            style = messagingStyle?.setConversationTitle(title)
                ?.addMessage(mMessage, System.currentTimeMillis(), mSenderName)
                ?:
                NotificationCompat.MessagingStyle(mCurrentUserName.orEmpty())
                    .setConversationTitle(title)
                    .addMessage(mMessage, System.currentTimeMillis(), mSenderName)
        }

        return style
    }

    //endregion

    //region Intents
    private fun getIntent(): PendingIntent? {
        Log.d(TAG, "getIntent")

        val intent: Intent?

        when (mCategory) {
            CATEGORY_NEW_MESSAGE -> {
                // The channel id is converted with toLong(), so a null id passes null to
                // newIntent.
                intent = ChannelActivity.newIntent(mContext, mChannelId?.toLong())
            }
            else -> {
                intent = Intent(mContext, SplashScreenActivity::class.java)
            }
        }

        val stackBuilder = TaskStackBuilder.create(mContext)
        // Adds the activity's declared parent stack, so pressing back from the opened screen goes
        // to its parent.
        stackBuilder.addNextIntentWithParentStack(intent)
        // Request code 0 is shared by every notification. FLAG_UPDATE_CURRENT updates an existing
        // matching PendingIntent's extras rather than creating a new one, and FLAG_IMMUTABLE stops
        // the receiving app from changing the intent.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    //endregion

    //region MessagingStyle
    private fun getNotificationGroupSummaryId(): Int {
        // Equal cids always give the same id, which is what lets a new message replace its
        // channel's notification.
        return mCid.hashCode()
    }

    // Reuses the messaging style of an active notification from the same group, if any
    private fun restoreMessagingStyle(groupKey: String): NotificationCompat.MessagingStyle? {
        // Only the first active notification with a matching group is checked. If that one has no
        // messaging style, the result is null and getStyle starts a new style.
        return notificationManager.activeNotifications
            .filter { it.notification.group == groupKey }
            .map { it.notification }
            .map { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            .firstOrNull()
    }
    //endregion

    companion object {
        private val TAG = SPNotificationManager::class.java.simpleName
        /**
         * User-visible channel name shown in system settings from API 26.
         */
        private const val CHANNEL_NAME = "ralsavio notification channel"
        private const val LED_ON_MS = 300
        private const val LED_OFF_MS = 1000
        /**
         * Internal marker in mCategory only; it is separate from Notification.CATEGORY_MESSAGE.
         */
        private const val CATEGORY_NEW_MESSAGE = "NEW_MESSAGE"
    }
}
