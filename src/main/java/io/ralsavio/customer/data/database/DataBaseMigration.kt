/*
 * Upgrades the Realm schema one version at a time from oldVersion to 30. It runs CommonMigrations
 * for every version and makes customer-specific changes at versions 22 and 23. Every block reads
 * and bumps the one currentVersion counter, so the blocks must stay in ascending order. A database
 * already at 30 or above passes through unchanged.
 */
package io.ralsavio.customer.data.database

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import io.ralsavio.common.data.database.CommonMigrations
import io.ralsavio.common.data.database.DataMigrations
import io.ralsavio.common.utils.Log
import java.util.Date

class DataBaseMigration : DataMigrations {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Log.d(TAG, "migrate")
        val schema = realm.schema
        val migrations = CommonMigrations()

        // Walks the schema forward one version at a time
        var currentVersion = oldVersion
        // For example, oldVersion 20 runs the common migrations for 20 and 21 here, then enters
        // the version 22 block below.
        if (currentVersion < 22) {
            while (currentVersion != 22L) {
                // updating from some older version
                migrations.migrate(realm, currentVersion)
                currentVersion++
            }
        }

        if (currentVersion == 22L) {
            Log.d(TAG, "migrate version 22")
            // Adds the UserJobApps table with a required String primary key id, a created date and
            // an after_mission_completed flag; the ?. chain skips the field setup if create
            // returns null.
            schema.create(TABLE_USERJOBAPPS)
                    ?.addField(TABLE_USERJOBAPPS_ID, String::class.java, FieldAttribute.PRIMARY_KEY)?.setRequired(TABLE_USERJOBAPPS_ID, true)
                    ?.addField(TABLE_USERJOBAPPS_CREATED, Date::class.java)
                    ?.addField(TABLE_USERJOBAPPS_AFTER_MISSION_COMPLETED, Boolean::class.java)

            migrations.migrate(realm, currentVersion)
            currentVersion++
        }

        if (currentVersion == 23L) {
            Log.d(TAG, "migrate version 23")
            // The table made at 22 is dropped again at 23. An UnsupportedOperationException from
            // remove is only logged, so the common migration and the version bump still run.
            try {
                schema.remove(TABLE_USERJOBAPPS)
            } catch (e: UnsupportedOperationException) {
                Log.e(TAG, "migrate - UnsupportedOperationException", e)
            }
            migrations.migrate(realm, currentVersion)
            currentVersion++
        }

        // Runs the common migrations for each remaining version through 29 and stops at 30, the
        // same value as CURRENT_VERSION.
        if (currentVersion < 30L) {
            while (currentVersion != 30L) {
                // updating from some older version
                migrations.migrate(realm, currentVersion)
                currentVersion++
            }
        }
    }

    override val currentVersion: Long
        get() = CURRENT_VERSION

    companion object {

        private const val TAG = "DataBaseMigration"

        const val TABLE_USERJOBAPPS = "UserJobApps"
        const val TABLE_USERJOBAPPS_ID = "id"
        const val TABLE_USERJOBAPPS_CREATED = "created"
        const val TABLE_USERJOBAPPS_AFTER_MISSION_COMPLETED = "after_mission_completed"

        // ******************************************** Need to change the version number
        const val CURRENT_VERSION = 30L
    }
}
