/*
 * Runs the password reset screen. It checks the entered email locally and, only if the check
 * passes, shows a spinner and asks ResetPasswordPresenter to contact the server. The presenter
 * reports back through the ResetPasswordView callbacks below. The failure callbacks close the
 * spinner and show a message, and the success callback shows a toast and finishes the screen. The
 * progress dialog is built in init and the presenter in onStart, and onDestroy tears both down.
 */
package io.ralsavio.customer.ui.login.resetpassword.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Toast

import io.ralsavio.common.data.network.retrofit.model.ResetPasswordResponseWrapper
import io.ralsavio.common.helper.AlertDialogHelper
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.login.resetpassword.presenter.ResetPasswordPresenter

class ResetPasswordActivity : BaseActivity(), ResetPasswordView {

    /**
     * Receives the reset request and, while attached, calls back into this activity through
     * ResetPasswordView.
     */
    private lateinit var mPresenter: ResetPasswordPresenter<ResetPasswordView>

    /**
     * Built once in init and reused for every attempt, so each call to showProgress only resets
     * its message and style before showing it.
     */
    private var mProgress: ProgressDialog? = null

    override val mLayoutResource: Int
        get() = R.layout.activity_reset_password

    override fun init(state: Bundle?) {
        Log.d(TAG, "init")
        removeActionBarShadow()
        mProgress = ProgressDialog(this)
        // The keyboard's Next action submits the form just like the button. Returning true
        // consumes that action, while any other action returns false and keeps its default
        // handling.
        findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                attemptResetPassword()
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<Button>(R.id.email_reset_button).setOnClickListener { attemptResetPassword() }
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
        // mPresenter is lateinit and first assigned here. Any reset attempt or onDestroy that runs
        // before onStart would throw UninitializedPropertyAccessException. It is made once, for the
        // screen's life, and detached in onDestroy.
        if (!::mPresenter.isInitialized) {
            mPresenter = ResetPasswordPresenter()
            mPresenter.attachView(this)
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        // Closing the dialog here also covers the success path, which calls finish without
        // dismissing the dialog itself.
        dismissProgress()
        mPresenter.detachView()
    }

    /**
     * Validates the email field and starts a server request only if it passes. An empty field gets
     * error_field_required, and a non-empty one that StringUtils rejects gets error_invalid_email.
     * In either case focus moves to the field and nothing is sent; for example, an empty field
     * leaves no request made.
     */
    private fun attemptResetPassword() {
        Log.d(TAG, "attemptResetPassword")
        var focusView: View? = null
        var cancel = false
        // Clears any error left over from a previous attempt before validating again.
        findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).error = null
        // Store values at the time of the reset attempt.
        val email = findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).text.toString()
        if (email.isEmpty()) {
            findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).error = getString(R.string.error_field_required)
            focusView = findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email)
            cancel = true
        } else if (!StringUtils.isEmailValid(email)) {
            findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).error = getString(R.string.error_invalid_email)
            focusView = findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email)
            cancel = true
        }
        if (cancel) {
            // There was an error; don't attempt reset and focus the first form field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner and kick off.
            showProgress()
            mPresenter.resetPasswordOnServer(findViewById<AutoCompleteTextView>(R.id.reset_password_activity_email).text.toString())
        }
    }

    private fun showProgress() {
        Log.d(TAG, "showProgress")
        mProgress?.setMessage(resources.getString(R.string.reset_loading))
        mProgress?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgress?.isIndeterminate = true
        mProgress?.show()
    }

    private fun dismissProgress() {
        Log.d(TAG, "dismissProgress")
        // The isShowing check makes this a no-op when no dialog is up, so each callback and
        // onDestroy can call it unconditionally.
        if (mProgress != null && mProgress!!.isShowing) {
            mProgress?.dismiss()
        }
    }

    override fun showBadApplicationMessage() {
        Log.d(TAG, "showBadApplicationMessage")
        dismissProgress()
        AlertDialogHelper.showAlertDialogWithStartBrowser(this, R.string.alert_dialog_bad_application_title, R.string.alert_dialog_bad_application_message, resources.getString(R.string.uri_student_pop_student), true)
    }

    override fun showBadEmail() {
        Log.d(TAG, "showBadEmail")
        dismissProgress()
        Toast.makeText(this, R.string.toast_reset_password_unknown_email, Toast.LENGTH_LONG).show()
    }

    override fun showNetworkIssue() {
        Log.d(TAG, "showNetworkIssue")
        dismissProgress()
        Toast.makeText(this, R.string.toast_reset_password_network_issue, Toast.LENGTH_SHORT).show()
    }

    override fun showResetSucceed(resetPasswordResponse: ResetPasswordResponseWrapper) {
        Log.d(TAG, "showResetSucceed")
        val phone = resetPasswordResponse.phone
        // A non-blank phone in the response selects the phone-sent message. A null or blank one
        // falls back to the email-sent message, and either way the screen then closes.
        if (phone != null && phone.isNotBlank()) {
            Toast.makeText(this, R.string.reset_password_phone_sent, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, R.string.reset_password_email_sent, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    companion object {

        private const val TAG = "ResetPasswordActivity"

        /**
         * Builds a plain intent for this screen, carrying no extras.
         */
        fun newIntent(context: Context?): Intent {
            Log.d(TAG, "newIntent")
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }
}
