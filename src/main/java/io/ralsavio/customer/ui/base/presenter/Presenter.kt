/*
 * Contract for binding a presenter to one view and releasing it.
 */
package io.ralsavio.customer.ui.base.presenter

import io.ralsavio.customer.ui.base.view.BaseView

interface Presenter<V : BaseView> {
    fun isViewAttached(): Boolean
    fun attachView(view: V)
    fun detachView()
}
