/*
 * Renders a job's members into four sections of a layout (leaders, going, waiting and observers)
 * and wires each row to a popup of call, SMS, staff or cancel actions. displayMembers sorts the
 * job's students by status and leader flag, fills each LinearLayout from an adapter, and attaches
 * a click handler per row based on the row type and the current user's rights. Staff and cancel
 * actions show a progress dialog and hand off to a MembersPresenter. The presenter reports back
 * through requestSuccess, cancelFailed or staffFailed, each of which dismisses that dialog.
 * onStart must run before any row action or onDestroy, because the presenter is created there.
 */
package io.ralsavio.customer.ui.jobdetail.view

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.realm.Realm
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.EmbedUser
import io.ralsavio.common.data.network.retrofit.model.EmbedUserJob
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.data.utils.EmbedUserUtil
import io.ralsavio.common.helper.PhoneCallMessageHelper
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.jobdetail.adapter.MembersAdapter
import io.ralsavio.customer.ui.jobdetail.adapter.ObserverAdapter
import io.ralsavio.customer.ui.jobdetail.presenter.MembersPresenter
import kotlinx.android.extensions.LayoutContainer

class MembersContainer(
        private val mActivity: Activity,
        private val mCurrentUser: User?,
        override val containerView: View

) : LayoutContainer, MembersView {

    companion object {
        private val TAG = "MembersContainer"
    }

    /**
     * Created in onStart, so any click that reaches cancelStudent or staffStudent, or an onDestroy
     * call, before onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: MembersPresenter<MembersView>
    /**
     * Holds only the most recently shown dialog. A second staff or cancel started before the first
     * returns overwrites this reference, and only the newer dialog can then be dismissed.
     */
    private var mProgressDialog: ProgressDialog? = null

    fun onStart() {
        Log.d(TAG, "onStart")
        // A fresh presenter is built on every onStart, so an onStart/onDestroy/onStart cycle
        // attaches a new instance rather than reusing the old one.
        mPresenter = MembersPresenter()
        mPresenter.attachView(this)
    }

    fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // Detaches before dismissing, so presenter callbacks arriving after this point no longer
        // reach this view to close the dialog; dismissProgressDialog closes it here instead.
        mPresenter.detachView()
        dismissProgressDialog()
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * Class methods
     * ---------------------------------------------------------------------------------------------
     */


    fun displayMembers(job: Job) {
        Log.d(TAG, "displayMembers")

        // All four lists are emptied first so that calling this again, as requestSuccess does
        // after each staff or cancel, rebuilds rows instead of appending duplicates.
        containerView.findViewById<LinearLayout>(R.id.waiting_list).removeAllViews()
        containerView.findViewById<LinearLayout>(R.id.going_list).removeAllViews()
        containerView.findViewById<LinearLayout>(R.id.referer_list).removeAllViews()
        containerView.findViewById<LinearLayout>(R.id.observer_list).removeAllViews()

        var refererList = ArrayList<EmbedUserJob>()
        var waitingList = ArrayList<EmbedUserJob>()
        var goingList = ArrayList<EmbedUserJob>()

        // A null students list leaves all three lists empty. Canceled students are dropped, and so
        // is any status other than "staffed" or "backup", since the when has no else branch.
        job.students?.forEach { student ->
            if (student.status != "canceled") {
                when (student.status) {
                    "staffed" -> {
                        // <!-- REFERER LIST -->
                        if (student.leader == true) {
                            // Only an explicit leader == true counts as a leader; a staffed
                            // student whose leader is null or false goes to the going list.
                            refererList.add(student)
                        }
                        // <!-- END REFERER LIST -->
                        // <!-- GOING LIST -->
                        else {
                            goingList.add(student)
                        }
                        // <!-- END GOING LIST -->
                    }
                    "backup" -> {
                        // <!-- WAITING LIST -->
                        waitingList.add(student)
                        // <!-- END WAITING LIST -->
                    }
                }
            }
        }

        // Set LEADER LIST
        val referer_count = job.countRefererAsked
        // The leader section is shown when there is at least one staffed leader or the job asks
        // for leaders, even if none are staffed yet.
        if (!refererList.isEmpty() or (referer_count > 0)) {
            containerView.findViewById<RelativeLayout>(R.id.referer_list_container).visibility = View.VISIBLE
            // The adapter is given the larger of staffed leaders and requested leaders. For
            // example, one staffed leader with countRefererAsked 2 gives max 2.
            val max = refererList.size.coerceAtLeast(referer_count)
            val adapter = MembersAdapter(mActivity, refererList, max)
            for (i in 0 until adapter.count) {
                val view = adapter.getView(i, null, containerView.findViewById<LinearLayout>(R.id.referer_list))
                containerView.findViewById<LinearLayout>(R.id.referer_list).addView(view)

                // Leader rows always go through the staffed-member handler. A null item from the
                // adapter gets no listener there, unlike the going list, which uses the empty-slot
                // handler.
                setupEmbedUserJobListener(view, job, adapter.getItem(i))
            }
            // The separator above the going title is visible only when the leader section is, and
            // hidden in the else branch.
            containerView.findViewById<View>(R.id.going_list_title_separator).visibility = View.VISIBLE
        } else {
            containerView.findViewById<RelativeLayout>(R.id.referer_list_container).visibility = View.GONE
            containerView.findViewById<View>(R.id.going_list_title_separator).visibility = View.GONE
        }

        // Set GOING LIST
        var go_count = job.countStudentAsked - refererList.size.coerceAtLeast(referer_count)
        // go_count is the number of seats left for non-leaders after leader seats are taken. For
        // example, countStudentAsked 5 with leader max 2 gives 3.
        val adapter = MembersAdapter(mActivity, goingList, go_count)
        if (goingList.isEmpty()) {
            val string = mActivity.resources.getQuantityString(R.plurals.student_members_going_empty_title, go_count)
            // The title reads "staffed / asked" with the plural chosen by go_count. With no going
            // students and go_count 3, it becomes "0 / " followed by the empty-title plural
            // formatted with 3.
            containerView.findViewById<TextView>(R.id.going_list_title).text = "0 / " + java.lang.String.format(string, go_count)
        } else {
            val string = mActivity.resources.getQuantityString(R.plurals.student_members_going_list_title, go_count)
            // With 2 going students and go_count 3, it becomes "2 / " followed by the list-title
            // plural formatted with 3.
            containerView.findViewById<TextView>(R.id.going_list_title).text = goingList.size.toString() + " / " + java.lang.String.format(string, go_count)
        }

        for (i in 0 until adapter.count) {
            val view = adapter.getView(i, null, containerView.findViewById<LinearLayout>(R.id.going_list))
            containerView.findViewById<LinearLayout>(R.id.going_list).addView(view)

            val embedUserJob = adapter.getItem(i)

            // A null item marks a row with no student behind it. It gets the admin link to staff
            // the job, while filled rows get the member action popup.
            if (embedUserJob != null) {
                setupEmbedUserJobListener(view, job, embedUserJob)
            } else {
                setupEmptyUserJobListener(view, job)
            }
        }


        // Set WAITING LIST
        if (!waitingList.isEmpty() && (mCurrentUser?.admin == true || mCurrentUser?.manage_jobs == true)) {
            // The count passed equals the list size, so the waiting section never pads with empty
            // rows the way the leader and going sections may.
            val waitAdapter = MembersAdapter(mActivity, waitingList, waitingList.size)
            containerView.findViewById<RelativeLayout>(R.id.waiting_list_container).visibility = View.VISIBLE
            for (i in 0 until waitAdapter.count) {
                val view = waitAdapter.getView(i, null, containerView.findViewById<LinearLayout>(R.id.waiting_list))
                containerView.findViewById<LinearLayout>(R.id.waiting_list).addView(view)

                setupEmbedUserJobListener(view, job, waitAdapter.getItem(i))
            }
            // The title plural and number both come from the adapter's count.
            val string = mActivity.resources.getQuantityString(R.plurals.student_members_waiting_list_title, waitAdapter.count)
            containerView.findViewById<TextView>(R.id.waiting_list_title).text = String.format(string, waitAdapter.count)

        } else {
            containerView.findViewById<RelativeLayout>(R.id.waiting_list_container).visibility = View.GONE
        }


        // OBSERVER LIST

        val observers = ArrayList<EmbedUser>()

        // Observers are added in a fixed order: the referer, then the brand ambassador, then the
        // owner. Each is tagged with a type string that the loop below matches to choose its click
        // handler.
        if (job.referer != null) {
            val status = mActivity.resources.getString(R.string.job_detail_members_status_student_pop)
            val referer = EmbedUserUtil.setStatus(status, job.referer!!)
            observers.add(EmbedUserUtil.setType("student_pop", referer))
        }
        if (job.brandAmbassador != null) {
            val status = mActivity.resources.getString(R.string.job_detail_members_status_brand_ambassador)
            val ba = EmbedUserUtil.setStatus(status, job.brandAmbassador!!)
            observers.add(EmbedUserUtil.setType("ba", ba))
        }
        if (job.owner != null) {
            val status = mActivity.resources.getString(R.string.job_detail_members_status_client)
            val owner = EmbedUserUtil.setStatus(status, job.owner!!)
            observers.add(EmbedUserUtil.setType("customer", owner))
        }

        // With no referer, brand ambassador or owner, the count is zero and the else branch hides
        // the observer container.
        var adapterObserver = ObserverAdapter(mActivity, observers)
        if (adapterObserver.count > 0) {
            containerView.findViewById<LinearLayout>(R.id.observer_list).visibility = View.VISIBLE
            for (i in 0 until adapterObserver.count) {
                val view = adapterObserver.getView(i, null, containerView.findViewById<LinearLayout>(R.id.waiting_list))
                containerView.findViewById<LinearLayout>(R.id.observer_list).addView(view)

                // The type set in the block above selects the popup. A type outside the three tags
                // gets no listener.
                val embedUser = adapterObserver.getItem(i) as EmbedUser
                when (embedUser.type) {
                    "student_pop" -> {
                        setupRalsaVioListener(view, embedUser)
                    }
                    "ba" -> {
                        setupBaListener(view, embedUser)
                    }
                    "customer" -> {
                        setupCustomerListener(view, embedUser)
                    }
                }
            }
        } else {
            containerView.findViewById<RelativeLayout>(R.id.observer_list_container).visibility = View.GONE
        }
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * Private methods
     * ---------------------------------------------------------------------------------------------
     */

    private fun setupEmptyUserJobListener(view: View?, job: Job) {
        Log.d(TAG, "setupEmptyUserJobListener")
        // Only admins get a handler on an empty slot. For everyone else the row stays inert.
        if (mCurrentUser?.admin == true) {
            if (view != null) {
                view.setOnClickListener {
                    try {
                        // The job id is formatted with %d into the admin staff page address, and
                        // the page is opened with an ACTION_VIEW intent.
                        val url = String.format("https://admin.jobapp.example/admin/app/job/%d/staff", job.id)
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        mActivity.startActivity(i)

                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "setupEmptyUserJobListener - exception", e)
                        Toast.makeText(mActivity, mActivity.resources.getString(R.string.job_detail_members_no_application), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Observer rows react to clicks only when the person has a non-blank phone. Otherwise no
     * listener is set, since every menu action needs the number.
     */
    private fun setupCustomerListener(view: View?, embedUser: EmbedUser) {
        Log.d(TAG, "setupCustomerListener")
        if (!embedUser.phone.isNullOrBlank()) {
            if (view != null) {
                view.setOnClickListener {
                    // The menu is built on each click and anchored to the tapped row. The customer
                    // menu offers only a call action.
                    val popup = PopupMenu(mActivity, view)
                    popup.menuInflater
                            .inflate(R.menu.menu_embed_customer_actions, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.call -> callObserver(embedUser)
                        }
                        // Returning true marks every menu click as handled, including item ids
                        // this when does not match.
                        true
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * Same pattern as the customer handler, but the menu also offers SMS to the same phone.
     */
    private fun setupBaListener(view: View?, embedUser: EmbedUser) {
        Log.d(TAG, "setupBaListener")
        if (!embedUser.phone.isNullOrBlank()) {
            if (view != null) {
                view.setOnClickListener {
                    val popup = PopupMenu(mActivity, view)
                    popup.menuInflater
                            .inflate(R.menu.menu_embed_ba_actions, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.call -> callObserver(embedUser)
                            R.id.send -> sendMessgeToStudent(embedUser.phone)
                        }
                        true
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * Used for observers tagged "student_pop". It mirrors the brand ambassador handler except for
     * the menu resource.
     */
    private fun setupRalsaVioListener(view: View?, embedUser: EmbedUser) {
        Log.d(TAG, "setupRalsaVioListener")
        if (!embedUser.phone.isNullOrBlank()) {
            if (view != null) {
                view.setOnClickListener {
                    val popup = PopupMenu(mActivity, view)
                    popup.menuInflater
                            .inflate(R.menu.menu_embed_student_pop_actions, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.call -> callObserver(embedUser)
                            R.id.send -> sendMessgeToStudent(embedUser.phone)
                        }
                        true
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * A row gets a listener only when its item is non-null and has a positive userId. A null
     * userId falls back to 0 and so gets none.
     */
    private fun setupEmbedUserJobListener(view: View?, job: Job, embedUserJob: EmbedUserJob?) {
        Log.d(TAG, "setupEmbedUserJobListener")
        val admin = mCurrentUser?.admin
        if (embedUserJob != null) {
            val userId = embedUserJob.userId ?: 0L
            if (userId > 0) {
                if (admin == true) {
                    if (view != null) {
                        view.setOnClickListener {
                            val popup = PopupMenu(mActivity, view)
                            // Admins get different menus for staffed and backup members, so
                            // waiting-list rows can offer staffing while staffed rows can offer
                            // cancelling. Both share one click dispatcher.
                            if (embedUserJob.status == "staffed") {
                                popup.menuInflater
                                        .inflate(R.menu.menu_admin_user_job_staffed, popup.menu)
                            } else {
                                popup.menuInflater
                                        .inflate(R.menu.menu_admin_user_job_backup, popup.menu)
                            }
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.call -> callStudent(embedUserJob)
                                    // job.id and userId are passed as they are. The confirmation
                                    // dialog in cancelStudent runs before the presenter is called.
                                    R.id.cancel -> cancelStudent(job.id, userId)
                                    R.id.send -> sendMessgeToStudent(embedUserJob.phone)
                                    R.id.staff -> staffStudent(job.id, userId)
                                }
                                true
                            }
                            popup.show()
                        }
                    }
                } else {
                    // Non-admins only get contact actions, with no staffing changes.
                    if (view != null) {
                        view.setOnClickListener {
                            val popup = PopupMenu(mActivity, view)
                            popup.menuInflater
                                    .inflate(R.menu.menu_student_user_job_call, popup.menu)
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.call -> callStudent(embedUserJob)
                                    R.id.send -> sendMessgeToStudent(embedUserJob.phone)
                                }
                                true
                            }
                            popup.show()
                        }
                    }
                }
            }
        }
    }

    private fun callStudent(embedUserJob: EmbedUserJob) {
        Log.d(TAG, "callStudent")
        // The phone is passed through unchecked. For member rows nothing here tests it for null or
        // blank, unlike the observer handlers.
        PhoneCallMessageHelper.callThisPhoneNumber(mActivity, embedUserJob.phone)
    }

    private fun callObserver(embedUser: EmbedUser) {
        Log.d(TAG, "callObserver")
        PhoneCallMessageHelper.callThisPhoneNumber(mActivity, embedUser.phone)
    }

    private fun sendMessgeToStudent(phone: String?) {
        Log.d(TAG, "sendMessgeToStudent")
        // Shared by member and observer rows; the recipient is whatever phone the caller passes.
        PhoneCallMessageHelper.sendSMS(mActivity, phone)
    }

    private fun cancelStudent(jobId: Long?, studentId: Long?) {
        Log.d(TAG, "cancelStudent")
        // Cancelling asks for confirmation first. Only the positive button shows the progress
        // dialog and calls the presenter, while the negative button just closes the dialog.
        AlertDialog.Builder(mActivity)
                .setTitle(mActivity.resources.getString(R.string.job_detail_dialog_cancel_title))
                .setMessage(mActivity.resources.getString(R.string.job_detail_dialog_cancel_message))
                .setPositiveButton(android.R.string.yes) { _ , _ ->
                    mProgressDialog = ProgressDialog.show(mActivity, mActivity.resources.getString(R.string.job_detail_progress_wait_title),
                            mActivity.resources.getString(R.string.job_detail_progress_cancel_message), true)
                    mPresenter.cancelStudent(jobId, studentId)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    private fun staffStudent(jobId: Long?, studentId: Long?) {
        Log.d(TAG, "staffStudent")
        // Unlike cancel, staffing runs at once with no confirmation step. The progress dialog is
        // shown before the presenter call so it is already up when the result arrives.
        mProgressDialog = ProgressDialog.show(mActivity, mActivity.resources.getString(R.string.job_detail_progress_wait_title),
                mActivity.resources.getString(R.string.job_detail_progress_staff_message), true)
        mPresenter.staffUserOnJob(jobId, studentId)
    }

    private fun dismissProgressDialog() {
        Log.d(TAG, "dismissProgressDialog")
        // The isShowing check makes this a no-op when no dialog was ever created or it was already
        // dismissed, so onDestroy and the result callbacks can all call it.
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * MembersView implementation
     * ---------------------------------------------------------------------------------------------
     */

    override fun requestSuccess(job: Job) {
        Log.d(TAG, "requestSuccess")
        // The whole members layout is rebuilt from the updated job before the progress dialog is
        // closed.
        displayMembers(job)
        dismissProgressDialog()
    }

    override fun cancelFailed() {
        Log.d(TAG, "cancelFailed")
        // The dialog is closed before the toast so the failure message is not shown behind the
        // spinner.
        dismissProgressDialog()
        Toast.makeText(mActivity, mActivity.resources
                .getString(R.string.job_detail_toast_cancel_failed), Toast.LENGTH_LONG).show()
    }

    override fun staffFailed() {
        Log.d(TAG, "staffFailed")
        dismissProgressDialog()
        Toast.makeText(mActivity, mActivity.resources
                .getString(R.string.job_detail_toast_staffed_failed), Toast.LENGTH_LONG).show()
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * BaseView implementation
     * ---------------------------------------------------------------------------------------------
     */

    override val realm: Realm? get() {
        // This view provides no Realm instance; callers get null.
        return null
    }

    /**
     * This and the following BaseView overrides are empty, so any presenter calls to them have no
     * effect on this container.
     */
    override fun addArrowBackInActionBar() {

    }

    override fun addTitleInActionBar(title: String) {

    }

    override fun changeColorOfActionBar(colorId: Int) {

    }

    override fun changeColorOfNavBar(colorId: Int) {

    }

    override fun changeFragment(fragment: Fragment, frameId: Int, tag: String?, shouldAddToBackStack: Boolean) {

    }

    override fun hideActionBar() {

    }

    override fun hideProgressView() {

    }

    override fun removeActionBarShadow() {

    }

    override fun showActionBar() {

    }

    /**
     * The progress view is a no-op here. Progress for staff and cancel is shown through
     * mProgressDialog instead.
     */
    override fun showProgressView() {

    }

}
