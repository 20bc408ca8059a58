/*
 * Receives Firebase Cloud Messaging events. Data messages go to SPNotificationManager, and each
 * new token is registered both with the Stream chat SDK and with the app's push backend. The
 * backend call runs through RxJava on the IO scheduler and delivers its results on the main
 * thread. Its subscription is held in mCompositeDisposable, which endRegistration clears after
 * success or failure and onDestroy disposes when the service is destroyed.
 */
package io.ralsavio.customer.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.ralsavio.common.data.interactor.FirebaseInteractor
import io.ralsavio.common.data.network.retrofit.ApiFactory
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.SchedulerProvider
import io.ralsavio.customer.ApplicationSetting
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.manager.SPNotificationManager

class FirebaseService : FirebaseMessagingService() {

    private val mSchedulerProvider: SchedulerProvider = SchedulerProvider()
    private val mCompositeDisposable = CompositeDisposable()
    private val spNotificationManager = SPNotificationManager(this)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived")

        val data: Map<String, String> = remoteMessage.data

        // Only messages with a data payload are handled; a message with an empty data map is
        // ignored here.
        if (data.isNotEmpty()) {
            spNotificationManager.handleNotification(remoteMessage = remoteMessage)

            Log.d(TAG, "onMessageReceived From: ${remoteMessage.from}")
            Log.d(TAG, "onMessageReceived Message data payload:  ${remoteMessage.data}")
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        clearDisposable()

        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken")

        sendRegistrationIdToBackend(token)
    }

    private fun sendRegistrationIdToBackend(token: String?) {
        Log.d(TAG, "sendRegistrationIdToBackend")

        // A null token skips Stream registration, and setPushToken itself catches the case where
        // the chat client is not initialized.
        token?.let { JobApplication.streamChatManager.setPushToken(it) }

        val firebaseInteractor = FirebaseInteractor(
            ApiFactory.getDabPushNotificationsApi(ApplicationSetting.API_URL, RalsaVioSession, this, JobApplication.userAgentModel)
        )

        // The request carries this service as context, the package name, JobApplication.APP_ID and
        // the fixed string "10901". If sendFirebaseTokenToServer returns null, nothing is
        // subscribed and endRegistration is never called.
        val tokenDisposable = firebaseInteractor
            .sendFirebaseTokenToServer(
                this,
                token.toString(),
                "io.ralsavio.customer",
                JobApplication.APP_ID,
                "10901"
            )
            ?.compose(mSchedulerProvider.ioToMainObservableScheduler<Any>())
            ?.subscribe(
                Consumer<Any> {
                    Log.d(TAG, "sendRegistrationIdToBackend success")
                    endRegistration()
                },
                Consumer<Throwable> {
                    Log.e(TAG, "sendRegistrationIdToBackend error: ${it.message}", Exception(it))
                    endRegistration()
                })

        tokenDisposable?.let { mCompositeDisposable.add(it) }
    }

    private fun endRegistration() {
        Log.d(TAG, "endRegistration")

        // Marks the first Firebase setup as done in the session, whether or not the backend
        // accepted the token. clear() then drops the finished subscription and leaves the
        // composite usable.
        RalsaVioSession.firebaseFirstInitDone()
        mCompositeDisposable.clear()
    }

    private fun clearDisposable() {
        Log.d(TAG, "clearDisposable")

        // After dispose() the composite stays disposed and anything added later is disposed at
        // once, so this runs only when the service is destroyed.
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
    }

    companion object {
        private const val TAG = "FirebaseService"
        private const val DATA_KEY_CHANNEL_ID = "channel_id"
    }
}
