/*
 * Logs a customer in by chaining two calls: it trades the credentials for an access token, then
 * fetches the current user. Only the token call is composed with the scheduler provider's
 * io-to-main transformer. Errors are mapped by HTTP status: 400 means a bad login, 401 is decided
 * by parsing the error body, and anything else is a connection issue. On success, analytics super
 * properties and a logged-in event are recorded before the profile screen opens. The subscription
 * is kept in the presenter's composite disposable.
 */
package io.ralsavio.customer.ui.login.login.presenter

import io.reactivex.Single
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import io.ralsavio.common.data.network.retrofit.model.ErrorResponseModel
import io.ralsavio.common.utils.Log.d
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.login.login.view.LoginView
import retrofit2.HttpException
import retrofit2.Response

/**
 * Presenter : login screen
 */
class LoginPresenter<V : LoginView> : BasePresenter<V>() {

    fun login(loginText: String, passwordText: String) {
        // Check credentials
        d(TAG, "login")

        // With no attached view, nothing is requested.
        mView?.let { mView ->

            val loginObservable: Single<AccessToken> = loginInteractor.login(loginText, passwordText, "customer", RalsaVioSession)
                    .compose(mSchedulerProvider.ioToMainSingleScheduler())

            // doOnError only observes the error. The error still skips the flatMap and reaches the
            // subscriber's error branch, which dismisses the progress.
            val errorObservable: Single<AccessToken> = loginObservable.doOnError { throwable: Throwable ->
                d(TAG, "login - doOnError")
                if (throwable is HttpException && throwable.code() == 400) {
                    mView.showBadLoginMessage()

                } else if (throwable is HttpException && throwable.code() == 401) {
                    checkWrongApplication(throwable.response() as Response<*>)

                } else {
                    mView.showConnectionIssue()
                }
            }

            val currentUserObservable = errorObservable.flatMap {
                d(TAG, "login - flatMap")

                // Runs only after the token call succeeds. A failure here shows a connection issue
                // and then also reaches the error branch.
                loginInteractor.getCurrentUser().doOnError({
                    mView.showConnectionIssue()
                })
            }

            currentUserObservable.subscribe({ userResponse ->
                mView.dismissProgress()
                manageSucceedLogin(userResponse)

            }, {
                mView.dismissProgress()
            })?.run {
                mCompositeDisposable?.add(this)
            }
        }
    }

    private fun checkWrongApplication(accessTokenResponse: Response<*>) {
        d(TAG, "checkWrongApplication")
        // If there is no error body, no message is shown. The code compares while ignoring case,
        // and an unparsed or different error falls back to the bad login message.
        accessTokenResponse.errorBody()?.let { errorBody ->
            val errorResponse = ErrorResponseModel.parseError(errorBody)
            if ("WRONG_APPLICATION".equals(errorResponse?.error, ignoreCase = true)) {
                mView?.showBadApplicationMessage()
            } else {
                mView?.showBadLoginMessage()
            }
        }
    }

    private fun manageSucceedLogin(userResponse: Any?) {
        d(TAG, "manageSucceedLogin")

        JobApplication.mixpanelManager?.initSuperProperties()

        JobApplication.mixpanelManager?.eventAppLoggedIn()

        // Any response that is not a User is only logged, so the view stays where it is.
        if (userResponse is User) {
            mView?.startMyProfileActivity()

        } else {
            d(TAG, "manageSucceedLogin - userResponse isn't a user")
        }
    }

    companion object {

        internal const val TAG = "LoginPresenter"
    }
}
