/*
 * Tests the screen that shows one extra info of a job: either a list of requirements or a link
 * loaded in a WebView. openInfo opens job 1001's detail, clicks the info row at a position and
 * launches the activity with the intent that click started. Position 0 is the requirements entry
 * and position 1 is the briefing link. The WebView's load is driven by hand through the client
 * that Robolectric's shadow holds. Its callbacks are called in the order a real load reports them,
 * so the test can decide whether the load fails or succeeds.
 */
package io.ralsavio.customer.ui.displayadditionalinfojob

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.AppTestSupport
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.AppTestSupport.webRequest
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.displayadditionalinfojob.view.DisplayAdditionalInfoJobActivity
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.detailView
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.jobFromList
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.openJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DisplayAdditionalInfoJobActivityTest : CleanSessionTest() {

    /**
     * Runs before each test, because openInfo reads the job list, and that needs a logged-in
     * session.
     */
    @Before
    fun logInAgainstTheStubServer() {
        logIn(AppTestSupport.ADMIN, AppTestSupport.ADMIN_PASSWORD)
    }

    @Test
    fun requirementsInfoListsItsRequirements() {
        val activity = openInfo(0)

        val list = activity.findViewById<RecyclerView>(R.id.fragment_additional_info_requirements_description_rv)
        // The rows are bound asynchronously, so the test waits until exactly three children exist
        // before it reads their texts.
        waitFor("the requirements") { list.childCount == 3 }
        assertEquals(listOf("Black trousers and white shirt", "Arrive 15 minutes early", "Bring an ID card"),
                (0 until list.childCount).map { text(list.getChildAt(it), R.id.list_item_requirements_textView) })
    }

    @Test
    fun linkInfoLoadsItsUrlWithItsDescriptionAndAnErrorOffersARetry() {
        val activity = openInfo(1)
        val webView = activity.findViewById<WebView>(R.id.fragment_additional_info_webview_wv)
        // The link is served by the test server, so the expected URL is built from its base URL.
        val url = server.baseUrl() + "docs/briefing-1001.pdf"

        // The shadow only records the URL it was asked to load, which shows that the activity
        // started loading the link without any network fetch.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Briefing", text(activity.window.decorView, R.id.fragment_additional_info_webview_title))
        val description = activity.findViewById<TextView>(R.id.fragment_additional_info_webview_description)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals("Read the briefing before the job.", description.text.toString())

        // The load fails: the error view replaces the page and the description
        val client = shadowOf(webView).webViewClient
        // The error is reported between start and finish and for the page's own URL, which is the
        // case that must replace the page with the retry view.
        client.onPageStarted(webView, url, null)
        client.onReceivedError(webView, webRequest(url), hostLookupError())
        client.onPageFinished(webView, url)
        val retry = activity.findViewById<View>(R.id.fragment_additional_info_webview_network_image)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.GONE, description.visibility)

        // A tap on it loads the link again, which now succeeds
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        // The retry tap loads the URL again, and this time the shadow reports a clean start and
        // finish.
        retry.performClick()
        waitFor("the page shown") { webView.visibility == View.VISIBLE }
        assertEquals(View.GONE, retry.visibility)
        assertEquals(View.VISIBLE, description.visibility)
        // After a successful load the progress indicator is hidden, as well as the retry view.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_additional_info_webview_progress).visibility)
    }

    @Test
    fun aLinkInThePageLoadsThereAndAFailedImageLeavesThePageShown() {
        val activity = openInfo(1)
        val webView = activity.findViewById<WebView>(R.id.fragment_additional_info_webview_wv)
        val client = shadowOf(webView).webViewClient
        val url = server.baseUrl() + "docs/briefing-1001.pdf"

        client.onPageStarted(webView, url, null)
        // Here the failing request is a sub-resource of the page (mainFrame = false), and the page
        // must stay visible with no retry view.
        client.onReceivedError(webView, webRequest(server.baseUrl() + "docs/logo.png", mainFrame = false), hostLookupError())
        client.onPageFinished(webView, url)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_additional_info_webview_network_image).visibility)

        // A tapped link is left to the WebView, which loads it
        assertFalse(client.shouldOverrideUrlLoading(webView, webRequest(server.baseUrl() + "docs/count-procedure.html")))
    }

    /** Opens the job detail of job 1001 and taps its extra info at this position. */
    private fun openInfo(position: Int): DisplayAdditionalInfoJobActivity {
        // Opening the job waits until the detail's members are shown, so the extra infos list is
        // bound before its row is clicked.
        val detail = openJob(jobFromList("now", 1001))
        detailView(detail)!!.findViewById<RecyclerView>(R.id.fragment_job_detail_additional_job_infos_list)
                .getChildAt(position).performClick()
        // Robolectric only records the started intent, so the activity is launched explicitly with
        // that captured intent.
        return launch(DisplayAdditionalInfoJobActivity::class.java, nextStarted(detail, DisplayAdditionalInfoJobActivity::class.java))
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /**
     * Builds an error with the host-lookup code, the kind a load reports when the name cannot be
     * resolved.
     */
    private fun hostLookupError(): WebResourceError = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }
}
