/*
 * Supplies a random UUID string for each install. The UUID is cached in memory and saved in
 * private shared preferences, where one name serves as both the file name and the entry key. The
 * method is synchronized, so concurrent first calls create only one ID.
 */
package io.ralsavio.common.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object DeviceIdentifier {

    private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    private var uniqueID: String? = null

    @Synchronized
    fun getUniqueID(context: Context?): String {
        if (uniqueID == null) {
            val sharedPrefs =
                context?.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE
                )
            uniqueID = sharedPrefs?.getString(PREF_UNIQUE_ID, null)
            // A new UUID is made on first run, or whenever the context is null and no preferences
            // exist. With a null context it is kept only in memory. apply() writes it
            // asynchronously.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs?.edit()
                editor?.putString(PREF_UNIQUE_ID, uniqueID)
                editor?.apply()
            }
        }
        return uniqueID!!
    }
}
