// Stands in for Realm Java's io.realm.RealmObject (see stubs/realm). An object is managed while a
// Realm's in-memory store holds it (queries hand out those stored objects themselves, so changes
// made to them are the stored values); it stops being valid once deleted.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object, null while unmanaged; transient keeps it out of Gson. */
    transient MemoryStore realmStore;
    /** Set once the object has been deleted from its store. */
    transient boolean realmDeleted;

    /** False once the object has been deleted; an unmanaged object is always valid. */
    public final boolean isValid() {
        return !realmDeleted;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realmStore.deleteObject(this);
    }
}
