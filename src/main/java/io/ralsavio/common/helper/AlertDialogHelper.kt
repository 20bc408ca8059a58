package io.ralsavio.common.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build

import io.ralsavio.common.R
import io.ralsavio.common.utils.Log

object AlertDialogHelper {
    const val TAG = "AlertDialogHelper"

    /**
     * Open a alert dialog to confirm the navigation to external website.
     *
     * @param activity             [Activity] instance
     * @param title                Title of dialog box
     * @param message              Message displayed in dialog box
     * @param uri                  Uri opened in the browser
     * @param shouldFinishActivity Finish the current activity or not
     */
    fun showAlertDialogWithStartBrowser(
        activity: Activity?,
        title: Int,
        message: Int,
        uri: String,
        shouldFinishActivity: Boolean
    ) {
        Log.d(TAG, "showAlertDialogWithStartBrowser - uri: $uri - shouldFinishActivity: $shouldFinishActivity")
        // On Lollipop and later the dialog uses the light Material alert theme. Older versions use
        // the default dialog theme.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
        } else {
            AlertDialog.Builder(activity)
        }
        // The builder is created even for a null activity, but nothing is shown unless the
        // activity exists and is not finishing. Showing a dialog on a finishing activity can fail
        // because its window is gone.
        if (activity != null && !activity.isFinishing()) {
            builder.setTitle(activity.getResources().getString(title))
                .setMessage(
                    activity
                        .getResources().getString(message)
                )
                .setPositiveButton(
                    android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(uri)
                            )
                        )
                        // Finishes only after startActivity, so the browser launch is issued
                        // before this screen closes.
                        if (shouldFinishActivity) {
                            activity.finish()
                        }
                    })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    /**
     * Open a alert dialog with a close button.
     *
     * @param activity [Activity] instance
     * @param title    Title of dialog box
     * @param message  Message displayed in dialog box
     */
    fun showAlertDialogWithOkButton(activity: Activity?, title: Int, message: String) {
        Log.d(TAG, "showAlertDialogWithOkButton - message: $message")
        val builder =
            AlertDialog.Builder(activity)
        if (activity != null && !activity.isFinishing()) {
            builder.setTitle(activity.getResources().getString(title))
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which -> })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    /**
     * Open a alert dialog with a close button.
     *
     * @param activity [Activity] instance
     * @param title    Title of dialog box
     * @param message  Message displayed in dialog box
     */
    fun showAlertDialogWithOkButton(activity: Activity, title: Int, message: Int) {
        Log.d(TAG, "showAlertDialogWithOkButton")
        // This overload takes a non-null activity because it resolves the message before the null
        // check in the other overload.
        val messageToDisplay = activity.getResources().getString(message)
        showAlertDialogWithOkButton(activity, title, messageToDisplay)
    }

    /**
     * Open a alert dialog with a close button.
     *
     * @param activity             [Activity] instance
     * @param shouldFinishActivity Finish the current activity or not
     */
    fun showAlertDialogPermissionRefused(activity: Activity?, shouldFinishActivity: Boolean) {
        Log.d(TAG, "showAlertDialogPermissionRefused - shouldFinishActivity: $shouldFinishActivity")
        val builder =
            AlertDialog.Builder(activity)
        // Title and message are fixed permission-refused strings from this module's resources.
        if (activity != null && !activity.isFinishing()) {
            builder.setTitle(
                activity
                    .getResources().getString(R.string.alert_dialog_permission_refused_title)
            )
                .setMessage(
                    activity
                        .getResources().getString(R.string.alert_dialog_permission_refused_message)
                )
                .setPositiveButton(
                    android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        if (shouldFinishActivity) {
                            // When shouldFinishActivity is false, the button only dismisses the
                            // dialog and the activity stays open.
                            activity.finish()
                        }
                    })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }
}
