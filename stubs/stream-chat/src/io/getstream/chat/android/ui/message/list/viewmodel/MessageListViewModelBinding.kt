// Stands in for Stream Chat Android 5.x: joins a MessageListViewModel to a MessageListView.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.message.list.MessageListView

/** The view shows the view model's messages; they are read again each time the owner starts. */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    items.observe(lifecycleOwner) {
        view.setItems(it, ChatClient.instance().getCurrentUser()?.id, mode.value is MessageListViewModel.Mode.Thread)
    }
    view.onMessageClick = { openThread(it) }
    view.onThreadExit = { closeThread() }
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) reload()
    })
}
