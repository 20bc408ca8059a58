/*
 * Wraps five job administration calls of JobAdminApi into Singles of the mapped Job model. Each
 * method logs its name when called, builds the API Single, applies defaultRetry, converts the
 * returned entity with the shared JobMapper, and attaches error and success logging. Because a
 * Single is lazy, the request runs only when a caller subscribes, while the first log line runs at
 * call time. Four of the calls send the fixed status "confirmed"; getJobDetail sends only the job
 * id.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.mapper.JobMapper
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.JobAdminApi
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.utils.Log

class JobAdminInteractor(private val jobAdminApi: JobAdminApi) : BaseInteractor() {
    /**
     * One mapper instance is created per interactor and shared by every method.
     */
    private val mJobMapper = JobMapper()

    /**
     * Nullable ids are passed on unchanged to the API, so no null check happens in this class.
     */
    fun cancelStudentOnJob(jobId: Long?, userId: Long?): Single<Job> {
        Log.d(TAG, "cancelStudentOnJob")
        return jobAdminApi.cancelStudentOnJob(jobId, userId, STATUS_CONFIRMED)
                .defaultRetry()
                .map {
                    mJobMapper.mapFromEntity(it)
                }
                .doOnError {
                    // doOnError only logs; the error still reaches the subscriber. Wrapping in
                    // Exception(it) keeps the original throwable as the cause.
                    Log.e(TAG, "cancelStudentOnJob - doOnError : " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "cancelStudentOnJob - doOnSuccess")
                }

    }

    fun staffUserOnJob(jobId: Long?, userId: Long?): Single<Job> {
        Log.d(TAG, "staffUserOnJob")
        return jobAdminApi.staffUserOnJob(jobId, userId, STATUS_CONFIRMED)
                .defaultRetry()
                .map {
                    mJobMapper.mapFromEntity(it)
                }
                .doOnError {
                    Log.e(TAG, "staffUserOnJob - doOnError : " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "staffUserOnJob - doOnSuccess")
                }

    }

    fun getJobDetail(jobId: Long?): Single<Job> {
        Log.d(TAG, "getJobDetail")
        // Unlike the other calls, no status value is sent with this request.
        return jobAdminApi.jobDetail(jobId)
                .defaultRetry()
                .map {
                    mJobMapper.mapFromEntity(it)
                }
                .doOnError {
                    Log.e(TAG, "getJobDetail - doOnError : " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "getJobDetail - doOnSuccess")
                }
    }

    fun createJobConversation(jobId: Long?): Single<Job> {
        Log.d(TAG, "createJobConversation")
        return jobAdminApi.createJobConversation(jobId, STATUS_CONFIRMED)
                .defaultRetry()
                .map {
                    mJobMapper.mapFromEntity(it)
                }
                .doOnError {
                    Log.e(TAG, "createJobConversation - doOnError : " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "createJobConversation - doOnSuccess")
                }
    }

    fun joinJobConversation(jobId: Long?): Single<Job> {
        Log.d(TAG, "joinJobConversation")
        return jobAdminApi.joinJobConversation(jobId, STATUS_CONFIRMED)
                .defaultRetry()
                .map {
                    mJobMapper.mapFromEntity(it)
                }
                .doOnError {
                    Log.e(TAG, "joinJobConversation - doOnError : " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "joinJobConversation - doOnSuccess")
                }
    }

    companion object {
        val TAG = "ConfirmInteractor"
        /**
         * Status string sent with every API call here except jobDetail.
         */
        private const val STATUS_CONFIRMED = "confirmed"
    }
}
