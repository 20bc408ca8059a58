/*
 * Checks whether Google Play services are usable on the device. When they are not, it fills a
 * caller-supplied AlertDialog.Builder with a title, a message and two buttons, then returns false.
 * On success it logs and returns true.
 */
package io.ralsavio.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.ralsavio.common.R

object GoogleUtils {

    const val TAG = "GoogleUtils"
    fun checkPlayServices(alertDialog: AlertDialog.Builder, activity: Activity): Boolean {
        val googleAPI: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        // Any code other than SUCCESS takes the dialog path, including recoverable ones such as a
        // required update.
        val result: Int = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            alertDialog
                .setTitle(activity.resources.getString(R.string.check_google_play_service_title))
                .setMessage(activity.resources.getString(R.string.check_google_play_service_description))
            // Tries the market: scheme first, which opens the Play Store app. If no activity
            // handles it, the ActivityNotFoundException branch opens the https store page instead.
            alertDialog.setPositiveButton(R.string.check_google_play_service_yes_button) { _, _ ->
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE
                            )
                        )
                    )
                }
            }
            // Declining closes the calling activity.
            alertDialog.setNegativeButton(R.string.check_google_play_service_no_button) { _, _ ->
                activity.finish()
            }
            // The builder stays configured after the call returns false.
            alertDialog.create()
            return false
        }
        Log.d(TAG, "Google Play Service is installed")
        return true
    }
}
