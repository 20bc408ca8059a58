/*
 * Reaches the chat list the way a user does, through the chat item in the profile screen's menu,
 * against a per-test stub server. The channel with an unread message from another member must come
 * first, showing its job's customer, city, date, last message, unread count and a visible
 * notification. The channel whose last message is the user's own comes second, with no
 * notification. Tapping a row starts ChannelActivity for that row's job. A user who belongs to no
 * channel sees the empty view.
 */
package io.ralsavio.customer.ui.chat

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.customer.AppTestSupport.ADMIN
import io.ralsavio.customer.AppTestSupport.ADMIN_PASSWORD
import io.ralsavio.customer.AppTestSupport.forget
import io.ralsavio.customer.AppTestSupport.launch
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.nextStarted
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.chat.ChatTestSupport.logInAndConnect
import io.ralsavio.customer.ui.chat.ChatTestSupport.rows
import io.ralsavio.customer.ui.chat.ChatTestSupport.text
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import io.ralsavio.customer.ui.chat.list.view.ChatActivity
import io.ralsavio.customer.ui.jobdetail.JobTestSupport.jobFromList
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenu

/** Job 11: the chat list. */
@RunWith(AndroidJUnit4::class)
class ChatActivityTest : OwnServerTest() {

    @After
    fun forgetSession() {
        forget()
    }

    @Test
    fun theChatEntryListsTheUsersChannelsUnreadFirstAndARowOpensItsChannel() {
        // Alice is also in the channel of job 1002, where Bruno wrote to her; her own message in 1001 comes later
        server.chat().addMember("messaging:1002", "11")
        server.chat().postMessage("messaging:1002", "12", "Stock count starts at 9")
        server.chat().postMessage("messaging:1001", "11", "Stand is ready")
        logIn(ADMIN, ADMIN_PASSWORD)
        // Nothing in the test connects chat after login. The profile screen's own start-up must do
        // it, and the wait below only confirms that it did.
        val home = launch(MyProfileActivity::class.java, MyProfileActivity.newIntent(ApplicationProvider.getApplicationContext()))
        waitFor("the chat connection") { ChatClient.instance().getCurrentUser() != null }

        // The options menu is built by hand on a RoboMenu. The chat item is found by its title and
        // passed to onOptionsItemSelected, as a tap would.
        val menu = RoboMenu(home).also { home.onCreateOptionsMenu(it) }
        home.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.first { it.title == home.getString(R.string.my_profile_menu_chat) })
        // The intent the profile screen started is launched as a real activity, so ChatActivity
        // gets exactly its extras.
        val activity = launch(ChatActivity::class.java, nextStarted(home, ChatActivity::class.java))
        val list = activity.findViewById<ChannelListView>(R.id.channelList)
        waitFor("the channels") { rows(list).size == 2 }

        // Destructuring takes the first two rows in list order, so the unread channel has to be on
        // top.
        val (unread, read) = rows(list)
        assertEquals("Maison Lumiere", text(unread, R.id.item_chat_element_customer))
        assertEquals("Lyon", text(unread, R.id.item_chat_element_city))
        // The expected date comes from the same DateUtils call on job 1002's dateBegin, as given
        // by JobTestSupport.jobFromList, so it does not depend on today's clock.
        assertEquals(DateUtils.formatDate(activity, jobFromList("now", 1002).dateBegin, true), text(unread, R.id.item_chat_element_full_date))
        assertEquals("Stock count starts at 9", text(unread, R.id.tv_last_message))
        // One unread message: the one the other member posted in 1002.
        assertEquals("1", text(unread, R.id.item_chat_element_nb_message))
        // The pulsing notification (Robolectric plays an endless animation only twice, so it is seen by its visibility)
        assertEquals(View.VISIBLE, unread.findViewById<View>(R.id.item_chat_notification).visibility)

        assertEquals("Paris", text(read, R.id.item_chat_element_city))
        assertEquals("Stand is ready", text(read, R.id.tv_last_message))
        assertEquals(View.GONE, read.findViewById<View>(R.id.item_chat_notification).visibility)

        unread.performClick()
        // The channel id travels as a Long extra under this key. 0 is the default, so a missing
        // extra fails the check.
        assertEquals(1002L, nextStarted(activity, ChannelActivity::class.java).getLongExtra("intent_extra_stream_chat_channel_id", 0L))
    }

    @Test
    fun aUserWithoutChannelSeesTheEmptyView() {
        logInAndConnect("staff@brasserie.test", "staff-pass")

        // Launched directly, without the profile-menu route the first test takes.
        val activity = launch(ChatActivity::class.java)

        waitFor("the empty view") { activity.findViewById<View>(R.id.chat_empty_message).isShown }
        // Zero rows shows the list itself stayed empty, not only that the empty view appeared.
        assertEquals(0, rows(activity.findViewById(R.id.channelList)).size)
    }
}
