/*
 * Supplies the chat list's rows. Each row inflates item_channel_custom and, on bind, fills it from
 * the channel's image, extra data, last message and unread count. The image is loaded through the
 * injected Glide RequestManager.
 */
package io.ralsavio.customer.ui.chat.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.google.gson.JsonPrimitive
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.BaseChannelListItemViewHolder
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.ChannelListItemViewHolderFactory
import io.ralsavio.common.data.network.retrofit.RetrofitFactory
import io.ralsavio.common.utils.date.DateUtils
import io.ralsavio.customer.R
import io.ralsavio.customer.databinding.ItemChannelCustomBinding
import java.util.Date

/**
 * Rows of the chat list: the job's customer, city and date, the last message, and a pulsing
 * notification while the channel has unread messages.
 */
class CustomChannelListItemViewHolderFactory(private val glide: RequestManager) : ChannelListItemViewHolderFactory() {

    /**
     * Inflated unattached, since the RecyclerView adds the row itself.
     */
    override fun createChannelViewHolder(parentView: ViewGroup): BaseChannelListItemViewHolder =
        CustomChannelViewHolder(ItemChannelCustomBinding.inflate(LayoutInflater.from(parentView.context), parentView, false))

    /**
     * Inner, so each holder uses the factory's glide.
     */
    private inner class CustomChannelViewHolder(private val binding: ItemChannelCustomBinding) :
        BaseChannelListItemViewHolder(binding.root) {

        override fun bind(channel: Channel) {
            glide.load(channel.image).placeholder(R.drawable.ic_profil_active).into(binding.itemChatLogo)
            // Values are shown through toString, and a missing key sets null, which leaves the
            // text empty.
            binding.itemChatElementCustomer.text = channel.extraData["customer"]?.toString()
            binding.itemChatElementCity.text = channel.extraData["city"]?.toString()
            // The job's begin date, written by the API server in its own date format.
            binding.itemChatElementFullDate.text = channel.extraData["date_begin"]?.let {
                // The value is wrapped as a JSON string and parsed with the shared Gson, so its
                // Date handling reads it.
                DateUtils.formatDate(itemView.context, RetrofitFactory.gson.fromJson(JsonPrimitive(it.toString()), Date::class.java), true)
            }
            // Null when the channel holds no messages, which clears the text left by an earlier
            // binding.
            binding.tvLastMessage.text = channel.messages.lastOrNull()?.text

            // Example: unreadCount 3 shows "3" and starts the pulse, while null or 0 shows nothing
            // and stops it. Stopping matters because holders are reused and may still pulse from
            // an earlier channel.
            val unreadCount = channel.unreadCount ?: 0
            binding.itemChatElementNbMessage.text = if (unreadCount > 0) unreadCount.toString() else ""
            if (unreadCount > 0) {
                binding.itemChatNotification.startAnimation()
            } else {
                binding.itemChatNotification.stopAnimation()
            }
        }
    }
}
