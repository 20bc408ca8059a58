// Stands in for Stream Chat Android 5.x: joins a MessageInputViewModel to a MessageInputView.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.MessageInputView

/** Sends what the view's button sends; a message handed over for editing shows in the field. */
fun MessageInputViewModel.bindView(view: MessageInputView, lifecycleOwner: LifecycleOwner) {
    view.setSendMessageListener { sendMessage(it) }
    messageToEdit.observe(lifecycleOwner) { message -> message?.let { view.setInputText(it.text) } }
}
