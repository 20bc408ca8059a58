/*
 * Asks jobAdminInteractor to load a job's details or to join its conversation and reports the
 * outcome to the attached view. Each Single is moved through the scheduler provider's IO-to-main
 * transformer, so the callbacks run on the main thread. Each subscription goes into the composite
 * disposable inherited from BasePresenter. When mView is null, results and errors are dropped.
 */
package io.ralsavio.customer.ui.jobdetail.presenter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.jobdetail.view.JobDetailView

class JobDetailPresenter<V : JobDetailView> : BasePresenter<V>() {

	fun getJobDetail(jobId: Long?) {
		Log.d(TAG, "getJobDetail")

		jobAdminInteractor.getJobDetail(jobId)
				.compose(mSchedulerProvider.ioToMainSingleScheduler())
				.subscribe(object : SingleObserver<Job> {
					override fun onSubscribe(d: Disposable) {
						// Registering the subscription lets the shared composite dispose of it
						// together with the presenter's other requests.
						mCompositeDisposable.add(d)
					}

					override fun onSuccess(job: Job) {
						Log.d(TAG, "getJobDetail - onSuccess")
						mView?.jobDetailRefreshed(job)
					}

					override fun onError(e: Throwable) {
						// The throwable is wrapped in an Exception before it is passed to the log
						// call.
						Log.e(TAG, "getJobDetail - onError:  ${e.message}", Exception(e))
						mView?.refreshJobDetailFailed()
					}
				})
	}

	fun joinJobConversation(jobId : Long?) {
		Log.d(TAG, "joinJobConversation")

		jobAdminInteractor.joinJobConversation(jobId)
				.compose(mSchedulerProvider.ioToMainSingleScheduler())
				.subscribe(object : SingleObserver<Job> {
					override fun onSubscribe(d: Disposable) {
						mCompositeDisposable.add(d)
					}

					override fun onSuccess(job: Job) {
						Log.d(TAG, "joinJobConversation - onSuccess")
						// On success the joined job goes to the view, which opens its
						// conversation.
						mView?.openConversation(job)
					}

					override fun onError(e: Throwable) {
						Log.e(TAG, "joinJobConversation - onError:  ${e.message}", Exception(e))
						mView?.joinConversationFailed()
					}
				})
	}

	companion object {
		private val TAG = "JobDetailPresenter"
	}
}
