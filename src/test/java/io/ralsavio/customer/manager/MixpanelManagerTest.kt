/*
 * Logs a user in through the real LoginActivity against the test's own stub server. It then checks
 * what the app's MixpanelManager does with the Mixpanel library. After login, the user's id is the
 * distinct id for events and for people, and the company name is a super property. After a local
 * logout, the id is gone and tracking is opted out. The library instance is read from the
 * manager's private field by reflection.
 */
package io.ralsavio.customer.manager

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.login.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class MixpanelManagerTest : OwnServerTest() {


    @Test
    fun theLoggedInUserIsIdentifiedAndForgottenOnLogout() {
        // The library's instance the app's manager holds
        val mixpanel = MixpanelManager::class.java.getDeclaredField("mMixpanel")
            .apply { isAccessible = true }.get(JobApplication.mixpanelManager) as MixpanelAPI
        // The library's instance outlives earlier tests: start from no identity
        mixpanel.reset()

        // setup() takes the activity through create, start and resume, so the fields and the
        // button below exist and respond.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.activity_login_email).setText("manager@brasserie.test")
        login.findViewById<EditText>(R.id.activity_login_password).setText("port-pass")
        login.findViewById<View>(R.id.email_sign_in_button).performClick()

        // The login reply is handled on io threads, so the main looper is idled until both the id
        // and the super property are set. Checking only one could pass before the other arrives.
        waitFor("the identity") { mixpanel.distinctId == "13" && mixpanel.superProperties.has("company") }
        assertEquals("13", mixpanel.people.distinctId)
        assertEquals("Brasserie du Port", mixpanel.superProperties.getString("company"))

        // No wait follows the logout, so the reset of the identity and the opt-out must be done by
        // the time logout returns.
        RalsaVioSession.logout(false)
        assertNotEquals("13", mixpanel.distinctId)
        assertTrue(mixpanel.hasOptedOutTracking())
    }
}
