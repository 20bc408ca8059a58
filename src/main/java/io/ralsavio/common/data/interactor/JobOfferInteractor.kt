/*
 * Wraps the job-offer network calls in RxJava streams with the shared retry and error logging, and
 * keeps local repositories from BaseInteractor in step with the server. Declines stored locally
 * are sent to the server one at a time, and each record is deleted locally only after its request
 * succeeds. Accepting an offer builds a request body and saves the user jobs and pending jobs that
 * come back. Network work starts only when the caller subscribes.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.api.JobOfferApi
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.model.JobOfferAccept
import io.ralsavio.common.data.network.retrofit.model.JobOfferAcceptLeaderAnswer
import io.ralsavio.common.data.network.retrofit.model.JobOfferAcceptQuestionAnswer
import io.ralsavio.common.data.network.retrofit.model.JobOfferResponseWrapper
import io.ralsavio.common.data.network.retrofit.model.MyJobOfferResponseWrapper
import io.ralsavio.common.utils.Log

class JobOfferInteractor(private val jobOfferApi: JobOfferApi): BaseInteractor(){

    companion object {
        val TAG: String = "JobOfferInteractor"
        /**
         * This status string is sent with every decline request made by declinedJobOfferList.
         */
        private const val DECLINE_JOB_OFFER_STATUS = "cancel"
    }

    fun declinedJobOfferList(realm:Realm): Single<Long> {
        Log.d(TAG, "declinedJobOfferList")
        // This read happens when the method is called, not when the caller subscribes, so a later
        // subscription replays this same list.
        val userJobOffersDeclinedList = userJobOffersDeclinedRepository.getUserJobOffersDeclinedListWithUserId(realm)
        Log.d(TAG, "declinedJobOfferList size list : " + userJobOffersDeclinedList?.size)

        // concatMapCompletable sends the declines one after another. If one still fails after
        // retrying, the stream stops, later records are not sent, and the returned Single fails.
        return Observable.fromIterable(userJobOffersDeclinedList)
            .concatMapCompletable { userJobOffersDeclined ->
                jobOfferApi.declineJobOffer(userJobOffersDeclined.offerId, DECLINE_JOB_OFFER_STATUS)
                .defaultRetry()
                .doOnError {
                    Log.e(TAG, "declinedJobOfferList - doOnError: " + it.message, Exception(it))
                }
                .doOnSuccess {
                    Log.d(TAG, "declinedJobOfferList - doOnSuccess")
                    // Deletion is inside doOnSuccess, so only declines the server accepted are
                    // removed. Records with a null id are never deleted.
                    userJobOffersDeclined.id?.let {
                        userJobOffersDeclinedRepository.deleteUserJobOfferDeclinedWithId(it)
                    }
                }
                .ignoreElement()
                }.andThen(Single.just(1L))
    }

    fun getOffersList(): Single<MyJobOfferResponseWrapper> {
        Log.d(TAG, "getOffersList")
        return jobOfferApi.getOffersList()
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "getOffersList - doOnError : " + it.message, Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "getOffersList - doOnSuccess")
            }
    }

    fun acceptJobOffer(jobOfferId: Long?,
                       selectedJobIds: List<Long>?,
                       jobOfferAcceptQuestionAnswer: JobOfferAcceptQuestionAnswer?,
                       jobOfferAcceptLeaderAnswer: List<JobOfferAcceptLeaderAnswer>?): Single<JobOfferResponseWrapper> {
        Log.d(TAG, "acceptJobOffer")

        val jobOfferAcceptPostData = JobOfferAccept(selectedJobIds ,jobOfferAcceptQuestionAnswer, jobOfferAcceptLeaderAnswer)

        return jobOfferApi.acceptJobOffer(jobOfferId,jobOfferAcceptPostData)
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "acceptJobOffer - doOnError : " + it.message, Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "acceptJobOffer - doOnSuccess")
                // Empty or missing lists skip the repository write, so existing local rows are
                // kept rather than cleared.
                if(!it?.userJobList.isNullOrEmpty()) {
                    userJobRepository.createOrUpdateUserJobList(it.userJobList)
                }
                if(!it?.userJobPendingList.isNullOrEmpty()) {
                    userJobPendingRepository.createOrUpdateUserJobPendingList(it.userJobPendingList)
                }
            }
    }

    fun backupAlertSeen(user :User){
        Log.d(TAG,"backupAlertSeen")
        // This only updates local storage and makes no network request.
        userRepository.updateHasSeenBackupAlert(user)
    }
}
