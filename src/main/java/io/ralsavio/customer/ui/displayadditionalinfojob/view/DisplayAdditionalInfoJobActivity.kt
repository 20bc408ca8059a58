package io.ralsavio.customer.ui.displayadditionalinfojob.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import io.ralsavio.common.data.network.retrofit.model.AdditionalJobInfo
import io.ralsavio.common.helper.TintManager
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.extension.addFragment
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity

/**
 * DisplayAdditionalInfoJobActivity
 *
 * This activity is used to display additional information about a job (a link or job's
 * requirements).
 */
class DisplayAdditionalInfoJobActivity
    :
        BaseActivity(),
        JobLinkFragment.OnJobLinkFragmentInteractionListener,
        JobRequirementsFragment.OnJobRequirementsFragmentInteractionListener {

    // ===================== Private Members ==================================================

    /**
     * The [AdditionalJobInfo] describing the custom data to be displayed
     */
    private var mAdditionalJobInfo: AdditionalJobInfo? = null

    /**
     * A flag indicating whether a network error has been received
     */
    private var mNetworkError = false

    // ===================== Override Methods =================================================

    /**
     * @inheritDoc
     */
    override val mLayoutResource = R.layout.activity_display_additional_info_job

    /**
     * @inheritDoc
     */
    override fun init(state: Bundle?) {
        // The order matters. BaseActivity sets the content view before init(), so initButton() finds
        // the button in this layout, and parseExtras() must come before initFragment(), which reads
        // mAdditionalJobInfo.
        Log.d(TAG, "init")

        // Hide the action bar
        hideActionBar()

        // Parse extras
        parseExtras()

        // Tint the status bar
        TintManager.tintStatusBar(this, R.color.dark_purple)

        // Init the button
        initButton()

        // Init the fragment
        initFragment()
    }

    /**
     * @inheritDoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")

        // Set custom theme
        setTheme(R.style.RalsaVio_additionaljobinfo)

        // The theme has to be set before super.onCreate(), because views inflated from then on
        // take their styling from it.
        super.onCreate(savedInstanceState)
    }

    /**
     * @inheritDoc
     */
    override fun finish() {
        // The transition is overridden after super.finish() so that this exit gets the slide-out
        // animation instead of the default one.
        Log.d(TAG, "finish")

        // Finish activity
        super.finish()

        // Setup transitions
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * @inheritDoc
     */
    override fun onPageFinished() {
        Log.d(TAG, "onPageFinished")
    }

    /**
     * @inheritDoc
     */
    override fun onReceivedError() {
        Log.d(TAG, "onReceivedError")

        // Set network error
        mNetworkError = true
    }

    // ===================== Private Methods ==================================================

    /**
     * Parse the activity's intent extras.
     */
    private fun parseExtras() {
        Log.d(TAG, "parseExtras")

        // Parse intent extras
        intent?.extras?.let {
            // If there are no extras or no entry under this key, mAdditionalJobInfo stays null,
            // and initFragment() then adds no fragment.
            mAdditionalJobInfo = it.getParcelable(INTENT_EXTRA_CURRENT_ITEM)
        }
    }

    /**
     * Initialize the button.
     */
    private fun initButton() {
        Log.d(TAG, "initButton")

        findViewById<Button>(R.id.activity_display_additional_job_info_back_button)
            .setOnClickListener {
                finish()
            }
    }

    /**
     * Init the [Fragment] to display.
     */
    private fun initFragment() {
        Log.d(TAG, "initFragment")

        // Only the exact type "requirements" picks the requirements fragment. Any other type,
        // including a null type or null info, falls through to the link branch.
        val fragment : Fragment?
        val tag: String

        // Get the right fragment depending on the type of the additional info
        if (mAdditionalJobInfo?.type == "requirements") {

            // Setup the fragment
            tag = JobRequirementsFragment.TAG
            // Null requirements leave the fragment null, so only the back button is shown.
            fragment = mAdditionalJobInfo?.requirements?.let { requirements ->
                JobRequirementsFragment.newInstance(requirements)
            }

        } else {

            // Setup the fragment
            tag = JobLinkFragment.TAG
            // The description may be null and is passed on unchanged. A null link means no
            // fragment is added at all.
            fragment = mAdditionalJobInfo?.link?.let { link ->
                JobLinkFragment.newInstance(mAdditionalJobInfo?.description, link)
            }
        }

        // Display the fragment
        fragment?.let {
            addFragment(it,
                    R.id.activity_display_additional_info_job_vp,
                    tag)
        }
    }

    // ===================== Companion Object =================================================

    companion object {

        /**
         * The TAG of the activity
         */
        private const val TAG = "DisplayAdditionalInfoJobActivity"

        /**
         * The string value used as key for the JobAdditionalInfo extra.
         */
        private const val INTENT_EXTRA_CURRENT_ITEM = "intent_extra_current_item"

        /**
         * This method will provide an appropriate intent to use this activity.
         *
         * @param context  - The current application context
         * @param additionalInfo - The job's additional metadata
         *
         * @return The intent.
         */
        @JvmStatic
        fun newIntent(context: Context, additionalInfo: AdditionalJobInfo): Intent =
                Intent(context, DisplayAdditionalInfoJobActivity::class.java)
                        .putExtra(INTENT_EXTRA_CURRENT_ITEM, additionalInfo)

    }
}
