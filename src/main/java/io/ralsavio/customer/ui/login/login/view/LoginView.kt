/*
 * Lists the callbacks through which the login presenter reports results to the screen.
 */
package io.ralsavio.customer.ui.login.login.view

import io.ralsavio.customer.ui.base.view.BaseView

interface LoginView : BaseView {

    fun dismissProgress()

    fun showConnectionIssue()

    fun showBadApplicationMessage()

    fun showBadLoginMessage()

    fun startMyProfileActivity()
}
