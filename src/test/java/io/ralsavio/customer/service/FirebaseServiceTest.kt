/*
 * Drives the app's FirebaseService by hand against a per-test stub server. A new token must be
 * registered once per distinct value, both with the app's push endpoint and with the chat server.
 * A chat push must become a messaging-style notification that opens the job's channel, and must
 * post nothing once the user has logged out. The helpers log the admin in and connect chat, and
 * make another member post so the stub yields the matching push data. Delivery runs on a worker
 * thread, then the main looper is idled.
 */
package io.ralsavio.customer.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.OwnServerTest
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
class FirebaseServiceTest : OwnServerTest() {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each read fetches the notifications posted so far from Robolectric's
     * shadow NotificationManager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Every call builds and creates a new service instance. Because of this, the once-per-token
     * rule below has to rest on state kept outside the service, such as the token the session
     * records.
     */
    private fun newService(): FirebaseService = Robolectric.buildService(FirebaseService::class.java).create().get()

    /** Alice logs in and her chat connects, as the job list does. */
    private fun logInAndConnectChat() {
        logIn("admin@lumiere.test", "admin-pass")
        JobApplication.streamChatManager.connectStreamClientAsync()
        waitFor("the chat connection") { ChatClient.instance().getCurrentUser() != null }
    }

    /** Bruno joins the conversation of job 1001 and writes in it; returns the push data of his message. */
    private fun messageFromAnotherMember(): Map<String, String> {
        // The poster is made a member first. pushData then builds the payload the chat server
        // would push for the message just posted.
        server.chat().addMember("messaging:1001", "12")
        return server.chat().pushData(server.chat().postMessage("messaging:1001", "12", "On arrive dans 5 minutes"))
    }

    /** Hands the push to the service on a worker thread, as Firebase does. */
    private fun deliver(data: Map<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()
        val service = newService()
        var failure: Throwable? = null
        // Anything onMessageReceived throws is caught on the worker thread, kept, and rethrown
        // here after join. This way the test fails instead of the error staying on that thread.
        thread { try { service.onMessageReceived(message) } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
        // Idling afterwards runs whatever the service posted to the main thread before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives, in call order, the device token and user id of each register call the stub server
     * recorded.
     */
    private fun registeredTokens() =
        server.pushCalls().filter { it["call"] == "register" }.map { it["device_token"] to it["user_id"] }

    @Test
    fun aNewTokenReachesTheServerOnce() {
        logInAndConnectChat()

        newService().onNewToken("token-a")
        // Both registrations finish asynchronously. The session records the token that was sent,
        // and the chat server lists it as the only device of user 11.
        waitFor("the registration") { RalsaVioSession.getFirebaseRegistered() == "token-a" }
        waitFor("the chat device") { server.chat().deviceTokens("11") == listOf("token-a") }
        // Exactly one register call so far; a duplicate would show up as a second pair.
        assertEquals(listOf("token-a" to "11"), registeredTokens())

        // The same token again sends nothing; the next new one is sent after it
        newService().onNewToken("token-a")
        newService().onNewToken("token-b")
        // Waiting for token-b is enough to check the repeat as well. If token-a had been sent
        // again, it would sit between the two in the list below.
        waitFor("the second registration") { RalsaVioSession.getFirebaseRegistered() == "token-b" }
        assertEquals(listOf("token-a" to "11", "token-b" to "11"), registeredTokens())
    }

    @Test
    fun aChatPushPostsANotificationThatOpensItsChannel() {
        logInAndConnectChat()

        deliver(messageFromAnotherMember())

        // single() fails if zero notifications were posted, or more than one.
        val notification = notifications.single()
        val conversation = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Maison Lumiere", conversation.conversationTitle.toString())
        assertEquals("On arrive dans 5 minutes", conversation.messages.last().text.toString())
        // Robolectric's shadow of the content PendingIntent keeps the intents it wraps; the last
        // of them is what a tap opens.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        val expected = ChannelActivity.newIntent(context, 1001L)
        assertEquals(expected.component, opened.component)
        // The component and the extras are compared separately, because the two Intents are
        // different objects.
        assertEquals(extras(expected), extras(opened))
    }

    @Test
    fun aPushForALoggedOutUserPostsNothing() {
        logInAndConnectChat()
        val push = messageFromAnotherMember()

        // The push was built while logged in, so it is the same kind of payload that posted a
        // notification in the previous test; only the session has changed.
        RalsaVioSession.logout(false)
        waitFor("the chat disconnection") { ChatClient.instance().getCurrentUser() == null }
        deliver(push)

        assertTrue(notifications.isEmpty())
    }

    private fun extras(intent: Intent): Map<String, Any?> =
        intent.extras!!.let { extras -> extras.keySet().associateWith { extras.get(it) } }
}
