/*
 * Robolectric tests of the Realm repositories. Each test writes through a repository, then reads
 * back through the realm opened in setUp, checking lookups, updates, deletions and the clearing of
 * the whole store. tearDown empties the store and closes the realm, so no test sees another's
 * records.
 */
package io.ralsavio.common.data.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.database.model.UserJobPending
import io.ralsavio.common.data.database.repository.CommonRealmRepository
import io.ralsavio.common.data.database.repository.JobRepository
import io.ralsavio.common.data.database.repository.UserJobPendingRepository
import io.ralsavio.common.data.database.repository.UserJobRepository
import io.ralsavio.common.data.database.repository.UserRepository
import io.ralsavio.customer.data.database.DataBaseMigration
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class RealmRepositoryTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // The reads pass this instance, while the writes go through repositories built without it.
        realm = RealmStudentJob.getRealmDefaultInstance(ApplicationProvider.getApplicationContext(), DataBaseMigration())
    }

    @After
    fun tearDown() {
        CommonRealmRepository().removeModel()
        realm.close()
    }

    @Test
    fun storedUserIsReadBackById() {
        // Example: firstname Ann with lastname Baker gives "Ann B.". The second assert shows that
        // an empty lastname gives "Ann .".
        UserRepository().createOrUpdateUser(User(id = 7L, firstname = "Ann", lastname = "Baker"))

        assertEquals("Ann B.", UserRepository().getUser(realm, 7L)?.formatShortName())
        assertEquals("Ann .", User(firstname = "Ann", lastname = "").formatShortName())
    }

    @Test
    fun updatingUserKeepsBackupAlertAlreadySeen() {
        val repository = UserRepository()
        // The flag is set first. Saving the same id again with false still leaves it true, while
        // firstname changes to Ann.
        repository.updateHasSeenBackupAlert(User(id = 8L))

        repository.createOrUpdateUser(User(id = 8L, firstname = "Ann", has_seen_backup_alert = false))

        val user = repository.getUser(realm, 8L)
        assertEquals("Ann", user?.firstname)
        assertEquals(true, user?.has_seen_backup_alert)
    }

    @Test
    fun removeModelEmptiesTheStore() {
        UserRepository().createOrUpdateUser(User(id = 9L))
        UserJobPendingRepository().createOrUpdateUserJobPending(UserJobPending(id = 3L, job = Job(id = 30L)))

        CommonRealmRepository().removeModel()

        assertNull(UserRepository().getUser(realm, 9L))
        assertNull(UserJobPendingRepository().getUserJobPendingWithUserJobId(realm, 3L))
        // Job 30, written along with the pending entry, must be gone as well.
        assertNull(JobRepository().getJob(realm, 30L))
    }

    @Test
    fun pendingJobIsFoundByItsJobIdUnlessDeleted() {
        val repository = UserJobPendingRepository()
        repository.createOrUpdateUserJobPendingList(UserJobPending.UserJobPendingList().apply {
            add(UserJobPending(id = 1L, job = Job(id = 10L)))
            add(UserJobPending(id = 2L, job = Job(id = 20L), deleted = true))
        })

        // The lookup takes a job id. Job 10 finds entry 1, the entry id 1 finds nothing, and job
        // 20 is skipped because its entry is deleted.
        assertEquals(1L, repository.getUserJobPendingWithId(realm, 10L)?.id)
        assertNull(repository.getUserJobPendingWithId(realm, 1L))
        assertNull(repository.getUserJobPendingWithId(realm, 20L))
    }

    @Test
    fun deleteUserJobPendingRemovesTheEntryOfThatJob() {
        val repository = UserJobPendingRepository()
        repository.createOrUpdateUserJobPending(UserJobPending(id = 4L, job = Job(id = 40L)))

        // Takes the job id 40, not the entry id 4.
        repository.deleteUserJobPending(40L)

        assertNull(repository.getUserJobPendingWithUserJobId(realm, 4L))
    }

    @Test
    fun deletedUserJobIsNotToFinalizeWhateverItsSubStatus() {
        UserJobRepository().createOrUpdateUserJobList(UserJob.UserJobList().apply {
            add(UserJob(id = 1L, sub_status = UserJob.SUB_STATUS_STAFFED_FINISHED, deleted = true))
            add(UserJob(id = 2L, sub_status = UserJob.SUB_STATUS_VALIDATED_WAITING_REPORTING))
        })

        // Entry 1 is left out because it is deleted, whatever its sub status, while entry 2 is
        // kept.
        assertEquals(listOf(2L), UserJobRepository().getUserJobToFinalize(realm)?.map { it.id })
    }

    @Test
    fun userJobsWithoutBeginDateSortFirst() {
        val dated = UserJob(id = 1L, job = Job(id = 10L, date_begin = Date(0)))
        val undated = UserJob(id = 2L)

        // Both input orders give undated then dated. A job without a begin date therefore sorts
        // before one dated at the epoch.
        assertEquals(listOf(undated, dated), listOf(undated, dated).sorted())
        assertEquals(listOf(undated, dated), listOf(dated, undated).sorted())
    }
}
