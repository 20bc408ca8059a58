/*
 * Keeps one Mixpanel client in step with the user held by RalsaVioSession and sends fixed-name
 * events. initSuperProperties rereads the session user. When a user exists, it opts tracking back
 * in if needed, identifies the user, writes profile fields and registers the user's tracking JSON
 * as super properties. When there is no user, it opts out. resetProperties flushes queued events,
 * opts out, removes the profile fields and resets the client. All ten event methods log their own
 * name and pass a fixed event name with null properties through trackEvent.
 */
package io.ralsavio.customer.manager

import android.content.Context
import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.utils.SingletonHolder
import io.ralsavio.common.utils.extension.toJson
import io.ralsavio.customer.data.other.RalsaVioSession
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from the companion, which hands the
 * constructor reference to SingletonHolder.
 */
class MixpanelManager private constructor(private val mContext: Context) {

    private var mMixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(mContext, "YOUR_MIXPANEL_TOKEN", true)

    /**
     * A snapshot of the session user taken at construction, which can go stale.
     * initUserTrackingPreferences and initUserProfile read this field rather than the session, so
     * it must be refreshed before they run.
     */
    private var mCurrentUser: User? =
        RalsaVioSession.getCurrentUser()

    fun flushingEvents() {
        Log.d(TAG, "flushingEvents")
        mMixpanel.flush()
    }

    fun initSuperProperties() {
        Log.d(TAG, "initSuperProperties")
        // The refresh comes first so the helper methods below see the current session user and not
        // the one cached at construction.
        mCurrentUser = RalsaVioSession.getCurrentUser()
        mCurrentUser?.let {
            // Opt-in if it was opted out
            if (mMixpanel.hasOptedOutTracking()) {
                // Opting in sends the user's id and tracking JSON, both taken from the freshly
                // refreshed mCurrentUser.
                initUserTrackingPreferences(true)
            }
            initUserProfile()
            // Super Properties
            mCurrentUser?.let {
                // Clearing first means keys from an earlier user's tracking JSON do not stay next
                // to the new user's keys. If tracking is null, properties is null as well.
                mMixpanel.clearSuperProperties()
                val properties = it.tracking?.toJson()
                mMixpanel.registerSuperProperties(properties)
            }
        } ?: run {
            // With no session user, tracking is opted out and super properties are dropped, so
            // nothing from a previous user remains attached.
            initUserTrackingPreferences(false)
            mMixpanel.clearSuperProperties()
        }
    }

    fun resetProperties() {
        // The order matters: flushing first sends events already queued under the current identity
        // before opt-out and reset discard that state.
        Log.d(TAG, "resetProperties")
        // Flush
        flushingEvents()
        // OptOut tracking
        initUserTrackingPreferences(false)
        // People
        mMixpanel.people.clearPushRegistrationId()
        mMixpanel.people.unset(PROPERTY_PUSH_TOKEN)
        mMixpanel.people.unset(PROPERTY_EMAIL)
        mMixpanel.people.unset(PROPERTY_FIRST_NAME)
        mMixpanel.people.unset(PROPERTY_LAST_NAME)
        // This removes the same four profile keys that initUserProfile sets, and clears the super
        // properties that initSuperProperties registers.
        mMixpanel.clearSuperProperties()
        // Reset
        mMixpanel.reset()
    }

    private fun initUserTrackingPreferences(hasOptedIn: Boolean) {
        Log.d(TAG, "initUserTrackingPreferences")
        if (hasOptedIn) {
            // The id is sent in its string form, the same form that initUserProfile passes to
            // identify. This method is called with true only after initSuperProperties has found a
            // user.
            mMixpanel.optInTracking(
                mCurrentUser?.id.toString(),
                mCurrentUser?.tracking?.toJson()
            )
        } else {
            // Opt-out user tracking preferences
            mMixpanel.optOutTracking()
        }
    }

    private fun initUserProfile() {
        Log.d(TAG, "initUserProfile")
        mCurrentUser?.let { user ->
            Log.d(TAG, "initUserProfile - ${user.id}")
            // Both the event identity and the people identity get the same id, so events and
            // profile updates land on one user.
            mMixpanel.identify(user.id.toString())
            mMixpanel.people.identify(user.id.toString())
            // User Profile
            val firebaseId = AppStudentSharedPreferenceManager.getFirebaseRegistered()
            // The same stored registration value is used twice, as the push registration id and as
            // the Push Token profile property. resetProperties clears both.
            mMixpanel.people.setPushRegistrationId(firebaseId)
            mMixpanel.people.set(PROPERTY_FIRST_NAME, user.firstname)
            mMixpanel.people.set(PROPERTY_LAST_NAME, user.lastname)
            mMixpanel.people.set(PROPERTY_EMAIL, user.email)
            mMixpanel.people.set(PROPERTY_PUSH_TOKEN, firebaseId)
        }
    }

    /**
     * This is the single path to Mixpanel.track. Every caller here passes null properties, so
     * events carry only the registered super properties.
     */
    private fun trackEvent(eventName: String, properties: JSONObject?) {
        Log.d(TAG, "trackEvent : $eventName OK")
        mMixpanel.track(eventName, properties)
    }

    /**************************************************************/
    /********************** EVENTS - TRACKING *********************/
    /**************************************************************/

    fun eventAppLoggedIn() {
        Log.d(TAG, "eventAppLoggedIn")
        trackEvent(EVENT_APP_LOGGED_IN, null)
    }

    fun eventAppLoggedOut() {
        Log.d(TAG, "eventAppLoggedOut")
        trackEvent(EVENT_APP_LOGGED_OUT_CLICKED, null)
    }

    fun eventAppJobListDisplayed() {
        Log.d(TAG, "eventAppJobListDisplayed")
        trackEvent(EVENT_APP_JOB_LIST_DISPLAYED, null)
    }

    fun eventAppJobDetailsDisplayed() {
        Log.d(TAG, "eventAppJobDetailsDisplayed")
        trackEvent(EVENT_APP_JOB_DETAILS_DISPLAYED, null)
    }

    fun eventAppJobSearchSubmitted() {
        Log.d(TAG, "eventAppJobSearchSubmitted")
        trackEvent(EVENT_APP_JOB_SEARCH_SUBMITTED, null)

    }
    fun eventAppChatListDisplayed() {
        Log.d(TAG, "eventAppChatListDisplayed")
        trackEvent(EVENT_APP_CHAT_LIST_DISPLAYED, null)
    }

    fun eventAppChatDetailsDisplayed() {
        Log.d(TAG, "eventAppChatDetailsDisplayed")
        trackEvent(EVENT_APP_CHAT_DETAILS_DISPLAYED, null)
    }

    fun eventAppChatMessageSent() {
        Log.d(TAG, "eventAppChatMessageSent")
        trackEvent(EVENT_APP_CHAT_MESSAGE_SENT, null)
    }

    fun eventAppEmergencyCallClicked() {
        Log.d(TAG, "eventAppEmergencyCallClicked")
        trackEvent(EVENT_APP_EMERGENCY_CALL_CLICKED, null)
    }

    fun eventAppNewOrderClicked() {
        Log.d(TAG, "eventAppNewOrderClicked")
        trackEvent(EVENT_APP_NEW_ORDER_CLICKED, null)
    }

    /**
     * The Context given on the first request through SingletonHolder becomes mContext, which is
     * used to get the Mixpanel instance.
     */
    companion object : SingletonHolder<MixpanelManager, Context>(::MixpanelManager) {

        private val TAG = MixpanelManager::class.java.simpleName

        /********** Event Types **********/

        /**
         * Fired when the user logged in
         */
        private const val EVENT_APP_LOGGED_IN = "App Logged In"

        /**
         * Fired when the user logged out
         */
        private const val EVENT_APP_LOGGED_OUT_CLICKED = "App Log Out Clicked"

        /**
         * Fired when a job list is displayed
         */
        private const val EVENT_APP_JOB_LIST_DISPLAYED = "App Job List Displayed"

        /**
         * Fired when job details are displayed
         */
        private const val EVENT_APP_JOB_DETAILS_DISPLAYED = "App Job Details Displayed"

        /**
         * Fired when a job search is submitted
         */
        private const val EVENT_APP_JOB_SEARCH_SUBMITTED = "App Job Search Submitted"

        /**
         * Fired when a chat list is displayed
         */
        private const val EVENT_APP_CHAT_LIST_DISPLAYED = "App Chat List Displayed"

        /**
         * Fired when a chat list details is displayed
         */
        private const val EVENT_APP_CHAT_DETAILS_DISPLAYED = "App Chat Details Displayed"

        /**
         * Fired when a chat message was sent
         */
        private const val EVENT_APP_CHAT_MESSAGE_SENT = "App Chat Message Sent"
        /**
         * Fired when the emergency call is clicked
         */
        private const val EVENT_APP_EMERGENCY_CALL_CLICKED = "App Emergency Call Clicked"

        /**
         * Fired when add new order is clicked
         */
        private const val EVENT_APP_NEW_ORDER_CLICKED = "App New Order Clicked"

        /********** Properties Types **********/

        /**
         * Device Token / Registration Id
         */
        private const val PROPERTY_PUSH_TOKEN = "Push Token"

        /**
         * The backslash stops Kotlin string templating, so the stored key is literally
         * $first_name. Dollar-prefixed names are Mixpanel's reserved profile fields, and the same
         * applies to $last_name and $email below.
         */
        private const val PROPERTY_FIRST_NAME = "\$first_name"

        private const val PROPERTY_LAST_NAME = "\$last_name"

        private const val PROPERTY_EMAIL = "\$email"
    }


}
