package io.ralsavio.common.helper

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import io.ralsavio.common.R
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils

object SnackBarHelper {
    private val TAG: String = "SnackBarHelper"

    /**
     * Sentinel for either color argument of showSnackBar meaning keep the Snackbar's own color.
     */
    const val DEFAULT_COLOR: Int = -1

    /**
     * Milliseconds, passed straight to setDuration, so 5000 shows the Snackbar for five seconds.
     */
    const val DURATION_DISPLAY_FIVE_SEC: Int = 5000

    /**
     * Display a snack with default style
     * @param context
     * The current context
     * @param view
     * The root view associated of the activity/fragment
     * *
     * @param text
     * The text to display
     */
    fun showDefaultSnackBar(context: Context?, view: View?, text: String) {
        // A missing context or view, or blank text, only logs and shows nothing.
        if (context == null || view == null || StringUtils.isNullOrBlank(text)) {
            Log.e(TAG, "showDefaultSnackBar - A parameter is null")
            return
        }

        // Create the Snackbar
        val snack: Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        // Background color
        val snackBarView: View = snack.getView()
        snackBarView.setBackgroundColor(context.resources.getColor(R.color.sea_buckthorn))
        snack.show()
    }

    /**
     * Display a snack with custom style
     * @param context
     * The current context
     * @param view
     * The root view associated of the activity/fragment
     * *
     * @param text
     * The text to display
     * *
     * @param backgroundColor
     * The background color
     * *
     * @param textColor
     * The text color
     * *
     * @param duration
     * The time to display the Snackbar
     * *
     * @param centerText
     * `true` to display the text centered
     */
    fun showSnackBar(context: Context?,
                     view: View?,
                     text: String,
                     @ColorRes backgroundColor: Int,
                     @ColorRes textColor: Int,
                     duration: Int,
                     centerText: Boolean) {
        // Nothing is shown unless all three are usable, so callers get no error back.
        if (context == null || view == null || StringUtils.isNullOrBlank(text)) {
            Log.e(TAG, "showSnackBar - A parameter is null")
            return
        }

        // Create the Snackbar
        val snack: Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        // Set the duration of the snackbar
        snack.setDuration(duration)

        // View of the Snackbar
        val snackBarView: View = snack.getView()
        // Background color
        if (backgroundColor != DEFAULT_COLOR) {
            // The value must be a color resource id, not a color int, because it is resolved
            // through resources here.
            snackBarView.setBackgroundColor(context.resources.getColor(backgroundColor))
        }

        // TextView of the Snackbar
        val textView: TextView = snackBarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // Text color
        if (textColor != DEFAULT_COLOR) {
            textView.setTextColor(context.resources.getColor(textColor))
        }
        // Is the text centered ?
        if (centerText) {
            // From API 23 alignment is set on the TextView; below that horizontal gravity centers
            // it instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        // Display the Snackbar
        snack.show()
    }
}
