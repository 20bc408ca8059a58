// Stands in for Stream Chat Android 5.x: joins a ChannelListViewModel to a ChannelListView.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.channel.list.ChannelListView

object ChannelListViewModelBinding {
    /** The view shows the view model's channels; they are read again each time the owner starts. */
    @JvmStatic
    fun bind(viewModel: ChannelListViewModel, view: ChannelListView, lifecycleOwner: LifecycleOwner) {
        viewModel.channels.observe(lifecycleOwner) { view.setChannels(it) }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) viewModel.reload()
        })
    }
}
