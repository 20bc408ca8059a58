// Stands in for Stream Chat Android 5.x: makes the rows of ChannelListView. An app subclass returns
// its own view holders from createChannelViewHolder; this base shows the channel's name.
package io.getstream.chat.android.ui.channel.list.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel

abstract class BaseChannelListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Shows the channel (members, messages, unreadCount, extraData as the chat server holds them). */
    abstract fun bind(channel: Channel)
}

open class ChannelListItemViewHolderFactory {
    open fun createChannelViewHolder(parentView: ViewGroup): BaseChannelListItemViewHolder =
        object : BaseChannelListItemViewHolder(TextView(parentView.context).apply { setPadding(32, 32, 32, 32) }) {
            override fun bind(channel: Channel) {
                (itemView as TextView).text = channel.name
            }
        }
}
