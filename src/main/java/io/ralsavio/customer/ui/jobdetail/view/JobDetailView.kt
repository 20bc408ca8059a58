/*
 * Callbacks a job detail screen receives for conversations and for refreshing the job.
 */
package io.ralsavio.customer.ui.jobdetail.view

import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.customer.ui.base.view.BaseView

interface JobDetailView : BaseView {

    fun openConversation(job: Job)

    fun jobDetailRefreshed(job: Job)

    fun refreshJobDetailFailed()

    fun joinConversationFailed()
}
