package io.ralsavio.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose typeface comes from getTypefaceForStyle, given the style (bold, italic...)
 * it was inflated with. A null typeface keeps the default one.
 */
open class CustomTypefaceTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyTypeface()
    }

    constructor(context: Context) : super(context) {
        applyTypeface()
    }

    private fun applyTypeface() {
        getTypefaceForStyle(typeface?.style ?: Typeface.NORMAL)?.let { typeface = it }
    }

    open fun getTypefaceForStyle(style: Int): Typeface? = null
}
