// Stands in for Realm Java's io.realm.DynamicRealm (see stubs/realm). A store kept in memory starts
// empty at the configured schema version each process, so it never has an old version to migrate
// and no DynamicRealm is ever handed to a RealmMigration; this class, RealmSchema, RealmObjectSchema
// and FieldAttribute exist so that the app's migrations compile and can run against a schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
