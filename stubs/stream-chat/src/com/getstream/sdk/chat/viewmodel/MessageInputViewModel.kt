// Stands in for Stream Chat Android 5.x: sends what is typed to the channel (as a reply when a thread
// is open, as an edit when a message was handed over for editing).
package com.getstream.sdk.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

class MessageInputViewModel(private val cid: String, private val onMessageSent: () -> Unit) : ViewModel() {

    private var activeThread: Message? = null
    private val _messageToEdit = MutableLiveData<Message?>()
    internal val messageToEdit: LiveData<Message?> = _messageToEdit

    fun setActiveThread(parentMessage: Message) {
        activeThread = parentMessage
    }

    fun resetThread() {
        activeThread = null
    }

    fun postMessageToEdit(message: Message) {
        _messageToEdit.value = message
    }

    internal fun sendMessage(text: String) {
        val client = ChatClient.instance()
        val editing = _messageToEdit.value
        val call = if (editing != null) {
            _messageToEdit.value = null
            client.updateMessage(editing.copy(text = text))
        } else {
            client.channel(cid).sendMessage(Message(cid = cid, text = text, parentId = activeThread?.id))
        }
        call.enqueue { if (it.isSuccess) onMessageSent() }
    }
}
