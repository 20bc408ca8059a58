/*
 * Tests the login screen against the test server, starting from a launch with no session. Before
 * each test the splash screen is launched, and LoginActivity is launched with the intent it
 * started. submit fills in the email and password fields and clicks the sign-in button. The tests
 * cover a successful login and the stored session, the form checks, a wrong password, a student
 * account, a stopped server, and the other two buttons.
 */
package io.ralsavio.customer.ui.login

import android.app.ProgressDialog
import android.content.Intent
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.STUDENT
import io.ralsavio.customer.AppTestSupport.STUDENT_PASSWORD
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import io.ralsavio.customer.ui.login.resetpassword.view.ResetPasswordActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Job 2: the login screen, reached from the app's start with no session. */
@RunWith(AndroidJUnit4::class)
class LoginTest : CleanSessionTest() {

    /**
     * Set before each test from the intent the splash screen started.
     */
    private lateinit var login: LoginActivity

    @Before
    fun openLogin() {
        val splash = launch(SplashScreenActivity::class.java)
        login = launch(LoginActivity::class.java, nextStarted(splash, LoginActivity::class.java))
    }

    private fun submit(email: String, password: String) {
        login.findViewById<EditText>(R.id.activity_login_email).setText(email)
        login.findViewById<EditText>(R.id.activity_login_password).setText(password)
        login.findViewById<android.view.View>(R.id.email_sign_in_button).performClick()
    }

    /**
     * Reads the error set on a field; it is null when the field has no error.
     */
    private fun error(id: Int): CharSequence? = login.findViewById<EditText>(id).error

    @Test
    fun theAdminLogsInEndsOnTheJobListAndANewStartSkipsTheLogin() {
        submit(ADMIN, ADMIN_PASSWORD)

        nextStarted(login, MyProfileActivity::class.java)
        // A successful login sets the current user of the session.
        val user = RalsaVioSession.getCurrentUser()!!
        assertEquals(ADMIN, user.email)
        // The user is also stored in the local Realm database under its id.
        assertNotNull(UserRepository().getUser(RealmStudentJob.getRealmDefaultInstance(), user.id!!))

        // A new start reads the stored session again
        RalsaVioSession.setCurrentToken(null)
        // With the in-memory token cleared, the splash screen must find the stored session and go
        // straight to the job list.
        val splash = launch(SplashScreenActivity::class.java)
        nextStarted(splash, MyProfileActivity::class.java)
    }

    @Test
    fun theFormIsCheckedBeforeAnyRequest() {
        submit("", "secret")
        // An empty email is reported as a required field.
        assertEquals(login.getString(R.string.error_field_required), error(R.id.activity_login_email))

        submit("not-an-email", "secret")
        assertEquals(login.getString(R.string.error_invalid_email), error(R.id.activity_login_email))

        submit(ADMIN, "")
        // The password is the only field in error here, so the valid email has its earlier error
        // cleared.
        assertEquals(login.getString(R.string.error_invalid_password), error(R.id.activity_login_password))
        assertNull(error(R.id.activity_login_email))

        // None of the three submits started a screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordShowsTheBadLoginToast() {
        submit(ADMIN, "wrong-pass")

        // The server answers asynchronously, so the test waits until a toast has been shown.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.toast_bad_login), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aStudentAccountShowsTheWrongApplicationDialog() {
        submit(STUDENT, STUDENT_PASSWORD)

        // The progress shown meanwhile is an AlertDialog too
        waitFor("the dialog") { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog } }
        // The latest dialog is the wrong-application alert, once the progress dialog has been
        // ruled out.
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(login.getString(R.string.alert_dialog_bad_application_message), dialog.message.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun withoutTheServerTheConnectionToastShows() {
        // With the server stopped, the login request cannot connect.
        server.stop()

        submit(ADMIN, ADMIN_PASSWORD)

        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.toast_connection_issue), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOtherButtonsOpenTheSignUpPageAndThePasswordReset() {
        // The register button starts an ACTION_VIEW intent for the sign-up web page, not a screen
        // of the app.
        login.findViewById<android.view.View>(R.id.register_button).performClick()
        val signUp = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, signUp.action)
        assertEquals("https://www.app-maker.example/etudiants", signUp.dataString)

        login.findViewById<android.view.View>(R.id.email_reset_button).performClick()
        // The reset button opens the password reset screen.
        nextStarted(login, ResetPasswordActivity::class.java)
    }
}
