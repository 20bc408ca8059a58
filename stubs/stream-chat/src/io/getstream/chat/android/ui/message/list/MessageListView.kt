// Stands in for Stream Chat Android 5.x: a plain list of a channel's messages under date separators.
// A tap on a message opens its thread (the arrow above the list closes it); a long press on one's
// own message hands it to the edit handler.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel.Item
import io.getstream.chat.android.client.models.Message
import java.text.DateFormat

/**
 * This stub shows messages as plain text rows, without the avatars, reactions, loading view and
 * paging of the SDK's MessageListView.
 */
class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface MessageEditHandler {
        fun onMessageEdit(message: Message)
    }

    private var items: List<Item>? = null
    private var currentUserId: String? = null
    private var threadMode = false
    private var emptyStateView: View? = null
    private var messageEditHandler: MessageEditHandler? = null
    internal var onMessageClick: (Message) -> Unit = {}
    internal var onThreadExit: () -> Unit = {}

    private val threadHeader = TextView(context).apply {
        text = "\u2190"
        textSize = 20f
        setPadding(32, 16, 32, 16)
        visibility = View.GONE
        setOnClickListener { onThreadExit() }
    }
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPadding(32, 12, 32, 12)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            when (val item = items!![position]) {
                is Item.DateSeparator -> {
                    view.text = DateFormat.getDateInstance(DateFormat.LONG).format(item.date)
                    view.gravity = Gravity.CENTER
                    view.setTextColor(Color.GRAY)
                    view.setOnClickListener(null)
                    view.setOnLongClickListener(null)
                }
                is Item.MessageItem -> {
                    val message = item.message
                    val mine = message.user.id == currentUserId
                    view.text = if (mine) message.text else "${message.user.name}\n${message.text}"
                    view.gravity = if (mine) Gravity.END else Gravity.START
                    view.setTextColor(Color.BLACK)
                    view.setOnClickListener { onMessageClick(message) }
                    // A long press on one's own message goes straight to the edit handler here,
                    // while in the SDK it opens a menu of message options whose edit entry reaches
                    // the handler.
                    view.setOnLongClickListener {
                        val handler = messageEditHandler?.takeIf { mine } ?: return@setOnLongClickListener false
                        handler.onMessageEdit(message)
                        true
                    }
                }
            }
        }
    }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(threadHeader)
            addView(recyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.adapter = adapter
    }

    fun setMessageEditHandler(handler: MessageEditHandler) {
        messageEditHandler = handler
    }

    fun setEmptyStateView(view: View, layoutParams: LayoutParams) {
        emptyStateView?.let { removeView(it) }
        emptyStateView = view
        addView(view, layoutParams)
        showEmptyState()
    }

    internal fun setItems(items: List<Item>, currentUserId: String?, threadMode: Boolean) {
        this.items = items
        this.currentUserId = currentUserId
        this.threadMode = threadMode
        threadHeader.visibility = if (threadMode) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        if (items.isNotEmpty()) recyclerView.scrollToPosition(items.size - 1)
        showEmptyState()
    }

    private fun showEmptyState() {
        emptyStateView?.visibility = if (!threadMode && items?.isEmpty() == true) View.VISIBLE else View.GONE
    }
}
