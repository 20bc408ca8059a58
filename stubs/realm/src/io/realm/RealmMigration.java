// Stands in for Realm Java's io.realm.RealmMigration (see stubs/realm). The in-memory store never
// holds an older schema version, so no migration is ever run; the type exists for the app's
// migrations to implement.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
