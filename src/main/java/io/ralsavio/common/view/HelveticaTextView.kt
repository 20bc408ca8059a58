package io.ralsavio.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of the job list and job detail layouts; it shows the default sans-serif face.
 */
class HelveticaTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)
}
