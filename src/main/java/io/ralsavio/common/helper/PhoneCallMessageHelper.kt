package io.ralsavio.common.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import io.ralsavio.common.R
import io.ralsavio.common.utils.Log

object PhoneCallMessageHelper {
    private const val TAG = "PhoneCallMessageHelper"
    const val PHONE_PREFIX = "tel:"
    private const val SMS_PREFIX = "smsto:"

    /**
     * Open the default phone app with the given phone number.
     *
     * @param activity    [Activity] instance
     * @param phoneNumber Phone request to open dialog box
     */
    fun openDialogPhone(activity: Activity, phoneNumber: String?) {
        Log.d(TAG, "openDialogPhone")
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in and needs no CALL_PHONE
        // permission. The number is parsed as given, with no prefix added.
        intent.data = Uri.parse(phoneNumber)
        activity.startActivity(intent)
    }

    /**
     * Call the office.
     *
     * @param activity [Activity] instance
     */
    fun callRalsaVioOffice(activity: Activity) {
        Log.d(TAG, "callRalsaVioOffice")
        // The resource string goes to Uri.parse as it is, without managePhoneNumber adding the
        // "tel:" prefix.
        checkCallPermission(
            activity, activity.resources.getString(
                R.string.ralsavio_phone_number
            )
        )
    }

    /**
     * Call the given phone number.
     *
     * @param activity    [Activity] instance
     * @param phoneNumber Phone number to call
     */
    fun callThisPhoneNumber(activity: Activity, phoneNumber: String?) {
        Log.d(TAG, "callRalsaVioOffice")
        checkCallPermission(
            activity, managePhoneNumber(
                phoneNumber
            )
        )
    }

    /**
     * Check if the permission to make a phone call is available.
     *
     * @param activity [Activity] where we detect the permission.
     */
    private fun checkCallPermission(activity: Activity, phoneNumber: String?) {
        Log.d(TAG, "checkCallPermission")
        // ACTION_CALL places the call directly and needs CALL_PHONE granted at runtime, so the
        // call is only started in onPermissionGranted.
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    Log.d(TAG, "checkCallPermission - onPermissionGranted")
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse(phoneNumber)
                    activity.startActivity(intent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    Log.d(TAG, "checkCallPermission - onPermissionDenied")
                    // false keeps the current activity open after the refusal dialog.
                    AlertDialogHelper.showAlertDialogPermissionRefused(activity, false)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    Log.d(TAG, "checkCallPermission - onPermissionRationaleShouldBeShown")
                    // Continues to the system prompt without showing a rationale. If neither
                    // continue nor cancel is called, the request stays pending.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Prefix the phone number to be open with the correct app.
     *
     * @param phoneNumber Phone number to be prefixed.
     * @return String in the format to be open with call app.
     */
    private fun managePhoneNumber(phoneNumber: String?): String? {
        Log.d(TAG, "callRalsaVioOffice")
        // Adds "tel:" only when it is missing. Both branches trim characters up to space, so "
        // 0612345678 " becomes "tel:0612345678", and a null number stays null.
        return if (phoneNumber != null && !phoneNumber.startsWith(PHONE_PREFIX)) {
            PHONE_PREFIX + phoneNumber.trim { it <= ' ' }
        } else phoneNumber?.trim { it <= ' ' }
    }

    /**
     * Send a SMS
     *
     * @param activity    [Activity] instance
     * @param phoneNumber Phone number to be prefixed.
     */
    fun sendSMS(activity: Activity, phoneNumber: String?) {
        Log.d(TAG, "sendSMS")
        val uri =
            Uri.parse(SMS_PREFIX + phoneNumber)
        // ACTION_SENDTO with an "smsto:" URI opens a messaging app to compose a message and needs
        // no SMS permission.
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        activity.startActivity(intent)
    }
}
