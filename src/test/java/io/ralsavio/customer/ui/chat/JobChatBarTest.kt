/*
 * Tests that tapping the message box in a job's detail opens that job's chat channel. Each test
 * logs in as the admin, connects the chat client through ChatTestSupport, opens a job from the
 * "now" list and clicks message_box_layout. It then reads the channel id extra from the
 * ChannelActivity that was started next. Job 1001 opens its channel directly. Job 1002 first shows
 * a join dialog, and its positive button must be pressed before the channel starts.
 */
package io.ralsavio.customer.ui.chat

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.getstream.chat.android.client.ChatClient
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.forget
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.chat.ChatTestSupport.logInAndConnect
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.detailView
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.jobFromList
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.openJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The chat bar of the job detail. */
@RunWith(AndroidJUnit4::class)
class JobChatBarTest : OwnServerTest() {

    /**
     * Runs after every test in this class and calls forget, so the login each test makes through
     * logInAndConnect is not carried into the next test.
     */
    @After
    fun forgetSession() {
        forget()
    }

    @Test
    fun theChatBarOpensTheJobsChannel() {
        logInAndConnect(ADMIN, ADMIN_PASSWORD)
        // The job must come from the list after the login, because jobFromList asks the logged-in
        // session for the jobs.
        val activity = openJob(jobFromList("now", 1001))

        detailView(activity)!!.findViewById<View>(R.id.message_box_layout).performClick()

        // The extra is read with a default of 0, so an intent without the channel id fails as 0
        // instead of 1001.
        assertEquals(1001L, nextStarted(activity, ChannelActivity::class.java).getLongExtra("intent_extra_stream_chat_channel_id", 0L))
    }

    @Test
    fun aUserOutsideTheChannelJoinsItFromTheDialog() {
        logInAndConnect(ADMIN, ADMIN_PASSWORD)
        val activity = openJob(jobFromList("now", 1002))

        detailView(activity)!!.findViewById<View>(R.id.message_box_layout).performClick()
        // The dialog is shown asynchronously, so the test polls until the latest dialog is an
        // AlertDialog before pressing its positive button.
        waitFor("the join dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(1002L, nextStarted(activity, ChannelActivity::class.java).getLongExtra("intent_extra_stream_chat_channel_id", 0L))
        // Alice is now a member: the chat server lets her read the channel
        assertTrue(ChatClient.instance().channel("messaging", "1002").watch().execute().isSuccess)
    }
}
