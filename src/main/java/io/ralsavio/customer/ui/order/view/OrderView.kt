/*
 * Contract the order presenter uses to reveal the mission button.
 */
package io.ralsavio.customer.ui.order.view

import io.ralsavio.customer.ui.base.view.BaseView

interface OrderView : BaseView {

    fun displayShowMissionButton()
}
