/*
 * Tests how MembersContainer splits a job's members into the referer, going, waiting and observer
 * lists, and what titles it gives them. No server is involved. Each test inflates the job detail
 * layout in a bare AppCompatActivity and displays a hand-built Job, optionally for a viewer with
 * job-management rights. Three shared members cover the cases: a leader, a staffed member and a
 * backup member. The file also tests row recycling in MembersAdapter, and the measuring and
 * drawing of CircularImageView.
 */
package io.ralsavio.customer.ui.jobdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.EmbedUser
import io.ralsavio.common.data.network.retrofit.model.EmbedUserJob
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.view.CircularImageView
import io.ralsavio.customer.R
import io.ralsavio.customer.StubServerTest
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.names
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.text
import io.ralsavio.customer.ui.jobdetail.adapter.MembersAdapter
import io.ralsavio.customer.ui.jobdetail.view.MembersContainer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** How the member lists of the job detail are laid out from a job and the viewer. */
@RunWith(AndroidJUnit4::class)
class MembersContainerTest : StubServerTest() {

    /**
     * Set before each test; it gives the inflater and the resources a themed context.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var view: View

    /**
     * leader = true is what puts this member on the referer list instead of the going list.
     */
    private val leader = EmbedUserJob(leader = true, firstname = "Emma", lastname = "Laurent", status = "staffed", userId = 21)
    private val staffed = EmbedUserJob(firstname = "Hugo", lastname = "Bernard", status = "staffed", userId = 22)
    /**
     * A backup member never fills a going place; it appears only on the waiting list, and only for
     * a job manager.
     */
    private val backup = EmbedUserJob(firstname = "Lea", lastname = "Moreau", status = "backup", userId = 23)

    @Before
    fun inflateTheDetail() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The layout is inflated with no parent and never attached, but its views can still be
        // found by id and filled.
        view = activity.layoutInflater.inflate(R.layout.fragment_job_detail, null)
    }

    /**
     * The default viewer is a plain User without manage_jobs. onStart is called on the new
     * container before displayMembers.
     */
    private fun display(job: Job, viewer: User = User()) {
        MembersContainer(activity, viewer, view).apply { onStart() }.displayMembers(job)
    }

    @Test
    fun refererSlotsAreTheReferersAskedEvenWhenNotAllStaffed() {
        // Two referers and five students are asked, but only one leader and one staffed member are
        // given.
        display(Job(countRefererAsked = 2, countStudentAsked = 5, students = listOf(leader, staffed)))

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.referer_list_container).visibility)
        // There are as many referer slots as referers asked, so the single leader is followed by
        // one open slot.
        assertEquals(listOf("Emma L.", ""), names(view, R.id.referer_list))
        // The referer slots are taken from the students asked: 5 - 2 going places
        assertEquals(listOf("Hugo B.", "", ""), names(view, R.id.going_list))
        // One going place is filled out of three, which gives "1 / " followed by the plural for
        // three.
        assertEquals("1 / " + activity.resources.getQuantityString(R.plurals.student_members_going_list_title, 3, 3),
                text(view, R.id.going_list_title))
    }

    @Test
    fun withoutRefererTheGoingPlacesAreAllOpenAndCountedAsPlacesToFill() {
        // No referer is asked, and the only member is a backup, so it fills none of the two going
        // places.
        display(Job(countStudentAsked = 2, students = listOf(backup)))

        assertEquals(View.GONE, view.findViewById<View>(R.id.referer_list_container).visibility)
        // With no referer list, the separator above the going title is hidden too.
        assertEquals(View.GONE, view.findViewById<View>(R.id.going_list_title_separator).visibility)
        assertEquals(listOf("", ""), names(view, R.id.going_list))
        // With no place filled, the title uses the empty-list plural, with quantity 2 for the two
        // open places.
        assertEquals("0 / " + activity.resources.getQuantityString(R.plurals.student_members_going_empty_title, 2, 2),
                text(view, R.id.going_list_title))
    }

    @Test
    fun aJobManagerSeesTheWaitingList() {
        // manage_jobs makes this viewer a job manager, which is what shows the waiting list.
        display(Job(countStudentAsked = 1, students = listOf(staffed, backup)), User().apply { manage_jobs = true })

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.waiting_list_container).visibility)
        // The staffed member takes the single going place, and only the backup member is listed as
        // waiting.
        assertEquals(listOf("Lea M."), names(view, R.id.waiting_list))
        assertEquals(activity.resources.getQuantityString(R.plurals.student_members_waiting_list_title, 1, 1),
                text(view, R.id.waiting_list_title))
    }

    @Test
    fun aRecycledRowLosesTheLastMembersBadgeAndAnOpenSlotHasNoMemberId() {
        // A member with a current confirmation date is the case that shows the badge.
        val confirmed = EmbedUserJob(firstname = "Lea", lastname = "Moreau", status = "backup", userId = 23,
                currentConfirmationDate = "2024-05-02T14:30:00+02:00")
        // Two members in three places, so position 2 is an open slot with no member.
        val adapter = MembersAdapter(activity, listOf(confirmed, staffed), 3)
        // A null convertView makes the adapter inflate a fresh row.
        val row = adapter.getView(0, null, view.findViewById<ViewGroup>(R.id.going_list))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.embed_user_badge).visibility)

        // Passing the same row back as convertView binds it to the staffed member, who has no
        // confirmation date. The badge left from the previous member must be hidden.
        adapter.getView(1, row, view.findViewById<ViewGroup>(R.id.going_list))
        assertEquals(View.GONE, row.findViewById<View>(R.id.embed_user_badge).visibility)
        // An open slot reports 0 as its item id.
        assertEquals(0L, adapter.getItemId(2))
    }

    @Test
    fun anEmptyLastNameStillShowsTheMember() {
        val noLastName = EmbedUserJob(firstname = "Jade", lastname = "", status = "staffed", userId = 24)
        // The owner is shown on the observer list, and also has an empty last name here.
        display(Job(countStudentAsked = 1, students = listOf(noLastName), owner = EmbedUser(firstname = "Noe", lastname = "")))

        // A name is shown as the first name, a space, the last name's initial and a dot, so an
        // empty last name leaves just " .".
        assertEquals(listOf("Jade ."), names(view, R.id.going_list))
        assertEquals(listOf("Noe ."), names(view, R.id.observer_list))
    }

    /**
     * NATIVE graphics mode makes Robolectric really render pixels, which the centre-pixel checks
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberPictureKeepsItsSizeAndDropsAClearedImage() {
        val picture = activity.layoutInflater.inflate(R.layout.circular_profile_with_time, null)
                .findViewById<CircularImageView>(R.id.embed_user_image)
        // The first pass is exact at 56 by 56.
        picture.measure(MeasureSpec.makeMeasureSpec(56, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(56, MeasureSpec.EXACTLY))
        // Two later AT_MOST passes of 200 must not grow the view, so its size stays stable across
        // passes.
        repeat(2) { picture.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST)) }
        assertEquals(listOf(56, 56), listOf(picture.measuredWidth, picture.measuredHeight))

        // The view is laid out at its measured size before it is drawn.
        picture.layout(0, 0, 56, 56)
        // Renders the view into a fresh 56 by 56 bitmap and samples the pixel at its centre.
        fun centre() = Bitmap.createBitmap(56, 56, Bitmap.Config.ARGB_8888).also { picture.draw(Canvas(it)) }.getPixel(28, 28)
        // A small, uniformly red bitmap, so the centre pixel is red once the image is drawn.
        picture.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        assertEquals(Color.RED, centre())
        picture.setImageDrawable(null)
        // Only the white border disc is left
        assertEquals(Color.WHITE, centre())
    }
}
