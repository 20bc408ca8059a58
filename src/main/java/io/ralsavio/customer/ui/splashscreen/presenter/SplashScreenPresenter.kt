/*
 * Fetches the current user once for the splash screen and reports the outcome to the attached
 * view. The request goes through the scheduler provider's io-to-main transformer and is then
 * bounded by a timeout. Its disposable is added to the presenter's composite disposable.
 */
package io.ralsavio.customer.ui.splashscreen.presenter

import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenView

import java.util.concurrent.TimeUnit

/**
 * Presenter class for SplashScreenActivity
 *
 * Communicates with the SplashScreenActivity and the login interactor
 */
class SplashScreenPresenter<V : SplashScreenView> : BasePresenter<V>() {

    companion object {
        private const val TAG = "SplashScreenPresenter"

        /**
         * Measured in seconds, because of the TimeUnit passed to timeout below.
         */
        private const val REQUEST_TIME_OUT = 3L
    }

    fun getData() {
        Log.d(TAG, "getData")

        mCompositeDisposable.add(
                loginInteractor.getCurrentUser()
                        .compose(mSchedulerProvider.ioToMainSingleScheduler())
                        .timeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
                        .subscribe({ student ->
                            Log.d(TAG, "getData success")
                            // mView?. skips the callback when no view is attached at that moment.
                            mView?.updateSuccess(student)
                        }, {
                            Log.e(TAG, "getData error")
                            mView?.updateFailure()
                        }))
    }
}
