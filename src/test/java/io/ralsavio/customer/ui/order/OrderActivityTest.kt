/*
 * Tests the in-app order screen, a WebView page whose URL is ORDER_URL with the session's access
 * token appended. One test reaches it from the job list's order button and checks that the success
 * page shows a back button, whose RESULT_OK makes the list reload. The other tests open it
 * directly and call the WebViewClient's callbacks by hand: the cancel menu and its confirmation,
 * tel: links turned into a dial intent, a load error with its retry view, and a failed subresource
 * that must not hide the page.
 */
package io.ralsavio.customer.ui.order

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.AppTestSupport
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.AppTestSupport.webRequest
import io.ralsavio.customer.ApplicationSetting
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.order.view.OrderActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileMainFragment
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class OrderActivityTest : CleanSessionTest() {

    /**
     * Every test starts logged in as the admin, because the order URL is built from the current
     * token.
     */
    @Before
    fun logInAgainstTheStubServer() {
        logIn(AppTestSupport.ADMIN, AppTestSupport.ADMIN_PASSWORD)
    }

    @Test
    fun orderFromTheJobListLoadsTheOrderPageAndItsSuccessReloadsTheList() {
        // The job-list screen is launched from the intent the splash screen started. The test
        // waits for the list's first load to end, so a later isRefreshing of true can only come
        // from the reload that the order result triggers.
        val home = launch(MyProfileActivity::class.java, nextStarted(launch(SplashScreenActivity::class.java), MyProfileActivity::class.java))
        val list = (home.supportFragmentManager.findFragmentByTag(MyProfileMainFragment.TAG) as MyProfileMainFragment)
                .requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe)
        waitFor("the job list") { !list.isRefreshing }
        home.findViewById<View>(R.id.my_profile_fragment_fab).performClick()
        // The same intent is kept so that receiveResult can later hand the order's result back to
        // the list as the answer to this request.
        val intent = nextStarted(home, OrderActivity::class.java)
        val activity = launch(OrderActivity::class.java, intent)

        val webView = activity.findViewById<WebView>(R.id.activity_order_webview)
        val token = RalsaVioSession.getCurrentToken()!!.accessToken!!
        // The token is appended straight after ORDER_URL, with no separator added.
        assertEquals(ApplicationSetting.ORDER_URL + token, shadowOf(webView).lastLoadedUrl)

        // A page on the way does not end the order; the success page does
        val back = activity.findViewById<View>(R.id.activity_order_back_button)
        // Robolectric's WebView fetches nothing, so the page events are fired by hand on the
        // client the activity installed. An intermediate step of the order must keep the back
        // button GONE, and the success step must make it VISIBLE.
        shadowOf(webView).webViewClient.onPageFinished(webView, server.baseUrl() + "order/#/nouvelle-mission/etape-2")
        assertEquals(View.GONE, back.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, server.baseUrl() + "order/#/nouvelle-mission/success")
        assertEquals(View.VISIBLE, back.visibility)

        back.performClick()
        assertTrue(activity.isFinishing)
        // Robolectric does not deliver activity results by itself. receiveResult therefore passes
        // the order screen's code and result intent to the list screen, which must start
        // refreshing at once.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(home).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(list.isRefreshing)
        waitFor("the job list reloaded") { !list.isRefreshing }
    }

    @Test
    fun cancelAsksBeforeClosing() {
        val activity = open()

        // The cancel item must only show an AlertDialog. The activity may finish only after the
        // dialog's positive button is tapped. The looper is idled first, so a finish that is
        // posted rather than done at once still counts.
        shadowOf(activity).clickMenuItem(R.id.cancel)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // A confirmed cancel gives RESULT_CANCELED, whereas the back button after success gives
        // RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun phoneLinksDialAndALoadErrorOffersToReloadTheOrderPage() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.activity_order_webview)
        val client = shadowOf(webView).webViewClient

        // Returning true means the WebView does not load the tel: URL itself. Instead the activity
        // starts ACTION_DIAL with the same URI, which opens the dialer without placing a call.
        assertTrue(client.shouldOverrideUrlLoading(webView, webRequest("tel:+33100000001")))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+33100000001", dial.dataString)

        val url = shadowOf(webView).lastLoadedUrl
        // The failing request names the page's own loaded URL. The error container must then be
        // VISIBLE and the WebView INVISIBLE, which hides the page while keeping its place in the
        // layout.
        client.onReceivedError(webView, webRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription(): CharSequence = "net::ERR_CONNECTION_REFUSED"
        })
        val error = activity.findViewById<View>(R.id.network_error_container)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.INVISIBLE, webView.visibility)

        // The tap loads the order page again, which now shows
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        error.performClick()
        waitFor("the order page") { webView.visibility == View.VISIBLE }
        assertEquals(View.GONE, error.visibility)
        // The retry reloads exactly the URL that failed, token included.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aFailedImageLeavesTheOrderPageShownAndItsSuccessCounts() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.activity_order_webview)
        val client = shadowOf(webView).webViewClient
        val success = server.baseUrl() + "order/#/nouvelle-mission/success"

        // The events follow the order of a real load: started, then an error on a subresource with
        // mainFrame = false, then finished on the success URL. The error view must stay GONE and
        // the back button must still appear. So in this test only an error on the page itself
        // counts as a failed load.
        client.onPageStarted(webView, success, null)
        client.onReceivedError(webView, webRequest(server.baseUrl() + "order/logo.png", mainFrame = false), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription(): CharSequence = "net::ERR_CONNECTION_REFUSED"
        })
        client.onPageFinished(webView, success)

        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.network_error_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_order_back_button).visibility)
    }

    /**
     * Opens the screen straight from its own newIntent, without the job list, for the tests that
     * only need the order page.
     */
    private fun open(): OrderActivity =
            launch(OrderActivity::class.java, OrderActivity.newIntent(ApplicationProvider.getApplicationContext()))
}
