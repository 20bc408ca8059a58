// Stands in for Stream Chat Android 5.x: gets the device's Firebase push token for the chat client.
package io.getstream.chat.android.pushprovider.firebase

import com.google.firebase.messaging.FirebaseMessaging
import io.getstream.chat.android.client.notifications.PushDeviceGenerator

class FirebasePushDeviceGenerator : PushDeviceGenerator {
    override fun generateToken(onToken: (String) -> Unit) {
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // No Firebase project set up: new tokens then come only through FirebaseMessagingDelegate.
            return
        }
        messaging.token.addOnSuccessListener { onToken(it) }
    }
}
