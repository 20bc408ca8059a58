/*
 * Reads Job records from Realm and writes job lists from the server into it. Query methods use a
 * Realm supplied by the caller and return null when that Realm is null. Write methods open and
 * close the default instance themselves. insertOrUpdateJob first flags every non-deleted pending
 * user job, user job and job as deleted and then upserts the server lists, so records missing from
 * the response stay flagged while returned ones take the values the response carries.
 */
package io.ralsavio.common.data.database.repository

import io.realm.Realm
import io.realm.RealmResults
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobPending
import io.ralsavio.common.data.network.retrofit.model.MyJobListResponseWrapper
import io.ralsavio.common.utils.Log
import org.joda.time.DateTime

class JobRepository {

    /**
     * Returns a managed Job bound to the caller's Realm, or null when the Realm is null or no job
     * has this id.
     */
    fun getJob(realm: Realm?, jobId: Long?): Job? {
        Log.d(TAG, "getJob")

        return realm?.where(Job::class.java)?.equalTo("id", jobId)?.findFirst()
    }

    fun getJobs(realm: Realm?, jobIds: Array<Long>): RealmResults<Job>? {
        Log.d(TAG, "getJob")

        return realm?.where(Job::class.java)?.`in`("id", jobIds)?.findAll()
    }


    fun insertOrUpdateJob(jobs: MyJobListResponseWrapper, putDeletedAtFalseForBrandAmbassadorJob: Boolean) {
        Log.d(TAG, "insertOrUpdateJob")
        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()

            // executeTransactionAsync runs the block on a background Realm instance, so the it
            // inside is that instance and not realm. The finally block closes realm right after
            // the transaction is scheduled.
            realm.executeTransactionAsync {
                markMyJobsAsDeleted(it)
                val myBrandAmbassadorJobs = jobs.myBrandAmbassadorJobs
                if (putDeletedAtFalseForBrandAmbassadorJob && myBrandAmbassadorJobs != null) {
                    // Here it is each brand ambassador job, shadowing the transaction Realm; the
                    // flag changes only this list, before it is stored.
                    myBrandAmbassadorJobs.forEach { it.deleted = false }
                }
                it.insertOrUpdate(jobs.myJobs)
                it.insertOrUpdate(jobs.myJobsPending)
                it.insertOrUpdate(myBrandAmbassadorJobs)
            }
        } finally {
            realm?.close()
        }
    }

    private fun markMyJobsAsDeleted(realm: Realm) {
        Log.d(TAG, "markMyJobsAsDeleted")
        val myJobsPending = realm.where(UserJobPending::class.java).equalTo("deleted", false).findAll()
        // Counting down keeps each remaining index valid even if the live results, filtered on
        // deleted false, drop items as they get flagged; with 3 matches, index runs 2, 1, 0.
        var index = myJobsPending.size - 1
        while (index >= 0) {
            val userJobPending = myJobsPending[index--]
            userJobPending?.deleted = true
        }

        val myJobs = realm.where(UserJob::class.java).equalTo("deleted", false).findAll()
        index = myJobs.size - 1
        while (index >= 0) {
            val userJob = myJobs[index--]
            userJob?.deleted = true
        }

        val jobs = realm.where(Job::class.java).equalTo("deleted", false).findAll()
        index = jobs.size - 1
        while (index >= 0) {
            val job = jobs[index--]
            job?.deleted = true
        }
    }

    fun getAllUserBrandAmbassadorJobs(realm: Realm?, userId: Long?): RealmResults<Job>? {
        // The cutoff is the start of yesterday in the default time zone, so at 15:00 on any day,
        // jobs beginning from 00:00 the day before match.
        val dateMinusDay = DateTime().withTimeAtStartOfDay().minusDays(1)
        return realm?.where(Job::class.java)?.greaterThanOrEqualTo("date_begin", dateMinusDay.toDate())
                ?.equalTo("brand_ambassador_id", userId)
                ?.equalTo("deleted", false)?.findAll()
    }

    fun copyOrUpdateJobList(jobs: Job.JobList?): List<Job> {
        Log.d(TAG, "copyOrUpdateJobList")

        var copiedJobs : List<Job> = emptyList()

        var realm: Realm? = null
        try {
            realm = RealmStudentJob.getRealmDefaultInstance()
            realm.executeTransaction {
                // Detached copies, so the jobs stay readable once the instance is closed below.
                copiedJobs = it.copyFromRealm(it.copyToRealmOrUpdate(jobs))
            }
            // executeTransaction is synchronous, so copiedJobs already holds the detached copies
            // when it is returned.
            return copiedJobs
        } finally {
            realm?.close()
        }
    }

    /**
     * The flag is set on the passed objects themselves, so the caller's list changes as well as
     * the stored rows.
     */
    fun updateHasSeenReferentAlert(jobs : Job.JobList?) {
        Log.d(TAG, "updateHasSeenBackupAlert")
        var realm: Realm? = null

        try {
            realm = RealmStudentJob.getRealmDefaultInstance()
            realm.executeTransaction {
                jobs?.forEach{ it.hasSeenReferentAlert = true }
                it.insertOrUpdate(jobs)
            }

        } finally {
            realm?.close()
        }
    }

    companion object {
        val TAG: String = "JobRepository"
    }
}
