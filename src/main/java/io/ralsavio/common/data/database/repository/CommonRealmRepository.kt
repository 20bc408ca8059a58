/*
 * Clears the local data by deleting every object of seven Realm classes: jobs, users, user jobs,
 * pending and declined offers, and both additional-info models. All of this happens in one
 * synchronous transaction on the default instance.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.AdditionalInfosStatus
import io.ralsavio.common.data.database.model.AdditionalJobInfos
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobOffersDeclined
import io.ralsavio.common.data.database.model.UserJobPending
import io.ralsavio.common.utils.Log

class CommonRealmRepository {

    fun removeModel() {
        Log.d(TAG, "removeModel")

        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            // Because the deletes share one transaction, either all seven tables are emptied or,
            // if a delete throws, none of them are.
            realm.executeTransaction {
                it.delete(Job::class.java)
                it.delete(User::class.java)
                it.delete(UserJobOffersDeclined::class.java)
                it.delete(UserJob::class.java)
                it.delete(UserJobPending::class.java)
                it.delete(AdditionalInfosStatus::class.java)
                it.delete(AdditionalJobInfos::class.java)
            }

        } finally {
            // The instance is closed in finally, so it is released even when the transaction
            // fails.
            realm?.close()
        }
    }

    companion object {
        private const val TAG = "CommonRealmRepository"
    }
}
