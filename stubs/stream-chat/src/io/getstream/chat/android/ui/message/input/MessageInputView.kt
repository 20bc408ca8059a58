// Stands in for Stream Chat Android 5.x: a text field and a send button.
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * This stub has only a text field and a send button, without the SDK's attachment and command
 * buttons.
 */
class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val input = EditText(context)
    private val sendButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send) }
    private var sendListener: (String) -> Unit = {}

    init {
        orientation = HORIZONTAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        sendButton.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                input.text.clear()
                sendListener(text)
            }
        }
    }

    internal fun setSendMessageListener(listener: (String) -> Unit) {
        sendListener = listener
    }

    internal fun setInputText(text: String) {
        input.setText(text)
        input.setSelection(text.length)
    }
}
