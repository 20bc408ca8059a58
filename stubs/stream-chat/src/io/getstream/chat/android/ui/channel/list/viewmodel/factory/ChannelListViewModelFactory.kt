// Stands in for Stream Chat Android 5.x: makes a ChannelListViewModel for a filter and an order.
package io.getstream.chat.android.ui.channel.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.api.models.querysort.QuerySortByField
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel

class ChannelListViewModelFactory(
    private val filter: FilterObject,
    private val sort: QuerySortByField<Channel>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelListViewModel(filter, sort) as T
}
