/*
 * Shows the signed-in user's chat channels in a Stream channel list view and opens a channel when
 * one is tapped. init inflates the view binding, sets it as content and then calls initViewModel,
 * which reads mBinding, so that order is required. Touching mViewModel there creates the view
 * model lazily with the filter and sort below. An analytics event is sent only when
 * mixpanelManager is not null.
 */
package io.ralsavio.customer.ui.chat.list.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import io.getstream.chat.android.client.api.models.querysort.QuerySortByField
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelBinding
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.databinding.ActivityChatBinding
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.chat.channel.view.ChannelActivity
import io.ralsavio.customer.ui.chat.list.adapter.CustomChannelListItemViewHolderFactory

class ChatActivity: BaseActivity(), ChatView {

    companion object {
        private val TAG = ChatActivity::class.java.simpleName
        private const val STREAM_FILTER_FIELD_TYPE = "type"
        private const val STREAM_FILTER_FIELD_MEMBERS = "members"
    }

    private lateinit var mBinding: ActivityChatBinding
    /**
     * Read once when the activity is constructed; the filter uses this value.
     */
    private var mSpUser: User? = RalsaVioSession.getCurrentUser()

    /**
     * The layout comes from the view binding inflated in init, not from a resource id.
     */
    override val mLayoutResource = 0


    override fun init(state: Bundle?) {
        Log.d(TAG, "init")
        mBinding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViewModel()

        //mixpanel
        JobApplication.mixpanelManager?.eventAppChatListDisplayed()
    }

    private fun initViewModel() {
        Log.d(TAG, "initViewModel")
        mBinding.channelList.apply {
            // The first access to mViewModel here creates it and ties list updates to this
            // activity's lifecycle.
            ChannelListViewModelBinding.bind(mViewModel, this, this@ChatActivity)

            // attachToRoot is false because the list view takes the view through
            // setEmptyStateView, sized to fill it.
            val emptyStateView = layoutInflater.inflate(R.layout.channels_empty_view, mBinding.root, false)
            setEmptyStateView(emptyStateView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

            val glide = Glide.with(this@ChatActivity)
            // A single Glide request manager bound to the activity is shared by all item view
            // holders.
            setViewHolderFactory(CustomChannelListItemViewHolderFactory(glide))

            setChannelItemClickListener {
                // The Stream channel id string must be numeric, e.g. "42" becomes 42L; any other
                // text makes toLong throw NumberFormatException.
                openChannelActivity(channelId = it.id.toLong()) }
        }
    }

    private fun openChannelActivity(channelId: Long) {
        Log.d(TAG, "openChannelActivity - channelId: $channelId")
        startActivity(ChannelActivity.newIntent(this, channelId))
    }

    // Messaging channels the current user is a member of, unread first, then most recent
    private val mViewModel: ChannelListViewModel by viewModels {
        // The members list holds one id; if there is no session user, mSpUser?.id.toString() gives
        // the text "null".
        val filter = Filters.and(
            Filters.eq(STREAM_FILTER_FIELD_TYPE, "messaging"),
            Filters.`in`(STREAM_FILTER_FIELD_MEMBERS, listOf(mSpUser?.id.toString())))
        val sort = QuerySortByField<Channel>().desc("unreadCount").desc("lastMessageAt")
        // viewModels keeps the view model across configuration changes, so this factory runs only
        // when it is first created.
        ChannelListViewModelFactory(filter, sort)
    }
}
