/*
 * Base for the app's foreground services. It builds an ongoing, low-importance notification on
 * CHANNEL_ID and passes it to startForeground, and stopForegroundService removes that notification
 * and stops the service. getNotificationBuilder always calls prepareChannel first, so on Android O
 * and later the channel exists before any notification that uses it is posted. Binding is refused,
 * so subclasses run only as started services.
 */
package io.ralsavio.customer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import io.ralsavio.common.utils.Log
import io.ralsavio.customer.R

open class BaseService : Service() {

    /** Notification manager */
    private var mNotificationManager: NotificationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "BaseService"

        protected const val CHANNEL_NAME = "Customer Sync Service"
        protected const val CHANNEL_ID = "Customer_SyncMeService_id"

        /**
         * Public id for other code to use. createAndShowForegroundNotification takes its id as a
         * parameter instead of reading this constant.
         */
        const val NOTIFICATION_ID = 95
    }

    protected fun stopForegroundService() {
        Log.d(TAG, "stopForegroundService")

        Log.d(TAG, "stopForegroundService - Stop")
        // Passing true removes the ongoing notification along with the foreground state, and
        // stopSelf then ends the service.
        stopForeground(true)
        stopSelf()
    }

    protected fun createAndShowForegroundNotification(notificationId: Int) {
        Log.d(TAG, "createAndShowForegroundNotification")

        val notificationBuilder = getNotificationBuilder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)

        notificationBuilder.setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setColor(ContextCompat.getColor(this, R.color.dark_purple))
            .setStyle(NotificationCompat.BigTextStyle())
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.foreground_service_notification_description))
            .build()

        val notification = notificationBuilder.build()

        // Posts the notification under notificationId and moves the service to the foreground.
        // setOngoing keeps the user from swiping it away.
        startForeground(notificationId, notification)
    }

    protected fun getNotificationBuilder(channelId: String, importance: Int): NotificationCompat.Builder {
        Log.d(TAG, "getNotificationBuilder")

        val builder = NotificationCompat.Builder(this, channelId)
        prepareChannel(channelId, importance)

        return builder
    }

    protected fun prepareChannel(id: String, importance: Int) {
        Log.d(TAG, "prepareChannel")

        // The manager is fetched again on every call and kept in the field only for the channel
        // check below.
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from O. The channel is created only once. Later calls with another
        // importance do not change an existing channel, and every channel gets CHANNEL_NAME.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager?.getNotificationChannel(id) == null) {
            val notificationChannel = NotificationChannel(id, CHANNEL_NAME, importance)

            mNotificationManager?.createNotificationChannel(notificationChannel)

        }
    }
}
