/*
 * Holds the signed-in user's access token and User record as a single app-wide object, and is also
 * the Session that every API client from Interactor receives. Token and user are read lazily: the
 * getters call load when isLoaded() fails. load opens the Realm through DataBaseMigration and
 * reads the stored token and user id from AppStudentSharedPreferenceManager. save writes the
 * in-memory state back to those preferences, and logout clears that state, calls the server, then
 * opens LoginActivity.
 */
package io.ralsavio.customer.data.other

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.common.data.interactor.SessionInteractor
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import io.ralsavio.common.data.other.Session
import io.ralsavio.common.utils.DeviceIdentifier
import io.ralsavio.common.utils.SchedulerProvider
import io.ralsavio.common.utils.StringUtils
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.data.database.DataBaseMigration
import io.ralsavio.customer.data.database.RealmRepository
import io.ralsavio.customer.data.interactor.Interactor
import io.ralsavio.customer.manager.AppStudentSharedPreferenceManager
import io.ralsavio.customer.ui.login.login.view.LoginActivity

object RalsaVioSession : Interactor(), Session {

    internal const val TAG = "RalsaVioSession"

    /**
     * Built once from the inherited getter while this object initialises, then reused by logout
     * and applicationStartedByUser.
     */
    private val mSessionInteractor: SessionInteractor = sessionInteractor
    private val schedulerProvider : SchedulerProvider = SchedulerProvider()
    private val disposable : CompositeDisposable = CompositeDisposable()

    private var currentUser: User? = null
    private var currentToken: AccessToken? = null
    /**
     * Read once at initialisation; the same identifier goes with every logout and app-start call.
     */
    private val mDeviceIdentifier: String = DeviceIdentifier.getUniqueID(JobApplication.appContext)
    private var realm: Realm? = null
    private var currentUserId: Long = 0
    private var userRepository = UserRepository()
    private var isLoaded: Boolean = false

    override val appSharedPreferenceName: String
        get() = AppStudentSharedPreferenceManager.SHARED_PREF_NAME

    override fun isOpened(): Boolean {
            Log.d(TAG, "isOpened")
            if (!isLoaded()){
                load()
            }

            // load always wraps the stored token in an AccessToken, even when none is stored. So
            // with no saved token this returns false without reloading on every call.
            return !StringUtils.isNullOrBlank(currentToken?.accessToken)

        }

    override fun load() {
        Log.d(TAG, "load")
        // Without a context nothing is loaded and isLoaded stays false, so every later getter call
        // tries load again.
        if (JobApplication.appContext == null) return
        realm = RealmStudentJob.getRealmDefaultInstance(JobApplication.appContext, DataBaseMigration())

        isLoaded = true
        val currentToken = AppStudentSharedPreferenceManager.getToken()
        currentUserId = AppStudentSharedPreferenceManager.getUserId()

        this.currentToken = AccessToken().apply { accessToken = currentToken }
        // An id of 0 skips the Realm lookup and leaves currentUser as it was.
        if (currentUserId != 0L) {
            currentUser = userRepository.getUser(realm, currentUserId)
        }
    }

    fun onTerminate() {
        Log.d(TAG, "onTerminate")
        // Both calls are skipped when load never opened a Realm.
        realm?.removeAllChangeListeners()
        realm?.close()
    }

    override fun save() {
        Log.d(TAG, "save")
        // A missing token string, user or user id sends the signed-out path: the preferences get
        // true, the Firebase property is reset and the stream chat is disconnected. Otherwise
        // false is saved along with the token and id.
        if (currentToken?.accessToken == null || currentUser == null || currentUser?.id == null) {
            AppStudentSharedPreferenceManager.saveCurrentSession(true)
            AppStudentSharedPreferenceManager.resetFirebaseProperty()

            JobApplication.streamChatManager.disconnect()

            return
        }

        AppStudentSharedPreferenceManager.saveCurrentSession(false, currentToken?.accessToken, currentUser?.id)
    }

    private fun isLoaded(): Boolean {
        Log.d(TAG, "isLoaded")
        // Both conditions are needed: after setCurrentToken(null), the next getter reloads the
        // token from preferences even though load has already run.
        return isLoaded && currentToken != null
    }

    override fun getCurrentToken(): AccessToken? {
        Log.d(TAG, "getCurrentToken")
        if (!isLoaded()) {
            load()
        }
        return currentToken
    }

    override fun setCurrentToken(currentToken: AccessToken?): Session {
        Log.d(TAG, "setCurrentToken")
        this.currentToken = currentToken
        return this
    }

    fun getCurrentUser(): User? {
        Log.d(TAG, "getCurrentUser")
        if (isLoaded()) {
            // A cached User that reports isValid false is replaced by reloading from Realm.
            if (currentUser != null && !currentUser!!.isValid) {
                load()
            }
        } else {
            load() // Do a load
        }

        return currentUser
    }

    override fun setCurrentUser(user: User?): Session {
        Log.d(TAG, "setCurrentUser")
        this.currentUser = user
        return this
    }

    override fun logout(isUnsubscribeFlow: Boolean) {
        Log.d(TAG, "logout - isUnsubscribeFlow: $isUnsubscribeFlow")
        // The local token and user are cleared and saved before the server call, so they are gone
        // whether or not the request succeeds.
        resetInformation()

        val single = mSessionInteractor.logout(mDeviceIdentifier, JobApplication.APP_ID, RealmRepository())
                .compose(schedulerProvider.ioToMainSingleScheduler())

        val disp = single.subscribe(
                { startLoginActivity() },
                { t ->
                    Log.e(TAG, "logout error: " + t.message, Exception(t))
                    // Success and failure both end on the login screen; the error is only logged.
                    startLoginActivity()
                })
        // Kept in the shared CompositeDisposable alongside the app-start subscription.
        disposable.add(disp)
    }

    private fun startLoginActivity() {
        Log.d(TAG, "startLoginActivity")
        // Nothing opens when the application context is null.
        if (JobApplication.appContext!= null) {
            JobApplication.appContext!!.startActivity(LoginActivity.newIntent(JobApplication.appContext!!))
        }
    }

    override fun resetFirebaseProperty() {
        Log.d(TAG,"resetFirebaseProperty")
        AppStudentSharedPreferenceManager.resetFirebaseProperty()
    }

    override fun firebaseRegistered(token: String) {
        Log.d(TAG,"getFirebaseRegistered")
        AppStudentSharedPreferenceManager.firebaseRegistered(token)
    }

    override fun getFirebaseRegistered() : String? {
        Log.d(TAG,"getFirebaseRegistered")
        return AppStudentSharedPreferenceManager.getFirebaseRegistered()
    }



    fun firebaseFirstInitDone() {
        Log.d(TAG,"firebaseFirstInitDone")
        AppStudentSharedPreferenceManager.firebaseFirstInitDone()
    }

    fun applicationStartedByUser() {
        Log.d(TAG,"applicationStartedByUser")
        // Reports the app start to the server without waiting; success and errors are only logged.
        val single = mSessionInteractor.applicationStartedByUser(mDeviceIdentifier, JobApplication.APP_ID)
                .compose(schedulerProvider.ioToMainSingleScheduler())

        val disp = single.subscribe(
                { Log.d(TAG,"applicationStartedByUser success")},
                { t ->
                    Log.e(TAG, "applicationStartedByUser error: " + t.message, Exception(t))
                })
        disposable.add(disp)
    }

    private fun resetInformation() {
        Log.d(TAG, "resetInformation")
        val mixpanelManager = JobApplication.mixpanelManager
        mixpanelManager?.resetProperties()

        setCurrentToken(null)
        setCurrentUser(null)
        // With token and user both null, save takes its signed-out branch.
        save()
    }
}
