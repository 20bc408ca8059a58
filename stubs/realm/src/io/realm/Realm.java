// Stands in for Realm Java's io.realm.Realm (see stubs/realm). Objects are kept in memory, one store
// per configuration path, for the life of the process: nothing is written to disk and no native
// library is needed. Writes copy the caller's objects into the store (insertOrUpdate,
// copyToRealmOrUpdate), queries hand out the stored objects themselves, so changes made to them
// inside a transaction are stored, and copyFromRealm gives detached copies. A transaction that
// throws leaves the store as it was before it began.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static volatile File filesDir;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final MemoryStore store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.of(configuration);
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
    }

    static File getFilesDir() {
        return filesDir;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Throws IllegalStateException until a default configuration has been set. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration()` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** Nothing to release: the store outlives its instances. */
    @Override
    public void close() {
    }

    /** No change listener can be added to this stand-in, so there is none to remove. */
    public void removeAllChangeListeners() {
    }

    public void executeTransaction(Transaction transaction) {
        store.transact(this, transaction);
    }

    /** Runs the transaction at once on the calling thread, on an instance of its own. */
    public void executeTransactionAsync(Transaction transaction) {
        Realm realm = getInstance(configuration);
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(final Class<E> clazz) {
        store.checkClass(clazz);
        return new RealmQuery<>(store, () -> store.rows(clazz));
    }

    /** A new stored object with its class's default values and this primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        synchronized (store) {
            return store.create(clazz, primaryKeyValue);
        }
    }

    /** Stores a copy of the object (replacing the stored one with the same primary key). */
    public void insertOrUpdate(RealmModel object) {
        if (object == null) return;
        synchronized (store) {
            store.put(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects == null) return;
        synchronized (store) {
            IdentityHashMap<Object, RealmModel> stored = new IdentityHashMap<>();
            for (RealmModel object : objects) {
                if (object != null) store.put(object, stored);
            }
        }
    }

    /** As insertOrUpdate, and gives back the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) return null;
        synchronized (store) {
            return (E) store.put(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        if (objects == null) return result;
        synchronized (store) {
            IdentityHashMap<Object, RealmModel> stored = new IdentityHashMap<>();
            for (E object : objects) {
                if (object != null) result.add((E) store.put(object, stored));
            }
        }
        return result;
    }

    /** Detached copies: changing them changes nothing stored, and they stay valid after a delete. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> result = new ArrayList<>();
        if (realmObjects == null) return result;
        synchronized (store) {
            IdentityHashMap<Object, RealmModel> copies = new IdentityHashMap<>();
            for (E object : realmObjects) {
                result.add((E) store.detach(object, copies));
            }
        }
        return result;
    }

    /** A detached copy of one object, as copyFromRealm(Iterable) gives for each. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (store) {
            return (E) store.detach(realmObject, new IdentityHashMap<>());
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            store.deleteAll(clazz);
        }
    }
}
