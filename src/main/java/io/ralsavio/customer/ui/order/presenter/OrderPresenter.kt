/*
 * Checks each finished page's URL for the success marker and, on a match, asks the attached view
 * to show its mission button.
 */
package io.ralsavio.customer.ui.order.presenter

import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.order.view.OrderView

class OrderPresenter<V : OrderView> : BasePresenter<V>() {

    companion object {
        private const val TAG = "OrderPresenter"

        // Constants
        const val ORDER_SUCCEED = "success"
    }

    fun checkOrderSuccess(url: String) {
        Log.d(TAG, "checkOrderSuccess")

        // Case-sensitive substring check anywhere in the URL; a URL without the marker does
        // nothing.
        if (url.contains(ORDER_SUCCEED)) {
            mView?.displayShowMissionButton()
        }
    }
}
