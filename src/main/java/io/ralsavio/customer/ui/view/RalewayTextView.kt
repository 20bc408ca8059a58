/*
 * Text view that picks one of three Raleway font assets for a text style: semi-bold for bold,
 * italic for italic and regular for everything else. Each typeface is loaded from the app assets
 * on its first request. It is then cached in a companion field shared by all instances, so later
 * views reuse the same Typeface object.
 */
package io.ralsavio.customer.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import io.ralsavio.common.view.CustomTypefaceTextView

@Suppress("RedundantOverride")
class RalewayTextView : CustomTypefaceTextView {

    companion object {
        private var mTypeFace: Typeface? = null
        private var mTypeFaceBold: Typeface? = null
        private var mTypeFaceItalic: Typeface? = null

        /**
         * Lazy getter: the asset is read only while the cache is null, so after the first
         * successful load every call returns the cached object.
         */
        fun getTypeFace(context: Context): Typeface? {
            if (mTypeFace == null) {
                mTypeFace = Typeface.createFromAsset(context.assets, "fonts/Raleway-Regular.ttf")
            }
            return mTypeFace;
        }

        fun getTypeFaceBold(context: Context): Typeface? {
            if (mTypeFaceBold == null) {
                mTypeFaceBold = Typeface.createFromAsset(context.assets, "fonts/Raleway-SemiBold.ttf")
            }
            return mTypeFaceBold;
        }

        fun getTypeFaceItalic(context: Context): Typeface? {
            if (mTypeFaceItalic == null) {
                mTypeFaceItalic = Typeface.createFromAsset(context.assets, "fonts/Raleway-Italic.ttf")
            }
            return mTypeFaceItalic;
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Only exact BOLD or ITALIC pick those faces; any other value, BOLD_ITALIC included, falls to
     * regular. A RuntimeException while loading, as createFromAsset throws for a missing asset, is
     * caught, and null is returned.
     */
    override fun getTypefaceForStyle(style: Int): Typeface? {
        var typeface: Typeface? = null;
        try {
            when (style) {
                Typeface.BOLD -> typeface = getTypeFaceBold(context)
                Typeface.ITALIC -> typeface = getTypeFaceItalic(context)
                else -> typeface = getTypeFace(context)
            }
        } catch (e: RuntimeException) {
        }

        return typeface
    }
}
