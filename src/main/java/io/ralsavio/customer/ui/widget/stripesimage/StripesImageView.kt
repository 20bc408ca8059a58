/*
 * A ConstraintLayout that fills itself with the views of compound_stripes_image. Every constructor
 * leads to the four-argument one, so the layout is inflated once, whether the view is built in
 * code or from XML.
 */
package io.ralsavio.customer.ui.widget.stripesimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralsavio.customer.R

/**
 * Compound view showing an image centred on a background band.
 */
class StripesImageView : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0) {}

    /**
     * Inflating with this as root and attach set to true makes the layout's views children of this
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        // View initialization
        LayoutInflater
            .from(context)
            .inflate(R.layout.compound_stripes_image, this, true)
    }
}
