/*
 * Shows the detail of one job. The job arrives as a parcelable extra in the starting intent and is
 * read before anything else. It is then handed to a detail fragment, which is added to the
 * container only on a fresh start, because on recreation the fragment manager restores it. The
 * fragment calls back here to open a map screen at the job's geo point or to send a calendar
 * insert intent to whichever app handles it. Use newIntent to build the launch intent so that its
 * extra key matches the one parseExtras reads.
 */
package io.ralsavio.customer.ui.jobdetail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.data.utils.JobUtil.formatFullAddress
import io.ralsavio.common.utils.Log.d
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.map.view.JobMapActivity

/**
 * Detail of a particular job
 */
class JobActivity : BaseActivity(), JobDetailFragment.OnFragmentInteractionListener, JobView {

    /**
     * Stays null if the intent or its extras lack the job, and the fragment then receives null.
     */
    private var mJob: Job? = null
    override val mLayoutResource = R.layout.activity_job

    override fun init(state: Bundle?) {
        d(TAG, "init")
        parseExtras()

        if (null == state) {
            changeFragment(JobDetailFragment.newInstance(mJob), R.id.container, JobDetailFragment.TAG, false)
        }
    }

    private fun parseExtras() {
        d(TAG, "parseExtras")
        val intent = intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras) {
                // Reads with the same key that newIntent writes, so the two must stay in step.
                mJob = extras.getParcelable(INTENT_EXTRA_JOB)
            }
        }
    }

    // Fragment's interface

    override fun onMapSelected(currentJob: Job?) {
        d(TAG, "onMapSelected")
        // A missing job, address or geo point ends the call without any message, and a null
        // latitude or longitude is sent as 0.0.
        if(null != currentJob) {
            val address = currentJob.address
            if(null != address) {
                val gp = address.geoPoint
                if(null != gp) {
                    startActivity(JobMapActivity.newIntent(this, gp.latitude ?: 0.0, gp.longitude ?: 0.0, formatFullAddress(currentJob.address)))
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
        }
    }

    override fun onAddToCalendar(currentJob: Job?) {
        d(TAG, "onAddToCalendar")
        // Title prefers the customer name, then the category name, and is left without either.
        val name: String?  = if(null != currentJob && null != currentJob.customer && null != currentJob.customer!!.name) {
            currentJob.customer!!.name
        } else {
            if(null != currentJob) {
                currentJob.category?.name
            } else {
                null
            }
        }

        // With a name N the title becomes "Student Pop - N", and with no name it is just "Student
        // Pop". A missing address, description, begin or end time is put as a null extra.
        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, "Student Pop" + (name?.let { " - $it" } ?: ""))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, if (null != currentJob?.address) formatFullAddress(currentJob!!.address) else null)
                .putExtra(CalendarContract.Events.DESCRIPTION, currentJob?.description)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, currentJob?.dateBegin?.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, currentJob?.dateEnd?.time)
        startActivity(intent)
    }

    companion object {

        private val TAG = "JobActivity"

        /**
         * Shared by newIntent and parseExtras.
         */
        private val INTENT_EXTRA_JOB = "job"

        /**
         * Builds the intent that starts the JobActivity.
         *
         * @param context Context of the application.
         * @param job       Job selected by the user.
         * @return Return Intent.
         */
        fun newIntent(context: Context, job: Job): Intent {
            d(TAG, "newIntent")
            return Intent(context, JobActivity::class.java)
                    .putExtra(INTENT_EXTRA_JOB, job)
        }
    }
}
