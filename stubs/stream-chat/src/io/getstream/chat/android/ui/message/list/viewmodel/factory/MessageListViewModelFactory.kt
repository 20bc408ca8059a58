// Stands in for Stream Chat Android 5.x: makes the view models of one channel's screen; a message
// sent from its MessageInputViewModel makes its MessageListViewModel read the channel again.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel

class MessageListViewModelFactory(private val cid: String) : ViewModelProvider.Factory {

    private val messageListViewModel by lazy { MessageListViewModel(cid) }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> messageListViewModel
        MessageInputViewModel::class.java -> MessageInputViewModel(cid) { messageListViewModel.reload() }
        else -> throw IllegalArgumentException("MessageListViewModelFactory can't create ${modelClass.simpleName}")
    } as T
}
