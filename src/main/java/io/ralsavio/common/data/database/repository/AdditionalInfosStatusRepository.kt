/*
 * Reads and writes AdditionalInfosStatus records in Realm, each keyed by a string id and tied to a
 * job id. The query methods use a Realm owned by the caller and return either live results or
 * detached copies. The two save methods open and close their own default instance and run a
 * synchronous transaction that marks a record "seen", creating it when its id is absent. "Not
 * synchronized" is read as status "seen" with a null created date; saveAdditionalStatusInfo stamps
 * created on records it creates, while saveSeenInfo sets no dates.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.realm.RealmResults
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.AdditionalInfosStatus
import io.ralsavio.common.utils.Log
import org.joda.time.LocalDateTime

class AdditionalInfosStatusRepository {

    /**
     * get additionalInfoStatus that are seen but not synchronized
     */

    fun getAdditionalInfosStatusNotSynchronized(realm: Realm): RealmResults<AdditionalInfosStatus> {
        Log.d(TAG, "getAdditionalInfosStatusNotSynchronized")

        // Live results stay bound to the caller's Realm, which must remain open while they are
        // read.
        return realm.where(AdditionalInfosStatus::class.java).equalTo("status", "seen").and().isNull("created").findAll()
    }

    fun getAdditionalInfosStatusNotSynchronizedUnmanaged(realm: Realm): List<AdditionalInfosStatus> {
        Log.d(TAG, "getAdditionalInfosStatusNotSynchronizedUnmanaged")

        // copyFromRealm detaches the matches, so the returned list stays usable after the caller
        // closes its Realm.
        return realm.copyFromRealm(realm.where(AdditionalInfosStatus::class.java).equalTo("status", "seen").and().isNull("created").findAll())
    }

    fun getAdditionalInfosStatusTable(realm: Realm, jobId: Long): RealmResults<AdditionalInfosStatus> {
        Log.d(TAG, "getAdditionalInfosStatusTable")

        return realm.where(AdditionalInfosStatus::class.java).equalTo("job_id", jobId).findAll()
    }

    fun saveAdditionalStatusInfo(additionalStatusId: String?, jobId: Long) {
        Log.d(TAG, "saveAdditionalStatusInfo")

        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            realm.executeTransaction {
                val status = it.where(AdditionalInfosStatus::class.java).equalTo("id", additionalStatusId).findFirst()
                // findFirst on the id returns null when no record has it, and then a new record is
                // created with that id. An existing record only gets its status set, and its
                // job_id and dates are left as they were.
                if (status == null) {
                    it.createObject(AdditionalInfosStatus::class.java, additionalStatusId)?.apply {
                        this.job_id = jobId
                        this.status = "seen"
                        // created and updated come from two separate now() calls, so they can
                        // differ by a few milliseconds.
                        created = LocalDateTime.now().toDate()
                        updated = LocalDateTime.now().toDate()
                        it.insertOrUpdate(this)
                    }
                } else {
                    status.status = "seen"
                }

            }

        } finally {
            // Closing in finally releases the instance even when the transaction throws, and
            // executeTransaction cancels its changes in that case.
            realm?.close()
        }
    }


    /**
     * Takes jobId first, the reverse of saveAdditionalStatusInfo's parameter order.
     */
    fun saveSeenInfo(jobId: Long, additionalStatusId: String?) {
        Log.d(TAG, "saveSeenInfo")
        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            realm.executeTransaction {
                val status = it.where(AdditionalInfosStatus::class.java).equalTo("id", additionalStatusId).findFirst()
                if (status == null) {
                    // Same create-or-mark step as saveAdditionalStatusInfo, but no created or
                    // updated date is set here.
                    it.createObject(AdditionalInfosStatus::class.java, additionalStatusId)?.apply {
                        this.job_id = jobId
                        this.status = "seen"
                        it.insertOrUpdate(this)
                    }
                } else
                    status.status = "seen"
            }

        } finally {
            realm?.close()
        }
    }

    companion object {
        val TAG: String = "AdditionalInfosStatusRepository"
    }
}
