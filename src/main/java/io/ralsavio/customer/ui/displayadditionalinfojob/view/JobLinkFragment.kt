/*
 * Shows one job link in a WebView below a title, an icon and an optional description, and swaps in
 * a retry view when the page fails to load. newInstance packs the description and Link into the
 * arguments. onCreateView reads them back and takes the host as listener, and onViewCreated then
 * fills the title and description and sets up the WebView. The WebView client drives the progress
 * bar, the error view and the WebView's top margin. A flag cleared at each page start and set on a
 * main-frame error decides at page finish whether the page is shown, and the host hears the
 * outcome through onPageFinished or onReceivedError.
 */
package io.ralsavio.customer.ui.displayadditionalinfojob.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import io.ralsavio.common.data.network.retrofit.model.Link
import io.ralsavio.common.utils.Log.d
import io.ralsavio.customer.R

/**
 * Fragment displaying a job link in a WebView
 */
class JobLinkFragment : Fragment() {
    companion object {

        val TAG = "JobLinkFragment"
        /**
         * Argument keys shared by newInstance and parseArgs; the description is stored as a String
         * and the link as a Parcelable.
         */
        const val INTENT_EXTRA_KEY_DESCRIPTION = "intent_extra_description"
        const val INTENT_EXTRA_KEY_LINK = "intent_extra_key_link"
        /**
         * Matched as a case-insensitive substring of the link url in onPageFinished; a match shows
         * the hide button and pulls the WebView's top margin 130 pixels up.
         */
        private const val GOOGLE_DRIVE_URL = "google.com"

        /**
         * A null description is stored as is; parseArgs turns it into an empty string, which keeps
         * the description view hidden.
         */
        fun newInstance(description: String?, link: Link): JobLinkFragment {
            val fragment = JobLinkFragment()
            val args = Bundle()
            args.putString(INTENT_EXTRA_KEY_DESCRIPTION, description)
            args.putParcelable(INTENT_EXTRA_KEY_LINK, link)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host context to learn whether the page loaded or failed; both calls come
     * from the WebView client in initWebView and are skipped when the host does not implement
     * this.
     */
    interface OnJobLinkFragmentInteractionListener {
        fun onPageFinished()
        fun onReceivedError()
    }

    /**
     * Set by a main-frame error and cleared at each page start, so onPageFinished can tell a
     * failed load from a good one.
     */
    private var mErrorOccurred = false

    /**
     * Held from onCreateView until onDestroyView, and null whenever the host does not implement
     * the interface.
     */
    private var mListener: OnJobLinkFragmentInteractionListener? = null

    /**
     * Filled by parseArgs, so the arguments bundle must be present before shouldDisplayDescription
     * reads it, as newInstance ensures.
     */
    private lateinit var mDescription: String

    private lateinit var mContext: Context

    /**
     * Null when absent from the arguments; then no URL is loaded, the title is empty and the
     * fallback icon is used.
     */
    private var mLink: Link? = null

    /**
     * Save context when fragment is attached to the activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        d(TAG, "onAttach")
        mContext = context;
    }

    /**
     * Inflates the view and binds the interaction listener
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        d(TAG, "onCreateView")
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_additional_info_webview, container, false)
        // Parsing here, before onViewCreated, means mLink and mDescription are ready when the
        // views are filled.
        parseArgs()

        // Only a host context that implements the interface gets callbacks; otherwise mListener
        // stays null and each mListener?. call does nothing.
        if (mContext is OnJobLinkFragmentInteractionListener) {
            mListener = context as OnJobLinkFragmentInteractionListener
        }

        return v
    }

    /**
     * Initialize components of Fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d(TAG, "onViewCreated " + mLink)
        // The network image doubles as a retry button: it reloads the link, shows the progress bar
        // and hides the error view, which also restores the description.
        requireView().findViewById<ImageView>(R.id.fragment_additional_info_webview_network_image).setOnClickListener {
            mLink?.url?.let { requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).loadUrl(it) }
            requireView().findViewById<ProgressBar>(R.id.fragment_additional_info_webview_progress).visibility =
                View.VISIBLE
            hideNetworkErrorView()
        }
        requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title).text = mLink?.label
        initTitle()
        shouldDisplayDescription()
        // Loading starts at the end of initWebView, after the client is attached, so the first
        // page already reports progress and errors.
        initWebView()
    }

    /**
     * Resumes the WebView with the fragment
     */
    override fun onResume() {
        super.onResume()
        d(TAG, "onResume")
        // Keeps the WebView's own pause state in step with the fragment, resuming the processing
        // that onPause suspended.
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)?.onResume()
    }

    /**
     * Pauses the WebView with the fragment
     */
    override fun onPause() {
        super.onPause()
        d(TAG, "onPause")
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)?.onPause()
    }

    /**
     * Destroys the WebView and clears the listener
     */
    override fun onDestroyView() {
        d(TAG, "onDestroyView")
        // The WebView is detached from its parent and emptied before destroy(), and only then is
        // the listener cleared and super called, so requireView() still returns the view during
        // teardown.
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)?.let { wv ->
            val parent: ViewGroup = wv.parent as ViewGroup
            parent.removeView(requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv))
            wv.removeAllViews()
            wv.destroy()
        }
        mListener = null;
        super.onDestroyView();
    }

    /**
     * Parse arguments of fragment from activity
     */
    private fun parseArgs() {
        d(TAG, "parseArgs")
        arguments?.let {
            // getString with a default yields the empty string when the key is missing or holds
            // null, e.g. newInstance(null, link) gives mDescription equal to "".
            mDescription = it.getString(INTENT_EXTRA_KEY_DESCRIPTION, "").toString()
            // Casting to the nullable Link leaves mLink null when the key is absent.
            mLink = it.getParcelable(INTENT_EXTRA_KEY_LINK) as Link?
        }
    }

    /**
     * Initialize WebView
     */
    private fun initWebView() {
        d(TAG, "initWebView")
        // A colour value of zero is fully transparent, so the layout behind shows through the
        // WebView.
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).setBackgroundColor(0)
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).settings.loadWithOverviewMode =
            true

        requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    d(TAG, "initWebView shouldOverrideUrlLoading")
                    requireView().findViewById<ProgressBar>(R.id.fragment_additional_info_webview_progress).visibility =
                        View.VISIBLE
                    // false lets the WebView load the new url itself; onPageFinished hides the
                    // progress bar
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    d(TAG, "initWebView onPageStarted")
                    // Clearing here starts each navigation fresh, so a retry after a failure can
                    // show the page again.
                    mErrorOccurred = false
                }

                override fun onPageFinished(view: WebView, url: String) {
                    d(TAG, "initWebView onPageFinished")
                    requireView().findViewById<ProgressBar>(R.id.fragment_additional_info_webview_progress)
                        ?.visibility = View.GONE
                    // do not display webview if an error occurred
                    if (mErrorOccurred) {
                        return
                    }
                    // The WebView's top margin is taken from the text container's height so the
                    // page starts below the title and description.
                    val layoutParams =
                        (requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).layoutParams as ConstraintLayout.LayoutParams)
                    // For a url containing GOOGLE_DRIVE_URL, ignoring case, the hide button
                    // appears and the margin is 130 pixels short of the container height: a
                    // container 400 pixels tall gives a top margin of 270, while any other url
                    // gets the full 400.
                    if (mLink != null && mLink?.url != null && mLink?.url?.contains(GOOGLE_DRIVE_URL, true) == true) {
                        requireView().findViewById<View>(R.id.fragment_additional_info_webview_hide_button).visibility =
                            View.VISIBLE
                        layoutParams.setMargins(
                            0,
                            requireView().findViewById<RelativeLayout>(R.id.fragment_additional_info_text_container).height - 130,
                            0,
                            0
                        )
                    } else {
                        layoutParams.setMargins(
                            0,
                            requireView().findViewById<RelativeLayout>(R.id.fragment_additional_info_text_container).height,
                            0,
                            0
                        )
                    }
                    // Assigning layoutParams back is what applies the new margin and requests a
                    // fresh layout.
                    requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)
                        .layoutParams = layoutParams
                    requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)?.visibility =
                        View.VISIBLE
                    // The host is told of success only after the WebView has been made visible.
                    mListener?.onPageFinished()
                }

                /**
                 * Handle error when opening webview url
                 */
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // This overload also reports subresource failures, not only the main page. Only
                    // a main page failure hides the WebView and shows the error view.
                    super.onReceivedError(view, request, error)
                    d(TAG, "initWebView onReceivedError")
                    if (!request.isForMainFrame) return
                    // Setting the flag makes the onPageFinished that follows leave the WebView
                    // hidden.
                    mErrorOccurred = true
                    requireView().findViewById<ProgressBar>(R.id.fragment_additional_info_webview_progress)
                        ?.visibility = View.GONE
                    requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv)?.visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.fragment_additional_info_webview_hide_button)?.visibility =
                        View.GONE
                    showNetworkErrorView()
                    mListener?.onReceivedError()
                }
            }
        // Nothing loads when mLink or its url is null, so no client callback runs.
        mLink?.url?.let { requireView().findViewById<WebView>(R.id.fragment_additional_info_webview_wv).loadUrl(it) }
    }

    /**
     * Set title and icon of tab
     */
    private fun initTitle() {
        d(TAG, "initTitle type:" + mLink?.type)
        requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title).text = mLink?.label
        // The type string picks the icon on the title's start side; debriefing and order_letter
        // share one icon, and any other type or a null link falls to ic_other.
        when (mLink?.type) {
            "briefing_video" -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brief_video, 0, 0, 0);
            "briefing_pdf" -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brief_pdf, 0, 0, 0);
            "picture_to_take" -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_take_photo, 0, 0, 0);
            "debriefing" -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_letter, 0, 0, 0);
            "order_letter" -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_letter, 0, 0, 0);
            else -> requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other, 0, 0, 0);
        }
    }

    /**
     * Shows and fills the description only when it is non-empty; an empty one leaves the view at
     * whatever visibility it already has.
     */
    private fun shouldDisplayDescription() {
        d(TAG, "shouldDisplayDescription : " + (mDescription.isNotEmpty()))

        if (mDescription.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_description).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_description).text = mDescription
        }
    }

    private fun hideNetworkErrorView() {
        d(TAG, "hideNetworkErrorView")
        requireView().findViewById<ImageView>(R.id.fragment_additional_info_webview_network_image).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_network_text).visibility = View.GONE
        // showNetworkErrorView hides the description, so it is re-evaluated here to bring it back
        // when there is one.
        shouldDisplayDescription()
    }

    /**
     * Shows the retry image and message and hides the description; it is reached only from a
     * main-frame error.
     */
    private fun showNetworkErrorView() {
        d(TAG, "showNetworkErrorView")
        requireView().findViewById<ImageView>(R.id.fragment_additional_info_webview_network_image)
            ?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_network_text)?.visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.fragment_additional_info_webview_description)?.visibility = View.GONE
    }
}
