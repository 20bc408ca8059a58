/*
 * Opens ChannelActivity for a job's chat channel against a per-test stub server. It checks the job
 * header, the message list with its day separator, and the read mark the screen sets on the
 * server. It also checks that a typed message reaches both the list and the server. A channel with
 * no message shows the empty tip instead. Each test first logs in and connects chat through
 * ChatTestSupport.
 */
package io.ralsavio.customer.ui.chat

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.list.MessageListView
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.forget
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.chat.ChatTestSupport.logInAndConnect
import io.ralsavio.customer.ui.chat.ChatTestSupport.rows
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.DateFormat
import java.util.Date

/** Job 12: a channel. */
@RunWith(AndroidJUnit4::class)
class ChannelActivityTest : OwnServerTest() {

    @After
    fun forgetSession() {
        forget()
    }

    /**
     * The channel id goes in through ChannelActivity.newIntent, so the extras are exactly the ones
     * the activity reads.
     */
    private fun openChannel(id: Long): ChannelActivity =
        launch(ChannelActivity::class.java, ChannelActivity.newIntent(ApplicationProvider.getApplicationContext(), id))

    /**
     * Every row is cast to TextView, so a row of any other view type fails the test with a
     * ClassCastException.
     */
    private fun texts(activity: ChannelActivity): List<String> =
        rows(activity.findViewById<MessageListView>(R.id.channelMessageList)).map { (it as TextView).text.toString() }

    @Test
    fun channelShowsItsHeaderAndMessagesAndSendsWhatIsTyped() {
        logInAndConnect(ADMIN, ADMIN_PASSWORD)
        // Member 12 joins and posts before the screen opens, so the channel already holds a
        // message the session user did not write.
        server.chat().addMember("messaging:1001", "12")
        server.chat().postMessage("messaging:1001", "12", "Hello from the warehouse")

        val activity = openChannel(1001)
        // Two rows means the day separator plus the one message.
        waitFor("the channel") { texts(activity).size == 2 }

        assertEquals(activity.getString(R.string.job_details_id, "1001"), activity.findViewById<TextView>(R.id.channel_header_id).text.toString())
        assertEquals("Maison Lumiere", activity.findViewById<TextView>(R.id.channel_header_customer_name).text.toString())
        val category = activity.findViewById<TextView>(R.id.channel_header_category)
        assertEquals("Promotion", category.text.toString())
        // The category's color is applied as the label's text color.
        assertEquals(Color.parseColor("#E67E22"), category.currentTextColor)
        assertEquals("+2", activity.findViewById<TextView>(R.id.channel_header_user_text).text.toString())
        // The other member's message under the separator of its day; opening the channel marked it read
        assertEquals(listOf(DateFormat.getDateInstance(DateFormat.LONG).format(Date()), "Bruno\nHello from the warehouse"), texts(activity))
        // Reading happens asynchronously; the wait ends once user 11's unread count for this
        // channel is zero on the server.
        waitFor("the channel marked read") { server.chat().unreadCount("messaging:1001", "11") == 0 }

        val input = activity.findViewById<MessageInputView>(R.id.channelMessageInput)
        (input.getChildAt(0) as EditText).setText("On my way")
        // The input view's first child is taken as the text field and its second child as the send
        // button.
        input.getChildAt(1).performClick()

        // The user's own message shows as a row with no sender line, unlike the other member's
        // row.
        waitFor("the sent message") { texts(activity).lastOrNull() == "On my way" }
        // The server holds both texts in order, so the send reached it and did not just update the
        // local list.
        assertEquals(listOf("Hello from the warehouse", "On my way"), server.chat().messageTexts("messaging:1001"))
    }

    @Test
    fun aChannelWithoutMessageShowsTheEmptyTip() {
        logInAndConnect(ADMIN, ADMIN_PASSWORD)

        val activity = openChannel(1001)

        // isShown needs the view and all its ancestors visible, so this waits until the empty
        // state is actually displayed.
        waitFor("the empty view") { activity.findViewById<TextView>(R.id.chat_empty_message).isShown }
        assertEquals(activity.getString(R.string.chat_details_empty_tip), activity.findViewById<TextView>(R.id.chat_empty_message).text.toString())
        assertTrue(texts(activity).isEmpty())
    }
}
