/*
 * Follows one job from its detail screen to the full map and then to directions. The test logs in,
 * opens job 1001 of the "now" list, checks the marker in the detail fragment's map preview, and
 * clicks the preview to start JobMapActivity. It then clicks the directions menu item and checks
 * the view intent. Both maps are read as the text their view shows, so markers are matched as
 * substrings of that text.
 */
package io.ralsavio.customer.ui.map

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.jobFromList
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.openJob
import io.ralsavio.customer.ui.jobdetail.view.JobDetailFragment
import io.ralsavio.customer.ui.map.view.JobMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class JobMapActivityTest : OwnServerTest() {


    @Test
    fun previewMarksTheJobAndOpensTheMapWhoseDirectionsOpenTheMapsUrl() {
        logIn("admin@lumiere.test", "admin-pass")
        val jobActivity = openJob(jobFromList("now", 1001))
        // This string must be the marker's exact title on the full map. The directions URL must
        // carry it passed through Uri.encode, so its spaces and commas arrive escaped.
        val address = "12 Rue de la Paix, 75002, Paris"

        // The preview (the Maps stand-in shows its camera and markers as text) has a marker at the job
        val preview = jobActivity.supportFragmentManager.findFragmentByTag(JobDetailFragment.TAG)!!
            .childFragmentManager.findFragmentById(R.id.map)!!.requireView() as TextView
        // The preview must show a marker at the job's point, written with six decimals. The full
        // map later shows the same marker followed by the address.
        assertTrue(preview.text.contains("Marker (48.869000, 2.331600)"))

        preview.performClick()
        val mapIntent = shadowOf(jobActivity).nextStartedActivity
        assertEquals(JobMapActivity::class.java.name, mapIntent.component!!.className)

        // Robolectric builds the map screen from the very intent the preview click started. The
        // main looper is then idled so that work posted during setup runs before the map's text is
        // read.
        val mapActivity = Robolectric.buildActivity(JobMapActivity::class.java, mapIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = mapActivity.supportFragmentManager.findFragmentById(R.id.map)!!.requireView() as TextView
        assertTrue(map.text.contains("Marker (48.869000, 2.331600) $address"))

        // The directions menu item must start an ACTION_VIEW intent rather than open another
        // screen of the app.
        shadowOf(mapActivity).clickMenuItem(R.id.action_direction)
        val directions = shadowOf(mapActivity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals(Uri.parse("http://maps.google.com/maps?f=d&daddr=" + Uri.encode(address)), directions.data)
    }
}
