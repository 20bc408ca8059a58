// Stands in for Realm Java's io.realm.RealmObjectSchema (see stubs/realm): the fields of one class
// of a RealmSchema, with their type, primary key and required flags (see DynamicRealm for why no
// migration runs here).
package io.realm;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    /** Field name to its type: a Class, a RealmObjectSchema (link) or a List of either (list). */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        putField(fieldName, fieldType);
        // A primitive Java type cannot hold null, so it is required from the start.
        if (fieldType.isPrimitive()) required.add(fieldName);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
            if (attribute == FieldAttribute.REQUIRED) required.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        putField(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        putField(fieldName, Collections.singletonList(primitiveType));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        putField(fieldName, Collections.singletonList(objectSchema));
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        checkField(fieldName);
        if (isRequired) required.add(fieldName); else required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
        return setRequired(fieldName, !isNullable);
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        required.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    private void putField(String fieldName, Object type) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        }
        fields.put(fieldName, type);
    }

    private void checkField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field does not exist in " + className + ": " + fieldName);
        }
    }
}
