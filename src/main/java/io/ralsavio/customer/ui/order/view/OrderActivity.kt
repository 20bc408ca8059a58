/*
 * Hosts the ordering web page in a WebView, loaded from the order URL with the session's access
 * token appended. The WebView client drives the screen: it toggles the progress bar, sends tel:
 * links to the dialer, swaps in a tappable network error panel when the main page fails, and hands
 * each error-free finished URL to the presenter. When the presenter reports success, a back button
 * appears whose tap finishes with RESULT_OK, and the hardware back key stops stepping through page
 * history. Cancelling through the menu asks for confirmation in a dialog and finishes without
 * setting a result.
 */
package io.ralsavio.customer.ui.order.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ApplicationSetting
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.order.presenter.OrderPresenter

class OrderActivity : BaseActivity(), OrderView {

    companion object {

        /** Debug ------------------------------------------------------------------------------ */
        private const val TAG = "OrderActivity"

        /** Intent ----------------------------------------------------------------------------- */
        fun newIntent(context: Context): Intent {
            Log.d(TAG, "newIntent")

            return Intent(context, OrderActivity::class.java)
        }
    }

    /** Variables ------------------------------------------------------------------------------ */
    private lateinit var mPresenter: OrderPresenter<OrderView>
    /**
     * Set by onReceivedError for a main-frame failure and cleared at each page start; while true,
     * onPageFinished keeps the WebView hidden and skips the presenter check.
     */
    private var mErrorOccurred: Boolean = false
    /**
     * Kept so onDestroy can dismiss the cancel dialog if it is still showing.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * Becomes true once displayShowMissionButton runs and is never reset; from then on onKeyDown
     * passes the back key to default handling instead of stepping back in page history.
     */
    private var mIsOrderSucceeded: Boolean = false

    override val mLayoutResource: Int = R.layout.activity_order

    /** Lifecycle ------------------------------------------------------------------------------ */
    override fun init(savedInstanceState: Bundle?) {
        Log.d(TAG, "init ")

        // Set
        super.removeActionBarShadow()

        // Init
        initWebView()
    }

    override fun onStart() {
        Log.d(TAG, "onStart")

        super.onStart()

        // A new presenter is created and attached on every start; onPageFinished calls into it, so
        // it must exist before a page finishes loading.
        mPresenter = OrderPresenter()
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")

        super.onDestroy()

        // Dismissing a still-showing dialog here keeps its window from outliving the activity.
        if (mAlertDialog?.isShowing == true) {
            mAlertDialog?.dismiss()
        }

        // Pairs with attachView in onStart.
        mPresenter.detachView()
    }

    /** Activity ------------------------------------------------------------------------------- */

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-down exit animation after the default back handling finishes the
        // activity.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected")

        // The toolbar home arrow steps back through page history first and closes the screen only
        // when there is none; unlike onKeyDown, it still steps back after the order has succeeded.
        return when (item.itemId) {
            // Back button
            android.R.id.home -> {
                // Go back
                if (findViewById<WebView>(R.id.activity_order_webview).canGoBack()) {
                    findViewById<WebView>(R.id.activity_order_webview).goBack()
                } else {
                    onBackPressed()
                    overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
                }

                true
            }
            // Cancel
            R.id.cancel -> {

                // Build
                mAlertDialog = AlertDialog.Builder(this)
                        .setTitle(R.string.order_alert_title)
                        .setMessage(R.string.order_alert_message)
                        .setPositiveButton(R.string.order_alert_confirm_button) { _, _ -> finishActivity(false) }
                        .setNegativeButton(R.string.global_button_label_cancel) { dialog, _ -> dialog.dismiss() }
                        .show()

                // The dialog's confirm button calls finishActivity(false), so no result is set,
                // and its cancel button only closes the dialog; the dialog is stored so onDestroy
                // can close it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Log.d(TAG, "onCreateOptionsMenu")

        // The inflated items are routed to onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_order_mission, menu)

        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Returns true only when a back press was consumed by stepping the WebView back. Example: two
     * pages deep before success, a back press returns to the first page; once mIsOrderSucceeded is
     * true, the same press reaches super instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the BACK key and if there's history
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.activity_order_webview).canGoBack()) {
                // Handle webview goBack
                if (!mIsOrderSucceeded) {
                    findViewById<WebView>(R.id.activity_order_webview).goBack()
                    return true
                }
            }
        }

        // If it wasn't the Back key or there's no web page history,
        // bubble up to the default system behavior
        return super.onKeyDown(keyCode, event)
    }

    /** Private -------------------------------------------------------------------------------- */
    private fun initWebView() {
        // Configures the WebView, installs a fresh client and loads the order URL with the current
        // access token appended; the retry tap in showNetworkErrorView calls this again, which
        // reapplies every setting and restarts the load.
        Log.d(TAG, "initWebView")

        // Set
        findViewById<WebView>(R.id.activity_order_webview).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.activity_order_webview).setInitialScale(200)

        // Settings
        findViewById<WebView>(R.id.activity_order_webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.activity_order_webview).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.activity_order_webview).settings.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, this lays pages out at their declared viewport width
        // and starts them zoomed out to fit the screen.
        findViewById<WebView>(R.id.activity_order_webview).settings.useWideViewPort = true

        // WebViewClient
        findViewById<WebView>(R.id.activity_order_webview).webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from loading the URL; false lets it load and shows
            // the spinner until onPageFinished or onReceivedError hides it.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                Log.d(TAG, "initWebView shouldOverrideUrlLoading")

                when {
                    // Phone links open the dialer instead of loading in the WebView
                    request.url.toString().startsWith("tel:") -> {
                        // The spinner is hidden because no page load follows the dial intent.
                        findViewById<ProgressBar>(R.id.activity_order_progress).visibility = View.GONE
                        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(request.url.toString()))
                        startActivity(intent)

                        return true
                    }
                    else -> {
                        findViewById<ProgressBar>(R.id.activity_order_progress).visibility = View.VISIBLE
                        return false
                    }
                }
            }

            // Each new load clears the error flag and panel, so a retry that succeeds can show the
            // WebView again in onPageFinished.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "initWebView onPageStarted - url: $url")

                // Handle
                mErrorOccurred = false

                // Hide
                hideNetworkErrorView()
            }

            // This also runs after a failed main-frame load: the spinner is hidden, but
            // mErrorOccurred keeps the page hidden, the error panel in place and the success check
            // skipped.
            override fun onPageFinished(view: WebView, url: String) {
                Log.d(TAG, "initWebView onPageFinished - url: $url")

                // Hide
                findViewById<ProgressBar?>(R.id.activity_order_progress)?.visibility = View.GONE

                if (!mErrorOccurred) {
                    // Show
                    findViewById<WebView?>(R.id.activity_order_webview)?.visibility = View.VISIBLE

                    // Only URLs that loaded without a main-frame error can trigger the success
                    // path.
                    mPresenter.checkOrderSuccess(url)
                }
            }

            override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(webView, request, error)
                Log.d(TAG, "initWebView onReceivedError")

                // A failed image or script leaves the page shown; only the page itself counts
                if (!request.isForMainFrame) return

                // Handle
                mErrorOccurred = true

                // Hide
                findViewById<ProgressBar?>(R.id.activity_order_progress)?.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the WebView's layout space while the error
                // panel shows.
                findViewById<WebView?>(R.id.activity_order_webview)?.visibility = View.INVISIBLE

                // Show
                showNetworkErrorView()
            }
        }

        // Load
        findViewById<WebView>(R.id.activity_order_webview).loadUrl("${ApplicationSetting.ORDER_URL}${RalsaVioSession.getCurrentToken()?.accessToken}")
    }

    /**
     * Shows the error panel and makes the whole panel a retry target.
     */
    private fun showNetworkErrorView() {
        Log.d(TAG, "showNetworkErrorView")

        findViewById<ConstraintLayout?>(R.id.network_error_container)?.visibility = View.VISIBLE
        // The listener is set again each time the panel shows; each call replaces the previous
        // listener.
        findViewById<ConstraintLayout>(R.id.network_error_container).setOnClickListener {

            hideNetworkErrorView()

            // The spinner is shown by hand because loads the app starts itself with loadUrl do not
            // pass through shouldOverrideUrlLoading.
            findViewById<ProgressBar>(R.id.activity_order_progress).visibility = View.VISIBLE

            initWebView()
        }
    }

    private fun hideNetworkErrorView() {
        Log.d(TAG, "hideNetworkErrorView")

        findViewById<ConstraintLayout?>(R.id.network_error_container)?.visibility = View.GONE
    }

    /**
     * Only a true argument sets RESULT_OK, with the activity's own launch intent as data; false
     * leaves the caller with the default cancelled result. Example: the mission button passes
     * true, the cancel dialog passes false.
     */
    private fun finishActivity(isNewMissionOrdered: Boolean) {
        Log.d(TAG, "finishActivity")

        // Handle
        val intent = intent

        // Set
        if (isNewMissionOrdered) setResult(Activity.RESULT_OK, intent)

        finish()
        // Uses the same slide-down exit animation as a back press.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    /** OrderView ------------------------------------------------------------------------------ */
    override fun displayShowMissionButton() {
        // Called by the presenter for each finished URL that contains the success marker; a later
        // matching page sets the same state and listener again.
        Log.d(TAG, "displayShowMissionButton")

        // Handle
        mIsOrderSucceeded = true

        // This button is the only path that passes true to finishActivity.
        findViewById<Button>(R.id.activity_order_back_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.activity_order_back_button).setOnClickListener {
            finishActivity(true)
        }
    }
}
