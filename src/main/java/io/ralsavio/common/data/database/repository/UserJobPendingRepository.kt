/*
 * Queries and writes pending job applications in Realm. Reads take a Realm supplied by the caller,
 * which may be null, in which case they return null. They leave out records flagged deleted, and
 * the list and count queries also drop jobs that begin before the start of yesterday. Writes open
 * the default instance for a single transaction and close it afterwards.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.realm.RealmResults
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.UserJobPending
import io.ralsavio.common.utils.Log
import org.joda.time.DateTime

class UserJobPendingRepository{
    companion object {
        val TAG = "UserJobPendingRepository"
    }

    /**
     * Matches on the linked job's id, not on the pending record's own id, and the delete below
     * relies on this.
     */
    fun getUserJobPendingWithId(realm: Realm?, jobId: Long): UserJobPending? {
        Log.d(TAG, "getUserJobPendingWithId")
        return realm?.where(UserJobPending::class.java)?.equalTo("job.id", jobId)?.equalTo("deleted", false)?.findFirst()
    }

    fun getUserJobPendingWithUserJobId(realm: Realm?, userJobId: Long): UserJobPending? {
        Log.d(TAG, "getUserJobPendingWithId")
        return realm?.where(UserJobPending::class.java)?.equalTo("id", userJobId)?.equalTo("deleted", false)?.findFirst()
    }

    fun getAllUserJobPending(realm: Realm?): RealmResults<UserJobPending>? {
        Log.d(TAG, "getAllUserJobPending")
        // Start of yesterday
        val pivotDate = DateTime().withTimeAtStartOfDay().minusDays(1)

        // A record is kept when it is unapproved and undeleted and is either not declined or still
        // has an unread notification, so a declined record stays listed until it is read. At 15:00
        // on a given day the pivot is 00:00 on the day before, so a job that began yesterday at
        // 10:00 still shows.
        return realm
                ?.where(UserJobPending::class.java)
                ?.greaterThanOrEqualTo("job.date_begin", pivotDate.toDate())
                ?.equalTo("approved", false)
                ?.equalTo("deleted", false)
                ?.beginGroup()
                ?.equalTo("declined", false)
                ?.or()
                ?.equalTo("has_unread_notification", true)
                ?.endGroup()
                ?.findAll()
    
    }

    fun getUnreadNotification(realm: Realm?): Int? {
        Log.d(TAG, "getUnreadNotification")
        // Start of yesterday
        val pivotDate = DateTime().withTimeAtStartOfDay().minusDays(1)
        return realm
                ?.where(UserJobPending::class.java)
                ?.greaterThanOrEqualTo("job.date_begin", pivotDate.toDate())
                ?.equalTo("has_unread_notification", true)
                ?.equalTo("deleted", false)
                ?.equalTo("approved", false)
                ?.count()
                ?.toInt()
    }

    fun deleteUserJobPending(jobId: Long) {
        Log.d(TAG, "deleteUserJobPending")

        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // A record already flagged deleted is not found by the lookup, so it stays stored.
                getUserJobPendingWithId(it, jobId)?.deleteFromRealm()
            }
        }
    }

    fun createOrUpdateUserJobPending(userJobPending: UserJobPending) {
        Log.d(TAG, "createOrUpdateUserJobPending")

        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // insertOrUpdate writes the given object's values and replaces any stored record
                // that has the same primary key.
                it.insertOrUpdate(userJobPending)
            }
        }
    }

    fun createOrUpdateUserJobPendingList(userJobPending: UserJobPending.UserJobPendingList) {
        Log.d(TAG, "createOrUpdateUserJobPendingList")
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                it.insertOrUpdate(userJobPending)
            }
        }
    }

}
