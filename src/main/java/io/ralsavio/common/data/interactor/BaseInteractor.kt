/*
 * Gives interactors a shared set of repositories and helpers that write network results to local
 * storage. Subclasses such as BackupInteractor call saveUserJobInLocal after a successful request,
 * while saveUserInLocal updates both the session's current user and the Realm copy.
 */
package io.ralsavio.common.data.interactor

import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.repository.AdditionalInfosStatusRepository
import io.ralsavio.common.data.database.repository.JobRepository
import io.ralsavio.common.data.database.repository.UserJobConfirmationRepository
import io.ralsavio.common.data.database.repository.UserJobOffersDeclinedRepository
import io.ralsavio.common.data.database.repository.UserJobPendingRepository
import io.ralsavio.common.data.database.repository.UserJobRepository
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.common.data.session.SessionProxy
import io.ralsavio.common.utils.Log

open class BaseInteractor {

    companion object {
        val TAG: String = "BaseInteractor"
    }

    /**
     * Each interactor instance builds its own set of repositories when it is constructed.
     */
    protected val userRepository: UserRepository = UserRepository()
    protected val userJobRepository: UserJobRepository = UserJobRepository()
    protected val userJobConfirmationRepository: UserJobConfirmationRepository = UserJobConfirmationRepository()
    protected val userJobPendingRepository: UserJobPendingRepository = UserJobPendingRepository()
    protected val jobRepository : JobRepository = JobRepository()
    protected val additionalInfosStatusRepository: AdditionalInfosStatusRepository = AdditionalInfosStatusRepository()
    protected val userJobOffersDeclinedRepository: UserJobOffersDeclinedRepository = UserJobOffersDeclinedRepository()

    // region SAVE

    protected fun saveUserInLocal(user: User) {
        Log.d(TAG, "saveUserInLocal")
        //Save realm user in local session
        SessionProxy.setCurrentUser(user)?.save()
        userRepository.createOrUpdateUser(user)
    }

    fun saveUserJobInLocal(userJob: UserJob?) {
        Log.d(TAG, "saveUserJobInLocal")

        // A null userJob is ignored, so callers can pass an API result without checking it first.
        if (userJob != null) {
            userJobRepository.createOrUpdateUserJob(userJob)
        }
    }

    // endregion SAVE
}
