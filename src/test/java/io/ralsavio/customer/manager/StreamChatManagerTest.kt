/*
 * Logs the admin user in and connects the app's StreamChatManager to the stub chat endpoint.
 * Through ChatClient, it checks that the connected user is the session's user. It also checks that
 * watching a channel succeeds only where that user is a member. The test ends by disconnecting.
 */
package io.ralsavio.customer.manager

import androidx.test.ext.junit.runners.AndroidJUnit4
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.utils.Result
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.OwnServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StreamChatManagerTest : OwnServerTest() {


    /**
     * Turns an asynchronous Call into its Result. The enqueue callback stores the result, and
     * waitFor keeps idling the main looper until the result is set, failing after 15 seconds.
     */
    private fun <T> Call<T>.answer(): Result<T> {
        var result: Result<T>? = null
        enqueue { result = it }
        waitFor("the chat server's answer") { result != null }
        return result!!
    }

    @Test
    fun theSessionUserConnectsAndWatchesOnlyTheChannelsItBelongsTo() {
        logIn("admin@lumiere.test", "admin-pass")

        JobApplication.streamChatManager.connectStreamClientAsync()
        waitFor("the chat connection") { ChatClient.instance().getCurrentUser() != null }
        assertEquals("11", ChatClient.instance().getCurrentUser()!!.id)

        // Alice owns job 1001, so she is a member of its channel
        assertEquals("1001", ChatClient.instance().channel("messaging", "1001").watch().answer().data().id)
        // Job 2001 is another company's: refused with the code JobDetailFragment answers with its join dialog
        val refused = ChatClient.instance().channel("messaging", "2001").watch().answer().error()
        // The cast throws ClassCastException if the refusal comes back as another kind of error,
        // before streamCode is compared.
        assertEquals(17, (refused as ChatNetworkError).streamCode)

        JobApplication.streamChatManager.disconnect()
        // The test ends only once the current user is cleared, so the disconnection has finished
        // before the next test starts.
        waitFor("the disconnection") { ChatClient.instance().getCurrentUser() == null }
    }
}
