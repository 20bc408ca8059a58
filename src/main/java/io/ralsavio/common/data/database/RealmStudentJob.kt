package io.ralsavio.common.data.database

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration
import io.ralsavio.common.utils.Log

/**
 * Realm configuration
 */
object RealmStudentJob {

    val TAG = "RealmStudentJob"

    /**
     * Get the default instance of realm
     *
     * @return the Realm object
     */
    fun getRealmDefaultInstance(): Realm {
        // Throws IllegalStateException when Realm has not been set up; the overload below catches
        // that and initialises. Callers must close the returned instance.
        val realm = Realm.getDefaultInstance()
        Log.d(TAG, "getRealmDefaultInstance - realm.path ${realm.path}")
        return realm
    }

    /**
     * Initialize the realm object
     *
     * @param context context to use
     * @return Realm intance
     */
    fun initRealm(context: Context?, dataMigrations: DataMigrations): Realm {
        Log.d(TAG, "initRealm")

        // Start Realm
        Realm.init(context)
        // The realm config
        val realmConfiguration = RealmConfiguration.Builder()
            .schemaVersion(dataMigrations.currentVersion)
            .migration(dataMigrations)
            .addModule(CommonRealmModule())
            .build()
        // Set as the default before opening, so later getDefaultInstance calls use this schema
        // version, migration and module.
        Realm.setDefaultConfiguration(realmConfiguration)
        // The realm instance with configuration
        val realm = Realm.getInstance(realmConfiguration)
        // Opening with a higher schemaVersion than the stored one runs dataMigrations before this
        // returns.
        return realm
    }

    /**
     * Get the default instance of realm
     * @param context context to use
     * @return the Realm object
     */
    fun getRealmDefaultInstance(context: Context?, dataMigrations: DataMigrations): Realm {
        Log.d(TAG, "getRealmDefaultInstance")
        var realm: Realm

        try {
            realm = Realm.getDefaultInstance()
            Log.d(TAG, "getRealmDefaultInstance - realm.path ${realm.path}")
        } catch (exception: IllegalStateException) {
            // IllegalStateException is treated as not yet initialised, so the configuration is
            // built with the given migrations and a Realm is opened from it.
            realm = initRealm(context, dataMigrations)
        }
        return realm
    }
}
