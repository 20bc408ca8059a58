/*
 * Checks defaultRetry on Single and Observable in virtual time. A fake call answers HTTP codes in
 * turn. A TestScheduler replaces the computation scheduler, so retry delays pass only when
 * advanced, and a stub session counts logouts. A 503 is retried after 10 then 20 seconds and gives
 * up after three retries. A 401 logs out once without a retry, and a 500 fails at once.
 */
package io.ralsavio.common.data.network.retrofit

import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import io.ralsavio.common.data.other.Session
import io.ralsavio.common.data.session.SessionProxy
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryExtTest {

    private val scheduler = TestScheduler()
    private val session = OpenSession()
    /**
     * Counts subscriptions across a test. The three-retry test sets it back to 0 before its second
     * half.
     */
    private var calls = 0

    /** A call that answers the given HTTP codes in turn, then "ok". */
    private fun call(vararg codes: Int) = Single.defer {
        // Single.defer runs this on each subscription, so each retry reads the next code. For
        // example, call(503, 503) errors twice, then gives "ok".
        val code = codes.getOrNull(calls++)
        if (code == null) Single.just("ok") else Single.error(HttpException(Response.error<String>(code, "".toResponseBody())))
    }

    @Before
    fun setUp() {
        // Timers on the computation scheduler now wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        SessionProxy.setSession(session)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun unavailableIsRetriedAfterGrowingDelays() {
        val observer = call(503, 503).defaultRetry().test()

        // The first retry fires at exactly 10,000 ms and the second 20,000 ms later, at 30,000 ms.
        // One millisecond short of each, the call count or the value is still unchanged.
        scheduler.advanceTimeBy(9_999, TimeUnit.MILLISECONDS)
        assertEquals(1, calls)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, calls)
        scheduler.advanceTimeBy(19_999, TimeUnit.MILLISECONDS)
        observer.assertNoValues()
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        observer.assertValue("ok")
        assertEquals(3, calls)
        assertEquals(0, session.logouts)
    }

    @Test
    fun unavailableAfterThreeRetriesFailsWithTheHttpError() {
        // One call plus three retries makes four calls, and the last 503 then reaches the
        // subscriber.
        val single = call(503, 503, 503, 503).defaultRetry().test()
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
        single.assertError { it is HttpException && it.code() == 503 }
        assertEquals(4, calls)

        calls = 0
        // The same check through the Observable form.
        val observable = call(503, 503, 503, 503).toObservable().defaultRetry().test()
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
        observable.assertError { it is HttpException && it.code() == 503 }
        assertEquals(4, calls)
    }

    @Test
    fun unauthorizedLogsOutWithoutRetry() {
        val observer = call(401).defaultRetry().test()

        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
        observer.assertError { it is HttpException && it.code() == 401 }
        assertEquals(1, calls)
        assertEquals(1, session.logouts)
    }

    @Test
    fun otherErrorsFailAtOnce() {
        // No time is advanced, because the 500 fails without any scheduled delay.
        val observer = call(500).defaultRetry().test()

        observer.assertError { it is HttpException && it.code() == 500 }
        assertEquals(1, calls)
        assertEquals(0, session.logouts)
    }

    /** An open session that counts its logouts. */
    private class OpenSession : Session {
        var logouts = 0
        override val appSharedPreferenceName = "test"
        /**
         * Reports an open session. The other members do nothing, apart from the logout counter.
         */
        override fun isOpened(): Boolean? = true
        override fun load() {}
        override fun save() {}
        override fun getCurrentToken(): AccessToken? = null
        override fun setCurrentToken(currentToken: AccessToken?): Session = this
        override fun logout(isUnsubscribeFlow: Boolean) { logouts++ }
        override fun setCurrentUser(user: User?): Session? = this
        override fun getFirebaseRegistered(): String? = null
        override fun resetFirebaseProperty() {}
        override fun firebaseRegistered(token: String) {}
    }
}
