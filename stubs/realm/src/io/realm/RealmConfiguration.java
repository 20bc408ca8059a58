// Stands in for Realm Java's io.realm.RealmConfiguration (see stubs/realm): names the in-memory
// store (by path) and the classes it may hold. A store in memory starts empty at the configured
// schema version, so it never has an old version to migrate: the schema version and migration are
// accepted and not used.
package io.realm;

import io.realm.annotations.RealmModule;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration {
    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;
    /** The classes the modules list; empty means any RealmModel class. */
    private final Set<Class<?>> classes;

    private RealmConfiguration(Builder builder) {
        this.path = builder.path;
        this.classes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.classes));
    }

    public String getPath() {
        return path;
    }

    Set<Class<?>> getClasses() {
        return classes;
    }

    public static class Builder {
        private final String path;
        private final Set<Class<?>> classes = new LinkedHashSet<>();

        public Builder() {
            File directory = Realm.getFilesDir();
            if (directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            path = new File(directory, DEFAULT_REALM_NAME).getAbsolutePath();
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder addModule(Object module) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a RealmModule");
            }
            classes.addAll(Arrays.asList(annotation.classes()));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
