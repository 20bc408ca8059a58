// Stands in for Realm Java's io.realm.FieldAttribute (see stubs/realm), used by the app's
// migrations when they add fields.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
