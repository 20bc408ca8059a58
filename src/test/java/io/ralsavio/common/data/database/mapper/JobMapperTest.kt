/*
 * Parses a sample admin answer with the app's shared Gson into the database Job and runs it
 * through JobMapper. The test then checks where each field lands, including the defaults the
 * mapper gives to fields the answer leaves out.
 */
package io.ralsavio.common.data.database.mapper

import io.ralsavio.common.data.database.model.Job
import io.ralsavio.common.data.network.retrofit.RetrofitFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A job as the admin API answers it (read into the database model), mapped to the network model
 * the job detail screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JobMapperTest {

    /**
     * The sample has no count_referer_asked and no customer_list format. The asserts expect 0 and
     * an empty string for these.
     */
    private val json = """
        {"id": 1001, "status": "staffed", "current_confirmation_type": "on_site", "current_confirmation_status": "done",
         "count_student_asked": 4, "count_student": 3, "description": "Spring launch",
         "category": {"id": "1", "name": "Promotion", "picture": {"id": "7",
             "format": {"reference": "ref.png", "big": "big.png", "small": "small.png"}}},
         "owner": {"user_id": 11, "firstname": "Ana", "lastname": "Diaz", "phone": "+33100000000"},
         "students": [{"user_id": 21, "status": "staffed", "leader": true}]}
    """

    @Test
    fun mapsEveryFieldToItsSlot() {
        val job = JobMapper().mapFromEntity(RetrofitFactory.gson.fromJson(json, Job::class.java))

        assertEquals(1001L, job.id)
        assertEquals("staffed", job.status)
        assertEquals("done", job.currentConfirmationStatus)
        assertEquals("on_site", job.currentConfirmationType)
        assertEquals(4, job.countStudentAsked)
        assertEquals(3, job.countStudent)
        assertEquals(0, job.countRefererAsked)
        assertEquals("Spring launch", job.description)
        // The category's picture arrives as media on the mapped category.
        val format = job.category?.media?.format
        assertEquals("small.png", format?.small)
        assertEquals("ref.png", format?.reference)
        assertEquals("", format?.customerList)
        assertEquals(11L, job.owner?.userId)
        assertEquals("+33100000000", job.owner?.phone)
        // single() also fails unless exactly one student was mapped.
        assertEquals(21L, job.students?.single()?.userId)
    }
}
