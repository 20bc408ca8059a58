// Stands in for Stream Chat Android 5.x: the channels of a query, as the chat server answers it.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.querysort.QuerySortByField
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject

class ChannelListViewModel(
    private val filter: FilterObject,
    private val sort: QuerySortByField<Channel>
) : ViewModel() {

    private val _channels = MutableLiveData<List<Channel>>()
    val channels: LiveData<List<Channel>> = _channels

    /** Asks the chat server again; a failed query leaves the list as it was. */
    fun reload() {
        ChatClient.instance().queryChannels(filter, sort).enqueue { result ->
            if (result.isSuccess) _channels.value = result.data()
        }
    }
}
