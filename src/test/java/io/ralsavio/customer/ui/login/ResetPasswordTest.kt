/*
 * Drives the password-reset screen under Robolectric. Before each test, openReset walks from the
 * splash screen through the login screen to the reset screen. submit then types an address into
 * the e-mail field and taps the send button, and each test checks what the screen shows in answer.
 * A sent reset is marked by a toast and a finishing activity. An unknown address, a
 * wrong-application dialog or a field error must all leave the screen open.
 */
package io.ralsavio.customer.ui.login

import android.app.ProgressDialog
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.STUDENT
import io.ralsavio.customer.AppTestSupport.USER
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import io.ralsavio.customer.ui.login.resetpassword.view.ResetPasswordActivity
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Job 3: the password reset, opened from the login screen. */
@RunWith(AndroidJUnit4::class)
class ResetPasswordTest : CleanSessionTest() {

    /**
     * Set in openReset before every test. submit and all the assertions read views of this one
     * activity.
     */
    private lateinit var reset: ResetPasswordActivity

    @Before
    fun openReset() {
        // Each screen is launched from the intent that nextStarted gets from the screen before it.
        // The reset screen is therefore reached by the same route the app takes, including the
        // click on the login screen's reset button.
        val splash = launch(SplashScreenActivity::class.java)
        val login = launch(LoginActivity::class.java, nextStarted(splash, LoginActivity::class.java))
        login.findViewById<View>(R.id.email_reset_button).performClick()
        reset = launch(ResetPasswordActivity::class.java, nextStarted(login, ResetPasswordActivity::class.java))
    }

    private fun submit(email: String) {
        reset.findViewById<EditText>(R.id.reset_password_activity_email).setText(email)
        reset.findViewById<View>(R.id.email_reset_button).performClick()
    }

    /**
     * Polls with waitFor until a toast text exists, so a toast that shows some time after the
     * click is still read. If none ever shows, the test stops in waitFor rather than at an
     * assertion.
     */
    private fun latestToast(): String {
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aKnownEmailWithAPhoneGetsTheSmsToastAndTheScreenCloses() {
        submit(ADMIN)

        // The known-address tests differ only in the expected text: the phone text for ADMIN, the
        // e-mail text for USER. Both require the screen to finish once the reset is sent.
        assertEquals(reset.getString(R.string.reset_password_phone_sent), latestToast())
        assertTrue(reset.isFinishing)
    }

    @Test
    fun aKnownEmailWithoutAPhoneGetsTheEmailToast() {
        submit(USER)

        assertEquals(reset.getString(R.string.reset_password_email_sent), latestToast())
        assertTrue(reset.isFinishing)
    }

    @Test
    fun anUnknownEmailGetsTheUnknownEmailToast() {
        submit("nobody@lumiere.test")

        assertEquals(reset.getString(R.string.toast_reset_password_unknown_email), latestToast())
        // For an unknown address the screen must stay open, so the user can correct the address
        // and try again.
        assertFalse(reset.isFinishing)
    }

    @Test
    fun aStudentEmailGetsTheWrongApplicationDialog() {
        submit(STUDENT)

        // The progress shown meanwhile is an AlertDialog too
        waitFor("the dialog") { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog } }
        assertEquals(reset.getString(R.string.alert_dialog_bad_application_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // With the dialog showing, no toast may have appeared at all.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeAnyRequest() {
        submit("not-an-email")

        // The error is read right after the click with no waiting, so the test requires the check
        // to happen synchronously on the click. The error must be set on the field itself and the
        // screen must stay open.
        assertEquals(reset.getString(R.string.error_invalid_email),
            reset.findViewById<EditText>(R.id.reset_password_activity_email).error)
        assertFalse(reset.isFinishing)
    }
}
