/*
 * Reads and writes the user's job records in Realm. Query methods take a Realm owned by the
 * caller, which may be null, and return live results or null. Each write opens the default
 * instance, runs one transaction and closes it. Two sub_status values split jobs into those
 * waiting to be finalized and the rest. Removal works either by setting the deleted flag that the
 * list queries filter on or by deleting the record outright.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.realm.RealmResults
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.utils.Log
import org.joda.time.DateTime

class UserJobRepository {
    companion object {
        val TAG = "UserJobRepository"
    }

    /**
     * Neither this lookup nor the job-id lookup below skips records flagged deleted, so the
     * writers that use them also act on soft-deleted rows.
     */
    fun getUserJob(realm: Realm?, userJobId: Long): UserJob? {
        Log.d(TAG, "getUserJob $userJobId")
        return realm?.where(UserJob::class.java)?.equalTo("id", userJobId)?.findFirst()
    }

    fun getUserJobWithJobId(realm: Realm?, jobId: Long): UserJob? {
        Log.d(TAG, "getUserJobWithJobId")
        return realm?.where(UserJob::class.java)?.equalTo("job.id", jobId)?.findFirst()
    }

    /**
     * Returns the complement of getUserJobToFinalize, further limited to jobs that begin at or
     * after the start of yesterday. The finalize query has no date limit, so an old finished job
     * still appears there.
     */
    fun getUserJobsWithoutJobToFinalize(realm: Realm?): RealmResults<UserJob>? {
        Log.d(TAG, "getUserJobsWithoutJobToFinalize")
        // Start of yesterday
        val pivotDate = DateTime().withTimeAtStartOfDay().minusDays(1)
        return realm?.where(UserJob::class.java)
                ?.greaterThanOrEqualTo("job.date_begin", pivotDate.toDate())
                ?.equalTo("deleted", false)
                ?.notEqualTo("sub_status", "staffed_finished")
                ?.notEqualTo("sub_status", "validated_waiting_reporting")
                ?.findAll()
    }

    fun getUserJobToFinalize(realm: Realm?): RealmResults<UserJob>? {
        Log.d(TAG, "getUserJobToFinalize")
        return realm?.where(UserJob::class.java)
                ?.beginGroup()
                ?.equalTo("sub_status", "staffed_finished")
                ?.or()
                ?.equalTo("sub_status", "validated_waiting_reporting")
                ?.endGroup()
                ?.and()
                ?.equalTo("deleted", false)
                ?.findAll()
    }

    /**
     * Unlike the pending-job count, this count does not check approval, only the date, the unread
     * flag and the deleted flag.
     */
    fun getUnreadNotification(realm: Realm?): Int? {
        Log.d(TAG, "getUnreadNotification")
        // Start of yesterday
        val pivotDate = DateTime().withTimeAtStartOfDay().minusDays(1)

        return realm
                ?.where(UserJob::class.java)
                ?.greaterThanOrEqualTo("job.date_begin", pivotDate.toDate())
                ?.equalTo("has_unread_notification", true)
                ?.equalTo("deleted", false)
                ?.count()
                ?.toInt()
    }

    fun updateUnreadNotification(userJob: UserJob?, hasUnreadNotification: Boolean) {
        Log.d(TAG, "updateUnreadNotification")
        RealmStudentJob.getRealmDefaultInstance().use {
            // The flag is set inside the transaction so that a managed object is changed as part
            // of this write, and insertOrUpdate then writes an unmanaged one. A null userJob
            // leaves the store unchanged.
            it.executeTransaction {
                userJob?.has_unread_notification = hasUnreadNotification
                if (userJob != null) it.insertOrUpdate(userJob)
            }
        }
    }

    fun createOrUpdateUserJob(userJob: UserJob?) {
        Log.d(TAG, "createOrUpdateUserJob")
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                it.insertOrUpdate(userJob)
            }
        }
    }

    fun copyOrUpdateUserJob(userJob: UserJob?): UserJob? {
        Log.d(TAG, "copyOrUpdateUserJob")
        var ref: UserJob? = null
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // ref holds a detached copy of the object returned by copyToRealmOrUpdate, not the
                // argument, so it stays readable once the instance is closed; it stays null if the
                // transaction did not run.
                ref = it.copyFromRealm(it.copyToRealmOrUpdate(userJob))
            }
        }
        return ref
    }

    fun createOrUpdateUserJobList(userJob: UserJob.UserJobList) {
        Log.d(TAG, "createOrUpdateUserJobList")

        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                it.insertOrUpdate(userJob)
            }
        }
    }

    fun updateUserJobStatusToCanceledWithJobID(jobId: Long) {
        Log.d(TAG, "updateUserJobStatusToCanceledWithJobID")
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // Changing a field of the managed result inside the transaction is what persists
                // it. When no record links to jobId, nothing changes.
                getUserJobWithJobId(it, jobId)?.status = "canceled"
            }
        }
    }

    fun deleteUserJobWithJobId(jobId: Long) {
        Log.d(TAG, "deleteUserJobWithJobId")
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                getUserJobWithJobId(it, jobId)?.deleteFromRealm()
            }
        }
    }

    fun updateUserJobToDeleted(userJobId: Long) {
        Log.d(TAG, "updateUserJobToDeleted")
        RealmStudentJob.getRealmDefaultInstance().use {
            it.executeTransaction {
                // This is a soft delete: the record stays stored, but queries that filter on
                // deleted being false stop returning it.
                getUserJob(it, userJobId)?.deleted = true
            }
        }
    }

}
