/*
 * Shows one chat channel screen: it reads a numeric channel id from the launching intent, builds
 * the cid "messaging:<id>" and binds the message list and message input views to two view models
 * made by one shared factory. The list view model's channel LiveData fills the header, and its
 * mode LiveData switches the input between thread replies and normal messages. Date separators are
 * chosen by comparing the calendar year and day of year of neighbouring messages through one
 * reused Calendar.
 */
package io.ralsavio.customer.ui.chat.channel.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.emoji.widget.EmojiAppCompatTextView
import com.getstream.sdk.chat.utils.extensions.createdAtOrThrow
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import de.hdodenhof.circleimageview.CircleImageView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.databinding.ActivityChannelBinding
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.utils.ImageUtils
import java.util.Calendar
import kotlin.jvm.JvmStatic

class ChannelActivity : BaseActivity() {

    companion object {
        private val TAG = ChannelActivity::class.java.simpleName

        private const val INTENT_EXTRA_STREAM_CHAT_CHANNEL_ID = "intent_extra_stream_chat_channel_id"

        @JvmStatic
        fun newIntent(context: Context, streamChatChannelId: Long?): Intent {
            return Intent(context, ChannelActivity::class.java).apply {
                // A null id is stored as 0, so the screen then opens the channel "messaging:0".
                putExtra(INTENT_EXTRA_STREAM_CHAT_CHANNEL_ID, streamChatChannelId ?: 0L)
            }
        }
    }

    private lateinit var mBinding: ActivityChannelBinding

    /**
     * Lazy, so the intent is read only when the first view model is requested; both view models
     * come from this factory and so share the same cid.
     */
    private val factory by lazy {
        MessageListViewModelFactory(cid = "messaging:${mStreamChatChannelId}")
    }

    private val messageListViewModel: MessageListViewModel by viewModels { factory }
    private val messageInputViewModel: MessageInputViewModel by viewModels { factory }

    /**
     * Falls back to "0" when the intent or extra is absent; an extra of 42 gives "42" and the cid
     * "messaging:42".
     */
    private val mStreamChatChannelId by lazy {
        intent?.getLongExtra(INTENT_EXTRA_STREAM_CHAT_CHANNEL_ID, 0L)?.toString() ?: "0"
    }

    /**
     * The content view is set from the view binding in init instead.
     */
    override val mLayoutResource = 0

    /**
     * The binding must be inflated and set before initViewModel and initHeaderView, which both use
     * its views.
     */
    override fun init(savedInstanceState: Bundle?) {
        Log.d(TAG, "init")
        hideActionBar()
        mBinding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViewModel()
        initHeaderView()
        JobApplication.mixpanelManager?.eventAppChatDetailsDisplayed()
    }

    private fun initViewModel() {
        Log.d(TAG, "initViewModel")
        initMessagesViewModel()
        initMessageInputViewModel()

        initEmptyView()

        // Marks the same "messaging" channel as read; a failure is only logged and the screen
        // carries on.
        ChatClient.instance()
            .markRead("messaging", mStreamChatChannelId)
            .enqueue {
                if (!it.isSuccess) {
                    Log.d(TAG, "initViewModel  markRead failed ${it.error()}")
                }
            }
        // The header is refilled each time the channel emits, so it follows channel updates.
        messageListViewModel.channel.observe(this) { channel ->
            initHeader(channel)
        }
    }

    private fun initMessagesViewModel() {
        Log.d(TAG, "initMessagesViewModel")
        // One Calendar serves both handlers; shouldShowDateSeparator overwrites its time on every
        // call.
        val dateSeparatorCalendar = Calendar.getInstance()
        messageListViewModel.apply {
            bindView(mBinding.channelMessageList, this@ChannelActivity)
            // In the main list the first message, having no previous one, always gets a separator.
            setDateSeparatorHandler { previousMessage, message ->
                previousMessage == null || dateSeparatorCalendar.shouldShowDateSeparator(
                    previousMessage,
                    message
                )
            }
            // In a thread the first reply never gets a separator; later ones follow the day
            // comparison.
            setThreadDateSeparatorHandler { previousMessage, message ->
                previousMessage != null && dateSeparatorCalendar.shouldShowDateSeparator(
                    previousMessage,
                    message
                )
            }
        }
    }

    private fun initMessageInputViewModel() {
        Log.d(TAG, "initMessageInputViewModel")
        messageInputViewModel.apply {
            bindView(mBinding.channelMessageInput, this@ChannelActivity)

            // Thread mode makes the input reply to the parent message, and Normal mode clears that
            // thread.
            messageListViewModel.mode.observe(this@ChannelActivity) { mode ->
                when (mode) {
                    is MessageListViewModel.Mode.Thread -> setActiveThread(mode.parentMessage)
                    is MessageListViewModel.Mode.Normal -> this.resetThread()
                }
            }

            // Choosing edit on a message in the list hands it to the input view model for editing.
            mBinding.channelMessageList.setMessageEditHandler(messageInputViewModel::postMessageToEdit)
        }
    }

    private fun initEmptyView() {
        Log.d(TAG, "initEmptyView")
        mBinding.channelMessageList.apply {
            // Inflated against the root for its layout params but not attached, since
            // setEmptyStateView adds it.
            val emptyStateView = layoutInflater.inflate(
                R.layout.empty_view_chat_list,
                mBinding.root,
                false
            )
            emptyStateView.findViewById<TextView>(R.id.chat_empty_message)
                .text = getString(R.string.chat_details_empty_tip)
            setEmptyStateView(
                emptyStateView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun initHeaderView() {
        Log.d(TAG, "initView")
        findViewById<ImageView>(R.id.channel_header_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initHeader(channel: Channel) {
        Log.d(TAG, "initHeader")
        findViewById<EmojiAppCompatTextView>(R.id.channel_header_id).text = getString(R.string.job_details_id, channel.id)

        findViewById<EmojiAppCompatTextView>(R.id.channel_header_customer_name).text = channel.name

        // The category is shown only when extraData holds it, and its colour is set only when
        // category_color is also present.
        if (channel.extraData.containsKey("category")) {
            findViewById<EmojiAppCompatTextView>(R.id.channel_header_category).visibility = View.VISIBLE
            findViewById<EmojiAppCompatTextView>(R.id.channel_header_category).text = channel.extraData["category"].toString()
            if (channel.extraData.containsKey("category_color")) {
                findViewById<EmojiAppCompatTextView>(R.id.channel_header_category).setTextColor(Color.parseColor(channel.extraData["category_color"].toString()))
            }
        } else {
            // GONE rather than hidden, so the empty category takes no space.
            findViewById<EmojiAppCompatTextView>(R.id.channel_header_category).visibility = View.GONE
        }
        ImageUtils.displayImageFromUrlWithPlaceHolder(
            ChatClient.instance().getCurrentUser()?.image,
            findViewById<CircleImageView>(R.id.channel_header_current_user),
            R.drawable.ic_profil_active
        )

        // Shows a plus sign and the member count, so three members read "+3".
        findViewById<EmojiAppCompatTextView>(R.id.channel_header_user_text).text = "+${channel.members.size}"
    }

    /**
     * Sets the receiver's time to each message's creation time in turn and reads its year and day
     * of year, returning true when the two differ; createdAtOrThrow throws when a message has no
     * creation time.
     */
    private fun Calendar.shouldShowDateSeparator(
        previousMessage: Message,
        message: Message
    ): Boolean {
        Log.d(TAG, "shouldShowDateSeparator")
        val (previousMessageYear, previousMessageDayOfYear) =
            this.run {
                time = previousMessage.createdAtOrThrow;
                Pair(
                    get(Calendar.YEAR),
                    get(Calendar.DAY_OF_YEAR)
                )
            }
        val (currentMessageYear, currentMessageDayOfYear) =
            this.run {
                time = message.createdAtOrThrow;
                Pair(
                    get(Calendar.YEAR),
                    get(Calendar.DAY_OF_YEAR)
                )
            }

        // The year must be compared too because day numbers repeat: day 10 of two different years
        // would otherwise match and give no separator, while day 365 followed by day 1 of the next
        // year differs on both.
        return previousMessageYear != currentMessageYear || previousMessageDayOfYear != currentMessageDayOfYear
    }
}
