/*
 * Runs the login screen: it checks the email and password fields, shows a spinner and hands the
 * credentials to LoginPresenter. The presenter answers through the LoginView methods, which
 * dismiss the spinner, show a toast or an alert dialog, or open the profile screen. The screen
 * also opens a registration page in the browser and the reset-password screen. The presenter is
 * created on the first onStart and detached in onDestroy, so each of its callbacks runs between
 * those two points.
 */
package io.ralsavio.customer.ui.login.login.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import io.ralsavio.common.helper.AlertDialogHelper
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.login.login.presenter.LoginPresenter
import io.ralsavio.customer.ui.login.resetpassword.view.ResetPasswordActivity
import io.ralsavio.customer.ui.profile.main.view.MyProfileActivity

class LoginActivity : BaseActivity(), LoginView {

    override val mLayoutResource: Int = R.layout.activity_login

    /**
     * Holds the dialog from the latest showProgress call and stays null until the first login
     * attempt, so dismissProgress does nothing before then.
     */
    private var mProgress: ProgressDialog? = null
    private lateinit var mPresenter: LoginPresenter<LoginView>

    /**
     * Each view is looked up on first use and then cached, so the first use must come after the
     * layout is inflated or the lookup finds nothing.
     */
    private val activity_login_email by lazy { findViewById<EditText>(R.id.activity_login_email) }
    private val activity_login_password by lazy { findViewById<EditText>(R.id.activity_login_password) }
    private val email_sign_in_button by lazy { findViewById<Button>(R.id.email_sign_in_button) }
    private val register_button by lazy { findViewById<Button>(R.id.register_button) }
    private val email_reset_button by lazy { findViewById<Button>(R.id.email_reset_button) }

    /**
     * Wires the keyboard and the buttons. Returning true from an editor listener consumes that
     * keyboard action, and returning false leaves it to the default handling.
     */
    override fun init(state: Bundle?) {
        Log.d(TAG, "init")
        // The Next action on the email field only moves focus to the password field and does no
        // validation.
        activity_login_email.setOnEditorActionListener { _: TextView, id: Int, _: KeyEvent? ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                activity_login_password.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        // The Done action on the password field runs the same validation as the sign-in button.
        activity_login_password.setOnEditorActionListener { _: TextView, id: Int, _: KeyEvent? ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                return@setOnEditorActionListener true
            }
            false
        }
        email_sign_in_button.setOnClickListener { attemptLogin() }
        // Opens the registration page with ACTION_VIEW, so it is handled outside this app.
        register_button.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/etudiants")))
        }
        email_reset_button.setOnClickListener {
            // The reset screen is started on top of this one, which stays in the back stack.
            val resetPasswordIntent = Intent(this, ResetPasswordActivity::class.java)
            startActivity(resetPasswordIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        // The framework requires window features to be requested before any content view is set,
        // so this call comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
        // One presenter for the screen's life, detached in onDestroy; a login under way goes on.
        if (!::mPresenter.isInitialized) {
            mPresenter = LoginPresenter()
            mPresenter.attachView(this)
        }
        hideActionBar()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        // Dismisses a spinner that is still showing before the presenter lets go of this view, so
        // the dialog is not left on a window that is being destroyed.
        dismissProgress()
        mPresenter.detachView()
    }

    /**
     * Validates the login form. If there is a form error (missing password,
     * missing or invalid email), the error is shown and no login attempt is made.
     */
    private fun attemptLogin() {
        Log.d(TAG, "attemptLogin")

        // focusView remains null when every check passes, and cancel then stays false.
        var cancel = false
        var focusView: View? = null

        // Clears earlier errors so that a corrected field does not keep a stale message.
        activity_login_email.error = null
        activity_login_password.error = null

        val email = activity_login_email.text.toString()
        val password = activity_login_password.text.toString()

        // Only the first failing check is reported, in the order empty password, empty email, then
        // invalid email. For example, when both fields are empty only the password error is shown
        // and focus moves to the password field.
        when {
            password.isEmpty() -> {
                activity_login_password.error = getString(R.string.error_invalid_password)
                focusView = activity_login_password
                cancel = true
            }

            email.isEmpty() -> {
                activity_login_email.error = getString(R.string.error_field_required)
                focusView = activity_login_email
                cancel = true
            }

            !StringUtils.isEmailValid(email) -> {
                activity_login_email.error = getString(R.string.error_invalid_email)
                focusView = activity_login_email
                cancel = true
            }
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the form field with the error.
            focusView?.requestFocus()
        } else {
            login()
        }
    }

    /**
     * Reads the fields again without trimming them. The spinner stays up until the presenter calls
     * dismissProgress.
     */
    private fun login() {
        Log.d(TAG, "login")
        showProgress()
        mPresenter.login(activity_login_email.text.toString(), activity_login_password.text.toString())
    }

    //region Last Shown Views

    private fun showProgress() {
        Log.d(TAG, "showProgress")
        // A new dialog is built on each call and replaces the reference to the previous one.
        mProgress = ProgressDialog(this)
        mProgress?.setMessage(resources.getString(R.string.connection_loading))
        mProgress?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgress?.isIndeterminate = true
        mProgress?.show()
    }

    override fun dismissProgress() {
        Log.d(TAG, "dismissProgress")
        // The comparison with true covers both a null mProgress and a dialog that is already
        // closed.
        if (mProgress?.isShowing == true) {
            mProgress?.dismiss()
        }
    }

    //endregion

    //region Alert and Toast

    override fun showConnectionIssue() {
        Log.d(TAG, "showConnectionIssue")
        Toast.makeText(this, resources.getString(R.string.toast_connection_issue), Toast.LENGTH_SHORT).show()
    }

    override fun showBadApplicationMessage() {
        Log.d(TAG, "showBadApplicationMessage")
        val url = resources.getString(R.string.uri_student_pop_student)
        // Shows an alert dialog whose action opens the URL from the string resources in a browser.
        AlertDialogHelper.showAlertDialogWithStartBrowser(
            this,
            R.string.alert_dialog_bad_application_title,
            R.string.alert_dialog_bad_application_message,
            url,
            false)
    }

    override fun showBadLoginMessage() {
        Log.d(TAG, "showBadLoginMessage")
        Toast.makeText(this, resources.getString(R.string.toast_bad_login), Toast.LENGTH_LONG).show()
    }

    //endregion

    //region StartActivity

    override fun startMyProfileActivity() {
        Log.d(TAG, "startMyProfileActivity")
        // This activity is not finished here, so it stays below the profile screen.
        startActivity(MyProfileActivity.newIntent(this))
    }

    //endregion

    companion object {

        private val TAG = "LoginActivity"

        fun newIntent(context: Context): Intent {
            Log.d(TAG, "newIntent")
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen
            // becomes its only activity and Back cannot return to earlier screens. NEW_TASK also
            // lets a caller whose context is not an activity use this intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
