/*
 * Serves jobs from a list held by reference and gives BaseJobListAdapter the job and id for each
 * position.
 */
package io.ralsavio.customer.ui.profile.main.adapter

import android.app.Activity

import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.utils.Log

class JobListAdapter : BaseJobListAdapter {

    private var mJobs: MutableList<Job>? = null

    constructor(activity: Activity, mJobs: MutableList<Job>?) : super(activity) {
        this.mJobs = mJobs
    }

    /**
     * Only swaps the reference. notifyDataSetChanged is not called here.
     */
    fun updateList(jobs: MutableList<Job>?) {
        Log.d(TAG, "updateList")
        mJobs = jobs
    }

    fun clear() {
        Log.d(TAG, "clear")
        // Empties the list object in place, so the caller's list is emptied too.
        mJobs?.clear()
    }

    override fun getCount(): Int {
        return mJobs?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        Log.d(TAG, "getItem - position: $position")

        var item: Job? = null
        // A null list, a negative position or a position at or past count gives null.
        if (mJobs != null && position < count && position >= 0) item = mJobs?.get(position)
        return item
    }

    override fun getItemId(position: Int): Long {
        Log.d(TAG, "getItemId - position: $position")

        // Uses the Job's id. The cast needs a position inside the list.
        val item: Job = getItem(position) as Job
        return item.id
    }

    override fun getJob(position: Int): Job? {
        Log.d(TAG, "getJob - position: $position")
        return getItem(position) as Job?
    }

    companion object {
        val TAG = "JobListAdapter"
    }
}
