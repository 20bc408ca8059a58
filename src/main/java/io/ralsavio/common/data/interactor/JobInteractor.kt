/*
 * Connects a remote job API with local repositories inherited from BaseInteractor. Local reads and
 * writes pass straight to a repository after a debug log. Both cancel methods send the
 * cancellation to the server and apply defaultRetry to the request. Their local updates run only
 * in doOnSuccess, so nothing local changes if the request finally fails, and nothing runs until
 * the returned Single is subscribed.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.utils.Log

class JobInteractor(private val jobApi: JobApi) : BaseInteractor() {

	fun getLocalJob(realm: Realm?, jobId: Long): Job? {
		Log.d(TAG, "getLocalJob")
		return jobRepository.getJob(realm, jobId)
	}

	fun getLocalJobs(realm: Realm?, jobIds: Array<Long>): RealmResults<Job>? {
		Log.d(TAG, "getLocalJob")
		return jobRepository.getJobs(realm, jobIds)
	}

    fun getLocalAllBrandAmbassadorJob(realm: Realm?,userId: Long?): RealmResults<Job>? {
        Log.d(TAG, "getLocalAllBrandAmbassadorJob")
        return jobRepository.getAllUserBrandAmbassadorJobs(realm,userId)
    }


    /**
     * Only changes local data; no server request is made.
     */
    fun setLocalUserJobToDeleted(jobId: Long) {
        Log.d(TAG, "cancelJob")
        userJobRepository.updateUserJobToDeleted(jobId)
    }


	/**
	 * Sends the same server request as cancelJob, but on success deletes the pending record for
	 * jobId and leaves the user job untouched.
	 */
	fun cancelJobPending(jobId: Long, message: String): Single<Job> {
		Log.d(TAG, "cancelJobPending")
		return jobApi.cancelJob(jobId, message)
				.defaultRetry()
				.doOnError {
					Log.e(JobOfferInteractor.TAG, "cancelJobPending - doOnError : " + it.message, Exception(it))
				}
				.doOnSuccess {
					Log.d(JobOfferInteractor.TAG, "cancelJobPending - doOnSuccess")
					userJobPendingRepository.deleteUserJobPending(jobId)
				}
	}

	/**
	 * shouldDeleteJob picks the local result after a successful request: true removes the user job
	 * for jobId, and false keeps it but marks it canceled.
	 */
	fun cancelJob(shouldDeleteJob: Boolean, jobId: Long, message: String): Single<Job> {
		Log.d(TAG, "cancelJob")
		return jobApi.cancelJob(jobId, message)
				.defaultRetry()
				.doOnError {
					Log.e(JobOfferInteractor.TAG, "cancelJob - doOnError : " + it.message, Exception(it))
				}
				.doOnSuccess {
					Log.d(JobOfferInteractor.TAG, "cancelJob - doOnSuccess")
					if (shouldDeleteJob) {
						userJobRepository.deleteUserJobWithJobId(jobId)
					} else {
						userJobRepository.updateUserJobStatusToCanceledWithJobID(jobId)
					}
				}
	}

	fun referentAlertSeen(jobs: Job.JobList?) {
		Log.d(TAG, "referentAlertSeen")
		jobRepository.updateHasSeenReferentAlert(jobs)
	}

	fun saveJobList(jobs: Job.JobList): List<Job> {
		Log.d(TAG, "saveUserJob")
		return jobRepository.copyOrUpdateJobList(jobs)
	}

	companion object {
		val TAG = JobInteractor::class.java.simpleName
	}

}
