/*
 * Keeps the signed-in session (token and user id) and one-time Firebase and StreamChat setup flags
 * in one named SharedPreferences file, shared process-wide through a singleton. Reads fall back to
 * an empty string, 0L or false when the store or key is missing.
 */
package io.ralsavio.customer.manager

import android.content.SharedPreferences

import io.ralsavio.common.helper.SharedPreferenceHelper
import io.ralsavio.common.helper.SharedPreferenceHelper.set
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.JobApplication

object AppStudentSharedPreferenceManager {

    private val TAG = AppStudentSharedPreferenceManager::class.java.name

    private const val PROPERTY_REG_ID = "registration_id"
    private const val PROPERTY_STREAMCHAT_INIT_DONE = "streamchat_init_done"
    private const val PROPERTY_FIREBASE_INIT_DONE = "firebase_init_done"
    private const val PROPERTY_FIREBASE_REGISTRATION = "firebase_token"

    /**
     * Every accessor is null-safe, so a null store makes reads return their defaults and writes do
     * nothing.
     */
    private val prefs: SharedPreferences? = SharedPreferenceHelper.customPrefs(JobApplication.appContext, SHARED_PREF_NAME)
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "user_id"

    fun getToken() = prefs?.getString(KEY_TOKEN, "") ?: ""
    fun getUserId() = prefs?.getLong(KEY_USER_ID, 0L) ?: 0L

    fun saveCurrentSession(shouldRemoveSession: Boolean, token: String? = "", userId: Long? = 0) {
        // The token itself is a credential and is never written to the log
        Log.d(TAG, "saveCurrentSession - shouldRemoveSession: $shouldRemoveSession - token: ${if (token.isNullOrEmpty()) token else "***"} - userId : $userId")

        // Both branches store the token; this one also writes userId even when null and blanks the
        // registration id, while the other branch skips a null userId.
        if (shouldRemoveSession) {
            prefs?.set(KEY_USER_ID, userId)

            prefs?.set(this.KEY_TOKEN, token)
            prefs?.set(PROPERTY_REG_ID, "")
        } else {
            prefs?.set(KEY_TOKEN, token)
            userId?.let { prefs?.set(KEY_USER_ID, it) }
        }
    }

    fun firebaseFirstInitDone() {
        prefs?.set(PROPERTY_FIREBASE_INIT_DONE, true)
    }

    fun isFirebaseFirstInitDone() = prefs?.getBoolean(PROPERTY_FIREBASE_INIT_DONE, false) ?: false

    fun firebaseRegistered(token: String) { prefs?.set(PROPERTY_FIREBASE_REGISTRATION, token) }

    fun getFirebaseRegistered() = prefs?.getString(PROPERTY_FIREBASE_REGISTRATION, "")

    /**
     * Clears the saved Firebase token but leaves first init marked done, so
     * isFirebaseFirstInitDone still returns true afterwards.
     */
    fun resetFirebaseProperty() {
        prefs?.set(PROPERTY_FIREBASE_REGISTRATION, "")
        prefs?.set(PROPERTY_FIREBASE_INIT_DONE, true)
    }

    fun isStreamChatInit() = prefs?.getBoolean(PROPERTY_STREAMCHAT_INIT_DONE, false) ?: false
    fun streamChatInitDone() {
        prefs?.set(PROPERTY_STREAMCHAT_INIT_DONE, true)
    }

    /**
     * A const val is inlined at compile time, so prefs can use it above even though it is declared
     * last.
     */
    const val SHARED_PREF_NAME: String = "io.ralsavio.common.api.session.Session"
}
