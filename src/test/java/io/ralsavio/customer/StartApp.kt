package io.ralsavio.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ralsavio.customer.ui.splashscreen.view.SplashScreenActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.ApiServer

/**
 * The README's start command (mvn -B -o test -Dtest=StartApp): starts the stub API server on this
 * machine, runs JobApplication and the launcher SplashScreenActivity under Robolectric against it,
 * follows the screens the app opens by itself, then prints the activity on screen with its visible
 * texts and saves a picture of it to target/start-app.png.
 * -Dstart.login=email:password logs that user in first, so the stored session leads to the job list.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private lateinit var server: ApiServer

        // Before the app is created, so that what it builds on start already uses this server.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppTestSupport.startServer()
            println("Stub API server: ${server.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun start() {
        System.getProperty("start.login")?.takeIf { it.contains(':') }?.let {
            AppTestSupport.logIn(it.substringBefore(':'), it.substringAfter(':'))
        }
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            val next = nextStarted(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            val clazz = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(clazz, next).setup().get()
        }

        println("On screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-app.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }

    /** The activity the app starts within a few seconds (its work runs meanwhile), or null. */
    private fun nextStarted(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 4_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = when {
            view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
            view is TextView -> listOf(view.text.toString())
            view.contentDescription != null -> listOf(view.contentDescription.toString())
            else -> emptyList()
        }.filter { it.isNotBlank() && it != "[]" }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
