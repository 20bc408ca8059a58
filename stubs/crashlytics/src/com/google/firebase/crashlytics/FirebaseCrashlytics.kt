// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the served library starts only
// with a Firebase project (FirebaseApp initialised from google-services values) and reports to Google's servers,
// neither of which this machine has. Recorded exceptions go to the log instead; nothing here throws.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        try {
            Log.e(TAG, "recordException", throwable)
        } catch (ignored: Throwable) {
            // A report must never break its caller.
        }
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
