/*
 * Marks a UserJobConfirmation as confirmed and stores it in a synchronous transaction on the
 * default Realm instance, which is closed afterwards.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.UserJobConfirmation
import io.ralsavio.common.utils.Log

class UserJobConfirmationRepository {
    fun setConfirmToTrue(userJobConfirmation: UserJobConfirmation) {
        Log.d(TAG, "setConfirmToTrue")

        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            realm.executeTransaction {
                // The flag is set on the object passed in, so the caller's instance also reads
                // confirmed as true before insertOrUpdate stores that state.
                userJobConfirmation.confirmed = true
                it.insertOrUpdate(userJobConfirmation)
            }

        } finally {
            realm?.close()
        }
    }

    companion object {
        val TAG: String = "UserJobConfirmationRepository"
    }
}
