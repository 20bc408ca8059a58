package io.ralsavio.customer.ui.jobdetail.view

import io.ralsavio.customer.ui.base.view.BaseView

/**
 * Detail of a particular job
 */
interface JobView: BaseView {

}
