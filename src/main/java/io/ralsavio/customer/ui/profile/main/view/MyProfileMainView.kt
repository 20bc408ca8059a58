package io.ralsavio.customer.ui.profile.main.view

import io.ralsavio.common.data.network.retrofit.model.Jobs
import io.ralsavio.customer.ui.base.view.BaseView

/**
 * What MyProfileDetailPresenter reports to the job list. isNextPage tells a next page, to be
 * appended, from a first page, which replaces the list.
 */
interface MyProfileMainView : BaseView {

    fun showProgress()

    fun hideProgress()

    /**
     * type is "now" or "from_today": the tab whose count is in jobs.totalItems.
     */
    fun displayCountInTitle(jobs: Jobs, type: String)

    fun displayIssueJob(jobs: Jobs, isNextPage: Boolean)

    fun displayJobNow(jobs: Jobs, isNextPage: Boolean)

    fun displayFromToday(jobs: Jobs, isNextPage: Boolean)

    fun displaySearch(jobs: Jobs, isNextPage: Boolean)

    fun userJobListRetrievalFailed()
}
