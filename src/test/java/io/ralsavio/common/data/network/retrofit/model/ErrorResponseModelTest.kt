/*
 * Checks ErrorResponseModel.parseError on an OkHttp response body. A JSON error object is read
 * into its error code and its description. A body that is not JSON gives null rather than
 * throwing. Robolectric runs it with a bare Android Application, so none of the app's own start-up
 * runs.
 */
package io.ralsavio.common.data.network.retrofit.model

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorResponseModelTest {

    private val json = "application/json".toMediaType()

    @Test
    fun readsTheWrongApplicationError() {
        val body = """{"error": "WRONG_APPLICATION", "error_description": "This account belongs to the other application"}"""
        val error = ErrorResponseModel.parseError(body.toResponseBody(json))
        assertEquals(ErrorResponseModel.WRONG_APPLICATION, error?.error)
        assertEquals("This account belongs to the other application", error?.errorDescription)
    }

    @Test
    fun bodyThatIsNotJsonGivesNull() {
        // The media type still claims JSON; only the content is HTML, so the null comes from the
        // content.
        assertNull(ErrorResponseModel.parseError("<html>Bad gateway</html>".toResponseBody(json)))
    }
}
