/*
 * Loads paged job lists ("now", "from_today", "issue" and a "from_today" word search) for a
 * profile view and hands each page to the view. Each public get method resets a single shared page
 * counter to the first page and fires a request; each getNext method advances that counter only if
 * the last stored response for that list has a non-empty next page. The private request methods
 * call synchronizeInteractor, move the result to the main thread, store the response in the
 * matching field and call the view. getMissionCount runs separate first-page "now" and
 * "from_today" requests whose only job is to update the tab titles.
 */
package io.ralsavio.customer.ui.profile.main.presenter

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.ralsavio.common.data.network.retrofit.model.Jobs
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.profile.main.view.MyProfileMainView
import java.util.concurrent.atomic.AtomicInteger

class MyProfileDetailPresenter<V : MyProfileMainView> : BasePresenter<V>() {

    /**
     * Last response per list; its view.nextPage decides whether the matching getNext method
     * requests another page or just hides the progress.
     */
    private var mNowJobs: Jobs? = null
    internal var mFromTodayJobs: Jobs? = null
    private var mIssueJobs: Jobs? = null
    internal var mSearchJobs: Jobs? = null

    /**
     * One page counter shared by all four lists, so a reset or increment for one list also moves
     * the page used by the next request of any other list.
     */
    private var mPageLoaded: AtomicInteger = AtomicInteger(DEFAULT_PAGE)

    companion object {
        internal const val TAG = "MyProfileDetailPresenter"
        // Page size sent with every request.
        private const val COUNT_JOBS_LIMIT = 30
        private const val DEFAULT_PAGE = 1
    }

    /**
     * Gets the number of missions for the 2 tabs: "now" and "from today"
     * Update the number per tab title
     */
    fun getMissionCount() {
        Log.d(TAG, "getMissionCount")
        // Each Single becomes a Maybe so that Maybe.merge can subscribe to both at once; the
        // Flowable emits at most two Jobs, and the title updates happen in each request's
        // doOnSuccess, not here.
        val flowable: Flowable<Jobs> = Maybe.merge(nowJobsRequest().toMaybe(),
                fromTodayJobsRequest().toMaybe())

        // An error from either request ends the merged stream and only logs it; the other
        // request's title may already have been updated.
        flowable.subscribe(
                { Log.d(TAG, "getMissionCount - $it") },
                { Log.e(TAG, "getMissionCount - error:  ${it.message}", Exception(it)) })
    }

    /**
     * Gets the issue jobs of the user
     */
    fun getIssueJobs() {
        Log.d(TAG, "getIssueJobs")
        resetUploadedPage()
        issueJobsRequest(false)
    }

    /**
     * Gets the next page of the issue jobs request
     */
    fun getNextIssueJobs() {
        Log.d(TAG, "getNextIssueJobs")
        // Null-safe chain: a missing stored response, view or nextPage counts as empty, so no more
        // pages are requested. After getIssueJobs the page is 1; if nextPage is set, this call
        // asks for page 2 with isNextPage true.
        if (!mIssueJobs?.view?.nextPage.isNullOrEmpty()) {
            incrementUploadedPage()
            issueJobsRequest(true)
        } else {
            // Nothing is requested, so the progress is hidden here instead of in a callback.
            mView?.hideProgress()
        }
    }

    /**
     * isNextPage is passed on to the view so that it can tell a first page from a later page, and
     * it decides whether eventMixpanel fires.
     */
    private fun issueJobsRequest(isNextPage: Boolean) {
        Log.d(TAG, "issueJobsRequest")
        mView?.showProgress()
        // The page is read once, when the request is built, so a later increment does not change a
        // request already under way.
        synchronizeInteractor
                .getJobsWithoutCacheInformation("issue", COUNT_JOBS_LIMIT, mPageLoaded.get())
                .compose(mSchedulerProvider.ioToMainSingleScheduler())
                .subscribe(object : DisposableSingleObserver<Jobs>() {

                    override fun onSuccess(jobs: Jobs) {
                        Log.d(TAG, "issueJobsRequest - onSuccess")
                        mIssueJobs = jobs
                        eventMixpanel(isNextPage)
                        mView?.displayIssueJob(jobs, isNextPage)
                    }

                    override fun onError(e: Throwable) {
                        Log.e(TAG, "issueJobsRequest - exception: ")
                        // Any failure stops the progress flow through a single view callback, and
                        // mIssueJobs keeps its older value.
                        mView?.userJobListRetrievalFailed()
                    }

                    override fun onStart() {
                        //Not necessary
                    }
                })
    }

    /**
     * Gets the NOW jobs of the user
     */
    fun getNowJobs() {
        Log.d(TAG, "getNowJobs")
        resetUploadedPage()
        nowJobsRequest(false)
    }

    fun getNextNowJobs() {
        Log.d(TAG, "getNextNowJobs")
        // Same rule as getNextIssueJobs, checked against mNowJobs.
        if (!mNowJobs?.view?.nextPage.isNullOrEmpty()) {
            incrementUploadedPage()
            nowJobsRequest(true)
        } else {
            mView?.hideProgress()
        }
    }

    private fun nowJobsRequest(isNextPage: Boolean) {
        Log.d(TAG, "nowJobsRequest - isNextPage: $isNextPage")

        mView?.showProgress()
        synchronizeInteractor
                .getJobsWithoutCacheInformation("now", COUNT_JOBS_LIMIT, mPageLoaded.get())
                .compose(mSchedulerProvider.ioToMainSingleScheduler())
                .subscribe(object : DisposableSingleObserver<Jobs>() {

                    override fun onSuccess(jobs: Jobs) {
                        Log.d(TAG, "nowJobsRequest - onSuccess")
                        mNowJobs = jobs
                        eventMixpanel(isNextPage)
                        mView?.displayJobNow(jobs, isNextPage)
                    }

                    override fun onError(e: Throwable) {
                        Log.e(TAG, "nowJobsRequest - exception: ", Exception(e))
                        mView?.userJobListRetrievalFailed()
                    }
                    override fun onStart() {}
                })
    }

    /**
     * Gets the NOW jobs of the user
     */
    private fun nowJobsRequest(): Single<Jobs> {
        Log.d(TAG, "nowJobsRequest")

        // Always asks for the first page and never reads or changes mPageLoaded, so title counts
        // do not disturb paging.
        return synchronizeInteractor
                .getJobsWithoutCacheInformation("now", COUNT_JOBS_LIMIT, DEFAULT_PAGE)
                .compose(mSchedulerProvider.ioToMainSingleScheduler())
                .doOnSuccess {
                    Log.d(TAG, "nowJobsRequest - onSuccess")
                    mView?.displayCountInTitle(it, "now")
                }
                .doOnError { Log.e(TAG, "nowJobsRequest - exception: ", Exception(it)) }
    }

    /**
     * Gets the FROM TODAY jobs of the user
     */
    fun getFromTodayJobs() {
        Log.d(TAG, "getFromTodayJobs")
        resetUploadedPage()
        fromTodayJobsRequest(false)
    }

    fun getNextFromTodayJobs() {
        Log.d(TAG, "getNextFromTodayJobs")
        if (!mFromTodayJobs?.view?.nextPage.isNullOrEmpty()) {
            incrementUploadedPage()
            fromTodayJobsRequest(true)
        } else {
            mView?.hideProgress()
        }
    }

    /**
     * With isSearch true, the response goes to mSearchJobs and displaySearch, and eventMixpanel is
     * skipped; otherwise it goes to mFromTodayJobs and displayFromToday.
     */
    private fun fromTodayJobsRequest(isNextPage: Boolean, isSearch: Boolean = false,
                                     wordToSearch: String? = null) {
        Log.d(TAG, "fromTodayJobsRequest - isNextPage: $isNextPage")
        mView?.showProgress()
        // wordToSearch is null for the plain "from_today" list and set for a search.
        synchronizeInteractor
                .getJobsWithoutCacheInformation("from_today", COUNT_JOBS_LIMIT, mPageLoaded.get(),
                        wordToSearch)
                .compose(mSchedulerProvider.ioToMainSingleScheduler())
                .subscribe(object : DisposableSingleObserver<Jobs>() {

                    override fun onSuccess(jobs: Jobs) {
                        Log.d(TAG, "fromTodayJobsRequest - onSuccess")
                        if (isSearch) {
                            mSearchJobs = jobs
                            Log.d(TAG, "fromTodayJobsRequest - mSearchJobs next " +
                                    "page: ${mSearchJobs?.view?.nextPage}")
                            mView?.displaySearch(jobs, isNextPage)
                        } else {
                            mFromTodayJobs = jobs
                            eventMixpanel(isNextPage)
                            mView?.displayFromToday(jobs, isNextPage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e(TAG, "fromTodayJobsRequest - exception: ", Exception(e))
                        mView?.userJobListRetrievalFailed()
                    }

                    override fun onStart() {}
                })
    }

    /**
     * Gets the FROM TODAY jobs of the user
     */
    private fun fromTodayJobsRequest(): Single<Jobs> {
        Log.d(TAG, "fromTodayJobsRequest")

        // Mirrors the count request for "now", but with the "from_today" key, and both title and
        // tab share the same page size.
        return synchronizeInteractor
                .getJobsWithoutCacheInformation("from_today", COUNT_JOBS_LIMIT, DEFAULT_PAGE)
                .compose(mSchedulerProvider.ioToMainSingleScheduler())
                .doOnSuccess {
                    Log.d(TAG, "fromTodayJobsRequest - onSuccess")
                    mView?.displayCountInTitle(it, "from_today")
                }
                .doOnError { Log.e(TAG, "nowJobsRequest - exception: ", Exception(it)) }
    }

    /**
     * Search jobs absolutely from today by a specific word
     */
    fun search(wordToSearch: String) {
        Log.d(TAG, "search - wordToSearch: $wordToSearch")
        resetUploadedPage()
        fromTodayJobsRequest(false, true, wordToSearch)
    }

    fun getNextSearchJobs(wordToSearch: String) {
        Log.d(TAG, "getNextSearchJobs - wordToSearch: $wordToSearch")
        // Paging for a search depends only on mSearchJobs, so the caller has to pass the same word
        // again to get matching later pages.
        if (!mSearchJobs?.view?.nextPage.isNullOrEmpty()) {
            // Increments the counter directly rather than through incrementUploadedPage, so the
            // page numbers are not logged here.
            mPageLoaded.incrementAndGet()
            fromTodayJobsRequest(true, true, wordToSearch)
        } else {
            mView?.hideProgress()
        }
    }

    private fun resetUploadedPage() {
        Log.d(TAG, "resetUploadedPage - mPageLoaded: $mPageLoaded")
        // Sets a new AtomicInteger rather than changing the value in place; the next request then
        // reads page 1.
        mPageLoaded = AtomicInteger(DEFAULT_PAGE)
    }

    private fun incrementUploadedPage() {
        Log.d(TAG, "incrementUploadedPage - mPageLoaded: $mPageLoaded")
        mPageLoaded.incrementAndGet()
        Log.d(TAG, "incrementUploadedPage - mPageLoaded: $mPageLoaded")
    }

    /**
     * Sends the job-list-displayed event only for a first page, so scrolling through later pages
     * does not add events; if mixpanelManager is null, nothing is sent.
     */
    internal fun eventMixpanel(isNextPage: Boolean) {
        Log.d(TAG, "eventMixpanel")
        if (!isNextPage) {
            JobApplication.mixpanelManager?.eventAppJobListDisplayed()
        }
    }
}
