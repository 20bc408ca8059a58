/*
 * Routes Realm persistence operations for a fixed set of 18 model classes to the static helpers of
 * each class's matching proxy. Most overridden methods first work out a model class, compare it
 * against the 18 classes in an if-else chain, forward their arguments to the proxy's method of the
 * same name, and cast the result back to the requested type. For a method given an object, the
 * model class is the superclass when the object is a RealmObjectProxy and its own class otherwise.
 * A class that matches no branch ends in the exception from getMissingProxyClassException. State
 * shared across calls is the immutable MODEL_CLASSES set, built once, and the BaseRealm object
 * context, which newInstance fills before building a proxy and clears in a finally block. The
 * collection insert methods route a whole collection by its first element.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a Realm module and extending RealmProxyMediator, whose operations it overrides. It
 * has no instance fields, so its answers depend only on the arguments and the static class set,
 * and one instance can serve any number of calls.
 */
@RealmModule
class CommonRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 18 model classes this class can route, in one fixed set. The if-else chains below must
     * cover the same classes. Adding a model without also adding it here and a branch in every
     * chain makes getModelClasses and the dispatch methods disagree about which classes are
     * handled.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet receives an initial capacity of 18. Its backing HashMap rounds this up to a
        // 32-slot table with a resize threshold of 24 at the default 0.75 load factor, so the 18
        // adds below cause no rehash.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(18);
        // Insertion order carries no meaning here. A HashSet keeps no order, so iteration over
        // getModelClasses may differ from this listing, and none of the dispatch chains depends on
        // it.
        set.add(io.ralsavio.common.data.database.model.User.class);
        set.add(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class);
        set.add(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class);
        set.add(io.ralsavio.common.data.database.model.AdditionalJobInfos.class);
        set.add(io.ralsavio.common.data.database.model.Format.class);
        set.add(io.ralsavio.common.data.database.model.GeoPoint.class);
        set.add(io.ralsavio.common.data.database.model.UserJob.class);
        set.add(io.ralsavio.common.data.database.model.UserJobConfirmation.class);
        set.add(io.ralsavio.common.data.database.model.Link.class);
        set.add(io.ralsavio.common.data.database.model.Picture.class);
        set.add(io.ralsavio.common.data.database.model.Job.class);
        set.add(io.ralsavio.common.data.database.model.Address.class);
        set.add(io.ralsavio.common.data.database.model.JobLeaderInfos.class);
        set.add(io.ralsavio.common.data.database.model.UserJobPending.class);
        set.add(io.ralsavio.common.data.database.model.Customer.class);
        set.add(io.ralsavio.common.data.database.model.UserAdministrative.class);
        set.add(io.ralsavio.common.data.database.model.Kpi.class);
        set.add(io.ralsavio.common.data.database.model.Category.class);
        // Wrapping in an unmodifiable view makes add or remove through getModelClasses throw
        // UnsupportedOperationException. The mutable set is a local of this static block, so no
        // other reference to it outlives the block.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds the schema description Realm should expect, keyed by model class, by asking each of
     * the 18 proxies for its own OsObjectSchemaInfo. The keys repeat the MODEL_CLASSES list, and
     * the two must stay in step; otherwise the classes this class routes and the classes it
     * describes would differ.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the static set: a capacity of 18 becomes a 32-slot table with a threshold of
        // 24, so filling 18 entries never resizes it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(18);
        // Each key must be paired with its own proxy's getExpectedObjectSchemaInfo. HashMap.put
        // replaces the value on a duplicate key, so a line that repeated a key would silently
        // leave 17 entries for 18 classes.
        infoMap.put(io.ralsavio.common.data.database.model.User.class, io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class, io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class, io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.AdditionalJobInfos.class, io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Format.class, io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.GeoPoint.class, io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.UserJob.class, io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.UserJobConfirmation.class, io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Link.class, io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Picture.class, io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Job.class, io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Address.class, io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.JobLeaderInfos.class, io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.UserJobPending.class, io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Customer.class, io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.UserAdministrative.class, io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.ralsavio.common.data.database.model.Kpi.class, io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.getExpectedObjectSchemaInfo());
        // Category is the eighteenth put, so after this line the map's size should equal
        // MODEL_CLASSES.size().
        infoMap.put(io.ralsavio.common.data.database.model.Category.class, io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        // A new HashMap is built on every call and returned directly. A caller may change it
        // without affecting what later calls return.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by passing schemaInfo to that class's proxy
     * createColumnInfo. Comparisons follow the order of the MODEL_CLASSES listing: User matches
     * after one comparison, Category only after 18, and any other class falls through to the
     * exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check on clazz runs before any comparison. If it throws, no proxy is
        // consulted and schemaInfo is left unused.
        checkClass(clazz);

        // Class.equals compares by identity, so only the exact model class matches. Passing a
        // proxy class or a subclass of User would not match here and would end in
        // getMissingProxyClassException.
        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // schemaInfo is forwarded unchanged. This class adds no column logic of its own, so
            // the columns described depend entirely on the User proxy.
            return io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            // Branch order affects only speed. The 18 classes are distinct, so at most one equals
            // clazz; moving a branch changes how many comparisons come before it, not which branch
            // matches.
            return io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            return io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            // Category is the eighteenth comparison in this chain. Every class not matched earlier
            // is tested against it before reaching the exception.
            return io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for a class outside the 18. getMissingProxyClassException builds the
            // exception and this method throws it, so no proxy is called for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the plain name string this class reports for it. Unlike the other
     * dispatch methods, it consults no proxy and returns a string literal from each branch.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // The literal equals the class's simple name, here User. Renaming a model class
            // without editing its literal would make the reported name differ from
            // Class.getSimpleName().
            return "User";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            return "UserJobOffersDeclined";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return "AdditionalInfosStatus";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return "AdditionalJobInfos";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            return "Format";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return "GeoPoint";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return "UserJob";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return "UserJobConfirmation";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return "Link";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return "Picture";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return "Job";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return "Address";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return "JobLeaderInfos";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return "UserJobPending";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return "UserAdministrative";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return "Kpi";
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            return "Category";
        } else {
            // An unknown class throws instead of receiving a fallback name, so a caller cannot get
            // a name for a class outside the 18.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy for clazz while the given realm, row, column info, default-value flag
     * and excluded-field list are held in the BaseRealm object context. The proxies are
     * constructed with no arguments, so these values are not passed to them directly. The values
     * sit in the context only for the span of the try block, and the finally block clears them
     * whether construction succeeds or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, and the same reference is used for both set and
        // clear. The clear in finally therefore undoes exactly the values this call stored.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass so that a failing class check is still inside
            // the try and still cleared. baseRealm arrives as Object and is cast here; a value
            // that is not a BaseRealm throws ClassCastException, which the finally block also
            // covers.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
                // clazz.cast checks the new proxy against E at run time. It succeeds because the
                // proxy's superclass is the requested model class, the same relation copyOrUpdate
                // relies on when it routes with getSuperclass.
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
                // Each branch builds a fresh proxy instance. Nothing is cached or reused between
                // calls, so two calls with the same row still yield two distinct objects.
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_JobRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy());
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
                return clazz.cast(new io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy());
            } else {
                // An unknown class throws from inside the try, so the finally clear still runs
                // before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after construction means the context holds this call's row and column info
            // only while the proxy is built. A later newInstance on the same context starts from
            // the values it sets itself, not from leftovers.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy. Every caller sees the same
        // instance, and any attempt to modify it throws.
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the copyOrUpdate of its model class's proxy, then casts the returned object to
     * E. The call also passes that class's column info from realm's schema, plus the update flag,
     * cache and import flags unchanged. There is no checkClass call; the model class is derived
     * from the object itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // For a managed User, getClass() is the proxy class and getSuperclass() is User, so this
        // branch matches. For a plain User instance that is not a RealmObjectProxy, getClass() is
        // User itself, and the same branch matches.
        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // The column info is looked up by model class and cast to the User proxy's own column
            // info type. If the schema held a different type for User, this cast would throw
            // ClassCastException before the proxy is called.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.User.class), (io.ralsavio.common.data.database.model.User) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            // cache is the caller's map from models to proxies. It is forwarded untouched; this
            // method neither reads nor clears it, so it can span several copyOrUpdate calls.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.UserJobOffersDeclinedColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class), (io.ralsavio.common.data.database.model.UserJobOffersDeclined) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.AdditionalInfosStatusColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class), (io.ralsavio.common.data.database.model.AdditionalInfosStatus) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.AdditionalJobInfosColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.AdditionalJobInfos.class), (io.ralsavio.common.data.database.model.AdditionalJobInfos) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            // flags is a set of ImportFlag passed through as given. An empty set is forwarded as
            // empty, with no defaults added here.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.FormatColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Format.class), (io.ralsavio.common.data.database.model.Format) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.GeoPointColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.GeoPoint.class), (io.ralsavio.common.data.database.model.GeoPoint) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.UserJobColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.UserJob.class), (io.ralsavio.common.data.database.model.UserJob) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.UserJobConfirmationColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.UserJobConfirmation.class), (io.ralsavio.common.data.database.model.UserJobConfirmation) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.LinkColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Link.class), (io.ralsavio.common.data.database.model.Link) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Picture.class), (io.ralsavio.common.data.database.model.Picture) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.JobColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Job.class), (io.ralsavio.common.data.database.model.Job) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Address.class), (io.ralsavio.common.data.database.model.Address) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.JobLeaderInfosColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.JobLeaderInfos.class), (io.ralsavio.common.data.database.model.JobLeaderInfos) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.UserJobPendingColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.UserJobPending.class), (io.ralsavio.common.data.database.model.UserJobPending) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Customer.class), (io.ralsavio.common.data.database.model.Customer) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.UserAdministrativeColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.UserAdministrative.class), (io.ralsavio.common.data.database.model.UserAdministrative) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.KpiColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Kpi.class), (io.ralsavio.common.data.database.model.Kpi) obj, update, cache, flags));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(io.ralsavio.common.data.database.model.Category.class), (io.ralsavio.common.data.database.model.Category) obj, update, cache, flags));
        } else {
            // With no checkClass at the top, an object of an unregistered class is rejected only
            // here, after all 18 comparisons fail.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through the proxy insert of its model class and returns
     * nothing. The caller's cache map is passed through unchanged, so several insert calls can
     * share one map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
            ? (Class<RealmModel>) object.getClass().getSuperclass()
            : (Class<RealmModel>) object.getClass();

        // Routing uses the same rule as copyOrUpdate: a RealmObjectProxy routes by its superclass,
        // and any other object by its own class.
        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.User) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            // The object is cast to the model type, not to a proxy type. Both proxies and plain
            // instances therefore fit the proxy insert's parameter.
            io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobOffersDeclined) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.AdditionalInfosStatus) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.AdditionalJobInfos) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Format) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.GeoPoint) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJob) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobConfirmation) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Link) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Picture) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Job) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Address) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.JobLeaderInfos) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobPending) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Customer) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserAdministrative) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Kpi) object, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Category) object, cache);
        } else {
            // An object whose class is not one of the 18 reaches this throw after every comparison
            // fails, before any proxy insert is called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by routing on its first element. That element goes through the
     * proxy's single-object insert. If more remain, the same iterator, now past the first element,
     * goes to the proxy's iterator-based insert, and one cache map serves both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and shared between the first-element step and the bulk step.
        // Because the bulk step receives it already advanced, the first element is not handed to
        // the bulk insert again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection, so an empty collection makes a map of capacity
        // zero. With no first element the method then does nothing, not even a class lookup, and
        // returns without error.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element decides the class. The remaining elements are not examined here;
        // the routing assumes every element shares that class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            // For a list of three Job objects, this chain inserts the first Job. The iterator then
            // stands at the second element, and the Job proxy's iterator-based insert below
            // receives elements two and three.
            if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.User) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobOffersDeclined) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
                io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.AdditionalInfosStatus) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
                io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.AdditionalJobInfos) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
                io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Format) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
                io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.GeoPoint) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJob) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobConfirmation) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
                io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Link) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
                io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Picture) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
                io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Job) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
                io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Address) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
                io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.JobLeaderInfos) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserJobPending) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
                io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Customer) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.UserAdministrative) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
                io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Kpi) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
                io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insert(realm, (io.ralsavio.common.data.database.model.Category) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection, hasNext is false here and the bulk call is skipped, so
            // the single-object insert above did all the work.
            if (iterator.hasNext()) {
                if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
                    // The same cache map that the first insert received is passed on, so both
                    // inserts in this call work on one map.
                    io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
                    io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
                    io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
                    io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
                    io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
                    io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
                    io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
                    io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
                    io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
                    io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
    /**
     * Same routing as the single-object insert, but it calls each proxy's insertOrUpdate. The
     * model class comes from the proxy-or-own-class rule, and the caller's cache is passed through
     * unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<RealmModel>) obj.getClass().getSuperclass()
            : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.User) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobOffersDeclined) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.AdditionalInfosStatus) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.AdditionalJobInfos) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Format) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.GeoPoint) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            // UserJob is the seventh comparison, so a UserJob proxy instance, whose superclass is
            // UserJob, passes six failed tests before reaching this call.
            io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJob) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobConfirmation) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Link) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Picture) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Job) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Address) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.JobLeaderInfos) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobPending) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Customer) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserAdministrative) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Kpi) obj, cache);
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Category) obj, cache);
        } else {
            // An unknown class throws before any proxy is called, so this call makes no write for
            // that object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same structure as the collection insert: the
     * first element goes through the single-object call, the rest through the iterator call, with
     * one cache for both.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Capacity follows objects.size(). For a collection of 100 objects, the map starts with
        // room for 100 entries, which HashMap rounds up to a 128-slot table.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so no class lookup and no exception happen,
        // whatever the collection's declared element type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.User) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobOffersDeclined) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
                io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.AdditionalInfosStatus) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
                io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.AdditionalJobInfos) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
                io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Format) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
                io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.GeoPoint) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJob) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobConfirmation) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
                io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Link) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
                io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Picture) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
                io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Job) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
                io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Address) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
                io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.JobLeaderInfos) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserJobPending) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
                io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Customer) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
                io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.UserAdministrative) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
                io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Kpi) object, cache);
            } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
                io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insertOrUpdate(realm, (io.ralsavio.common.data.database.model.Category) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the first element was the only one, this test fails and no iterator call is
            // made.
            if (iterator.hasNext()) {
                if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
                    // The iterator has already yielded the first element, so the proxy's
                    // iterator-based insertOrUpdate starts from the second.
                    io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
                    io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
                    io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
                    io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
                    io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
                    io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
                    io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
                    io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
                    io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
                    io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
                    io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
                    io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by calling the class proxy's
     * createOrUpdateUsingJsonObject with realm, json and the update flag, then casts the result to
     * E. A JSONException from the proxy propagates to the caller unchanged, as the throws clause
     * allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // clazz comes from the caller rather than from an object, so it is the model class itself
        // and needs no superclass step; checkClass runs on it first.
        checkClass(clazz);

        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // json and update reach the proxy exactly as given. Which fields are read, and how
            // update is applied, is decided in the User proxy, not here.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class outside the 18 throws here without json being passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader through the class proxy's
     * createUsingJsonStream. Unlike the JSONObject form there is no update flag, and an
     * IOException raised during the read propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // The reader is handed over at whatever position the caller left it. It stays the
            // caller's to close, since this method never closes it.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is passed to any proxy, so the reader is
            // left as the caller gave it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of an object by calling its class proxy's createDetachedCopy with a
     * starting depth of 0, the caller's maxDepth and the caller's cache map, then casts the result
     * to E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, there is no instanceof test; the class is taken straight from
        // getSuperclass(). An object that is not a proxy therefore routes by its parent class,
        // which matches only if that parent is one of the 18.
        if (clazz.equals(io.ralsavio.common.data.database.model.User.class)) {
            // The literal 0 is the depth of the root object, and the proxy receives maxDepth
            // alongside it. The caller's limit is therefore counted from this object, not from any
            // parent.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobOffersDeclined.class)) {
            // Here cache maps models to CacheData entries rather than to proxies or longs. It is
            // the caller's map and is forwarded without being cleared.
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobOffersDeclinedRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.UserJobOffersDeclined) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalInfosStatus.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.AdditionalInfosStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.AdditionalJobInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.AdditionalJobInfos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Format.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_FormatRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Format) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.GeoPoint.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_GeoPointRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.GeoPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJob.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.UserJob) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobConfirmation.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.UserJobConfirmation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Link.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_LinkRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Link) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Picture.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_PictureRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Picture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Job.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Job) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Address.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_AddressRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.JobLeaderInfos.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.JobLeaderInfos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserJobPending.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserJobPendingRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.UserJobPending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Customer.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CustomerRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.UserAdministrative.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_UserAdministrativeRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.UserAdministrative) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Kpi.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Kpi) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(io.ralsavio.common.data.database.model.Category.class)) {
            return clazz.cast(io.realm.io_ralsavio_common_data_database_model_CategoryRealmProxy.createDetachedCopy((io.ralsavio.common.data.database.model.Category) realmObject, 0, maxDepth, cache));
        } else {
            // No checkClass runs in this method, so an unmatched superclass is reported only
            // through this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true to the base class. No state or argument is consulted, and nothing in
     * this class changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
