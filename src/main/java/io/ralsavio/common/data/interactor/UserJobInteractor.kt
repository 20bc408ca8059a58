/*
 * Connects the job REST API with the local Realm database for user jobs, pending user jobs,
 * additional-info statuses and confirmations. Each network method returns a Single that passes
 * through defaultRetry and logs any error that gets past it. On success, a doOnSuccess step writes
 * the server's answer to the local store before subscribers get it, so a later local read reflects
 * that answer. Local reads take a Realm from the caller and return repository results, which can
 * be null. getLocalAdditionalJobInfos builds a Realm query that filters a job's additional infos
 * by job status, user role and link presence.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.ralsavio.common.data.database.model.AdditionalInfosStatus
import io.ralsavio.common.data.database.model.AdditionalJobInfos
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobConfirmation
import io.ralsavio.common.data.database.model.UserJobPending
import io.ralsavio.common.data.database.repository.UserJobPendingRepository
import io.ralsavio.common.data.database.repository.UserJobRepository
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.data.network.retrofit.model.UserJobDetailResponseWrapper
import io.ralsavio.common.utils.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * mJobApi is the only remote source; every network method here starts from one of its calls.
 */
class UserJobInteractor(private val mJobApi: JobApi) : BaseInteractor() {

    companion object {
        /**
         * Log tag used by every method except putToFalseHasReadNotification, which logs under
         * UserJobRepository.TAG.
         */
        val TAG: String = "UserJobInteractor"
    }

    /**
     * Save in local the UserJob and get the saved non managed UserJob
     */
    fun saveUserJobAndGetNotManaged(userJob: UserJob): UserJob? {
        Log.d(TAG, "saveUserJob")
        return userJobRepository.copyOrUpdateUserJob(userJob)
    }

    /**
     * Get details about a specific UserJob (can be a classic UserJob or a UserJobPending)
     */
    fun getUserJobDetails(jobId: Long): Single<UserJobDetailResponseWrapper> {
        Log.d(TAG, "getUserJobDetails")
        // The Single is cold, so nothing is requested or saved until a caller subscribes.
        return mJobApi.getUserJobDetail(jobId)
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "getUserJobDetails - doOnError : ${it.message}", Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "getUserJobDetails - doOnSuccess")
                // One of the 2 values (userJobPending/userJob) can be null
                if (it?.userJob != null) {
                    UserJobRepository().createOrUpdateUserJob(it.userJob)
                } else if (it?.userJobPending != null) {
                    // The cast throws a ClassCastException if userJobPending is not a
                    // UserJobPending at runtime.
                    UserJobPendingRepository().createOrUpdateUserJobPending(it.userJobPending as UserJobPending)
                }
            }
    }

    /**
     * Get the local saved user jobs which don't have a job to finalize.
     */
    fun getLocalUserJobsWithoutJobsToFinalize(realm: Realm?): RealmResults<UserJob>? {
        Log.d(TAG, "getLocalUserJobsWithoutJobsToFinalize")
        return userJobRepository.getUserJobsWithoutJobToFinalize(realm)
    }

    /**
     * Get a specific local UserJob based on its id
     *
     * Can be null
     */
    fun getLocalUserJob(realm: Realm?, userJobId: Long): UserJob? {
        Log.d(TAG, "getLocalUserJob")
        return userJobRepository.getUserJob(realm, userJobId)
    }

    /**
     * Get a specific local UserJob/Job based on jobId
     *
     * Can be null
     */
    fun getLocalUserJobWithJobId(realm: Realm?, jobId: Long): UserJob? {
        Log.d(TAG, "getLocalUserJobWithJobId")
        return userJobRepository.getUserJobWithJobId(realm, jobId)
    }

    fun getLocalAllUserJobPending(realm: Realm?): RealmResults<UserJobPending>? {
        Log.d(TAG, "getLocalAllUserJobPending")
        return userJobPendingRepository.getAllUserJobPending(realm)
    }

    fun getLocalUserJobPending(realm: Realm?, jobId: Long): UserJobPending? {
        Log.d(TAG, "getLocalUserJobPending")
        return userJobPendingRepository.getUserJobPendingWithId(realm, jobId)
    }

    fun getLocalUserJobPendingWithUserJobId(realm: Realm?, userJobId: Long): UserJobPending? {
        Log.d(TAG, "getLocalUserJobPending")
        return userJobPendingRepository.getUserJobPendingWithUserJobId(realm, userJobId)
    }

    fun getLocalUserJobToFinalize(realm: Realm?): RealmResults<UserJob>? {
        Log.d(TAG, "getLocalUserJobToFinalize")
        return userJobRepository.getUserJobToFinalize(realm)
    }

    fun putToFalseHasReadNotification(userJob: UserJob) {
        Log.d(UserJobRepository.TAG, "putToFalseHasReadNotification")
        // Passing false to updateUnreadNotification is what clears the job's unread flag locally.
        userJobRepository.updateUnreadNotification(userJob, false)
    }

    fun getCountJobUnreadNotifications(realm: Realm?): Int? {
        Log.d(TAG, "getCountJobUnreadNotifications")
        // The elvis return leaves the method with null when the pending count is unavailable, so
        // the job count is never queried in that case.
        val userJobsPending =
            userJobPendingRepository.getUnreadNotification(realm)?.toInt() ?: return null

        // The total is null if either count is null; otherwise it is the sum, for example 2 unread
        // pending jobs plus 3 unread jobs gives 5.
        return userJobRepository.getUnreadNotification(realm)?.toInt()?.plus(userJobsPending)
    }

    fun finalizeBilling(jobId: Long, additionalInfoName: List<String>): Single<UserJob> {
        Log.d(TAG, "finalizeBilling")
        // additionalInfoName goes to the server unchanged, and the updated UserJob it returns
        // replaces the local copy.
        return mJobApi.finalizeBilling(jobId, additionalInfoName)
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "finalizeBilling - doOnError : ${it.message}", Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "finalizeBilling - doOnSuccess")
                saveUserJobInLocal(it)
            }
    }

    fun sendExtraHour(additionalInfoId: String, jobId: Long, amount: Float, comment: String): Single<UserJob> {
        Log.d(TAG, "sendExtraHour")
        // additionalInfoId is not sent to the server. It is used only after success, to record
        // locally that this additional info was sent.
        return mJobApi.sendExtraHour(jobId, amount, comment)
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "sendExtraHour - doOnError : ${it.message}", Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "sendExtraHour - doOnSuccess")
                saveUserJobInLocal(it)

                // We save that we sent the additional job info
                additionalInfosStatusRepository.saveAdditionalStatusInfo(additionalInfoId, jobId)
            }
    }

    fun sendExtra(
        additionalInfoId: String,
        jobId: Long,
        type: String,
        amount: Float,
        proof: File,
        comment: String
    ): Single<UserJob> {
        Log.d(TAG, "sendExtra")
        // The extra is sent as multipart: type and comment as text/plain parts, and the proof file
        // as image/jpeg under the form field name passed to createFormData, keeping the file's own
        // name.
        val typeBody: RequestBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqFile: RequestBody = proof.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("extra[proofPicture][binaryContent]", proof.name, reqFile)
        val commentBody: RequestBody = comment.toRequestBody("text/plain".toMediaTypeOrNull())

        return mJobApi.sendExtra(jobId, typeBody, amount, body, commentBody)
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "sendExtra - doOnError : ${it.message}", Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "sendExtra - doOnSuccess")
                saveUserJobInLocal(it)

                // The sent status is recorded only after the server accepts the extra, so a failed
                // upload leaves no local status entry.
                additionalInfosStatusRepository.saveAdditionalStatusInfo(additionalInfoId, jobId)
            }
    }

    /**
     * Get the AdditionalJobInfosStatus for the current UserJob
     */
    fun getLocalAdditionalJobInfosStatus(realm: Realm, jobId: Long): RealmResults<AdditionalInfosStatus> {
        Log.d(TAG, "getLocalAdditionalJobInfosStatus")
        return additionalInfosStatusRepository.getAdditionalInfosStatusTable(realm, jobId)
    }

    fun markAdditionalJobInfosStatusAsSeenOnServer(
        isResync: Boolean,
        jobId: Long,
        additionalJobInfosId: String?
    ): Single<UserJob> {
        Log.d(TAG, "markAdditionalJobInfosStatusAsSeenOnServer")
        // The literal "seen" is the status sent. additionalJobInfosId may be null and is passed
        // through unchanged.
        return mJobApi.patchAdditionalJobInfosStatus(isResync, jobId, additionalJobInfosId, "seen")
            .defaultRetry()
            .doOnError {
                Log.e(TAG, "markAdditionalJobInfosStatusAsSeenOnServer - doOnError : ${it.message}", Exception(it))
            }
            .doOnSuccess {
                Log.d(TAG, "markAdditionalJobInfosStatusAsSeenOnServer - doOnSuccess")
                saveUserJobInLocal(it)
            }
    }

    /**
     * Update the AdditionalInfosStatus for the current User & User Job to "seen"
     */
    fun markAdditionalInfoAsSeenInLocal(additionalStatusId: String?, jobId: Long) {
        Log.d(TAG, "markAdditionalInfoAsSeenInLocal")
        // This changes only the local database. The server is updated separately through
        // markAdditionalJobInfosStatusAsSeenOnServer.
        additionalInfosStatusRepository.saveSeenInfo(jobId, additionalStatusId)
    }

    fun saveAdditionalInfoInLocal(additionalStatusId: String?, jobId: Long) {
        Log.d(TAG, "saveAdditionalInfoInLocal")
        additionalInfosStatusRepository.saveAdditionalStatusInfo(additionalStatusId, jobId)
    }

    fun getLocalAdditionalJobInfos(isBrandAmbassador: Boolean, userJob: UserJob?): RealmResults<AdditionalJobInfos>? {
        Log.d(TAG, "getAdditionalInfo")

        // Get the UserJob/AdditionalJobInfos with all the Realm (local) DB
        val additionalJobInfos = userJob?.additional_job_infos
        // We declare here because we will use the query in two blocks
        var query: RealmQuery<AdditionalJobInfos>? = null

        // Check that myUserJob exists
        if (userJob != null) {
            // query stays null when there is no userJob or no additional_job_infos list. In that
            // case every safe call below is skipped and the method returns null.
            if (additionalJobInfos != null) {
                query = additionalJobInfos.where()
            }
        }

        // ✅ CASE 1 - We are dealing with a backup job
        // Exclude order letters and leader debriefings from the job
        if (userJob?.status.equals("backup", ignoreCase = true)) {
            // The trailing and() links these exclusions to the link condition added at the end of
            // the method.
            query?.notEqualTo("type", "order_letter")
                ?.and()
                ?.notEqualTo("type", "debriefing_leader")
                ?.and()
        }
        // CASE 2 - Not a brand ambassador
        else if (!isBrandAmbassador) {
            // We are a leader or not
            if (userJob != null) {
                // Only leaders count their leader debriefings. Non-leaders, including those whose
                // leader flag is null, get 0 and so always hide debriefing_leader.
                val myNumberDebriefingLeader = if (userJob.leader == true) {
                    // Count the leader debriefings of the job
                    userJob.additional_job_infos?.where()
                        ?.equalTo("type", "debriefing_leader")
                        ?.findAll()?.size ?: 0
                } else {
                    0
                }

                // For example, a leader whose job has 2 debriefing_leader infos gets true, and the
                // plain debriefing is hidden. A leader with none gets false, and debriefing_leader
                // is hidden instead.
                val isDebriefLeader = myNumberDebriefingLeader >= 1
                // If the debriefing leader exist
                if (isDebriefLeader) {
                    // We ignore the debriefing
                    query?.notEqualTo("type", "debriefing")
                } else {
                    // We ignore the debriefing leader
                    query?.notEqualTo("type", "debriefing_leader")
                }
                query?.and()
            }
        }

        // No beginGroup or endGroup is used, so the type exclusions, the non-empty link.url test
        // and the requirements test form one flat chain joined by and() and or().
        return if (query != null) {
            query
                // Only return additional informations that have a link
                .notEqualTo("link.url", "")
                // OR the requirements
                .or()
                .equalTo("type", "requirements")
                .findAll()
        } else {
            null
        }
    }

    fun updateConfirmationWithConfirmToTrue(userJobConfirmation: UserJobConfirmation) {
        Log.d(TAG, "updateConfirmationWithConfirmToTrue")
        // setConfirmToTrue's result is returned as this method's Unit.
        return userJobConfirmationRepository.setConfirmToTrue(userJobConfirmation)
    }
}
