package io.ralsavio.common.helper

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorRes
import com.readystatesoftware.systembartint.SystemBarTintManager

/**
 * A helper to tint the system status bar and navigation bar
 */
object TintManager {

    /**
     * Tint the status bar with a color
     * @param context
     * The current activity
     * @param colorResId
     * The color id
     */
    fun tintStatusBar(context: Activity?, @ColorRes colorResId: Int): Int? {
        var color: Int? = null

        // From API 23 the color is resolved against the activity theme; older versions use the
        // theme-less lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = context?.resources?.getColor(colorResId, context?.theme)
        } else {
            color = context?.resources?.getColor(colorResId)
        }

        return tint(context, color)
    }

    /**
     * Tint the status bar with a specific color
     * @param context
     * The current activity
     * @param hexColor
     * The hexadecimal color
     */
    fun tintStatusBar(context: Activity?, hexColor: String): Int? {
        // Color.parseColor throws IllegalArgumentException on an unrecognized string, such as one
        // missing its leading '#'.
        return tint(context, Color.parseColor(hexColor))
    }

    /**
     * Tint the status bar
     * @param activity
     * The current activity
     * @param color
     * The color to apply
     * @return The color used
     */
    private fun tint(activity: Activity?, color: Int?): Int? {
        // Create manager to tint the system bars
        val tintManager: SystemBarTintManager = SystemBarTintManager(activity)
        // Enable automatic tint of status and navigation bars
        tintManager.setNavigationBarTintEnabled(true)
        tintManager.setStatusBarTintEnabled(true)

        // Only tint when a color is available
        if (color != null) {
            // Apply the color
            tintManager.setTintColor(color)

            // The window bar colors are set from API 21 on; below that only the manager's tint is
            // applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor = color
                activity?.window?.navigationBarColor = color
            }
        }
        // Null when the activity is null, and then no color is applied.
        return color
    }
}
