/*
 * Tests the settings screen with a logged-in admin: the version label, the call and claim buttons,
 * and logout. Logout is checked on both sides. On the app's side, the session must close and the
 * user's record must leave the local database. On the server's side, an unregister call must
 * appear among the push-device calls. The last test calls the session interactor's logout
 * directly, to show that a refused unregistration leaves the user's local record in place.
 */
package io.ralsavio.customer.ui.settings

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.customer.AppTestSupport
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.database.RealmRepository
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import io.ralsavio.customer.ui.settings.view.SettingsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class SettingsActivityTest : CleanSessionTest() {

    @Before
    fun logInAgainstTheStubServer() {
        logIn(AppTestSupport.ADMIN, AppTestSupport.ADMIN_PASSWORD)
    }

    @Test
    fun settingsShowTheVersionDialTheOfficeAndMailAClaim() {
        val activity = open()
        // The expected version text is written into the test, so it has to change whenever the
        // app's version name does.
        assertEquals("v1.9.1", activity.findViewById<TextView>(R.id.activity_settings_version).text.toString())

        // CALL_PHONE is granted up front through the shadow application, so the button leads to
        // ACTION_CALL. The intent's data string must equal the phone-number resource exactly.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.findViewById<View>(R.id.activity_settings_emergency_call_button).performClick()
        // The call starts once the permission check has answered
        waitFor("the call") { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(activity.getString(R.string.ralsavio_phone_number), call.dataString)

        activity.findViewById<View>(R.id.activity_settings_claim_button).performClick()
        // The claim button starts ACTION_SEND. Its EXTRA_EMAIL must hold only the first address of
        // the feedbackemails array.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(activity.resources.getStringArray(R.array.feedbackemails)[0]),
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun logoutAfterConfirmationClearsTheSessionUnregistersTheDeviceAndShowsLogin() {
        // The user's record must exist before logout. The number of push calls so far is noted so
        // that the check below only looks at calls made by this logout.
        val userId = RalsaVioSession.getCurrentUser()!!.id
        val realm = RealmStudentJob.getRealmDefaultInstance()
        assertNotNull(UserRepository().getUser(realm, userId))
        val pushCallsBefore = server.pushCalls().size
        val activity = open()

        activity.findViewById<View>(R.id.activity_settings_logout).performClick()
        // Idling the main looper lets the click's dialog appear before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        // Nothing happens before the user confirms
        assertTrue(RalsaVioSession.isOpened())
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        nextStarted(activity, LoginActivity::class.java)
        assertFalse(RalsaVioSession.isOpened())
        assertNull(RalsaVioSession.getCurrentUser())
        // single() throws unless exactly one of the push calls made after the noted point is an
        // unregister. That call must carry the app's APP_ID.
        val unregister = server.pushCalls().drop(pushCallsBefore).single { it["call"] == "unregister" }
        assertEquals(JobApplication.APP_ID, unregister["app_id"])
        assertNull(UserRepository().getUser(realm, userId))
        realm.close()
    }

    @Test
    fun aRefusedUnregistrationKeepsTheLocalData() {
        val userId = RalsaVioSession.getCurrentUser()!!.id
        // The stub server refuses an empty device identifier with 400
        val answer = RalsaVioSession.sessionInteractor.logout("", JobApplication.APP_ID, RealmRepository()).blockingGet()

        assertEquals(400, answer.code())
        val realm = RealmStudentJob.getRealmDefaultInstance()
        assertNotNull(UserRepository().getUser(realm, userId))
        realm.close()
    }

    /**
     * Opens the screen from its own newIntent, without passing through any other screen.
     */
    private fun open(): SettingsActivity =
            launch(SettingsActivity::class.java, SettingsActivity.newIntent(ApplicationProvider.getApplicationContext()))
}
