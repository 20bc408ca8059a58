// Stands in for androidx.emoji's EmojiAppCompatTextView (androidx.emoji is not served): an
// AppCompatTextView whose text is run through the served androidx.emoji2 EmojiCompat, by way of
// emoji2's EmojiTextViewHelper.
package androidx.emoji.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class EmojiAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Made on first use: TextView's constructor already calls setFilters, before this class's
    // fields are set.
    private var helper: EmojiTextViewHelper? = null

    private val emojiHelper: EmojiTextViewHelper
        get() = helper ?: EmojiTextViewHelper(this).also { helper = it }

    init {
        emojiHelper.updateTransformationMethod()
    }

    override fun setFilters(filters: Array<InputFilter>) {
        super.setFilters(emojiHelper.getFilters(filters))
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        emojiHelper.setAllCaps(allCaps)
    }
}
