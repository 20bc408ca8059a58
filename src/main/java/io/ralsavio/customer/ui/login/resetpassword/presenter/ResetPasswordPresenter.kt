/*
 * Sends a password-reset request for an email through loginInteractor and delivers the result to
 * the view on the scheduler that the provider returns. The subscription's disposable goes into
 * mCompositeDisposable together with the presenter's other subscriptions. A success hands the
 * response to showResetSucceed. On an error the view gets exactly one message: the bad-application
 * alert when the error body says so, otherwise a bad-email message for HTTP 404, otherwise a
 * network-issue message. The view is reached through safe calls, so no message is shown while it
 * is null.
 */
package io.ralsavio.customer.ui.login.resetpassword.presenter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.ralsavio.common.data.network.retrofit.model.ErrorResponseModel
import io.ralsavio.common.data.network.retrofit.model.ResetPasswordResponseWrapper
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.login.resetpassword.view.ResetPasswordView
import retrofit2.HttpException

class ResetPasswordPresenter<V : ResetPasswordView> : BasePresenter<V>() {

    fun resetPasswordOnServer(email: String) {
        Log.d(TAG, "resetPasswordOnServer")
        loginInteractor
            .resetCustomerPassword(email)
            .compose(mSchedulerProvider.ioToMainSingleScheduler())
            .subscribe(object : SingleObserver<ResetPasswordResponseWrapper> {

                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onSuccess(resetPasswordResponse: ResetPasswordResponseWrapper) {
                    Log.d(TAG, "resetPasswordOnServer - onSuccess")
                    mView?.showResetSucceed(resetPasswordResponse)
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "resetPasswordOnServer - onError:  " + e.message, Exception(e))
                    // The wrong-application check runs first. For example, a 404 whose body
                    // carries WRONG_APPLICATION shows the bad-application message, not the
                    // bad-email one.
                    if (!checkWrongApplication(e)) {
                        if (e is HttpException && e.code() == 404) {
                            mView?.showBadEmail()
                        } else {
                            mView?.showNetworkIssue()
                        }
                    }
                }
            })
    }

    /**
     * Returns true only after it has already shown the bad-application message. The error code is
     * compared without regard to case, so wrong_application also matches, and a body that parses
     * to null or has no error field gives false.
     */
    private fun checkWrongApplication(e: Throwable): Boolean {
        Log.d(TAG, "checkWrongApplication")
        return if (e is HttpException) {
            val responseBody = e.response()?.errorBody()

            if (responseBody != null) {
                val myError = ErrorResponseModel.parseError(responseBody)
                if ("WRONG_APPLICATION".equals(myError?.error, ignoreCase = true)) {
                    mView?.showBadApplicationMessage()
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    companion object {

        private const val TAG = "ResetPasswordPresenter"
    }
}
