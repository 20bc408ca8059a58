/*
 * Wraps the job and student network calls in RxJava Singles that retry through defaultRetry and
 * log as they go. The user-job and current-user calls also store their results through a
 * JobRepository or UserRepository created for that call. When all retries fail, they emit an empty
 * object instead of an error. The plain job-list calls store nothing and let errors reach the
 * caller. The additional-infos call sends one patch per item and then emits a fixed string. No
 * state is kept between calls apart from the two injected APIs.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.ralsavio.common.data.database.model.AdditionalInfosStatus
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.repository.JobRepository
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.data.network.retrofit.api.StudentApi
import io.ralsavio.common.data.network.retrofit.model.Jobs
import io.ralsavio.common.data.network.retrofit.model.MyJobListResponseWrapper
import io.ralsavio.common.utils.Log

class SynchronizeInteractor(
        private val jobApi: JobApi,
        private val studentApi: StudentApi
) {

    //
    // Jobs
    //

    fun getJobsWithoutCacheInformation(
            type: String,
            limit: Int,
            page: Int = 1,
            wordToSearch: String? = null): Single<Jobs> {
        Log.d(TAG, "getJobsWithoutCacheInformation")
        // The cache() operator makes every later subscriber share the first request's outcome,
        // success or error, without a new request. The doOnSuccess and doOnError after it still
        // run once per subscriber, and errors are not recovered.
        return jobApi.getJobs(type, limit, page, wordToSearch).defaultRetry()
                .cache()
                .doOnSuccess { Log.d(TAG, "getJobsWithoutCacheInformation - doOnSuccess") }
                .doOnError { Log.e(TAG, "getJobsWithoutCacheInformation - doOnError", Exception(it)) }
    }

    fun getAllTypeOfJobsWithoutCacheInformation(
            type: String,
            limit: Int,
            page: Int = 1): Single<Jobs> {
        Log.d(TAG, "getAllTypeOfJobsWithoutCacheInformation")
        // Unlike the method above, nothing is cached or recovered, so each subscription makes a
        // new request and errors reach the caller.
        return jobApi.getJobs(type, limit, page, null).defaultRetry()
                .doOnSuccess { }
                .doOnError { Log.e(TAG, "getAllTypeOfJobsWithoutCacheInformation - doOnError", Exception(it)) }
    }

    fun getCurrentUserJob(putDeletedAtFalseForBrandAmbassadorJob: Boolean): Single<MyJobListResponseWrapper> {
        Log.d(TAG, "getCurrentUserJob")
        // Passing true for shouldCacheInformation makes getMyJobs store the response through
        // JobRepository.
        return getMyJobs(putDeletedAtFalseForBrandAmbassadorJob, true)
    }

    private fun getMyJobs(putDeletedAtFalseForBrandAmbassadorJob: Boolean, shouldCacheInformation: Boolean): Single<MyJobListResponseWrapper> {
        Log.d(TAG, "getUserJobs")
        // The doOnSuccess step sits before onErrorResumeNext, so the empty fallback wrapper is
        // never stored. If insertOrUpdateJob throws, that error is also replaced by the empty
        // wrapper.
        return jobApi.getMyJobsComing().defaultRetry()
                .doOnSuccess { job ->
                    if (shouldCacheInformation) {
                        JobRepository().insertOrUpdateJob(job, putDeletedAtFalseForBrandAmbassadorJob)
                    }
                }
                .doOnError {
                    Log.d(TAG, "getUserJobs - doOnError")
                }
                .onErrorResumeNext {
                    Single.just(MyJobListResponseWrapper())
                }
    }

    //
    // User
    //

    fun getCurrentUserInfo(): Single<User> {
        Log.d(TAG, "getCurrentUserInfo")
        // The same order applies here: the fallback User() is not saved. Callers cannot tell a
        // failed fetch from an empty user.
        return studentApi.getCurrentUser().defaultRetry()
                .doOnSuccess { user ->
                    Log.d(TAG, "getCurrentUserInfo - doOnSuccess")
                    UserRepository().createOrUpdateUser(user)
                }
                .doOnError {
                    Log.d(TAG, "getCurrentUserInfo - doOnError")
                }
                .onErrorResumeNext {
                    Single.just(User())
                }
    }

    //
    // Additional infos status
    //

    fun patchAdditionalInfosStatusList(AdditionalInfosStatusList: List<AdditionalInfosStatus>): Single<String> {
        Log.d(TAG, "patchAdditionalInfosStatusList")
        // The concatMapCompletable step patches items one at a time, in list order. A failed patch
        // is replaced by a placeholder UserJob and dropped. The numeric argument is the text
        // before the first underscore, so the id "42_x" gives 42. An id with no underscore gives
        // an empty string, whose toLong throws and ends the chain with that error. An empty list
        // emits the string at once.
        return Observable
                .fromIterable(AdditionalInfosStatusList)
                .concatMapCompletable { additionalInfosStatus ->
                            jobApi.patchAdditionalJobInfosStatus(
                                    true,
                                    additionalInfosStatus.id.substringBefore("_", "").toLong(),
                                    additionalInfosStatus.id,
                                    "seen")
                            .defaultRetry()
                            .doOnError { throwable -> Log.e(TAG, "syncAdditionalInfosStatus - doOnError:  ${throwable.message}", Exception(throwable)) }
                            .doOnSuccess { Log.d(TAG, "patchAdditionalInfosStatus - doOnSuccess") }
                            .onErrorResumeNext { Single.just(UserJob()) }
                            .ignoreElement()
                }
                .andThen(Single.just("patchAdditionalInfosStatusList"))
    }


    companion object {
        val TAG: String = "SynchronizeInteractor"

        const val TYPE_FROM_TODAY = "from_today"
        const val TYPE_NOW = "now"
        const val TYPE_ISSUE = "issue"
    }
}
