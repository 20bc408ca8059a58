/*
 * Reports device events to the push-notification API: logout unregisters the device and clears
 * local Realm data, and applicationStartedByUser records an app launch. Both return the raw
 * Retrofit Response, so HTTP error codes arrive as success values rather than errors.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.repository.RealmRepositoryProxy
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.DabPushNotificationsApi
import io.ralsavio.common.utils.Log
import okhttp3.ResponseBody
import retrofit2.Response

class SessionInteractor(private val dabPushNotificationsApi: DabPushNotificationsApi) {

    fun logout(deviceIdentifier: String, appId: String, realmRepository: RealmRepositoryProxy): Single<Response<ResponseBody>> {
        Log.d(TAG, "logout - device_identifier: $deviceIdentifier - appId: $appId")
        // Local data is removed only for a 2xx response; other responses still pass downstream
        // unchanged. singleOrError fails the result if the stream completes empty or emits more
        // than one response.
        return dabPushNotificationsApi.unRegisterDevice(device_identifier = deviceIdentifier, app_id = appId)
            .defaultRetry()
            .doOnNext { Log.d(TAG, "logout - doOnNext $it") ; if (it.isSuccessful) realmRepository.removeModel() }
            .singleOrError()
    }

    fun applicationStartedByUser(deviceIdentifier: String, appId: String) : Single<Response<ResponseBody>>{
        Log.d(TAG, "applicationStartedByUser - deviceIdentifier: $deviceIdentifier - appId: $appId")
        return dabPushNotificationsApi.appOpened(deviceIdentifier, appId)
            .defaultRetry()
            .doOnSuccess { Log.d(TAG, "applicationStartedByUser - doOnSuccess ") }
            .doOnError { Log.d(TAG, "applicationStartedByUser - doOnError ") }
    }

    companion object {
        private val TAG = SessionInteractor::class.java.simpleName
    }
}
