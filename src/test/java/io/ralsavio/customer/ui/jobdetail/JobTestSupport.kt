package io.ralsavio.customer.ui.jobdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.jobdetail.view.JobActivity
import io.ralsavio.customer.ui.jobdetail.view.JobDetailFragment

/**
 * Takes a job from the job list as MyProfileMainFragment gets it (log in first with AppTestSupport.logIn),
 * opens it with the intent the list builds, and reads the detail's views.
 */
object JobTestSupport {

    fun jobFromList(type: String, id: Long): Job =
        RalsaVioSession.synchronizeInteractor.getJobsWithoutCacheInformation(type, 30).blockingGet().job.first { it.id == id }

    /** Opens the job and waits until its detail is loaded (the members are shown). */
    fun openJob(job: Job): JobActivity {
        val intent = JobActivity.newIntent(ApplicationProvider.getApplicationContext(), job)
        val activity = launch(JobActivity::class.java, intent)
        waitFor("the job detail") { detailView(activity)?.findViewById<View>(R.id.members)?.visibility == View.VISIBLE }
        return activity
    }

    fun detailView(activity: JobActivity): View? =
        activity.supportFragmentManager.findFragmentByTag(JobDetailFragment.TAG)?.view

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The names shown by the rows of one of the member lists. */
    fun names(view: View, listId: Int): List<String> {
        val list = view.findViewById<ViewGroup>(listId)
        return (0 until list.childCount).map { text(list.getChildAt(it), R.id.embed_user_name) }
    }

    fun row(view: View, listId: Int, position: Int): View = view.findViewById<ViewGroup>(listId).getChildAt(position)
}
