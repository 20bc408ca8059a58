/*
 * Callbacks the reset presenter uses to report each outcome of a password reset request back to
 * the screen.
 */
package io.ralsavio.customer.ui.login.resetpassword.view

import io.ralsavio.common.data.network.retrofit.model.ResetPasswordResponseWrapper
import io.ralsavio.customer.ui.base.view.BaseView

interface ResetPasswordView : BaseView {
    fun showResetSucceed(resetPasswordResponse: ResetPasswordResponseWrapper)
    fun showBadEmail()
    fun showBadApplicationMessage()
    fun showNetworkIssue()
}
