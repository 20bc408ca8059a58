package io.ralsavio.customer.ui.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.ChatClient
import io.ralsavio.customer.AppTestSupport.logIn
import io.ralsavio.customer.AppTestSupport.waitFor
import io.ralsavio.customer.JobApplication

object ChatTestSupport {

    /** Logged in through the app's interactors, then connected to the chat as the job list's host does. */
    fun logInAndConnect(email: String, password: String) {
        logIn(email, password)
        JobApplication.streamChatManager.connectStreamClientAsync()
        waitFor("the chat connection") { ChatClient.instance().getCurrentUser() != null }
    }

    /** The rows a chat view (channel list or message list) shows: its RecyclerView's children. */
    fun rows(chatView: ViewGroup): List<View> {
        val list = findRecyclerView(chatView)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }
}
