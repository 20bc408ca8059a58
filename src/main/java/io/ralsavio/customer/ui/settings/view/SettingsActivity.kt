/*
 * Shows the settings screen and wires up its buttons. init sets the version text, and onStart
 * builds a SettingsPresenter around this activity, attaches this view and then adds the click
 * listeners. onDestroy detaches the presenter again. Emergency call and logout go through the
 * presenter, while the feedback button builds a mail intent in this class. Logout asks for
 * confirmation in a dialog first, and only the positive button shows progress and calls the
 * presenter.
 */
package io.ralsavio.customer.ui.settings.view

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import io.palaima.debugdrawer.DebugDrawer
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.settings.presenter.SettingsPresenter

class SettingsActivity : BaseActivity(), SettingsView {

    companion object {
        private const val TAG = "SettingsActivity"

        /**
         * Builds an explicit intent that targets this class and carries no extras.
         */
        fun newIntent(context: Context): Intent {
            Log.d(TAG, "newIntent")

            return Intent(context, SettingsActivity::class.java)
        }
    }

    /**
     * Assigned in onStart, so as with any lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SettingsPresenter<SettingsView>

    private var debugDrawer: DebugDrawer? = null

    override val mLayoutResource: Int
        get() = R.layout.activity_settings

    override fun init(state: Bundle?) {
        Log.d(TAG, "init")

        initDebugDrawer()

        removeActionBarShadow()
        findViewById<TextView>(R.id.activity_settings_version).text = "v1.9.1"
    }

    override fun onStart() {
        Log.d(TAG, "onStart")

        super.onStart()

        // The presenter receives this activity because its call method passes it to the phone
        // helper. Attaching happens before the buttons are wired, so any click reaches an attached
        // presenter.
        mPresenter = SettingsPresenter(this)
        mPresenter.attachView(this)

        initEmergencyCallButton()
        initFeedbackButton()
        initLogoutButton()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")

        super.onDestroy()

        // Pairs with the attachView call made in onStart.
        mPresenter.detachView()
    }

    /**
     * Initialize the emergency call button
     */
    private fun initEmergencyCallButton() {
        Log.d(TAG, "initEmergencyCallButton")

        findViewById<Button>(R.id.activity_settings_emergency_call_button).setOnClickListener {
            mPresenter.callRalsaVioOffice()
        }
    }

    /**
     * Initialize the feedback form button
     */
    private fun initFeedbackButton() {
        Log.d(TAG, "initFeedbackButton")

        findViewById<Button>(R.id.activity_settings_claim_button).setOnClickListener { v ->
            val addressEmails = arrayOf(resources.getStringArray(R.array.feedbackemails)[0])
            startActivity(getIntentForMail(addressEmails))
        }
    }

    /**
     * Initialize the logout button
     */
    private fun initLogoutButton() {
        Log.d(TAG, "initLogoutButton")

        // A bitwise or adds the underline flag and keeps whatever paint flags the button already
        // has.
        findViewById<Button>(R.id.activity_settings_logout).paintFlags = findViewById<Button>(R.id.activity_settings_logout).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        findViewById<Button>(R.id.activity_settings_logout).setOnClickListener { v ->
            showAlertDialogLougout()
        }
    }

    /**
     * Show an alert dialog for the logout button
     */
    private fun showAlertDialogLougout() {
        Log.d(TAG, "showAlertDialogWithOkButton")

        val builder = AlertDialog.Builder(this)
        // No dialog is built over an activity that is already finishing.
        if (!isFinishing) {
            builder.setMessage(resources.getString(R.string.settings_activity_logout_popup_message))
                    .setNegativeButton(resources.getString(R.string.global_button_label_cancel)) { di, i -> di.dismiss() }
                    .setPositiveButton(R.string.global_button_label_yes) { dialogInterface, i ->
                        showProgressView()
                        // Progress is shown before logout starts. The negative button only
                        // dismisses the dialog and changes nothing else.
                        mPresenter.logout()
                    }

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
        }
    }

    /**
     * Fetch the default intent for mails
     * @param addressEmails the expected email address
     * @return Intent with all of the default informations
     */
    private fun getIntentForMail(addressEmails: Array<String>): Intent {
        Log.d(TAG, "getIntentForMail")

        // The receiving mail app gets one recipient, the localized subject from resources and an
        // empty body, with the type set to text/html.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, addressEmails)
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.settings_activity_feedback_subject))
        intent.putExtra(Intent.EXTRA_TEXT, "")
        return intent
    }

    private fun initDebugDrawer() {
        Log.d(TAG, "initDebugDrawer")
    }
}
