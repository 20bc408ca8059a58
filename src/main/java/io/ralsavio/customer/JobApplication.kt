/*
 * Application entry point that sets up process-wide services in onCreate and exposes them through
 * companion properties. onCreate stores the application context first, then sets up Realm,
 * Joda-Time zone data, a global RxJava error handler, EmojiCompat, the session, Mixpanel and the
 * chat manager in that order. The companion keeps the context and managers in private nullable
 * fields: appContext and mixpanelManager read as null until their step has run, while
 * streamChatManager throws instead.
 */
package io.ralsavio.customer

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer
import io.reactivex.plugins.RxJavaPlugins
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.data.network.retrofit.model.UserAgentModel
import io.ralsavio.common.data.session.SessionProxy
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.customer.data.database.DataBaseMigration
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.manager.MixpanelManager
import io.ralsavio.customer.manager.StreamChatManager
import net.danlew.android.joda.JodaTimeInitializer

class JobApplication : MultiDexApplication() {

    override fun onCreate() {
        Log.d(TAG, "onCreate")

        super.onCreate()
        // Must come before initMixpanel, which reads this field and skips Mixpanel when it is
        // null.
        appContextInstance = this.applicationContext
        // A Realm failure is only logged, so startup continues with the remaining steps.
        try {
            RealmStudentJob.initRealm(this, DataBaseMigration())
        } catch (exception: Exception) {
            Log.e(TAG, " onCreate Exception", exception)
        }
        // JodaTimeAndroid.init does nothing in android.joda 2.10.9.1: its time zone setup is this
        // androidx.startup initializer.
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)
        // With a handler set, errors RxJava cannot deliver to a subscriber are logged here instead
        // of reaching the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { error -> Log.e(TAG, "onCreate rx error:", Exception(error)) }

        initEmojiCompat()
        // The session is loaded before it is registered with SessionProxy.
        RalsaVioSession.load()
        SessionProxy.setSession(RalsaVioSession)
        initMixpanel()
        initCustomChat()
    }

    /**
     * Android calls onTerminate only in emulated processes, so on devices this session hook does
     * not run.
     */
    override fun onTerminate() {
        Log.d(TAG, "onTerminate")
        super.onTerminate()
        RalsaVioSession.onTerminate()
    }

    override fun onLowMemory() {
        Log.d(TAG, "onLowMemory")

        super.onLowMemory()
        PicassoWrapper.onLowMemory(this)
    }

    private fun initMixpanel() {
        Log.d(TAG, "initMixpanel")

        appContextInstance?.let {
            mixpanelManagerInstance = MixpanelManager.getInstance(it)
        }
    }

    /**
     * The manager is created and init() called in one step; until this runs, the streamChatManager
     * getter throws.
     */
    private fun initCustomChat() {
        Log.d(TAG, "initCustomChat")
        streamChatManagerInstance = StreamChatManager(this).apply {
            init()
        }
    }

    private fun initEmojiCompat() {
        Log.d(TAG, "initEmojiCompat")

        // Requests the emoji font from the Google Play Services font provider; the certificate
        // array is used to verify the provider's signature.
        val fontRequest = FontRequest(
            PROVIDER_AUTHORITY,
            PROVIDER_PACKAGE,
            QUERY,
            R.array.com_google_android_gms_fonts_certs
        )
        // setReplaceAll(true) makes EmojiCompat render every emoji it finds with its own font, not
        // only those the system font lacks.
        val config = FontRequestEmojiCompatConfig(this, fontRequest)
            .setReplaceAll(true)

        // The font loads in the background, so emoji may appear without EmojiCompat until loading
        // completes.
        EmojiCompat.init(config)
    }

    companion object {
        internal const val TAG = "JobApplication"

        const val PROVIDER_AUTHORITY: String = "com.google.android.gms.fonts"
        const val PROVIDER_PACKAGE: String = "com.google.android.gms"
        const val QUERY: String = "Noto Color Emoji Compat"

        const val APPLICATION_TYPE: String = "customer"
        const val APP_ID: String = "0000002"
        private const val ANDROID_VERSION: String = "Android version:"
        private const val DEVICE_NAME: String = "Device:"

        private var appContextInstance: Context? = null
        private var mixpanelManagerInstance: MixpanelManager? = null
        private var streamChatManagerInstance: StreamChatManager? = null

        val appContext: Context?
            get() {
                return appContextInstance
            }

        /**
         * Built afresh on each read, combining fixed package, build type and version strings with
         * the OS release and device model behind their label prefixes.
         */
        val userAgentModel: UserAgentModel
            get() {
                return UserAgentModel(
                    "io.ralsavio.customer",
                    "release",
                    "1.9.1",
                    "$ANDROID_VERSION ${Build.VERSION.RELEASE}",
                    "$DEVICE_NAME ${Build.MODEL}"
                )
            }
        /**
         * Mimics a lateinit property: throws until initCustomChat has stored the manager.
         */
        val streamChatManager: StreamChatManager
            get() {
                val instance = streamChatManagerInstance
                if (instance == null) {
                    throw UninitializedPropertyAccessException("lateinit property streamChatManager has not been initialized")
                } else {
                    return instance
                }
            }
        val mixpanelManager: MixpanelManager?
            get() {
                return mixpanelManagerInstance
            }
    }
}
