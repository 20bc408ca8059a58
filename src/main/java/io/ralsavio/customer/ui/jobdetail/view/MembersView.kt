/*
 * Callbacks reporting a request's success, or a cancel or staff failure, to the view.
 */
package io.ralsavio.customer.ui.jobdetail.view

import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.customer.ui.base.view.BaseView

interface MembersView : BaseView {

    fun requestSuccess(job: Job)

    fun cancelFailed()

    fun staffFailed()

}
