/*
 * Checks where the splash screen sends the app. With no stored session it opens the login screen,
 * whose sign-in button must be shown. After a login it opens the job list, even when the server
 * was stopped before launch. The job-list tests have no assertion of their own and rely on
 * nextStarted finding a started MyProfileActivity.
 */
package io.ralsavio.customer.ui.splashscreen

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: the app's start routes to the login screen or, with a stored session, to the job list. */
@RunWith(AndroidJUnit4::class)
class SplashScreenTest : CleanSessionTest() {

    @Test
    fun withoutASessionTheLoginScreenShows() {
        val splash = launch(SplashScreenActivity::class.java)

        val login = launch(LoginActivity::class.java, nextStarted(splash, LoginActivity::class.java))
        assertTrue(login.findViewById<View>(R.id.email_sign_in_button).isShown)
    }

    @Test
    fun withASessionTheJobListShows() {
        logIn(ADMIN, ADMIN_PASSWORD)

        val splash = launch(SplashScreenActivity::class.java)

        nextStarted(splash, MyProfileActivity::class.java)
    }

    @Test
    fun withASessionAndNoServerTheJobListStillShows() {
        logIn(ADMIN, ADMIN_PASSWORD)
        // The server is stopped before the splash screen starts, so the route to the job list must
        // not depend on any answer from the server.
        server.stop()

        val splash = launch(SplashScreenActivity::class.java)

        nextStarted(splash, MyProfileActivity::class.java)
    }
}
