package io.ralsavio.customer.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageUtils {

    /**
     * Loads the picture at url into view, showing the placeholder while it loads and when there is
     * none or it can't be loaded.
     */
    fun displayImageFromUrlWithPlaceHolder(url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        Glide.with(view)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }
}
