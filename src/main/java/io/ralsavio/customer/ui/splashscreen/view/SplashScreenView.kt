/*
 * Callbacks by which the splash presenter reports whether loading the user succeeded.
 */
package io.ralsavio.customer.ui.splashscreen.view

import io.ralsavio.common.data.database.model.User
import io.ralsavio.customer.ui.base.view.BaseView

interface SplashScreenView : BaseView {

    fun updateSuccess(user : User)
    fun updateFailure()
}
