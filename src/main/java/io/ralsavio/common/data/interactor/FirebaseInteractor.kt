/*
 * Registers this device's push token with the push-notification server, but only when the token
 * differs from the one recorded in SessionProxy. A successful request records the token in the
 * session, so a later call with the same token sends nothing. A failed request resets the
 * session's firebase property after logging. The method returns a cold Observable the caller must
 * subscribe to, or null when there is nothing to send.
 */
package io.ralsavio.common.data.interactor

import android.content.Context
import android.os.Build
import io.reactivex.Observable
import io.reactivex.Single
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.DabPushNotificationsApi
import io.ralsavio.common.data.session.SessionProxy
import io.ralsavio.common.utils.DeviceIdentifier
import io.ralsavio.common.utils.Log
import okhttp3.ResponseBody
import retrofit2.Response

class FirebaseInteractor(
        private val dabPushNotificationsApi: DabPushNotificationsApi
) {

    companion object {
        val TAG = FirebaseInteractor::class.java.simpleName
    }

    fun sendFirebaseTokenToServer(context: Context,
                                  token: String,
                                  applicationName: String,
                                  applicationId: String,
                                  version: String)
            : Observable<Any>? {

        Log.d(TAG, "sendFirebaseTokenToServer")

        // Collected so the requests can be chained with concat. With the code shown, it holds at
        // most one element.
        val observables = ArrayList<Observable<out Any>>()

        // If firebase token is absent OR has changed...
        if (SessionProxy.getFirebaseRegistered() != token) {

            // ... get device's unique ID...
            val deviceUUID = DeviceIdentifier.getUniqueID(context)

            // Device fields come from android.os.Build: the manufacturer is sent as device_name,
            // and the SDK level as a string. is_sandbox is always false.
            var single: Single<Response<ResponseBody>> = dabPushNotificationsApi
                    .registerDevice(token = token,
                            device_identifier = deviceUUID,
                            is_sandbox = false,
                            device_name = Build.MANUFACTURER,
                            device_model = Build.MODEL,
                            device_version = Build.VERSION.SDK_INT.toString(),
                            app_name = applicationName,
                            app_version = version,
                            app_id = applicationId)
                    .defaultRetry()

            // ... and send token to server
            single = single.doOnSuccess { response: Response<ResponseBody> ->
                Log.d(TAG, "sendFirebaseTokenToServer - doOnSuccess - Push token successfully sent !")
                // With this token stored, a second call with the same token finds it equal and
                // returns null.
                SessionProxy.firebaseRegistered(token)
            }

            single = single.doOnError {
                Log.e(TAG, "sendFirebaseTokenToServer - doOnError - Error when sending push Token :  " + it.message, Exception(it))
                // Runs after any retries are exhausted. The error still reaches the subscriber.
                SessionProxy.resetFirebaseProperty()
            }

            single.toObservable()?.let { observables.add(it) }

        }

        // For example, if the stored token equals token, the list stays empty and the method
        // returns null, so callers must handle null rather than subscribe directly.
        return if (!observables.isEmpty()) Observable.concat(observables) else null
    }

}
