/*
 * Fades a view in or out with ViewPropertyAnimator and applies its final visibility once the
 * animation ends.
 */
package io.ralsavio.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AndroidUtils {

    fun animateView(view: View, toVisibility: Int, toAlpha: Float, duration: Long) {
        val show = toVisibility == View.VISIBLE
        // Showing starts from fully transparent and fades up to toAlpha; any other target fades
        // from the current alpha down to 0.
        if (show) {
            view.alpha = 0f
        }
        // The view must stay visible while it fades, even when hiding; the end listener then
        // applies toVisibility, e.g. GONE.
        view.visibility = View.VISIBLE
        view.animate()
            .setDuration(duration)
            .alpha(if (show) toAlpha else 0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = toVisibility
                }
            })
    }

}
