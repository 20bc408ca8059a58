/*
 * Tests the job-list screen end to end against the server. It covers the admin's tabs and their
 * counts, the single from_today list other users get, search, paging, pull-to-refresh, network
 * errors, row clicks, row recycling, recreation and the menu. Expected contents are not
 * hard-coded: they are fetched with the app's own synchronize interactor, so the shown jobs are
 * compared with what the server answers for the same type and search. openJobList, or the
 * recreation test's own setup, must set activity and fragment first, because view, list and
 * shownJobs read them.
 */
package io.ralsavio.customer.ui.profile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gigamole.navigationtabstrip.NavigationTabStrip
import io.getstream.chat.android.client.ChatClient
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.MANAGER
import io.ralsavio.customer.AppTestSupport.MANAGER_PASSWORD
import io.ralsavio.customer.AppTestSupport.USER
import io.ralsavio.customer.AppTestSupport.USER_PASSWORD
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.CleanSessionTest
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.chat.list.view.ChatActivity
import io.ralsavio.customer.ui.jobdetail.view.JobActivity
import io.ralsavio.customer.ui.order.view.OrderActivity
import io.ralsavio.customer.ui.profile.main.adapter.JobListAdapter
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileMainFragment
import io.ralsavio.customer.ui.settings.view.SettingsActivity
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenu
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import se.emilsjolander.stickylistheaders.WrapperView

/** Job 4: the job list, reached from the app's start with a stored session. */
@RunWith(AndroidJUnit4::class)
class JobListTest : CleanSessionTest() {

    private lateinit var activity: MyProfileActivity
    private lateinit var fragment: MyProfileMainFragment

    private fun openJobList(email: String, password: String) {
        logIn(email, password)
        val splash = launch(SplashScreenActivity::class.java)
        activity = launch(MyProfileActivity::class.java, nextStarted(splash, MyProfileActivity::class.java))
        fragment = activity.supportFragmentManager.findFragmentByTag(MyProfileMainFragment.TAG) as MyProfileMainFragment
        waitForList()
    }

    /**
     * A load counts as finished once the swipe layout's refreshing flag is off. Each action that
     * reloads the list is followed by this wait.
     */
    private fun waitForList() =
        waitFor("the job list") { !view<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe).isRefreshing }

    /** A view of the fragment or of the list's header view (position 0 of the rows). */
    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)
        ?: list().wrappedList.let { rows -> rows.adapter.getView(0, null, rows).findViewById<T>(id) }

    /**
     * The inner ListView, wrappedList, holds the header view at position 0. The job rows start at
     * 1.
     */
    private fun list(): StickyListHeadersListView = fragment.requireView().findViewById(R.id.job_list_view)

    /**
     * Reads the adapter the sticky list was given, which holds only jobs. Its indexes therefore
     * have no header offset, unlike those of wrappedList.
     */
    private fun shownJobs(): List<Job> = list().adapter.let { adapter -> (0 until adapter.count).map { adapter.getItem(it) as Job } }

    /** The ids the server lists for the type (first page), as the app's own interactor asks for them. */
    private fun serverJobIds(type: String, search: String? = null): Set<Long> =
        RalsaVioSession.synchronizeInteractor.getJobsWithoutCacheInformation(type, 30, 1, search).blockingGet().job.map { it.id }.toSet()

    /**
     * totalItems is the server's count over every page, not just the 30 jobs of the first page.
     * The paging test uses it as the size expected once all pages are loaded.
     */
    private fun serverCount(type: String): Int =
        RalsaVioSession.synchronizeInteractor.getJobsWithoutCacheInformation(type, 30).blockingGet().totalItems

    /**
     * Sends a down event and then an up event 50 ms later at the same point, so the view sees a
     * tap rather than a drag. Both events share the same down time, as the events of one gesture
     * do.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theAdminSeesThreeTabsWithCountsAndTheJobsOfTheSelectedTab() {
        openJobList(ADMIN, ADMIN_PASSWORD)
        val titles = activity.resources.getStringArray(R.array.tab_mission_title)
        val tabs = view<NavigationTabStrip>(R.id.job_list_tab)

        assertEquals(View.VISIBLE, tabs.visibility)
        // The tab titles are format strings. The first and third take the server's counts for
        // issue and from_today, and the middle title is used as it is. The strip's content
        // description joins the three with " | ". The test polls because the counts may arrive
        // after the list has loaded.
        waitFor("the counts") {
            tabs.contentDescription == listOf(String.format(titles[0], serverCount("issue")), titles[1],
                String.format(titles[2], serverCount("from_today"))).joinToString(" | ")
        }
        assertEquals(0, tabs.tabIndex)
        assertEquals(serverJobIds("issue"), shownJobs().map { it.id }.toSet())
        // The first job row opens a date header
        val firstRow = list().wrappedList.getChildAt(1) as WrapperView
        assertTrue(firstRow.hasHeader())

        // The tap's x is width × 1.5 / 3, the middle of the second of three equal tabs. On a
        // 300-pixel strip, for example, x = 150 lies in the 100–200 band of tab index 1, whose
        // list must then match the server's "now" jobs.
        tap(tabs, tabs.width * 1.5f / 3, tabs.height / 2f)
        waitForList()

        assertEquals(1, tabs.tabIndex)
        assertEquals(serverJobIds("now"), shownJobs().map { it.id }.toSet())
    }

    @Test
    fun anotherUserSeesOnlyTheJobsFromToday() {
        openJobList(USER, USER_PASSWORD)

        // A user who is not an admin gets no tab strip at all (GONE). The list shows the
        // from_today jobs, the same type the admin's third tab counts.
        assertEquals(View.GONE, view<View>(R.id.job_list_tab).visibility)
        assertEquals(serverJobIds("from_today"), shownJobs().map { it.id }.toSet())
        assertEquals(View.VISIBLE, view<View>(R.id.my_profile_fragment_fab).visibility)
    }

    @Test
    fun aSearchNarrowsTheListAndAnEmptyResultShowsTheEmptyState() {
        openJobList(ADMIN, ADMIN_PASSWORD)
        val search = view<SearchView>(R.id.job_list_searchView)

        // With submit set to true, setQuery runs the search at once. The admin's results must
        // equal the server's from_today search, and the tab strip must be GONE while the search is
        // active.
        search.setQuery("Bordeaux", true)
        waitForList()

        assertEquals(serverJobIds("from_today", "Bordeaux"), shownJobs().map { it.id }.toSet())
        assertEquals(View.GONE, view<View>(R.id.job_list_tab).visibility)

        search.setQuery("no such job", true)
        waitForList()

        // A search that matches nothing must give zero rows, show the empty container, and use the
        // text meant for searches.
        assertEquals(0, shownJobs().size)
        assertEquals(View.VISIBLE, view<View>(R.id.job_list_view_empty_container).visibility)
        assertEquals(activity.getString(R.string.my_profile_no_jobs_search_text),
            view<TextView>(R.id.job_list_view_empty_text).text.toString())
    }

    @Test
    fun scrollingNearTheEndLoadsTheNextPageAndRefreshReloadsTheFirst() {
        openJobList(USER, USER_PASSWORD)
        // The first load must show exactly 30 jobs, and the test later waits until all of the
        // server's total is shown. The data therefore needs more than 30 from_today jobs for this
        // user for the paging step to be exercised.
        val total = serverCount("from_today")
        assertEquals(30, shownJobs().size)

        // Scroll to the end: the list asks for the next page when the scrolling stops
        val rows = list().wrappedList
        // setSelection jumps to the last row. A short drag follows: a down event at mid-height, a
        // move 100 pixels up and an up event, all at the same x. The drag gives the list a scroll
        // that starts and then stops, which is what the list waits for before loading more.
        rows.setSelection(rows.count - 1)
        waitFor("the scroll") { rows.lastVisiblePosition >= rows.count - 2 }
        val x = rows.width / 2f
        val time = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, rows.height / 2f, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, rows.height / 2f - 100, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, rows.height / 2f - 100, 0))
        waitFor("the next page") { shownJobs().size == total }

        // onRefresh is called directly in place of a swipe gesture. The list must drop the extra
        // pages and show only the first 30 again.
        fragment.onRefresh()
        waitForList()

        assertEquals(30, shownJobs().size)
    }

    @Test
    fun withoutTheServerTheNetworkErrorShowsAndRetryReloads() {
        openJobList(USER, USER_PASSWORD)

        // With the server stopped, the refresh fails as it would with no network. The old rows
        // must not stay on screen: the list must be empty and the error container shown.
        server.stop()
        fragment.onRefresh()
        waitForList()

        assertEquals(View.VISIBLE, view<View>(R.id.network_error_container).visibility)
        assertEquals(0, shownJobs().size)

        // After restart the server listens again with the same state. The retry button alone must
        // then reload the list and hide the error container.
        server.restart()
        view<View>(R.id.network_error_retry_button).performClick()
        waitForList()

        assertEquals(View.GONE, view<View>(R.id.network_error_container).visibility)
        assertEquals(serverJobIds("from_today"), shownJobs().map { it.id }.toSet())
    }

    @Test
    fun aRowStartsTheJobScreenWithThatJob() {
        openJobList(USER, USER_PASSWORD)
        val rows = list().wrappedList
        val first = shownJobs()[0]

        // Position 0 is the list's header view
        rows.performItemClick(rows.getChildAt(1), 1, rows.adapter.getItemId(1))

        val intent = nextStarted(activity, JobActivity::class.java)
        assertEquals(first.id, intent.getParcelableExtra<Job>("job")!!.id)
    }

    @Test
    fun aRowShowsOnlyItsOwnJobsColourAndDate() {
        openJobList(USER, USER_PASSWORD)
        // Picks two jobs whose category colours differ. The destructuring throws if the data has
        // fewer than two such jobs. A third job, copied from the second with no category and no
        // start date, checks what a recycled row shows when values are missing.
        val (first, second) = shownJobs().filter { it.category?.color != null }.distinctBy { it.category?.color }
        val adapter = JobListAdapter(activity, mutableListOf(first, second, second.copy(category = null, dateBegin = null)))
        val colour = { row: View -> (row.findViewById<View>(R.id.background_view).background as GradientDrawable).color!!.defaultColor }

        // Row 0 is built, then row 1 is built too, before row 0's colour is read. A colour set on
        // a background drawable shared between rows would therefore show up as the wrong colour on
        // row 0.
        val row = adapter.getView(0, null, list())
        adapter.getView(1, null, list())
        assertEquals(Color.parseColor(first.category!!.color), colour(row))

        // The row recycled for a job with neither colour nor date
        adapter.getView(2, row, list())
        // A job with no category falls back to the dusty_gray colour. With no start date, the
        // "when" label must be emptied rather than keep the date it showed for the first job.
        assertEquals(activity.getColor(R.color.dusty_gray), colour(row))
        assertEquals("", row.findViewById<TextView>(R.id.label_when).text.toString())
    }

    @Test
    fun theListComesBackWhenTheScreenIsRecreatedOrItsViewMadeAgain() {
        logIn(USER, USER_PASSWORD)
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java,
            nextStarted(launch(SplashScreenActivity::class.java), MyProfileActivity::class.java)).setup()
        // recreate destroys and rebuilds the activity. The test therefore takes the new activity
        // from the controller and finds the fragment again before it waits for the list.
        screen.recreate()
        activity = screen.get()
        fragment = activity.supportFragmentManager.findFragmentByTag(MyProfileMainFragment.TAG) as MyProfileMainFragment
        waitForList()
        assertEquals(serverJobIds("from_today"), shownJobs().map { it.id }.toSet())

        // Detaching and reattaching the fragment destroys and recreates its view. Afterwards the
        // list must carry exactly one header view, not one for each time the view was made.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(1, list().headerViewsCount)
    }

    @Test
    fun theOrderButtonStartsTheOrderScreen() {
        openJobList(ADMIN, ADMIN_PASSWORD)

        view<View>(R.id.my_profile_fragment_fab).performClick()

        // No assertion follows: the test relies on nextStarted for the check that an OrderActivity
        // was started.
        nextStarted(activity, OrderActivity::class.java)
    }

    @Test
    fun theOrderButtonIsHiddenForACompanyThatMayNotOrderInTheApp() {
        openJobList(MANAGER, MANAGER_PASSWORD)

        assertEquals(View.GONE, view<View>(R.id.my_profile_fragment_fab).visibility)
    }

    @Test
    fun theScreenConnectsTheChatAndItsMenuOpensTheChatListAndTheSettings() {
        openJobList(ADMIN, ADMIN_PASSWORD)

        // The screen connects the chat client by itself. The test polls until the client's current
        // user has this id.
        waitFor("the chat connection") { ChatClient.instance().getCurrentUser()?.id == "11" }

        // A RoboMenu is filled through onCreateOptionsMenu, and its items are handed to
        // onOptionsItemSelected directly. The test therefore relies on the chat item being at
        // index 0 and settings at index 1.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onOptionsItemSelected(menu.getItem(0))
        nextStarted(activity, ChatActivity::class.java)
        activity.onOptionsItemSelected(menu.getItem(1))
        nextStarted(activity, SettingsActivity::class.java)
    }
}
