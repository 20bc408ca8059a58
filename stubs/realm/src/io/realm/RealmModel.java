// Stands in for Realm Java's io.realm.RealmModel (see stubs/realm): marks a class whose objects
// a Realm can store.
package io.realm;

public interface RealmModel {
}
