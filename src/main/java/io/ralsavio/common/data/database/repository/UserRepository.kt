/*
 * Stores User records in the default Realm and looks them up by id. Each write opens its own Realm
 * instance, runs one transaction, and closes the instance in finally even if the transaction
 * throws.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.utils.Log

class UserRepository {

    companion object {
        val TAG: String = "UserRepository"
    }

    fun createOrUpdateUser(user: User?) {
        Log.d(TAG, "createOrUpdateUser")

        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            realm.executeTransaction { realm ->
                // Keep the backup alert flag if the stored user has already seen it
                val userFounded: User? = getUser(realm, user?.id)
                // Copies a stored true flag onto the incoming user so the upsert cannot reset it
                // to false; a null user skips this step.
                if (userFounded?.has_seen_backup_alert == true && user != null) {
                    user.has_seen_backup_alert = true
                }

                realm.insertOrUpdate(user)
            }

        } finally {
            if (realm != null) {
                realm.close()
            }
        }
    }

    fun updateHasSeenBackupAlert(user: User?) {
        Log.d(TAG, "updateHasSeenBackupAlert")

        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            realm.executeTransaction { realm ->
                if (user != null) user.has_seen_backup_alert = true
                realm.insertOrUpdate(user)
            }

        } finally {
            realm?.close()
        }
    }

    /**
     * Returns null if realm is null or no User has this id.
     */
    fun getUser(realm: Realm?, userId: Long?): User? {
        Log.d(TAG, "getUser")

        return realm?.where(User::class.java)?.equalTo("id", userId)?.findFirst()
    }
}
