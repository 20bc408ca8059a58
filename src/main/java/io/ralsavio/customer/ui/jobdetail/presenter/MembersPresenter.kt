/*
 * Sends staff actions on a job's members, cancelling a student or staffing a user, through
 * jobAdminInteractor. Both calls follow the same path: the IO-to-main scheduler transformer, then
 * registration in the inherited composite disposable, then a view callback. Success hands the
 * returned Job to requestSuccess for both actions, while each action has its own failure callback.
 */
package io.ralsavio.customer.ui.jobdetail.presenter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.jobdetail.view.MembersView

class MembersPresenter<V : MembersView> : BasePresenter<V>() {

	fun cancelStudent(jobId : Long?, userId : Long?) {
		Log.d(TAG, "cancelStudent")

		// jobId and userId are passed on as given, nulls included.
		jobAdminInteractor.cancelStudentOnJob(jobId, userId)
				.compose(mSchedulerProvider.ioToMainSingleScheduler())
				.subscribe(object : SingleObserver<Job> {
					override fun onSubscribe(d: Disposable) {
						mCompositeDisposable.add(d)
					}

					override fun onSuccess(job: Job) {
						Log.d(TAG, "cancelStudent - onSuccess")
						// The same success callback serves both actions, so the view gets only the
						// updated Job.
						mView?.requestSuccess(job)
					}

					override fun onError(e: Throwable) {
						Log.e(TAG, "cancelStudent - onError:  ${e.message}", Exception(e))
						mView?.cancelFailed()
					}
				})
	}

	fun staffUserOnJob(jobId : Long?, userId : Long?) {
		Log.d(TAG, "staffUserOnJob")

		// The request runs like cancelStudent, but a failure reports staffFailed.
		jobAdminInteractor.staffUserOnJob(jobId, userId)
				.compose(mSchedulerProvider.ioToMainSingleScheduler())
				.subscribe(object : SingleObserver<Job> {
					override fun onSubscribe(d: Disposable) {
						mCompositeDisposable.add(d)
					}

					override fun onSuccess(job: Job) {
						Log.d(TAG, "staffUserOnJob - onSuccess")
						mView?.requestSuccess(job)
					}

					override fun onError(e: Throwable) {
						Log.e(TAG, "staffUserOnJob - onError:  ${e.message}", Exception(e))
						mView?.staffFailed()
					}
				})
	}

	companion object {
		private val TAG = "MembersPresenter"
	}
}
