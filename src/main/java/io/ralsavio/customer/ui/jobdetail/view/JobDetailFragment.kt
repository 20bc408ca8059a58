/*
 * Shows one job's details. The job comes in through the fragment arguments, and on every start the
 * fragment asks JobDetailPresenter for a fresh copy of it. When the presenter answers through the
 * JobDetailView callbacks, the fragment redraws the texts, logo, dates, additional info list and
 * members. A failed load shows an error panel whose retry button starts the same refresh again.
 * The map loads asynchronously and is drawn once, from whatever job is held when it becomes ready.
 * A tap on the message box watches the job's Stream chat channel and opens ChannelActivity, or
 * offers to join the conversation through the presenter when the server refuses the user.
 */
package io.ralsavio.customer.ui.jobdetail.view

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.ralsavio.common.data.network.retrofit.model.AdditionalJobInfo
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.data.utils.JobUtil
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.common.utils.extension.toMarkDown
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.view.BaseFragment
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import io.ralsavio.customer.ui.displayadditionalinfojob.view.DisplayAdditionalInfoJobActivity
import io.ralsavio.customer.ui.jobdetail.adapter.JobInfosAdapter
import io.ralsavio.customer.ui.jobdetail.presenter.JobDetailPresenter

import java.util.Locale

import jp.wasabeef.picasso.transformations.MaskTransformation

/**
 * Deprecation warnings are silenced for the whole class, which uses ProgressDialog.
 */
@Suppress("DEPRECATION")
class JobDetailFragment : BaseFragment(), OnMapReadyCallback, JobDetailView {

    /**
     * Filled from the arguments in parseArgs, then replaced by the presenter's job in
     * jobDetailRefreshed and openConversation(Job). Every display method reads it and skips its
     * work when it is null.
     */
    private var mCurrentJob: Job? = null
    /**
     * A snapshot taken in initListAdditionalJobInfos and used to turn click positions into items.
     * It is not updated when a refresh replaces mCurrentJob, so clicks resolve against the list
     * from the last onStart.
     */
    private var mAdditionalJobInfos: List<AdditionalJobInfo>? = null
    lateinit private var mPresenter: JobDetailPresenter<JobDetailView>
    private var mJobInfosAdapter: JobInfosAdapter? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Shown only while a join request started from the chat dialog is running. It is closed by
     * openConversation(Job) or by joinConversationFailed.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Built once in onStart and released in onDestroy. onLoadFinished hands it each refreshed job
     * to display.
     */
    private var mMembersContainer: MembersContainer? = null
    /**
     * Set only in onMapReady, so it stays null until the map fragment has delivered its map.
     */
    private var mMap: GoogleMap? = null

    // Views of fragment_job_detail and of its two included layouts, under the names the layout gives them
    private val title: TextView get() = requireView().findViewById(R.id.title)
    /**
     * Each getter looks its view up again on every read and goes through requireView, so reading
     * one while the fragment has no view throws IllegalStateException.
     */
    private val category: TextView get() = requireView().findViewById(R.id.category)
    private val address: TextView get() = requireView().findViewById(R.id.address)
    private val description: TextView get() = requireView().findViewById(R.id.description)
    private val company_picture: ImageView get() = requireView().findViewById(R.id.company_picture)
    private val date: TextView get() = requireView().findViewById(R.id.date)
    private val hour_details: TextView get() = requireView().findViewById(R.id.hour_details)
    private val calendar_container: View get() = requireView().findViewById(R.id.calendar_container)
    private val map_container: View get() = requireView().findViewById(R.id.map_container)
    private val members: View get() = requireView().findViewById(R.id.members)
    private val scroll_content: View get() = requireView().findViewById(R.id.scroll_content)
    private val error_container: View get() = requireView().findViewById(R.id.error_container)
    private val progress_bar_container: View get() = requireView().findViewById(R.id.progress_bar_container)
    private val fragment_job_detail_lineseparator: View get() = requireView().findViewById(R.id.fragment_job_detail_lineseparator)
    private val fragment_job_detail_title_additional_job_infos_textView: TextView get() = requireView().findViewById(R.id.fragment_job_detail_title_additional_job_infos_text_view)
    private val fragment_job_detail_additional_job_infos_list: RecyclerView get() = requireView().findViewById(R.id.fragment_job_detail_additional_job_infos_list)
    private val network_error_retry_button: TextView get() = requireView().findViewById(R.id.network_error_retry_button)
    private val message_box_layout: View get() = requireView().findViewById(R.id.message_box_layout)
    private val attach_button: View get() = requireView().findViewById(R.id.attach_button)
    private val conversation_send: View get() = requireView().findViewById(R.id.conversation_send)
    private val conversation_message: View get() = requireView().findViewById(R.id.conversation_message)

    /**
     * The host context must implement this, as onAttach enforces. It receives the job held at the
     * moment of the tap, which can be null.
     */
    interface OnFragmentInteractionListener {
        fun onAddToCalendar(currentJob: Job?)
        fun onMapSelected(currentJob: Job?)
    }

    /**
     * Only loads the job passed to newInstance. No view is touched here.
     */
    override fun init(state: Bundle?) {
        Log.d(TAG, "init")
        parseArgs()
    }

    override fun onAttach(context: Context) {
        Log.d(TAG, "onAttach")
        super.onAttach(context)
        // Any host that does not implement the listener interface fails at attach time rather than
        // when calendar or map taps arrive.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView")
        // The base result is ignored and the layout is inflated with attachToRoot false, because
        // the fragment manager adds the returned view itself.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_job_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The analytics call is skipped when mixpanelManager is null, and it fires again each time
        // the view is recreated.
        JobApplication.mixpanelManager?.eventAppJobDetailsDisplayed()
        // Requests the map on every view creation, so onMapReady can run again after the view is
        // rebuilt.
        initMaps()
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
        // The presenter is created and attached on the first start only, and kept until onDestroy
        // calls detachView on it, so that needs onStart to have run at least once, or the lateinit
        // property throws.
        if (!::mPresenter.isInitialized) {
            mPresenter = JobDetailPresenter<JobDetailView>()
            mPresenter.attachView(this)
        }
        // This needs the fragment's view, which exists by onStart because onCreateView returns a
        // layout. Like the presenter, it is made once and destroyed in onDestroy.
        if (mMembersContainer == null) {
            // Binds the members section to the root view and to the user returned by
            // RalsaVioSession.getCurrentUser.
            mMembersContainer = MembersContainer(mParentActivity, RalsaVioSession.getCurrentUser(), requireView())
            mMembersContainer?.onStart()
        }
        // The list is built from the job held now, whether that is the arguments job or the last
        // refreshed one, before refresh asks the presenter for a newer one.
        initListAdditionalJobInfos()
        initNetworkErrorView()
        refresh()
    }

    override fun onDetach() {
        Log.d(TAG, "onDetach")
        super.onDetach()
        // Dropping the listener makes calendar and map taps after detach do nothing.
        mListener = null
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        mMembersContainer?.onDestroy()
        mPresenter.detachView()
    }

    private fun parseArgs() {
        Log.d(TAG, "parseArgs")
        if (arguments != null)
            // newInstance always stores the key, but the stored job may itself be null, in which
            // case mCurrentJob stays null.
            mCurrentJob = arguments!!.getParcelable(ARG_JOB)
    }

    private fun initListAdditionalJobInfos() {
        Log.d(TAG, "initListAdditionalJobInfos")
        // Nested scrolling and focus are turned off so the list is laid out inside the surrounding
        // scroll content instead of scrolling or taking focus on its own.
        fragment_job_detail_additional_job_infos_list?.layoutManager = LinearLayoutManager(mParentActivity)
        fragment_job_detail_additional_job_infos_list?.isNestedScrollingEnabled = false
        fragment_job_detail_additional_job_infos_list?.isFocusable = false

        mAdditionalJobInfos = mCurrentJob?.additionalJobInfos
        // The adapter gets a mutable copy of the list. Its click callback passes back a position,
        // which startDisplayAdditionalInfoJobActivity resolves against mAdditionalJobInfos.
        mJobInfosAdapter = JobInfosAdapter(mAdditionalJobInfos?.toMutableList(),
            { startDisplayAdditionalInfoJobActivity(it) }, mParentActivity!!)

        // This is true only when the job, its list and at least one item all exist. For example,
        // an empty list leaves it false, so no adapter is set and the section keeps the layout's
        // default visibility.
        var additionalJobInfos = false
        mCurrentJob?.let { it.additionalJobInfos?.let { additionalJobInfos = it.isNotEmpty() } }
        if (additionalJobInfos) {
            fragment_job_detail_additional_job_infos_list.adapter = mJobInfosAdapter
            displayBeforeMission()
        }
    }

    private fun displayBeforeMission() {
        Log.d(TAG, "displayBeforeMission")
        // Shows the section title and list and hides the plain separator that stands in for them
        // when there are no additional infos.
        fragment_job_detail_title_additional_job_infos_textView.visibility = View.VISIBLE
        fragment_job_detail_lineseparator.visibility = View.GONE
        fragment_job_detail_additional_job_infos_list.visibility = View.VISIBLE
    }

    private fun startDisplayAdditionalInfoJobActivity(itemSelected: Int) {
        Log.d(TAG, "startDisplayAdditionalInfoJobActivity")
        mCurrentJob?.let {
            mAdditionalJobInfos?.let {
                // itemSelected is the position reported by the adapter's click callback, used
                // directly as an index into the list the adapter was built from.
                it[itemSelected]?.let {
                    // Opens the detail screen for the chosen item with a slide-in transition.
                    startActivity(DisplayAdditionalInfoJobActivity.newIntent(mParentActivity!!, it))
                    mParentActivity!!.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
        }
    }

    private fun showCurrentJob() {
        Log.d(TAG, "showCurrentJob")
        mCurrentJob?.let { job ->
            if (job.description.isNullOrBlank()) {
                description.text = mParentActivity?.resources?.getString(R.string.job_detail_job_default_description)
            } else {
                description.toMarkDown(job.description ?: "")
            }
            // Builds "name - id". For a category named Plumbing and an id of 42 this gives
            // "Plumbing - 42". A null name or id is appended by StringBuilder as the text "null".
            category.text = StringBuilder().append(job.category?.name).append(" - ").append(job.id).toString()

            // A missing address clears the field, so text from an earlier job does not remain.
            job.address?.let {
                address.text = JobUtil.formatFullAddress(it)
            } ?: run {
                address.text = ""
            }

            when {
                // The customer name takes priority over the category name. A customer with no name
                // sets a null text, which the TextView shows as empty.
                job.customer != null -> title.text = job.customer?.name?.uppercase(Locale.getDefault())
                job.category != null -> title.text = job.category?.name?.uppercase(Locale.getDefault())
                else                                  -> title.text = ""
            }

            // The mask shapes the loaded picture with the logo_border drawable.
            val transformation = MaskTransformation(mParentActivity, R.drawable.logo_border)
            // Image choice goes in order: the customer's big logo, then the category's big media,
            // then the placeholder. Both load paths also fall back to the placeholder on error and
            // resize to the logo_width by logo_height dimensions.
            if (job.customer?.logo?.format?.big != null && job.customer?.logo?.format?.big!!.isNotEmpty()) {
                PicassoWrapper.getImageLoader(mParentActivity)?.load(job.customer?.logo?.format?.big)?.centerCrop()?.error(R.drawable.ic_avatar_placeholder_white)?.transform(transformation)?.resize(mParentActivity!!.resources.getDimension(R.dimen.logo_width).toInt(), mParentActivity!!.resources.getDimension(R.dimen.logo_height).toInt())?.into(company_picture)
            } else if (job.category?.media?.format?.big != null && job.category?.media?.format?.big!!.isNotEmpty()) {
                Log.d(TAG, job.category?.media.toString())

                PicassoWrapper.getImageLoader(mParentActivity)?.load(job.category?.media?.format?.big)?.centerCrop()?.transform(transformation)?.error(R.drawable.ic_avatar_placeholder_white)?.resize(mParentActivity!!.resources.getDimension(R.dimen.logo_width).toInt(), mParentActivity!!.resources.getDimension(R.dimen.logo_height).toInt())?.into(company_picture)
            } else {
                company_picture.setImageResource(R.drawable.ic_avatar_placeholder_white)
            }
            date.text = DateUtils.formatDate(activity, job.dateBegin)

            // The time range is shown only when both ends exist. Otherwise the field is cleared.
            if (job.dateBegin != null && job.dateEnd != null) {
                hour_details.text = DateUtils.formatTimePeriod(activity, job.dateBegin, job.dateEnd)
            } else {
                hour_details.text = ""
            }
        }

        // onLoadFinished calls setupUserActions again right after this returns, and both calls set
        // the same state.
        setupUserActions()
    }

    private fun initNetworkErrorView() {
        Log.d(TAG, "initNetworkErrorView")
        // OR-ing the flag adds underlining while keeping the paint's existing flags.
        network_error_retry_button.paintFlags = network_error_retry_button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Retry hides the error panel first, and refresh then shows the progress view for the new
        // request.
        network_error_retry_button.setOnClickListener {
            hideErrorNetwork()
            refresh()
        }
    }

    private fun showErrorNetwork() {
        Log.d(TAG, "showErrorNetwork")
        error_container.visibility = View.VISIBLE
        // Only the progress view is hidden on failure. Content already drawn from an earlier load
        // stays as it was.
        progress_bar_container.visibility = View.GONE
    }

    private fun hideErrorNetwork() {
        Log.d(TAG, "hideErrorNetwork")
        error_container.visibility = View.GONE
    }

    private fun showProgressView(show: Boolean) {
        Log.d(TAG, "showProgressView")
        if (show) {
            // Members are hidden while loading and shown again in onLoadFinished.
            error_container?.visibility = View.GONE
            members?.visibility = View.GONE
            progress_bar_container?.visibility = View.VISIBLE
        } else {
            progress_bar_container?.visibility = View.GONE
        }
    }

    private fun refresh() {
        Log.d(TAG, "refresh")
        showProgressView(true)
        // A null job sends a null id to the presenter, which then reports back through one of the
        // JobDetailView callbacks.
        mPresenter.getJobDetail(mCurrentJob?.id)
    }

    private fun setupUserActions() {
        Log.d(TAG, "setupUserActions")
        setupUserActionListener()
        // Message box hidden by default
        message_box_layout.visibility = View.GONE

        // On checks if tchat available to define paddingBottom
        mCurrentJob?.let {
            // The padding factor is 0 without a chat channel and 1.5 with one. For example, a 40px
            // job_detail_button_height gives 60px of bottom padding when the message box is
            // visible, and 0px when it is hidden.
            var coef = 0f
            if (!it.streamChatChannelId.isNullOrBlank()) {
                // Display windows messages for job
                message_box_layout.visibility = View.VISIBLE
                coef = 1.50f
            }
            // Change padding
            val paddingBottom = (coef * resources.getDimension(R.dimen.job_detail_button_height)).toInt()
            scroll_content.setPadding(0, 0, 0, paddingBottom)
        }
    }

    private fun setupUserActionListener() {
        Log.d(TAG, "setupUserActionListener")
        // One listener instance serves the box and all three of its controls, so a tap anywhere in
        // the message box takes the same path.
        val listener = OnClickWallListener()
        message_box_layout.setOnClickListener(listener)
        attach_button.setOnClickListener(listener)
        conversation_send.setOnClickListener(listener)
        conversation_message.setOnClickListener(listener)
        calendar_container.setOnClickListener {
            mListener?.let {
                it.onAddToCalendar(mCurrentJob)
            }
        }
    }

    /**
     * Handles a tap on the message box. It asks the chat client to watch the job's channel and
     * reacts asynchronously to the result.
     */
    private inner class OnClickWallListener : View.OnClickListener {
        override fun onClick(view: View) {
            Log.d(TAG, "OnClickWallListener - onClick")
            mCurrentJob?.let { job ->
                val streamChatChannelId = job.streamChatChannelId
                // Jobs without a channel id do nothing on tap.
                streamChatChannelId?.let { channelId ->

                    ChatClient.instance()
                        .channel("messaging", channelId)
                        .watch()
                        .enqueue { result ->
                            if (result.isSuccess) {
                                // A successful watch opens the channel screen. toLong throws
                                // NumberFormatException if the channel id is not numeric.
                                openConversation(channelId.toLong())
                            } else {
                                // Handle result.error()
                                val error = result.error()
                                // Only a network error whose streamCode equals USER_NOT_ALLOWED
                                // offers to join. Any other failure ends here without feedback.
                                if (error is ChatNetworkError && error.streamCode == USER_NOT_ALLOWED) {
                                    // If the fragment is no longer attached when the callback
                                    // arrives, context is null and no dialog is shown.
                                    context?.let { ctx ->
                                        AlertDialog.Builder(ctx).setTitle(mParentActivity!!.resources?.getString(R.string.job_detail_alert_applozic_title))
                                            .setMessage(mParentActivity!!.resources?.getString(R.string.job_detail_alert_applozic_message))
                                            .setPositiveButton(android.R.string.yes) { _, _ ->
                                                mProgressDialog = ProgressDialog.show(mParentActivity!!, mParentActivity!!.resources?.getString(R.string.job_detail_alert_applozic_title), mParentActivity!!.resources?.getString(R.string.job_detail_progress_applozic_load_discussion_message), true)
                                                // The presenter answers through
                                                // openConversation(Job) on success or
                                                // joinConversationFailed on failure, and both close
                                                // the progress dialog.
                                                mPresenter.joinJobConversation(mCurrentJob?.id)
                                            }.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                                dialog.dismiss()
                                            }.show()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Does nothing when no dialog was created or when it is already hidden.
     */
    private fun dismissProgressDialog() {
        Log.d(TAG, "dismissProgressDialog")
        mProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Called after each successful refresh. It redraws the job, shows and fills the members
     * section, resets the user actions, and then clears both the progress and error views.
     */
    private fun onLoadFinished() {
        Log.d(TAG, "onLoadFinished")
        showCurrentJob()
        members.visibility = View.VISIBLE
        mCurrentJob?.let { job ->
            mMembersContainer?.displayMembers(job)
        }
        setupUserActions()
        showProgressView(false)
        hideErrorNetwork()
    }

    private fun openConversation(streamChatChannelId: Long) {
        Log.d(TAG, "openConversation")
        // requireContext throws if the fragment has been detached by the time this runs.
        startActivity(ChannelActivity.newIntent(requireContext(), streamChatChannelId))
    }

    /**
     * If the child fragment with id map is missing or is not a SupportMapFragment, getMapAsync is
     * never called and the map section stays as laid out.
     */
    private fun initMaps() {
        Log.d(TAG, "initMaps")
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }

    private fun displayMap() {
        Log.d(TAG, "displayMap")
        // Runs only from onMapReady, so it uses the job held at that moment. Later refreshes do
        // not redraw the map.
        mMap?.let { map ->
            map_container.visibility = View.GONE
            mCurrentJob?.address?.geoPoint?.let {
                // A missing coordinate defaults to 0.0. A point with a null latitude and a
                // longitude of 2.35 is placed at (0.0, 2.35).
                val latLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAPS_ZOOM_LEVEL))
                map.addMarker(MarkerOptions().position(latLng))
                // The container is hidden first and shown again only when a geo point exists, so
                // jobs without one show no map.
                map_container.visibility = View.VISIBLE
            }
            // Map taps are forwarded even when no marker was placed, and the listener receives the
            // job held at tap time.
            map.setOnMapClickListener {
                mListener?.onMapSelected(mCurrentJob)
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady")
        mMap = map
        displayMap()
    }

    /**
     * Presenter callback after a successful join. It stores the returned job, closes the dialog
     * and opens its channel if the job has one.
     */
    override fun openConversation(job: Job) {
        Log.d(TAG, "openConversation")
        mCurrentJob = job
        dismissProgressDialog()
        mCurrentJob?.streamChatChannelId?.let { openConversation(it.toLong()) }
    }

    override fun joinConversationFailed() {
        Log.d(TAG, "joinConversationFailed")
        // Shows a long toast and closes the join progress dialog. The current job and views are
        // left unchanged.
        Toast.makeText(mParentActivity!!, mParentActivity?.resources?.getString(R.string.job_detail_toast_conversation_failed), Toast.LENGTH_LONG).show()
        dismissProgressDialog()
    }

    /**
     * Replaces the held job with the presenter's copy before redrawing, so every later action uses
     * the refreshed data.
     */
    override fun jobDetailRefreshed(job: Job) {
        Log.d(TAG, "jobDetailRefreshed")
        mCurrentJob = job
        onLoadFinished()
    }

    override fun refreshJobDetailFailed() {
        Log.d(TAG, "refreshJobDetailFailed")
        showErrorNetwork()
    }

    companion object {
        val TAG = "JobDetailFragment"
        private val ARG_JOB = "job"
        /**
         * The zoom level passed to newLatLngZoom when the camera is centered on the job.
         */
        private val MAPS_ZOOM_LEVEL = 15f
        /**
         * Compared with ChatNetworkError.streamCode to decide whether to offer joining the
         * conversation.
         */
        private const val USER_NOT_ALLOWED = 17

        /**
         * Stores the job, which may be null, under ARG_JOB, where parseArgs reads it back during
         * init.
         */
        fun newInstance(job: Job?): JobDetailFragment {
            val fragment = JobDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_JOB, job)
            fragment.arguments = args
            return fragment
        }
    }
}
