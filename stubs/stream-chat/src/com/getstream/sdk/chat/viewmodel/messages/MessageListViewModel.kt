// Stands in for Stream Chat Android 5.x: the messages of one channel (or of one thread in it), as
// the chat server holds them, with the date separators the handlers ask for.
package com.getstream.sdk.chat.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import java.util.Date

/**
 * The list changes only when reload(), openThread(), closeThread() or a handler setter is called,
 * or when a call they start answers; Stream Chat's own view model also follows the channel's
 * events as they arrive, so a new message shows up there without a reload.
 */
class MessageListViewModel(private val cid: String) : ViewModel() {

    sealed class Mode {
        object Normal : Mode()
        data class Thread(val parentMessage: Message) : Mode()
    }

    fun interface DateSeparatorHandler {
        fun shouldAddDateSeparator(previousMessage: Message?, message: Message): Boolean
    }

    /** A row of the list: a date separator or a message. */
    sealed class Item {
        data class DateSeparator(val date: Date) : Item()
        data class MessageItem(val message: Message) : Item()
    }

    private val _channel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = _channel
    private val _mode = MutableLiveData<Mode>(Mode.Normal)
    val mode: LiveData<Mode> = _mode
    private val _items = MutableLiveData<List<Item>>()
    internal val items: LiveData<List<Item>> = _items

    private var replies: List<Message> = emptyList()
    private var dateSeparatorHandler = DateSeparatorHandler { _, _ -> false }
    private var threadDateSeparatorHandler = DateSeparatorHandler { _, _ -> false }

    fun setDateSeparatorHandler(handler: DateSeparatorHandler) {
        dateSeparatorHandler = handler
        publish()
    }

    fun setThreadDateSeparatorHandler(handler: DateSeparatorHandler) {
        threadDateSeparatorHandler = handler
        publish()
    }

    /** Reads the channel (and the open thread's replies) from the chat server again. */
    fun reload() {
        val client = ChatClient.instance()
        client.channel(cid).watch().enqueue { result ->
            if (result.isSuccess) {
                _channel.value = result.data()
                publish()
            }
        }
        (_mode.value as? Mode.Thread)?.let { loadReplies(it.parentMessage) }
    }

    internal fun openThread(parentMessage: Message) {
        if (_mode.value is Mode.Thread) return
        replies = emptyList()
        _mode.value = Mode.Thread(parentMessage)
        publish()
        loadReplies(parentMessage)
    }

    internal fun closeThread() {
        _mode.value = Mode.Normal
        publish()
    }

    private fun loadReplies(parentMessage: Message) {
        ChatClient.instance().getReplies(parentMessage.id).enqueue { result ->
            val mode = _mode.value
            if (result.isSuccess && mode is Mode.Thread && mode.parentMessage.id == parentMessage.id) {
                replies = result.data()
                publish()
            }
        }
    }

    private fun publish() {
        val mode = _mode.value
        val (messages, handler) = when (mode) {
            is Mode.Thread -> listOf(mode.parentMessage) + replies to threadDateSeparatorHandler
            else -> (_channel.value?.messages ?: return) to dateSeparatorHandler
        }
        _items.value = messages.flatMapIndexed { index, message ->
            val separator = handler.shouldAddDateSeparator(messages.getOrNull(index - 1), message)
            listOfNotNull(Item.DateSeparator(message.createdAt ?: Date()).takeIf { separator }, Item.MessageItem(message))
        }
    }
}
