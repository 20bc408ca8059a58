// Stands in for Stream Chat Android 5.x: a source of the device's push token.
package io.getstream.chat.android.client.notifications

interface PushDeviceGenerator {
    /** Asks the push service for the device token and hands it to onToken when it comes. */
    fun generateToken(onToken: (String) -> Unit)
}
