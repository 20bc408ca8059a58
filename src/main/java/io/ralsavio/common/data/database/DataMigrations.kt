/*
 * Pairs a Realm migration with the schema version it migrates up to.
 */
package io.ralsavio.common.data.database

import io.realm.RealmMigration

interface DataMigrations: RealmMigration {
    val currentVersion: Long
}
