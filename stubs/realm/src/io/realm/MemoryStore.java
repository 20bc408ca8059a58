// Part of the stand-in for Realm Java (see stubs/realm): the objects of one configuration, kept in
// memory. Each class has a table of stored objects in insertion order, keyed by the value of its
// @PrimaryKey field (a class without one gets a new row for every object stored). Only the fields
// Realm would store are copied: not static, transient or @Ignore ones, which a stored object keeps
// at its constructor's defaults.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the objects of each configuration path in maps for the life of the process. Realm calls
 * create, put, detach and deleteAll inside synchronized (store), and transact takes a Snapshot
 * before the transaction runs, so a throw puts the tables and field values back as they were.
 * Unlike Realm, which throws IllegalStateException for a write made outside a write transaction,
 * none of these writes checks that a transaction is open.
 */
final class MemoryStore {

    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Stored fields of each class, by name. */
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final Set<Class<?>> classes;
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();

    private MemoryStore(Set<Class<?>> classes) {
        this.classes = classes;
    }

    static MemoryStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            MemoryStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new MemoryStore(configuration.getClasses());
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    void checkClass(Class<?> clazz) {
        if (!classes.isEmpty() && !classes.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((Collection<E>) table(clazz).values());
    }

    synchronized void transact(Realm realm, Realm.Transaction transaction) {
        Snapshot snapshot = new Snapshot();
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            snapshot.restore();
            throw e;
        }
    }

    <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue) {
        checkClass(clazz);
        Field primaryKey = primaryKey(clazz);
        if (primaryKey == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
        }
        LinkedHashMap<Object, RealmModel> table = table(clazz);
        if (table.containsKey(primaryKeyValue)) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = clazz.cast(newInstance(clazz));
        write(primaryKey, object, primaryKeyValue);
        table.put(primaryKeyValue, object);
        manage(object);
        return object;
    }

    /** Stores a copy of the object and of what it links to; gives back the stored object. */
    RealmModel put(RealmModel source, IdentityHashMap<Object, RealmModel> stored) {
        if (isManagedHere(source)) return source;
        RealmModel target = stored.get(source);
        if (target != null) return target;
        Class<?> clazz = source.getClass();
        checkClass(clazz);
        LinkedHashMap<Object, RealmModel> table = table(clazz);
        Field primaryKey = primaryKey(clazz);
        Object key = primaryKey != null ? read(primaryKey, source) : new Object();
        target = table.get(key);
        if (target == null) {
            target = newInstance(clazz);
            table.put(key, target);
            manage(target);
        }
        stored.put(source, target);
        for (Field field : fields(clazz).values()) {
            write(field, target, storedValue(read(field, source), stored));
        }
        return target;
    }

    private Object storedValue(Object value, IdentityHashMap<Object, RealmModel> stored) {
        if (value instanceof RealmModel) return put((RealmModel) value, stored);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? put((RealmModel) element, stored) : copyValue(element));
            }
            return list;
        }
        return copyValue(value);
    }

    /** A copy that shares nothing with the store, links and lists copied too. */
    RealmModel detach(RealmModel source, IdentityHashMap<Object, RealmModel> copies) {
        // Here a null source gives null, and an unmanaged or deleted object is copied too. Realm's
        // copyFromRealm throws IllegalArgumentException for a null object and for one that is not
        // a valid managed object.
        if (source == null) return null;
        RealmModel copy = copies.get(source);
        if (copy != null) return copy;
        copy = newInstance(source.getClass());
        copies.put(source, copy);
        for (Field field : fields(source.getClass()).values()) {
            write(field, copy, detachedValue(read(field, source), copies));
        }
        return copy;
    }

    private Object detachedValue(Object value, IdentityHashMap<Object, RealmModel> copies) {
        if (value instanceof RealmModel) return detach((RealmModel) value, copies);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? detach((RealmModel) element, copies) : copyValue(element));
            }
            return list;
        }
        return copyValue(value);
    }

    void deleteAll(Class<?> clazz) {
        checkClass(clazz);
        LinkedHashMap<Object, RealmModel> table = table(clazz);
        for (RealmModel object : table.values()) {
            markDeleted(object);
        }
        table.clear();
    }

    synchronized void deleteObject(RealmObject object) {
        table(object.getClass()).values().removeIf(stored -> stored == object);
        markDeleted(object);
    }

    /** The stored field with this name, for queries. */
    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
        return field;
    }

    private LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private boolean isManagedHere(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore == this
                && !((RealmObject) object).realmDeleted;
    }

    private void manage(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
            ((RealmObject) object).realmDeleted = false;
        }
    }

    private static void markDeleted(RealmModel object) {
        if (object instanceof RealmObject) ((RealmObject) object).realmDeleted = true;
    }

    private static Object copyValue(Object value) {
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    private static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            fields = Collections.unmodifiableMap(fields);
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tables and every stored object's fields as they were, to undo a failed transaction. */
    private final class Snapshot {
        private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> savedTables = new HashMap<>();
        private final IdentityHashMap<RealmModel, Object[]> savedValues = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
                for (RealmModel object : entry.getValue().values()) {
                    List<Object> values = new ArrayList<>();
                    for (Field field : fields(object.getClass()).values()) {
                        Object value = read(field, object);
                        values.add(value);
                        // A list is restored in place, from a copy of its elements.
                        values.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : null);
                    }
                    savedValues.put(object, values.toArray());
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (LinkedHashMap<Object, RealmModel> table : tables.values()) {
                for (RealmModel object : table.values()) {
                    if (!savedValues.containsKey(object)) markDeleted(object);
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmModel, Object[]> entry : savedValues.entrySet()) {
                RealmModel object = entry.getKey();
                Object[] values = entry.getValue();
                int index = 0;
                for (Field field : fields(object.getClass()).values()) {
                    Object value = values[index++];
                    Object elements = values[index++];
                    write(field, object, value);
                    if (elements != null) {
                        RealmList<Object> list = (RealmList<Object>) value;
                        list.clear();
                        list.addAll((List<Object>) elements);
                    }
                }
                manage(object);
            }
        }
    }
}
