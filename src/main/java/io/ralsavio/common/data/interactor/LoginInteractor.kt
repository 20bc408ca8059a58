/*
 * Wraps the login, current-user and password-reset calls to the remote APIs as RxJava Singles,
 * each passed through defaultRetry with a hook that runs on success. login sends a password-grant
 * request and stores the returned token in the given Session. getCurrentUser passes the fetched
 * user to saveUserInLocal. Nothing here subscribes, so the network calls and side effects run only
 * when the caller subscribes.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.SecurityApi
import io.ralsavio.common.data.network.retrofit.api.StudentApi
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import io.ralsavio.common.data.network.retrofit.model.ResetPasswordResponseWrapper
import io.ralsavio.common.data.other.Session
import io.ralsavio.common.utils.Log

class LoginInteractor(private val securityApi: SecurityApi, private val studentApi: StudentApi) : BaseInteractor() {

    /**
     * The token is set inside doOnSuccess, so it is already the session's current token when a
     * subscriber receives it; a failed login leaves the session unchanged.
     */
    fun login(email: String, password: String, applicationType: String, session: Session): Single<AccessToken> {
        Log.d(TAG, "login")
        return securityApi.login(
            GRANT_TYPE_PASSWORD,
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            email,
            password,
            applicationType)
            .defaultRetry()
            .doOnSuccess {
                Log.d(TAG, "login - doOnSuccess")
                if (it != null) {
                    session.setCurrentToken(it)
                }
            }
    }

    fun getCurrentUser(): Single<User> {
        Log.d(TAG, "getCurrentUser")
        return studentApi.getCurrentUser()
            .defaultRetry()
            .doOnSuccess {
                Log.d(TAG, "getCurrentUser - doOnSuccess")
                // Runs before downstream subscribers receive the user.
                saveUserInLocal(it)
            }
    }

    fun resetStudentPassword(email: String) : Single<ResetPasswordResponseWrapper> {
        Log.d(TAG, "resetStudentPassword")
        return studentApi.resetPasswordStudent(email)
            .defaultRetry()
            .doOnSuccess {
                Log.d(TAG, "resetStudentPassword - doOnSuccess")
            }
    }

    fun resetCustomerPassword(email: String) : Single<ResetPasswordResponseWrapper> {
        Log.d(TAG, "resetCustomerPassword")
        return studentApi.resetPasswordCustomer(email)
            .defaultRetry()
            .doOnSuccess {
                Log.d(TAG, "resetCustomerPassword - doOnSuccess")
            }
    }

    companion object {
        val TAG = LoginInteractor::class.java.simpleName
        /**
         * Sent as the grant type in login, paired with the client credentials passed alongside it.
         */
        const val GRANT_TYPE_PASSWORD = "password"
    }
}
