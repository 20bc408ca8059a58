/*
 * Tests the job detail screen against the test server. It checks the shown fields and members, the
 * calendar intent, staffing and cancelling from a member's popup menu, the limits for a user
 * without admin rights, the owner's menu, and a stop and restart of the screen. Each test logs in,
 * takes job 1001 from the "now" list and opens it. Popup menu items are chosen by calling the
 * menu's click listener directly. A status change is checked both on screen and in the server's
 * stored job through memberStatus.
 */
package io.ralsavio.customer.ui.jobdetail

import android.app.AlertDialog
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.detailView
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.jobFromList
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.names
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.openJob
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.row
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.text
import io.ralsavio.customer.ui.jobdetail.view.JobActivity
import io.ralsavio.customer.ui.jobdetail.view.JobDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(AndroidJUnit4::class)
class JobDetailTest : OwnServerTest() {


    @Test
    fun detailShowsTheJobItsMembersAndItsExtraInfos() {
        logIn("admin@lumiere.test", "admin-pass")
        val job = jobFromList("now", 1001)
        val activity = openJob(job)
        val view = detailView(activity)!!

        assertEquals("MAISON LUMIERE", text(view, R.id.title))
        assertEquals("Promotion - 1001", text(view, R.id.category))
        assertEquals("12 Rue de la Paix, 75002, Paris", text(view, R.id.address))
        // The description is markdown: its text is shown without the markup
        assertEquals(true, text(view, R.id.description).startsWith("Spring launch at the flagship store."))
        // The expected dates are formatted with the app's own DateUtils and the activity's
        // context, so the check follows whatever locale and time zone the run uses.
        assertEquals(DateUtils.formatDate(activity, job.dateBegin), text(view, R.id.date))
        assertEquals(DateUtils.formatTimePeriod(activity, job.dateBegin, job.dateEnd), text(view, R.id.hour_details))

        assertEquals(listOf("Emma L."), names(view, R.id.referer_list))
        // Four students asked, one of them a referer: three going places, one still open
        assertEquals(listOf("Hugo B.", "Lea M.", ""), names(view, R.id.going_list))
        // The title shows the filled places over the plural text for the three going places; the
        // plural is given quantity 3 and format argument 3.
        assertEquals("2 / " + activity.resources.getQuantityString(R.plurals.student_members_going_list_title, 3, 3),
                text(view, R.id.going_list_title))
        assertEquals(listOf("Nathan G."), names(view, R.id.waiting_list))
        assertEquals(listOf("Paul D.", "Sarah B.", "Alice M."), names(view, R.id.observer_list))

        val infos = view.findViewById<RecyclerView>(R.id.fragment_job_detail_additional_job_infos_list)
        assertEquals(View.VISIBLE, infos.visibility)
        // The first info's title comes from a string resource, and the second comes from the job's
        // data on the server.
        assertEquals(listOf(activity.getString(R.string.item_brief_requirements), "Briefing"),
                (0 until infos.childCount).map { text(infos.getChildAt(it), R.id.item_info_mission_title) })
    }

    @Test
    fun addToCalendarSendsTheJobAndItsTimes() {
        logIn("admin@lumiere.test", "admin-pass")
        val job = jobFromList("now", 1001)
        val activity = openJob(job)

        detailView(activity)!!.findViewById<View>(R.id.calendar_container).performClick()

        // The calendar intent is only recorded by Robolectric, not resolved, so its action, URI
        // and extras can be read directly.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        // The begin and end extras are epoch milliseconds and must equal the job's own dates
        // exactly.
        assertEquals(job.dateBegin!!.time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(job.dateEnd!!.time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        // Only the ending of the title is checked.
        assertEquals(true, intent.getStringExtra(CalendarContract.Events.TITLE)!!.endsWith(" - Maison Lumiere"))
        assertEquals("12 Rue de la Paix, 75002, Paris", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    @Test
    fun adminStaffsAWaitingMemberAndCancelsAStaffedOneAfterConfirming() {
        logIn("admin@lumiere.test", "admin-pass")
        val activity = openJob(jobFromList("now", 1001))
        val view = detailView(activity)!!

        // Nathan, on the waiting list, is staffed
        row(view, R.id.waiting_list, 0).performClick()
        // This stands in for a tap on the staff item of the popup that the row click opened.
        chooseInLatestPopupMenu(R.id.staff)
        // The staffed member is appended after the two members already going, and fills the place
        // that was open.
        waitFor("Nathan staffed") { names(view, R.id.going_list) == listOf("Hugo B.", "Lea M.", "Nathan G.") }
        // Once its only member is staffed, the waiting list container is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.waiting_list_container).visibility)
        // memberStatus reads the server's copy of the job, which shows that the staffing reached
        // the server and not just the screen.
        assertEquals("staffed", memberStatus(1001, 24))

        // Hugo is canceled, once the admin has confirmed
        row(view, R.id.going_list, 0).performClick()
        chooseInLatestPopupMenu(R.id.cancel)
        // Choosing cancel opens a confirmation dialog first, which the test keeps so it can
        // confirm later.
        val confirmation = ShadowAlertDialog.getLatestAlertDialog()
        // Before the confirmation the server still has the member as staffed, so nothing is sent
        // until the admin confirms.
        assertEquals("staffed", memberStatus(1001, 22))
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the cancellation the remaining members move up, and the third going place becomes
        // an open slot again.
        waitFor("Hugo canceled") { names(view, R.id.going_list) == listOf("Lea M.", "Nathan G.", "") }
        assertEquals("canceled", memberStatus(1001, 22))
    }

    @Test
    fun memberWithoutAdminRightsHasNoAdminMenuNorWaitingList() {
        // A regular user account, without the admin rights of the other tests.
        logIn("user@lumiere.test", "user-pass")
        val activity = openJob(jobFromList("now", 1001))
        val view = detailView(activity)!!

        assertEquals(View.GONE, view.findViewById<View>(R.id.waiting_list_container).visibility)
        row(view, R.id.going_list, 0).performClick()
        // The row click still opens a popup, but it offers only the non-admin actions.
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertNotNull(menu.findItem(R.id.call))
        assertNull(menu.findItem(R.id.staff))
        assertNull(menu.findItem(R.id.cancel))
        // Nor does he see the members' confirmation status
        assertEquals(View.GONE, row(view, R.id.going_list, 0).findViewById<TextView>(R.id.embed_user_status).visibility)
    }

    @Test
    fun theOwnerIsOfferedOnlyACallAsTheCustomer() {
        logIn("admin@lumiere.test", "admin-pass")
        val view = detailView(openJob(jobFromList("now", 1001)))!!

        // The third observer row is the job's owner.
        row(view, R.id.observer_list, 2).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The owner's menu holds exactly one item, the call item.
        assertEquals(listOf(R.id.call), (0 until menu.size()).map { menu.getItem(it).itemId })
    }

    @Test
    fun aDetailStoppedAndStartedAgainLeavesNoMembersContainerBehindAndStillStaffs() {
        logIn("admin@lumiere.test", "admin-pass")
        // The activity is built through a controller instead of openJob, so the test can drive its
        // lifecycle afterwards.
        val controller = Robolectric.buildActivity(JobActivity::class.java,
                JobActivity.newIntent(ApplicationProvider.getApplicationContext(), jobFromList("now", 1001))).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(JobDetailFragment.TAG)!!
        val view = fragment.requireView()
        waitFor("the job detail") { view.findViewById<View>(R.id.members).visibility == View.VISIBLE }
        // The private field is read by reflection so it can be compared with the container in use
        // after the restart.
        val first = field(fragment, "mMembersContainer")!!

        // A full pause, stop, restart, start and resume cycle, as when the user leaves the screen
        // and comes back.
        controller.pause().stop().restart().start().resume()
        waitFor("the job detail again") { view.findViewById<View>(R.id.members).visibility == View.VISIBLE }
        // The members container of the first start is still the one in use, or its presenter is let go
        val now = field(fragment, "mMembersContainer")
        assertTrue(first === now || !(field(first, "mPresenter") as BasePresenter<*>).isViewAttached())

        // Staffing must still work after the restart, through whichever container is live.
        row(view, R.id.waiting_list, 0).performClick()
        chooseInLatestPopupMenu(R.id.staff)
        waitFor("Nathan staffed") { names(view, R.id.going_list) == listOf("Hugo B.", "Lea M.", "Nathan G.") }
    }

    /**
     * getDeclaredField looks only at fields declared on the object's own class, not inherited
     * ones, and throws if the name is missing.
     */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Calls the listener the app set on the latest popup with the chosen item, as a tap on that
     * item would.
     */
    private fun chooseInLatestPopupMenu(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /**
     * Scans the server job's students array for the first entry with this user_id and returns its
     * status. It throws if no student matches.
     */
    private fun memberStatus(jobId: Long, userId: Long): String =
        server.job(jobId).getAsJsonArray("students").map { it as JsonObject }
            .first { it.get("user_id").asLong == userId }.get("status").asString
}
