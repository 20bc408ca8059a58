// Stands in for Stream Chat Android 5.x: a plain list of channels, with an empty state view and a
// click listener; ChannelListViewModelBinding fills it.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.BaseChannelListItemViewHolder
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.ChannelListItemViewHolderFactory

/**
 * In this stub the list has no loading view, no paging on scroll and no swipe actions, unlike the
 * SDK's ChannelListView, which has all three.
 */
class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    // Null until the first answer of the chat server: the empty state shows only after it.
    private var channels: List<Channel>? = null
    /**
     * Rows here show only the channel's name, while the SDK's rows also show an avatar and the
     * last message.
     */
    private var viewHolderFactory = ChannelListItemViewHolderFactory()
    private var channelClickListener: ChannelClickListener? = null
    private var emptyStateView: View? = null
    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private val adapter = object : RecyclerView.Adapter<BaseChannelListItemViewHolder>() {
        override fun getItemCount(): Int = channels?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChannelListItemViewHolder =
            viewHolderFactory.createChannelViewHolder(parent)

        override fun onBindViewHolder(holder: BaseChannelListItemViewHolder, position: Int) {
            val channel = channels!![position]
            holder.bind(channel)
            holder.itemView.setOnClickListener { channelClickListener?.onClick(channel) }
        }
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.adapter = adapter
    }

    fun setEmptyStateView(view: View, layoutParams: LayoutParams) {
        emptyStateView?.let { removeView(it) }
        emptyStateView = view
        addView(view, layoutParams)
        showEmptyState()
    }

    fun setViewHolderFactory(factory: ChannelListItemViewHolderFactory) {
        viewHolderFactory = factory
        // Setting the adapter again drops the rows made by the previous factory.
        recyclerView.adapter = adapter
    }

    fun setChannelItemClickListener(listener: ChannelClickListener) {
        channelClickListener = listener
    }

    internal fun setChannels(channels: List<Channel>) {
        this.channels = channels
        adapter.notifyDataSetChanged()
        showEmptyState()
    }

    private fun showEmptyState() {
        emptyStateView?.visibility = if (channels?.isEmpty() == true) View.VISIBLE else View.GONE
    }
}
