package io.ralsavio.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import io.getstream.chat.android.client.ChatClient
import io.ralsavio.common.data.database.repository.CommonRealmRepository
import io.ralsavio.customer.data.other.RalsaVioSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.ApiServer

/**
 * What the app's tests share: the stub API server on this machine (one for the whole test run),
 * the app pointed at it with a clean session, and waiting for work that Rx runs on real io threads
 * while Robolectric's main looper is paused.
 */
object AppTestSupport {

    const val ADMIN = "admin@lumiere.test"
    const val ADMIN_PASSWORD = "admin-pass"
    const val USER = "user@lumiere.test"
    const val USER_PASSWORD = "user-pass"
    /** Of a company that may not order in the app. */
    const val MANAGER = "manager@brasserie.test"
    const val MANAGER_PASSWORD = "port-pass"
    const val STUDENT = "student@mail.test"
    const val STUDENT_PASSWORD = "student-pass"

    val server: ApiServer by lazy { ApiServer.start(0) }

    /**
     * Points the app at the stub server (listening again if a test stopped it) and forgets the
     * session and stored data an earlier test left in this process.
     */
    fun startClean(): ApiServer {
        startServer()
        forget()
        return server
    }

    /**
     * Also for @BeforeClass, which runs before the class's first app is created: what the app
     * builds once per process (RalsaVioSession's session interactor) then uses this server too.
     */
    fun startServer(): ApiServer {
        server.restart()
        pointAt(server)
        return server
    }

    /**
     * A fresh server of its own for one test (its own copy of the data, for the tests that change it),
     * with the app pointed at it; the test stops it. For @Before: the class's @BeforeClass still calls
     * startServer(), so that what the app builds once per process stays on the shared server.
     */
    fun startOwnServer(): ApiServer = ApiServer.start(0).also { pointAt(it) }

    private fun pointAt(server: ApiServer) {
        ApplicationSetting.API_URL = server.baseUrl()
        ChatClient.serverUrl = server.baseUrl() + "chat/"
        ApplicationSetting.ORDER_URL = server.baseUrl() + "order/#/nouvelle-mission?token="
    }

    /** Logs out locally (no request) and empties the stored data, for the tests that come after. */
    fun forget() {
        RalsaVioSession.setCurrentToken(null)
        RalsaVioSession.setCurrentUser(null)
        RalsaVioSession.save()
        CommonRealmRepository().removeModel()
    }

    /** Logs in through the app's own interactor, as the login screen does, without the screen. */
    fun logIn(email: String, password: String) {
        val login = RalsaVioSession.loginInteractor
        login.login(email, password, JobApplication.APPLICATION_TYPE, RalsaVioSession).blockingGet()
        login.getCurrentUser().blockingGet()
    }

    /** Idles the main looper until the condition holds (15 s at most). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Waits for the activity to start another one, checks which, and returns the intent. */
    fun nextStarted(from: Activity, expected: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor("${from.javaClass.simpleName} to start ${expected.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(expected.name, intent!!.component?.className)
        return intent!!
    }

    /** A request as a WebView hands it to its client, for driving a WebViewClient by hand. */
    fun webRequest(url: String, mainFrame: Boolean = true): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Runs the activity the intent names, on screen. */
    fun <T : Activity> launch(clazz: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(clazz, intent).setup().get()
}

/** The app is pointed at the shared stub server before the class's first app is created. */
abstract class StubServerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppTestSupport.startServer()
        }
    }
}

/** Each test starts from a clean session on the shared stub server, and leaves none behind. */
abstract class CleanSessionTest : StubServerTest() {

    protected lateinit var server: ApiServer

    @Before
    fun startCleanSession() {
        server = AppTestSupport.startClean()
    }

    @After
    fun forgetSession() {
        AppTestSupport.forget()
    }
}

/** For the tests that change the server's data: each test gets a fresh stub server of its own. */
abstract class OwnServerTest : StubServerTest() {

    protected lateinit var server: ApiServer

    @Before
    fun startOwnServer() {
        server = AppTestSupport.startOwnServer()
    }

    @After
    fun stopOwnServer() {
        server.stop()
    }
}
