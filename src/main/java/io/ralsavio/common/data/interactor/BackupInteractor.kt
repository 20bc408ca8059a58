/*
 * Asks the job API to confirm the current user as a backup on a job and, on success, stores the
 * returned UserJob locally through the shared base interactor. Errors are logged and passed on to
 * the subscriber.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.utils.Log

class BackupInteractor constructor(
        private val jobApi: JobApi
) : BaseInteractor() {

    companion object {
        val TAG: String = "BackupInteractor"

        private const val STATUS_CONFIRMED = "confirmed"
    }

    fun staffABackupDirectly(jobId: Long): Single<UserJob> {

        // Nothing runs until the Single is subscribed, and the local save happens only after a
        // successful response.
        return jobApi.backupAutoStaffOnJob(jobId, STATUS_CONFIRMED)
                .defaultRetry()
                .doOnError { e: Throwable ->
                    Log.e(JobOfferInteractor.TAG, "staffABackupDirectly - doOnError : ${e.message}", Exception(e))
                }
                .doOnSuccess { userJob ->
                    Log.d(JobOfferInteractor.TAG, "staffABackupDirectly - doOnSuccess")

                    super.saveUserJobInLocal(userJob)

                }
    }
}
