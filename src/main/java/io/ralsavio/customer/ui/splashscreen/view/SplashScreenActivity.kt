/*
 * Decides on each start where the user goes next: to the login screen when no session user is
 * found, or to the profile screen once the presenter has answered. onStart builds a new presenter,
 * attaches this activity as its view and runs the routing. The presenter reports back through
 * updateSuccess or updateFailure, and both lead to the profile screen. The presenter is detached
 * in onStop and again in onDestroy, so each visible period uses its own presenter.
 */
package io.ralsavio.customer.ui.splashscreen.view

import android.os.Bundle
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import io.ralsavio.customer.ui.splashscreen.presenter.SplashScreenPresenter

class SplashScreenActivity : BaseActivity(), SplashScreenView {

    companion object {
        private val TAG = SplashScreenActivity::class.java.simpleName
    }
    /**
     * Created anew in every onStart and detached in onStop and onDestroy.
     */
    private lateinit var mPresenter: SplashScreenPresenter<SplashScreenView>

    private var mCurrentUser: User? = null
    /**
     * Starts true and is set to false only when an opened session yields a non-null user; nothing
     * here sets it back to true.
     */
    private var mShouldStartLoginActivity = true

    override val mLayoutResource = R.layout.activity_splash_screen


    override fun init(savedInstanceState: Bundle?) {
        Log.d(TAG, "init")
        hideActionBar()
    }
    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()

        mPresenter = SplashScreenPresenter()
        mPresenter.attachView(this)

        showSplashScreen()
    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()
        // The next onStart attaches a fresh presenter and asks again.
        mPresenter.detachView()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        mPresenter.detachView()
    }

    private fun showSplashScreen() {
        Log.d(TAG, "showSplashScreen")
        // Skips routing when the activity is already finishing, so a closing activity launches no
        // new screen.
        if (!isFinishing) {
            // Because of &&, getCurrentUser runs only for an opened session; also stores its
            // result in mCurrentUser before the null check.
            if (RalsaVioSession.isOpened() && RalsaVioSession.getCurrentUser().also { mCurrentUser = it } != null) {
                mShouldStartLoginActivity = false

                // The answer arrives later through updateSuccess or updateFailure, and this path
                // never opens login.
                this.getData()
            }
            if (mShouldStartLoginActivity) {
                startLoginActivity()
            }
        }
    }

    private fun getData() {
        Log.d(TAG, "getData")
        mPresenter.getData()
    }

    private fun startLoginActivity() {
        Log.d(TAG, "startLoginActivity")
        startActivity(LoginActivity.newIntent(this))
    }

    private fun startMyProfileActivity() {
        Log.d(TAG, "startMyProfileActivity")
        // The launch is posted to the UI thread, so the presenter callbacks can call this from any
        // thread.
        runOnUiThread {
            startActivity(MyProfileActivity.newIntent(this))
        }
    }

    override fun updateSuccess(user : User) {
        Log.d(TAG, "updateSuccess")

        // Runs only on success; when the manager is null, the call is skipped.
        JobApplication.mixpanelManager?.initSuperProperties()

        this.mCurrentUser = user
        this.startMyProfileActivity()
    }

    /**
     * A failed update still opens the profile screen, leaving mCurrentUser as the session lookup
     * set it.
     */
    override fun updateFailure() {
        Log.d(TAG, "updateFailure")
        this.startMyProfileActivity()
    }
}
