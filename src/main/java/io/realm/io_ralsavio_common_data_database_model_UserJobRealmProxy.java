/*
 * Binds a UserJob to one row of the "UserJob" Realm table: each realmGet$/realmSet$ accessor reads
 * or writes a column of the row in proxyState, at an index that UserJobColumnInfo resolves once by
 * name. Static helpers bring data in from a JSONObject, a JsonReader stream, an unmanaged UserJob
 * (copyOrUpdate, then copy or update) or by direct row writes (insert, insertOrUpdate), and
 * createDetachedCopy brings it back out as unmanaged objects. Nested objects go through their own
 * proxy class's helper and share one Map cache, so an object reached twice, or through a cycle,
 * maps to one row. Each proxy is built while the thread-local BaseRealm.objectContext holds its
 * realm and row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.ralsavio.common.data.database.model.AdditionalInfosStatus;
import io.ralsavio.common.data.database.model.AdditionalJobInfos;
import io.ralsavio.common.data.database.model.Job;
import io.ralsavio.common.data.database.model.UserJob;
import io.ralsavio.common.data.database.model.UserJobConfirmation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of UserJob whose getters and setters go to the database row instead of Java
 * fields. An instance is only meaningful while its Realm is open; every accessor starts with
 * checkIfValid (or the under-construction branch) so use after close or from the wrong thread
 * fails there rather than reading a stale row.
 */
public class io_ralsavio_common_data_database_model_UserJobRealmProxy extends UserJob
    implements RealmObjectProxy, io_ralsavio_common_data_database_model_UserJobRealmProxyInterface {

    /**
     * Column indices for every persisted UserJob property, looked up by property name in the live
     * schema so the accessors never depend on the declaration order. Instances are shared per
     * Realm schema, so the accessors must only read these fields; copies are made through the copy
     * methods below.
     */
    static final class UserJobColumnInfo extends ColumnInfo {
        long idIndex;
        long jobIndex;
        long statusIndex;
        long leaderIndex;
        long confirmationsIndex;
        long last_confirmation_typeIndex;
        long paid_atIndex;
        long staffed_atIndex;
        long has_unread_notificationIndex;
        long deletedIndex;
        long total_amountIndex;
        long base_amountIndex;
        long total_extras_hours_from_studentIndex;
        long total_extras_from_studentIndex;
        long choices_confirmation_going_timeIndex;
        long additional_infos_statusIndex;
        long sub_statusIndex;
        long can_student_modify_billingIndex;
        long additional_job_infosIndex;
        /**
         * Highest column index in the table, not a property column; copy and update pass it to
         * OsObjectBuilder so the builder can size its value buffer to cover every column index.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property against the "UserJob" object schema; addColumnDetails registers
         * the name pair and returns the index used by the matching accessor.
         */
        UserJobColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed here must match the number of addColumnDetails calls below and the 19
            // properties declared in createExpectedObjectSchemaInfo; adding a model field means
            // updating all three places together.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserJob");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.jobIndex = addColumnDetails("job", "job", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.leaderIndex = addColumnDetails("leader", "leader", objectSchemaInfo);
            this.confirmationsIndex = addColumnDetails("confirmations", "confirmations", objectSchemaInfo);
            this.last_confirmation_typeIndex = addColumnDetails("last_confirmation_type", "last_confirmation_type", objectSchemaInfo);
            this.paid_atIndex = addColumnDetails("paid_at", "paid_at", objectSchemaInfo);
            this.staffed_atIndex = addColumnDetails("staffed_at", "staffed_at", objectSchemaInfo);
            this.has_unread_notificationIndex = addColumnDetails("has_unread_notification", "has_unread_notification", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.total_amountIndex = addColumnDetails("total_amount", "total_amount", objectSchemaInfo);
            this.base_amountIndex = addColumnDetails("base_amount", "base_amount", objectSchemaInfo);
            this.total_extras_hours_from_studentIndex = addColumnDetails("total_extras_hours_from_student", "total_extras_hours_from_student", objectSchemaInfo);
            this.total_extras_from_studentIndex = addColumnDetails("total_extras_from_student", "total_extras_from_student", objectSchemaInfo);
            this.choices_confirmation_going_timeIndex = addColumnDetails("choices_confirmation_going_time", "choices_confirmation_going_time", objectSchemaInfo);
            this.additional_infos_statusIndex = addColumnDetails("additional_infos_status", "additional_infos_status", objectSchemaInfo);
            this.sub_statusIndex = addColumnDetails("sub_status", "sub_status", objectSchemaInfo);
            this.can_student_modify_billingIndex = addColumnDetails("can_student_modify_billing", "can_student_modify_billing", objectSchemaInfo);
            this.additional_job_infosIndex = addColumnDetails("additional_job_infos", "additional_job_infos", objectSchemaInfo);
            // Read after all columns are registered; it reflects the table itself, so it can
            // exceed the largest index stored in the fields above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class records the mutability flag, then
         * the protected copy fills every index from the source.
         */
        UserJobColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserJobColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserJobColumnInfo src = (UserJobColumnInfo) rawSrc;
            final UserJobColumnInfo dst = (UserJobColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.jobIndex = src.jobIndex;
            dst.statusIndex = src.statusIndex;
            dst.leaderIndex = src.leaderIndex;
            dst.confirmationsIndex = src.confirmationsIndex;
            dst.last_confirmation_typeIndex = src.last_confirmation_typeIndex;
            dst.paid_atIndex = src.paid_atIndex;
            dst.staffed_atIndex = src.staffed_atIndex;
            dst.has_unread_notificationIndex = src.has_unread_notificationIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.total_amountIndex = src.total_amountIndex;
            dst.base_amountIndex = src.base_amountIndex;
            dst.total_extras_hours_from_studentIndex = src.total_extras_hours_from_studentIndex;
            dst.total_extras_from_studentIndex = src.total_extras_from_studentIndex;
            dst.choices_confirmation_going_timeIndex = src.choices_confirmation_going_timeIndex;
            dst.additional_infos_statusIndex = src.additional_infos_statusIndex;
            dst.sub_statusIndex = src.sub_statusIndex;
            dst.can_student_modify_billingIndex = src.can_student_modify_billingIndex;
            dst.additional_job_infosIndex = src.additional_job_infosIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set together with proxyState by realm$injectObjectContext; the accessors read indices from
     * it, so both stay null only until that injection runs.
     */
    private UserJobColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row and the construction flags for this proxy; every accessor
     * goes through it.
     */
    private ProxyState<UserJob> proxyState;
    /**
     * Lazily built list wrappers; once created they are returned on every later get, so callers
     * holding the list see the same instance and the same live backing data.
     */
    private RealmList<UserJobConfirmation> confirmationsRealmList;
    private RealmList<AdditionalInfosStatus> additional_infos_statusRealmList;
    private RealmList<AdditionalJobInfos> additional_job_infosRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext before this runs; the helpers in this file set that context
     * around each construction. Marking construction finished switches every setter from the
     * default-value branch to the normal managed-write branch.
     */
    io_ralsavio_common_data_database_model_UserJobRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per instance; a second call keeps the state from the first so a
        // proxy is never rebound to another row.
        if (proxyState != null) {
            return;
        }

        // The context is thread-local, so the realm, row and column info read here are whatever
        // the creating code on this thread set just before construction; reading it outside that
        // window gives whatever the last setter left.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserJobColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserJob>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters run during construction may write; the
        // helpers in this file pass false, so field initialisers in UserJob do not create rows or
        // overwrite stored values while the proxy is being built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the setters must skip during construction, filled from the
        // JSON keys in createOrUpdateUsingJsonObject so those fields are written only once, from
        // the JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id is the primary key and is fixed when the row is created, so this setter never writes.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached for any write after construction, including writing the same value the row
        // already holds.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise getLink gives the target row index and realm.get
     * wraps it as a managed Job of the same Realm.
     */
    public Job realmGet$job() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.jobIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Job.class, proxyState.getRow$realm().getLink(columnInfo.jobIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two paths: during construction (UserJob field initialisers) it writes only
     * when defaults are accepted and the field is not excluded, and it copies an unmanaged Job
     * into the Realm first; after construction it expects an object already valid in this Realm.
     */
    public void realmSet$job(Job value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("job")) {
                return;
            }
            // copy an unmanaged value into the realm
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            // Writes through the Table with the trailing true flag, marking the link as a default
            // value rather than an explicit user write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.jobIndex);
                return;
            }
            // Rejects objects that are unmanaged or belong to another Realm, since only a row
            // index of this Realm can be stored as a link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.jobIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the link instead of storing a dangling index.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.jobIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target's row index; the Job object itself is not kept, so later reads go
        // back through realm.get.
        proxyState.getRow$realm().setLink(columnInfo.jobIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Scalar setter pattern shared by the other non-link fields: the construction branch writes
     * through Table with the default flag true and returns, so it never reaches the validity
     * check; the managed branch checks the Realm first, then writes null or the value.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$leader() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.leaderIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.leaderIndex);
    }

    /**
     * Accepts null to clear the column; a non-null Boolean is unboxed for the Table or Row call.
     */
    public void realmSet$leader(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leaderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.leaderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leaderIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.leaderIndex, value);
    }

    /**
     * Builds the managed list over the row's link list on first call and caches it; the wrapper
     * reflects later changes to the row, so caching does not freeze its contents.
     */
    public RealmList<UserJobConfirmation> realmGet$confirmations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available to preserve identity guarantee
        if (confirmationsRealmList != null) {
            return confirmationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.confirmationsIndex);
            confirmationsRealmList = new RealmList<UserJobConfirmation>(UserJobConfirmation.class, osList, proxyState.getRealm$realm());
            return confirmationsRealmList;
        }
    }

    /**
     * Unlike the scalar setters, the construction branch does not return after preparing the list;
     * it falls through to the same write code as a normal call.
     */
    public void realmSet$confirmations(RealmList<UserJobConfirmation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("confirmations")) {
                return;
            }
            // An unmanaged input list is rebuilt as a new list in which each unmanaged item has
            // been copied into the Realm; null entries and already managed items are kept as they
            // are, so the write loop below only sees row-backed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserJobConfirmation> original = value;
                value = new RealmList<UserJobConfirmation>();
                for (UserJobConfirmation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the method replaces the row's list with the contents of value, in order; a
        // null value leaves the row with an empty list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.confirmationsIndex);
        // Example: assigning the proxy's own list of 3 items back to itself takes this branch and
        // rewrites slots 0 to 2 with the same rows; had removeAll run first, the shared list would
        // be empty and nothing would be added back.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be valid in this Realm, so a list containing a null entry or
                // an object from another Realm fails here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ (or value is null): the list is emptied first, then the new rows are
            // appended one by one, so the resulting order follows value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$last_confirmation_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_confirmation_typeIndex);
    }

    /**
     * Writes or clears the last_confirmation_type column; under construction it honours only the
     * acceptDefaultValue flag, as string columns are never in the exclude list.
     */
    public void realmSet$last_confirmation_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_confirmation_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_confirmation_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_confirmation_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_confirmation_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$paid_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paid_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.paid_atIndex);
    }

    /**
     * Date setter following the scalar pattern; the Date value is handed to the Table or Row as a
     * timestamp.
     */
    public void realmSet$paid_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paid_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.paid_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paid_atIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.paid_atIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$staffed_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.staffed_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.staffed_atIndex);
    }

    /**
     * Writes or clears staffed_at; during construction the write is flagged as a default value.
     */
    public void realmSet$staffed_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffed_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.staffed_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffed_atIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.staffed_atIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$has_unread_notification() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.has_unread_notificationIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_unread_notificationIndex);
    }

    /**
     * Writes or clears has_unread_notification, unboxing a non-null value.
     */
    public void realmSet$has_unread_notification(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.has_unread_notificationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.has_unread_notificationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.has_unread_notificationIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.has_unread_notificationIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Writes or clears deleted; a null argument stores null rather than false.
     */
    public void realmSet$deleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$total_amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.total_amountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.total_amountIndex);
    }

    /**
     * Writes or clears total_amount; the Double is unboxed only on the non-null path.
     */
    public void realmSet$total_amount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_amountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.total_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_amountIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.total_amountIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$base_amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.base_amountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.base_amountIndex);
    }

    /**
     * Writes or clears base_amount.
     */
    public void realmSet$base_amount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.base_amountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.base_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.base_amountIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.base_amountIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$total_extras_hours_from_student() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.total_extras_hours_from_studentIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.total_extras_hours_from_studentIndex);
    }

    /**
     * Writes or clears total_extras_hours_from_student.
     */
    public void realmSet$total_extras_hours_from_student(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_extras_hours_from_studentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.total_extras_hours_from_studentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_extras_hours_from_studentIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.total_extras_hours_from_studentIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$total_extras_from_student() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.total_extras_from_studentIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.total_extras_from_studentIndex);
    }

    /**
     * Writes or clears total_extras_from_student.
     */
    public void realmSet$total_extras_from_student(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_extras_from_studentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.total_extras_from_studentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_extras_from_studentIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.total_extras_from_studentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$choices_confirmation_going_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.choices_confirmation_going_timeIndex);
    }

    /**
     * Writes or clears choices_confirmation_going_time.
     */
    public void realmSet$choices_confirmation_going_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.choices_confirmation_going_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.choices_confirmation_going_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.choices_confirmation_going_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.choices_confirmation_going_timeIndex, value);
    }

    /**
     * Lazily built and cached wrapper over the additional_infos_status link list, as for
     * confirmations.
     */
    public RealmList<AdditionalInfosStatus> realmGet$additional_infos_status() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available to preserve identity guarantee
        if (additional_infos_statusRealmList != null) {
            return additional_infos_statusRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additional_infos_statusIndex);
            additional_infos_statusRealmList = new RealmList<AdditionalInfosStatus>(AdditionalInfosStatus.class, osList, proxyState.getRealm$realm());
            return additional_infos_statusRealmList;
        }
    }

    /**
     * Same list replacement as realmSet$confirmations, for AdditionalInfosStatus: the construction
     * branch copies unmanaged items in and then falls through to the shared write code.
     */
    public void realmSet$additional_infos_status(RealmList<AdditionalInfosStatus> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additional_infos_status")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdditionalInfosStatus> original = value;
                value = new RealmList<AdditionalInfosStatus>();
                for (AdditionalInfosStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additional_infos_statusIndex);
        // Equal lengths are overwritten slot by slot so that assigning a list to itself keeps its
        // items.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null input: the list is cleared, then rebuilt in the order of
            // value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$sub_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sub_statusIndex);
    }

    /**
     * Writes or clears sub_status.
     */
    public void realmSet$sub_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sub_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sub_statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sub_statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sub_statusIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$can_student_modify_billing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.can_student_modify_billingIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_student_modify_billingIndex);
    }

    /**
     * Writes or clears can_student_modify_billing.
     */
    public void realmSet$can_student_modify_billing(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.can_student_modify_billingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.can_student_modify_billingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.can_student_modify_billingIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.can_student_modify_billingIndex, value);
    }

    /**
     * Lazily built and cached wrapper over the additional_job_infos link list.
     */
    public RealmList<AdditionalJobInfos> realmGet$additional_job_infos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available to preserve identity guarantee
        if (additional_job_infosRealmList != null) {
            return additional_job_infosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additional_job_infosIndex);
            additional_job_infosRealmList = new RealmList<AdditionalJobInfos>(AdditionalJobInfos.class, osList, proxyState.getRealm$realm());
            return additional_job_infosRealmList;
        }
    }

    /**
     * Same list replacement as the other two list setters, for AdditionalJobInfos, including the
     * copy of unmanaged items during construction.
     */
    public void realmSet$additional_job_infos(RealmList<AdditionalJobInfos> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additional_job_infos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdditionalJobInfos> original = value;
                value = new RealmList<AdditionalJobInfos>();
                for (AdditionalJobInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additional_job_infosIndex);
        // Equal lengths take the in-place path, so a list assigned to itself is not emptied before
        // being read.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the row's list is emptied and refilled, or left empty when value is null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema this class expects; it is built once when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Initialised at class load by the builder below, before any call to
     * getExpectedObjectSchemaInfo can run.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves column indices against a concrete schema; the result is what
     * realm$injectObjectContext later casts to UserJobColumnInfo.
     */
    public static UserJobColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserJobColumnInfo(schemaInfo);
    }

    /**
     * Table and class name as the schema uses it, the same string as in ClassNameHelper and the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "UserJob";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserJob";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 persisted properties and 0 computed ones; the count must match the calls below and
        // the super(19) in UserJobColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserJob", 19, 0);
        // id is an integer primary key, indexed, and not required, so a null id is a legal key
        // value; the lookup code throughout treats null with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // Single link to a Job row; links are always nullable.
        builder.addPersistedLinkProperty("job", RealmFieldType.OBJECT, "Job");
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("leader", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Ordered list of links to UserJobConfirmation rows.
        builder.addPersistedLinkProperty("confirmations", RealmFieldType.LIST, "UserJobConfirmation");
        builder.addPersistedProperty("last_confirmation_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("paid_at", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("staffed_at", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("has_unread_notification", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("total_amount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("base_amount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("total_extras_hours_from_student", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("total_extras_from_student", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("choices_confirmation_going_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Ordered list of links to AdditionalInfosStatus rows.
        builder.addPersistedLinkProperty("additional_infos_status", RealmFieldType.LIST, "AdditionalInfosStatus");
        builder.addPersistedProperty("sub_status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("can_student_modify_billing", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Ordered list of links to AdditionalJobInfos rows.
        builder.addPersistedLinkProperty("additional_job_infos", RealmFieldType.LIST, "AdditionalJobInfos");
        return builder.build();
    }

    /**
     * Builds or updates a managed UserJob from a JSONObject. With update true, an existing row
     * with the same id is reused; otherwise a new row is created, which requires an "id" key. Only
     * keys present in the JSON are written, so absent keys leave an existing row's columns
     * untouched; a JSON null clears the field. Nested objects and array items are created or
     * updated recursively with the same update flag.
     */
    public static UserJob createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 covers the four link fields that may be excluded from default-value writes.
        final List<String> excludeFields = new ArrayList<String>(4);
        io_ralsavio_common_data_database_model_UserJobRealmProxy obj = null;
        // The lookup uses the id from the JSON; a JSON null id matches the first row whose key is
        // null.
        if (update) {
            Table table = realm.getTable(UserJob.class);
            UserJobColumnInfo columnInfo = (UserJobColumnInfo) realm.getSchema().getColumnInfo(UserJob.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when "id" is absent, so in that case the lookup searches
            // for a null key.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // On a match the proxy is bound to the existing row with acceptDefaultValue false, so
            // constructing it does not overwrite stored values with UserJob defaults.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserJob.class), false, Collections.<String> emptyList());
                    obj = new io_ralsavio_common_data_database_model_UserJobRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // No existing row (or update is false): a new row is created with defaults accepted.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling during
            // construction, so the setters do not create default linked objects that the JSON
            // values below would immediately replace.
            if (json.has("job")) {
                excludeFields.add("job");
            }
            if (json.has("confirmations")) {
                excludeFields.add("confirmations");
            }
            if (json.has("additional_infos_status")) {
                excludeFields.add("additional_infos_status");
            }
            if (json.has("additional_job_infos")) {
                excludeFields.add("additional_job_infos");
            }
            // createObjectInternal creates the row with the given key; a JSON null id gives a row
            // with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io_ralsavio_common_data_database_model_UserJobRealmProxy) realm.createObjectInternal(UserJob.class, null, true, excludeFields);
                } else {
                    obj = (io_ralsavio_common_data_database_model_UserJobRealmProxy) realm.createObjectInternal(UserJob.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Only reachable when no existing row was bound; on update with a matching row the
                // id key need not be re-checked.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both branches above leave obj as a managed proxy, so the setters below take the normal
        // managed-write path.
        final io_ralsavio_common_data_database_model_UserJobRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) obj;
        if (json.has("job")) {
            if (json.isNull("job")) {
                objProxy.realmSet$job(null);
            } else {
                // The nested Job is created or updated through its own proxy with the same update
                // flag, then linked.
                Job jobObj = io_ralsavio_common_data_database_model_JobRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("job"), update);
                objProxy.realmSet$job(jobObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("leader")) {
            if (json.isNull("leader")) {
                objProxy.realmSet$leader(null);
            } else {
                // JSONObject.getBoolean returns a primitive; it is boxed again for the Boolean
                // setter.
                objProxy.realmSet$leader((boolean) json.getBoolean("leader"));
            }
        }
        if (json.has("confirmations")) {
            if (json.isNull("confirmations")) {
                objProxy.realmSet$confirmations(null);
            } else {
                // The existing list is emptied before the JSON items are appended, so the stored
                // list ends up exactly as the JSON array, in its order; an empty array leaves the
                // list empty.
                objProxy.realmGet$confirmations().clear();
                JSONArray array = json.getJSONArray("confirmations");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it becomes a managed
                    // UserJobConfirmation, created or updated by its own id rules.
                    UserJobConfirmation item = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$confirmations().add(item);
                }
            }
        }
        if (json.has("last_confirmation_type")) {
            if (json.isNull("last_confirmation_type")) {
                objProxy.realmSet$last_confirmation_type(null);
            } else {
                objProxy.realmSet$last_confirmation_type((String) json.getString("last_confirmation_type"));
            }
        }
        if (json.has("paid_at")) {
            if (json.isNull("paid_at")) {
                objProxy.realmSet$paid_at(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
                // as a long count of milliseconds, for example 1000 becomes new Date(1000), one
                // second after the epoch.
                Object timestamp = json.get("paid_at");
                if (timestamp instanceof String) {
                    objProxy.realmSet$paid_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$paid_at(new Date(json.getLong("paid_at")));
                }
            }
        }
        if (json.has("staffed_at")) {
            if (json.isNull("staffed_at")) {
                objProxy.realmSet$staffed_at(null);
            } else {
                // Same string-or-number handling as paid_at.
                Object timestamp = json.get("staffed_at");
                if (timestamp instanceof String) {
                    objProxy.realmSet$staffed_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$staffed_at(new Date(json.getLong("staffed_at")));
                }
            }
        }
        if (json.has("has_unread_notification")) {
            if (json.isNull("has_unread_notification")) {
                objProxy.realmSet$has_unread_notification(null);
            } else {
                objProxy.realmSet$has_unread_notification((boolean) json.getBoolean("has_unread_notification"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("total_amount")) {
            if (json.isNull("total_amount")) {
                objProxy.realmSet$total_amount(null);
            } else {
                // getDouble accepts any JSON number, so an integer such as 12 is stored as 12.0.
                objProxy.realmSet$total_amount((double) json.getDouble("total_amount"));
            }
        }
        if (json.has("base_amount")) {
            if (json.isNull("base_amount")) {
                objProxy.realmSet$base_amount(null);
            } else {
                objProxy.realmSet$base_amount((double) json.getDouble("base_amount"));
            }
        }
        if (json.has("total_extras_hours_from_student")) {
            if (json.isNull("total_extras_hours_from_student")) {
                objProxy.realmSet$total_extras_hours_from_student(null);
            } else {
                objProxy.realmSet$total_extras_hours_from_student((double) json.getDouble("total_extras_hours_from_student"));
            }
        }
        if (json.has("total_extras_from_student")) {
            if (json.isNull("total_extras_from_student")) {
                objProxy.realmSet$total_extras_from_student(null);
            } else {
                objProxy.realmSet$total_extras_from_student((double) json.getDouble("total_extras_from_student"));
            }
        }
        if (json.has("choices_confirmation_going_time")) {
            if (json.isNull("choices_confirmation_going_time")) {
                objProxy.realmSet$choices_confirmation_going_time(null);
            } else {
                objProxy.realmSet$choices_confirmation_going_time((String) json.getString("choices_confirmation_going_time"));
            }
        }
        if (json.has("additional_infos_status")) {
            if (json.isNull("additional_infos_status")) {
                objProxy.realmSet$additional_infos_status(null);
            } else {
                // As with confirmations, the list is cleared and rebuilt from the array.
                objProxy.realmGet$additional_infos_status().clear();
                JSONArray array = json.getJSONArray("additional_infos_status");
                for (int i = 0; i < array.length(); i++) {
                    AdditionalInfosStatus item = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$additional_infos_status().add(item);
                }
            }
        }
        if (json.has("sub_status")) {
            if (json.isNull("sub_status")) {
                objProxy.realmSet$sub_status(null);
            } else {
                objProxy.realmSet$sub_status((String) json.getString("sub_status"));
            }
        }
        if (json.has("can_student_modify_billing")) {
            if (json.isNull("can_student_modify_billing")) {
                objProxy.realmSet$can_student_modify_billing(null);
            } else {
                objProxy.realmSet$can_student_modify_billing((boolean) json.getBoolean("can_student_modify_billing"));
            }
        }
        if (json.has("additional_job_infos")) {
            if (json.isNull("additional_job_infos")) {
                objProxy.realmSet$additional_job_infos(null);
            } else {
                // Same clear-and-rebuild handling for additional_job_infos.
                objProxy.realmGet$additional_job_infos().clear();
                JSONArray array = json.getJSONArray("additional_job_infos");
                for (int i = 0; i < array.length(); i++) {
                    AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$additional_job_infos().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged UserJob, then copies it into the
     * Realm with copyToRealm, so this method always creates a row rather than updating one.
     * Unknown keys are skipped; an "id" key is required, but its absence is only reported after
     * the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static UserJob createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain UserJob, so the setters called below are the model's own and not this proxy's
        // managed setters.
        final UserJob obj = new UserJob();
        final io_ralsavio_common_data_database_model_UserJobRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null id is consumed with skipValue and stored as null, which is a valid
                // key for this nullable primary key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both a numeric and a null id, since both count as the key being present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("job")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$job(null);
                } else {
                    // The nested object is read from the same stream position, so the reader must
                    // be left just after the Job object when this returns.
                    Job jobObj = io_ralsavio_common_data_database_model_JobRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$job(jobObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("leader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$leader((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$leader(null);
                }
            } else if (name.equals("confirmations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$confirmations(null);
                } else {
                    // A fresh unmanaged list is installed first, then each array element is read
                    // and appended through the getter, which returns that same list.
                    objProxy.realmSet$confirmations(new RealmList<UserJobConfirmation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested stream reader consumes exactly one array element per call;
                        // the loop stops when the reader reports the end of the array.
                        UserJobConfirmation item = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$confirmations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("last_confirmation_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$last_confirmation_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$last_confirmation_type(null);
                }
            } else if (name.equals("paid_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paid_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative values are consumed but not stored: -1 or -5 leaves paid_at at
                    // whatever UserJob set, while 0 becomes new Date(0).
                    if (timestamp > -1) {
                        objProxy.realmSet$paid_at(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$paid_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("staffed_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$staffed_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$staffed_at(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$staffed_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("has_unread_notification")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$has_unread_notification((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$has_unread_notification(null);
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                }
            } else if (name.equals("total_amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts integer tokens, so 5 is stored as 5.0.
                    objProxy.realmSet$total_amount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total_amount(null);
                }
            } else if (name.equals("base_amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$base_amount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$base_amount(null);
                }
            } else if (name.equals("total_extras_hours_from_student")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total_extras_hours_from_student((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total_extras_hours_from_student(null);
                }
            } else if (name.equals("total_extras_from_student")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total_extras_from_student((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total_extras_from_student(null);
                }
            } else if (name.equals("choices_confirmation_going_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$choices_confirmation_going_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$choices_confirmation_going_time(null);
                }
            } else if (name.equals("additional_infos_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additional_infos_status(null);
                } else {
                    // Same fresh-list-then-append handling as confirmations, for
                    // AdditionalInfosStatus.
                    objProxy.realmSet$additional_infos_status(new RealmList<AdditionalInfosStatus>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdditionalInfosStatus item = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$additional_infos_status().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sub_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sub_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sub_status(null);
                }
            } else if (name.equals("can_student_modify_billing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$can_student_modify_billing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$can_student_modify_billing(null);
                }
            } else if (name.equals("additional_job_infos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additional_job_infos(null);
                } else {
                    // Same handling for the AdditionalJobInfos array.
                    objProxy.realmSet$additional_job_infos(new RealmList<AdditionalJobInfos>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$additional_job_infos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is positioned past this object even when the key
        // was missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed UserJob.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy; setting the thread-local context right before the
     * constructor is what lets realm$injectObjectContext find this row.
     */
    private static io_ralsavio_common_data_database_model_UserJobRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserJob.class), false, Collections.<String>emptyList());
        io_ralsavio_common_data_database_model_UserJobRealmProxy obj = new io_ralsavio_common_data_database_model_UserJobRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying or updating an arbitrary UserJob into the Realm. Objects already
     * managed by a Realm with the same path are returned unchanged; a managed object from another
     * thread is rejected. Otherwise the cache is checked, then, when update is true, a row with
     * the same id is looked up and updated in place; with no match or no update the object is
     * copied into a new row.
     */
    public static UserJob copyOrUpdate(Realm realm, UserJobColumnInfo columnInfo, UserJob object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from a Realm opened on another thread cannot be read here, so the copy
                // is refused before any of their fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this database, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so a UserJob reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserJob) cachedRealmObject;
        } else {
            UserJob realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as update and drops to false when no row has the source's id,
            // sending the object to copy instead.
            if (canUpdate) {
                Table table = realm.getTable(UserJob.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                Number value = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id();
                // A null source id matches the first row with a null key.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is bound to the found row with defaults off, so construction
                        // does not overwrite the stored values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io_ralsavio_common_data_database_model_UserJobRealmProxy();
                        // Cached before update runs, so nested objects that point back to this
                        // UserJob resolve to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update rewrites the existing row; copy creates a new one, passing update on so
            // nested objects may still be updated.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalars are collected in an OsObjectBuilder and written
     * with the row's creation; links and lists are set afterwards on the new proxy, recursing
     * through copyOrUpdate of each nested class with the same update flag and cache.
     */
    public static UserJob copy(Realm realm, UserJobColumnInfo columnInfo, UserJob newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserJob) cachedRealmObject;
        } else {
            io_ralsavio_common_data_database_model_UserJobRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) newObject;
            Table table = realm.getTable(UserJob.class);
            // maxColumnIndexValue sizes the builder to every column of the table; flags are
            // forwarded from the caller's import options.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.addBoolean(columnInfo.leaderIndex, realmObjectSource.realmGet$leader());
            builder.addString(columnInfo.last_confirmation_typeIndex, realmObjectSource.realmGet$last_confirmation_type());
            builder.addDate(columnInfo.paid_atIndex, realmObjectSource.realmGet$paid_at());
            builder.addDate(columnInfo.staffed_atIndex, realmObjectSource.realmGet$staffed_at());
            builder.addBoolean(columnInfo.has_unread_notificationIndex, realmObjectSource.realmGet$has_unread_notification());
            builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
            builder.addDouble(columnInfo.total_amountIndex, realmObjectSource.realmGet$total_amount());
            builder.addDouble(columnInfo.base_amountIndex, realmObjectSource.realmGet$base_amount());
            builder.addDouble(columnInfo.total_extras_hours_from_studentIndex, realmObjectSource.realmGet$total_extras_hours_from_student());
            builder.addDouble(columnInfo.total_extras_from_studentIndex, realmObjectSource.realmGet$total_extras_from_student());
            builder.addString(columnInfo.choices_confirmation_going_timeIndex, realmObjectSource.realmGet$choices_confirmation_going_time());
            builder.addString(columnInfo.sub_statusIndex, realmObjectSource.realmGet$sub_status());
            builder.addBoolean(columnInfo.can_student_modify_billingIndex, realmObjectSource.realmGet$can_student_modify_billing());

            // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io_ralsavio_common_data_database_model_UserJobRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so a later reference to newObject from a nested object
            // resolves to realmObjectCopy.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Job jobObj = realmObjectSource.realmGet$job();
            // A null job in the source clears the link on the copy.
            if (jobObj == null) {
                realmObjectCopy.realmSet$job(null);
            } else {
                // A Job already copied in this operation is reused rather than copied again.
                Job cachejob = (Job) cache.get(jobObj);
                if (cachejob != null) {
                    realmObjectCopy.realmSet$job(cachejob);
                } else {
                    // Otherwise the Job is copied or updated in turn and the managed result
                    // linked.
                    realmObjectCopy.realmSet$job(io_ralsavio_common_data_database_model_JobRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_JobRealmProxy.JobColumnInfo) realm.getSchema().getColumnInfo(Job.class), jobObj, update, cache, flags));
                }
            }

            RealmList<UserJobConfirmation> confirmationsList = realmObjectSource.realmGet$confirmations();
            // A null source list leaves the new row's list empty; an empty list does the same.
            if (confirmationsList != null) {
                RealmList<UserJobConfirmation> confirmationsRealmList = realmObjectCopy.realmGet$confirmations();
                // Cleared before appending so the stored list holds exactly the source items in
                // source order.
                confirmationsRealmList.clear();
                for (int i = 0; i < confirmationsList.size(); i++) {
                    UserJobConfirmation item = confirmationsList.get(i);
                    // Items already handled in this operation are taken from the cache, keeping
                    // one row per source object.
                    UserJobConfirmation cacheconfirmations = (UserJobConfirmation) cache.get(item);
                    if (cacheconfirmations != null) {
                        confirmationsRealmList.add(cacheconfirmations);
                    } else {
                        confirmationsRealmList.add(io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.UserJobConfirmationColumnInfo) realm.getSchema().getColumnInfo(UserJobConfirmation.class), item, update, cache, flags));
                    }
                }
            }

            RealmList<AdditionalInfosStatus> additional_infos_statusList = realmObjectSource.realmGet$additional_infos_status();
            // Same copy loop for additional_infos_status items.
            if (additional_infos_statusList != null) {
                RealmList<AdditionalInfosStatus> additional_infos_statusRealmList = realmObjectCopy.realmGet$additional_infos_status();
                additional_infos_statusRealmList.clear();
                for (int i = 0; i < additional_infos_statusList.size(); i++) {
                    AdditionalInfosStatus item = additional_infos_statusList.get(i);
                    AdditionalInfosStatus cacheadditional_infos_status = (AdditionalInfosStatus) cache.get(item);
                    if (cacheadditional_infos_status != null) {
                        additional_infos_statusRealmList.add(cacheadditional_infos_status);
                    } else {
                        additional_infos_statusRealmList.add(io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.AdditionalInfosStatusColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfosStatus.class), item, update, cache, flags));
                    }
                }
            }

            RealmList<AdditionalJobInfos> additional_job_infosList = realmObjectSource.realmGet$additional_job_infos();
            // Same copy loop for additional_job_infos items.
            if (additional_job_infosList != null) {
                RealmList<AdditionalJobInfos> additional_job_infosRealmList = realmObjectCopy.realmGet$additional_job_infos();
                additional_job_infosRealmList.clear();
                for (int i = 0; i < additional_job_infosList.size(); i++) {
                    AdditionalJobInfos item = additional_job_infosList.get(i);
                    AdditionalJobInfos cacheadditional_job_infos = (AdditionalJobInfos) cache.get(item);
                    if (cacheadditional_job_infos != null) {
                        additional_job_infosRealmList.add(cacheadditional_job_infos);
                    } else {
                        additional_job_infosRealmList.add(io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.AdditionalJobInfosColumnInfo) realm.getSchema().getColumnInfo(AdditionalJobInfos.class), item, update, cache, flags));
                    }
                }
            }

            // Returns the new managed proxy, already registered in the cache.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one UserJob straight into the table without creating a proxy, and returns its row
     * index. A row with the same id already existing is an error here; null-valued fields are not
     * written, so the new row keeps the column defaults. Nested objects are inserted recursively,
     * and the cache maps each inserted object to its row index.
     */
    public static long insert(Realm realm, UserJob object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path is not inserted again; its
            // current row index is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserJob.class);
        long tableNativePtr = table.getNativePtr();
        UserJobColumnInfo columnInfo = (UserJobColumnInfo) realm.getSchema().getColumnInfo(UserJob.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null id is looked up with the null search, because the key column is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id: a new one is created with the key; an existing match raises the
        // duplicate-key exception instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links and lists are written, so nested objects that refer back to this
        // UserJob get this row index instead of inserting it again.
        cache.put(object, rowIndex);
        Job jobObj = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$job();
        if (jobObj != null) {
            // A Job already inserted in this batch is linked by its cached row index.
            Long cachejob = cache.get(jobObj);
            if (cachejob == null) {
                cachejob = io_ralsavio_common_data_database_model_JobRealmProxy.insert(realm, jobObj, cache);
            }
            // The trailing false marks these as explicit writes, not default values.
            Table.nativeSetLink(tableNativePtr, columnInfo.jobIndex, rowIndex, cachejob, false);
        }
        String realmGet$status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$leader = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$leader();
        if (realmGet$leader != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.leaderIndex, rowIndex, realmGet$leader, false);
        }
        RealmList<UserJobConfirmation> confirmationsList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$confirmations();
        if (confirmationsList != null) {
            // A new OsList over the just-created row's link list; items are only appended, since a
            // fresh row's list starts empty.
            OsList confirmationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.confirmationsIndex);
            for (UserJobConfirmation confirmationsItem : confirmationsList) {
                // Items found in the cache are not inserted a second time.
                Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                if (cacheItemIndexconfirmations == null) {
                    cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insert(realm, confirmationsItem, cache);
                }
                confirmationsOsList.addRow(cacheItemIndexconfirmations);
            }
        }
        String realmGet$last_confirmation_type = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$last_confirmation_type();
        if (realmGet$last_confirmation_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, realmGet$last_confirmation_type, false);
        }
        Date realmGet$paid_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$paid_at();
        if (realmGet$paid_at != null) {
            // Dates are stored as milliseconds from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paid_atIndex, rowIndex, realmGet$paid_at.getTime(), false);
        }
        Date realmGet$staffed_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$staffed_at();
        if (realmGet$staffed_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, realmGet$staffed_at.getTime(), false);
        }
        Boolean realmGet$has_unread_notification = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$has_unread_notification();
        if (realmGet$has_unread_notification != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, realmGet$has_unread_notification, false);
        }
        Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
        }
        Double realmGet$total_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_amount();
        if (realmGet$total_amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_amountIndex, rowIndex, realmGet$total_amount, false);
        }
        Double realmGet$base_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$base_amount();
        if (realmGet$base_amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.base_amountIndex, rowIndex, realmGet$base_amount, false);
        }
        Double realmGet$total_extras_hours_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_hours_from_student();
        if (realmGet$total_extras_hours_from_student != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, realmGet$total_extras_hours_from_student, false);
        }
        Double realmGet$total_extras_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_from_student();
        if (realmGet$total_extras_from_student != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, realmGet$total_extras_from_student, false);
        }
        String realmGet$choices_confirmation_going_time = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$choices_confirmation_going_time();
        if (realmGet$choices_confirmation_going_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, realmGet$choices_confirmation_going_time, false);
        }
        RealmList<AdditionalInfosStatus> additional_infos_statusList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_infos_status();
        if (additional_infos_statusList != null) {
            OsList additional_infos_statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_infos_statusIndex);
            for (AdditionalInfosStatus additional_infos_statusItem : additional_infos_statusList) {
                Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                if (cacheItemIndexadditional_infos_status == null) {
                    cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insert(realm, additional_infos_statusItem, cache);
                }
                additional_infos_statusOsList.addRow(cacheItemIndexadditional_infos_status);
            }
        }
        String realmGet$sub_status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$sub_status();
        if (realmGet$sub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, realmGet$sub_status, false);
        }
        Boolean realmGet$can_student_modify_billing = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$can_student_modify_billing();
        if (realmGet$can_student_modify_billing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, realmGet$can_student_modify_billing, false);
        }
        RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_job_infos();
        if (additional_job_infosList != null) {
            OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
            for (AdditionalJobInfos additional_job_infosItem : additional_job_infosList) {
                Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                if (cacheItemIndexadditional_job_infos == null) {
                    cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, additional_job_infosItem, cache);
                }
                additional_job_infosOsList.addRow(cacheItemIndexadditional_job_infos);
            }
        }
        // The row index is what callers and the cache use to link to this UserJob.
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of UserJob objects, sharing one cache for the whole
     * batch. Objects already in the cache are skipped, so a repeated object is inserted once;
     * objects managed by the same Realm only have their row index recorded. Each remaining object
     * is inserted exactly as by the single-object insert, including the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserJob.class);
        long tableNativePtr = table.getNativePtr();
        UserJobColumnInfo columnInfo = (UserJobColumnInfo) realm.getSchema().getColumnInfo(UserJob.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserJob object = null;
        // Table, pointer and column info are resolved once before the loop and reused for every
        // object.
        while (objects.hasNext()) {
            object = (UserJob) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is not copied; its row index is cached so
                        // later links to it resolve without inserting.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
                } else {
                    // An id that already exists, in the table or earlier in this batch, raises the
                    // duplicate-key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its links are written so cycles within the batch resolve to this
                // row.
                cache.put(object, rowIndex);
                Job jobObj = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$job();
                if (jobObj != null) {
                    Long cachejob = cache.get(jobObj);
                    if (cachejob == null) {
                        cachejob = io_ralsavio_common_data_database_model_JobRealmProxy.insert(realm, jobObj, cache);
                    }
                    // Links to the cached or newly inserted Job row; the false flag marks an
                    // explicit write.
                    table.setLink(columnInfo.jobIndex, rowIndex, cachejob, false);
                }
                String realmGet$status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                Boolean realmGet$leader = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$leader();
                if (realmGet$leader != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.leaderIndex, rowIndex, realmGet$leader, false);
                }
                RealmList<UserJobConfirmation> confirmationsList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$confirmations();
                if (confirmationsList != null) {
                    // The new row's link list starts empty, so items are appended in source order.
                    OsList confirmationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.confirmationsIndex);
                    for (UserJobConfirmation confirmationsItem : confirmationsList) {
                        Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                        if (cacheItemIndexconfirmations == null) {
                            cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insert(realm, confirmationsItem, cache);
                        }
                        confirmationsOsList.addRow(cacheItemIndexconfirmations);
                    }
                }
                String realmGet$last_confirmation_type = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$last_confirmation_type();
                if (realmGet$last_confirmation_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, realmGet$last_confirmation_type, false);
                }
                Date realmGet$paid_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$paid_at();
                if (realmGet$paid_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paid_atIndex, rowIndex, realmGet$paid_at.getTime(), false);
                }
                Date realmGet$staffed_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$staffed_at();
                if (realmGet$staffed_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, realmGet$staffed_at.getTime(), false);
                }
                Boolean realmGet$has_unread_notification = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$has_unread_notification();
                if (realmGet$has_unread_notification != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, realmGet$has_unread_notification, false);
                }
                Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
                }
                Double realmGet$total_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_amount();
                if (realmGet$total_amount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_amountIndex, rowIndex, realmGet$total_amount, false);
                }
                Double realmGet$base_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$base_amount();
                if (realmGet$base_amount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.base_amountIndex, rowIndex, realmGet$base_amount, false);
                }
                Double realmGet$total_extras_hours_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_hours_from_student();
                if (realmGet$total_extras_hours_from_student != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, realmGet$total_extras_hours_from_student, false);
                }
                Double realmGet$total_extras_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_from_student();
                if (realmGet$total_extras_from_student != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, realmGet$total_extras_from_student, false);
                }
                String realmGet$choices_confirmation_going_time = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$choices_confirmation_going_time();
                if (realmGet$choices_confirmation_going_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, realmGet$choices_confirmation_going_time, false);
                }
                RealmList<AdditionalInfosStatus> additional_infos_statusList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_infos_status();
                if (additional_infos_statusList != null) {
                    OsList additional_infos_statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_infos_statusIndex);
                    for (AdditionalInfosStatus additional_infos_statusItem : additional_infos_statusList) {
                        Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                        if (cacheItemIndexadditional_infos_status == null) {
                            cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insert(realm, additional_infos_statusItem, cache);
                        }
                        additional_infos_statusOsList.addRow(cacheItemIndexadditional_infos_status);
                    }
                }
                String realmGet$sub_status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$sub_status();
                if (realmGet$sub_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, realmGet$sub_status, false);
                }
                Boolean realmGet$can_student_modify_billing = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$can_student_modify_billing();
                if (realmGet$can_student_modify_billing != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, realmGet$can_student_modify_billing, false);
                }
                RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_job_infos();
                if (additional_job_infosList != null) {
                    OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
                    for (AdditionalJobInfos additional_job_infosItem : additional_job_infosList) {
                        Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                        if (cacheItemIndexadditional_job_infos == null) {
                            cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, additional_job_infosItem, cache);
                        }
                        additional_job_infosOsList.addRow(cacheItemIndexadditional_job_infos);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error, and
     * every field is written, with null values stored as null, so the row ends up matching the
     * object completely. Nested objects go through insertOrUpdate of their own classes with the
     * shared cache.
     */
    public static long insertOrUpdate(Realm realm, UserJob object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserJob.class);
        long tableNativePtr = table.getNativePtr();
        UserJobColumnInfo columnInfo = (UserJobColumnInfo) realm.getSchema().getColumnInfo(UserJob.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
        }
        // Only creates a row when no match exists; a match is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
        }
        // Cached before nested writes so back-references resolve to this row.
        cache.put(object, rowIndex);
        Job jobObj = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$job();
        if (jobObj != null) {
            Long cachejob = cache.get(jobObj);
            if (cachejob == null) {
                cachejob = io_ralsavio_common_data_database_model_JobRealmProxy.insertOrUpdate(realm, jobObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.jobIndex, rowIndex, cachejob, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.jobIndex, rowIndex);
        }
        String realmGet$status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Boolean realmGet$leader = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$leader();
        if (realmGet$leader != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.leaderIndex, rowIndex, realmGet$leader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leaderIndex, rowIndex, false);
        }
        // The row may already have items, so the list is reconciled rather than only appended to.
        OsList confirmationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.confirmationsIndex);
        RealmList<UserJobConfirmation> confirmationsList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$confirmations();
        // Same sizes: each slot is overwritten in place; example, a stored list of 2 and a new
        // list of 2 rewrites slots 0 and 1.
        if (confirmationsList != null && confirmationsList.size() == confirmationsOsList.size()) {
            int objects = confirmationsList.size();
            for (int i = 0; i < objects; i++) {
                UserJobConfirmation confirmationsItem = confirmationsList.get(i);
                Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                if (cacheItemIndexconfirmations == null) {
                    cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, confirmationsItem, cache);
                }
                confirmationsOsList.setRow(i, cacheItemIndexconfirmations);
            }
        } else {
            // Different sizes or a null list: the stored list is emptied, then refilled when a
            // list was given; a null list therefore ends up empty.
            confirmationsOsList.removeAll();
            if (confirmationsList != null) {
                for (UserJobConfirmation confirmationsItem : confirmationsList) {
                    Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                    if (cacheItemIndexconfirmations == null) {
                        cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, confirmationsItem, cache);
                    }
                    confirmationsOsList.addRow(cacheItemIndexconfirmations);
                }
            }
        }
        String realmGet$last_confirmation_type = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$last_confirmation_type();
        if (realmGet$last_confirmation_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, realmGet$last_confirmation_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, false);
        }
        Date realmGet$paid_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$paid_at();
        if (realmGet$paid_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paid_atIndex, rowIndex, realmGet$paid_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paid_atIndex, rowIndex, false);
        }
        Date realmGet$staffed_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$staffed_at();
        if (realmGet$staffed_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, realmGet$staffed_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, false);
        }
        Boolean realmGet$has_unread_notification = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$has_unread_notification();
        if (realmGet$has_unread_notification != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, realmGet$has_unread_notification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, false);
        }
        Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex, false);
        }
        Double realmGet$total_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_amount();
        if (realmGet$total_amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_amountIndex, rowIndex, realmGet$total_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_amountIndex, rowIndex, false);
        }
        Double realmGet$base_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$base_amount();
        if (realmGet$base_amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.base_amountIndex, rowIndex, realmGet$base_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.base_amountIndex, rowIndex, false);
        }
        Double realmGet$total_extras_hours_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_hours_from_student();
        if (realmGet$total_extras_hours_from_student != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, realmGet$total_extras_hours_from_student, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, false);
        }
        Double realmGet$total_extras_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_from_student();
        if (realmGet$total_extras_from_student != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, realmGet$total_extras_from_student, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, false);
        }
        String realmGet$choices_confirmation_going_time = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$choices_confirmation_going_time();
        if (realmGet$choices_confirmation_going_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, realmGet$choices_confirmation_going_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, false);
        }
        // Same reconciliation of the stored list for additional_infos_status.
        OsList additional_infos_statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_infos_statusIndex);
        RealmList<AdditionalInfosStatus> additional_infos_statusList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_infos_status();
        if (additional_infos_statusList != null && additional_infos_statusList.size() == additional_infos_statusOsList.size()) {
            int objects = additional_infos_statusList.size();
            for (int i = 0; i < objects; i++) {
                AdditionalInfosStatus additional_infos_statusItem = additional_infos_statusList.get(i);
                Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                if (cacheItemIndexadditional_infos_status == null) {
                    cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, additional_infos_statusItem, cache);
                }
                additional_infos_statusOsList.setRow(i, cacheItemIndexadditional_infos_status);
            }
        } else {
            additional_infos_statusOsList.removeAll();
            if (additional_infos_statusList != null) {
                for (AdditionalInfosStatus additional_infos_statusItem : additional_infos_statusList) {
                    Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                    if (cacheItemIndexadditional_infos_status == null) {
                        cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, additional_infos_statusItem, cache);
                    }
                    additional_infos_statusOsList.addRow(cacheItemIndexadditional_infos_status);
                }
            }
        }
        String realmGet$sub_status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$sub_status();
        if (realmGet$sub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, realmGet$sub_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, false);
        }
        Boolean realmGet$can_student_modify_billing = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$can_student_modify_billing();
        if (realmGet$can_student_modify_billing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, realmGet$can_student_modify_billing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, false);
        }
        // Same reconciliation for additional_job_infos.
        OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
        RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_job_infos();
        if (additional_job_infosList != null && additional_job_infosList.size() == additional_job_infosOsList.size()) {
            int objects = additional_job_infosList.size();
            for (int i = 0; i < objects; i++) {
                AdditionalJobInfos additional_job_infosItem = additional_job_infosList.get(i);
                Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                if (cacheItemIndexadditional_job_infos == null) {
                    cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, additional_job_infosItem, cache);
                }
                additional_job_infosOsList.setRow(i, cacheItemIndexadditional_job_infos);
            }
        } else {
            additional_job_infosOsList.removeAll();
            if (additional_job_infosList != null) {
                for (AdditionalJobInfos additional_job_infosItem : additional_job_infosList) {
                    Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                    if (cacheItemIndexadditional_job_infos == null) {
                        cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, additional_job_infosItem, cache);
                    }
                    additional_job_infosOsList.addRow(cacheItemIndexadditional_job_infos);
                }
            }
        }
        // Returns the row index of the created or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the cache across the whole iterator. Objects already in
     * the cache are skipped and same-Realm managed objects only have their row index recorded;
     * every other object creates or overwrites its row by id exactly as the single-object
     * insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserJob.class);
        long tableNativePtr = table.getNativePtr();
        UserJobColumnInfo columnInfo = (UserJobColumnInfo) realm.getSchema().getColumnInfo(UserJob.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserJob object = null;
        while (objects.hasNext()) {
            object = (UserJob) objects.next();
            // The cache check means an object that appears twice in the iterator, or was already
            // written as a nested object, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
                }
                // No row with this id yet: one is created; otherwise the existing row is
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Job jobObj = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$job();
                if (jobObj != null) {
                    Long cachejob = cache.get(jobObj);
                    if (cachejob == null) {
                        cachejob = io_ralsavio_common_data_database_model_JobRealmProxy.insertOrUpdate(realm, jobObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.jobIndex, rowIndex, cachejob, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.jobIndex, rowIndex);
                }
                String realmGet$status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Boolean realmGet$leader = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$leader();
                if (realmGet$leader != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.leaderIndex, rowIndex, realmGet$leader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.leaderIndex, rowIndex, false);
                }
                OsList confirmationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.confirmationsIndex);
                RealmList<UserJobConfirmation> confirmationsList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$confirmations();
                // Same size as the stored list: slots are overwritten in place; otherwise the list
                // is cleared and rebuilt.
                if (confirmationsList != null && confirmationsList.size() == confirmationsOsList.size()) {
                    // Named objects1 because objects is the iterator of this method; objects2 and
                    // objects3 below avoid the same clash.
                    int objects1 = confirmationsList.size();
                    for (int i = 0; i < objects1; i++) {
                        UserJobConfirmation confirmationsItem = confirmationsList.get(i);
                        Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                        if (cacheItemIndexconfirmations == null) {
                            cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, confirmationsItem, cache);
                        }
                        confirmationsOsList.setRow(i, cacheItemIndexconfirmations);
                    }
                } else {
                    confirmationsOsList.removeAll();
                    if (confirmationsList != null) {
                        for (UserJobConfirmation confirmationsItem : confirmationsList) {
                            Long cacheItemIndexconfirmations = cache.get(confirmationsItem);
                            if (cacheItemIndexconfirmations == null) {
                                cacheItemIndexconfirmations = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.insertOrUpdate(realm, confirmationsItem, cache);
                            }
                            confirmationsOsList.addRow(cacheItemIndexconfirmations);
                        }
                    }
                }
                String realmGet$last_confirmation_type = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$last_confirmation_type();
                if (realmGet$last_confirmation_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, realmGet$last_confirmation_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_confirmation_typeIndex, rowIndex, false);
                }
                Date realmGet$paid_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$paid_at();
                if (realmGet$paid_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paid_atIndex, rowIndex, realmGet$paid_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paid_atIndex, rowIndex, false);
                }
                Date realmGet$staffed_at = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$staffed_at();
                if (realmGet$staffed_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, realmGet$staffed_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staffed_atIndex, rowIndex, false);
                }
                Boolean realmGet$has_unread_notification = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$has_unread_notification();
                if (realmGet$has_unread_notification != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, realmGet$has_unread_notification, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.has_unread_notificationIndex, rowIndex, false);
                }
                Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex, false);
                }
                Double realmGet$total_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_amount();
                if (realmGet$total_amount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_amountIndex, rowIndex, realmGet$total_amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_amountIndex, rowIndex, false);
                }
                Double realmGet$base_amount = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$base_amount();
                if (realmGet$base_amount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.base_amountIndex, rowIndex, realmGet$base_amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.base_amountIndex, rowIndex, false);
                }
                Double realmGet$total_extras_hours_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_hours_from_student();
                if (realmGet$total_extras_hours_from_student != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, realmGet$total_extras_hours_from_student, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_extras_hours_from_studentIndex, rowIndex, false);
                }
                Double realmGet$total_extras_from_student = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$total_extras_from_student();
                if (realmGet$total_extras_from_student != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, realmGet$total_extras_from_student, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_extras_from_studentIndex, rowIndex, false);
                }
                String realmGet$choices_confirmation_going_time = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$choices_confirmation_going_time();
                if (realmGet$choices_confirmation_going_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, realmGet$choices_confirmation_going_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.choices_confirmation_going_timeIndex, rowIndex, false);
                }
                OsList additional_infos_statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_infos_statusIndex);
                RealmList<AdditionalInfosStatus> additional_infos_statusList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_infos_status();
                // Same reconciliation for additional_infos_status, with objects2 as the loop
                // bound.
                if (additional_infos_statusList != null && additional_infos_statusList.size() == additional_infos_statusOsList.size()) {
                    int objects2 = additional_infos_statusList.size();
                    for (int i = 0; i < objects2; i++) {
                        AdditionalInfosStatus additional_infos_statusItem = additional_infos_statusList.get(i);
                        Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                        if (cacheItemIndexadditional_infos_status == null) {
                            cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, additional_infos_statusItem, cache);
                        }
                        additional_infos_statusOsList.setRow(i, cacheItemIndexadditional_infos_status);
                    }
                } else {
                    additional_infos_statusOsList.removeAll();
                    if (additional_infos_statusList != null) {
                        for (AdditionalInfosStatus additional_infos_statusItem : additional_infos_statusList) {
                            Long cacheItemIndexadditional_infos_status = cache.get(additional_infos_statusItem);
                            if (cacheItemIndexadditional_infos_status == null) {
                                cacheItemIndexadditional_infos_status = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.insertOrUpdate(realm, additional_infos_statusItem, cache);
                            }
                            additional_infos_statusOsList.addRow(cacheItemIndexadditional_infos_status);
                        }
                    }
                }
                String realmGet$sub_status = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$sub_status();
                if (realmGet$sub_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, realmGet$sub_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sub_statusIndex, rowIndex, false);
                }
                Boolean realmGet$can_student_modify_billing = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$can_student_modify_billing();
                if (realmGet$can_student_modify_billing != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, realmGet$can_student_modify_billing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.can_student_modify_billingIndex, rowIndex, false);
                }
                OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
                RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) object).realmGet$additional_job_infos();
                // Same reconciliation for additional_job_infos, with objects3 as the loop bound.
                if (additional_job_infosList != null && additional_job_infosList.size() == additional_job_infosOsList.size()) {
                    int objects3 = additional_job_infosList.size();
                    for (int i = 0; i < objects3; i++) {
                        AdditionalJobInfos additional_job_infosItem = additional_job_infosList.get(i);
                        Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                        if (cacheItemIndexadditional_job_infos == null) {
                            cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, additional_job_infosItem, cache);
                        }
                        additional_job_infosOsList.setRow(i, cacheItemIndexadditional_job_infos);
                    }
                } else {
                    additional_job_infosOsList.removeAll();
                    if (additional_job_infosList != null) {
                        for (AdditionalJobInfos additional_job_infosItem : additional_job_infosList) {
                            Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                            if (cacheItemIndexadditional_job_infos == null) {
                                cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, additional_job_infosItem, cache);
                            }
                            additional_job_infosOsList.addRow(cacheItemIndexadditional_job_infos);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged UserJob from a managed one, following links to at most maxDepth levels.
     * A null object or a depth beyond maxDepth yields null. The cache, keyed by managed object,
     * records each copy with the smallest depth it was built at, so shared objects produce one
     * unmanaged copy and cycles terminate.
     */
    public static UserJob createDetachedCopy(UserJob realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserJob unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled, so cycles back to it find this entry.
        if (cachedObject == null) {
            unmanagedObject = new UserJob();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserJob)cachedObject.object;
            }
            unmanagedObject = (UserJob)cachedObject.object;
            // The lower depth is recorded so later, deeper visits reuse this fuller copy.
            cachedObject.minDepth = currentDepth;
        }
        io_ralsavio_common_data_database_model_UserJobRealmProxyInterface unmanagedCopy = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) unmanagedObject;
        io_ralsavio_common_data_database_model_UserJobRealmProxyInterface realmSource = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) realmObject;
        // Copies the key into the plain UserJob; the unmanaged object's own setter stores it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of job
        unmanagedCopy.realmSet$job(io_ralsavio_common_data_database_model_JobRealmProxy.createDetachedCopy(realmSource.realmGet$job(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$leader(realmSource.realmGet$leader());

        // Deep copy of confirmations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$confirmations(null);
        } else {
            RealmList<UserJobConfirmation> managedconfirmationsList = realmSource.realmGet$confirmations();
            RealmList<UserJobConfirmation> unmanagedconfirmationsList = new RealmList<UserJobConfirmation>();
            // The unmanaged list is installed first, then filled; each item is copied one level
            // deeper and may itself come back null.
            unmanagedCopy.realmSet$confirmations(unmanagedconfirmationsList);
            int nextDepth = currentDepth + 1;
            int size = managedconfirmationsList.size();
            for (int i = 0; i < size; i++) {
                UserJobConfirmation item = io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.createDetachedCopy(managedconfirmationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconfirmationsList.add(item);
            }
        }

        unmanagedCopy.realmSet$last_confirmation_type(realmSource.realmGet$last_confirmation_type());
        unmanagedCopy.realmSet$paid_at(realmSource.realmGet$paid_at());
        unmanagedCopy.realmSet$staffed_at(realmSource.realmGet$staffed_at());
        unmanagedCopy.realmSet$has_unread_notification(realmSource.realmGet$has_unread_notification());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$total_amount(realmSource.realmGet$total_amount());
        unmanagedCopy.realmSet$base_amount(realmSource.realmGet$base_amount());
        unmanagedCopy.realmSet$total_extras_hours_from_student(realmSource.realmGet$total_extras_hours_from_student());
        unmanagedCopy.realmSet$total_extras_from_student(realmSource.realmGet$total_extras_from_student());
        unmanagedCopy.realmSet$choices_confirmation_going_time(realmSource.realmGet$choices_confirmation_going_time());

        // Deep copy of additional_infos_status
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$additional_infos_status(null);
        } else {
            RealmList<AdditionalInfosStatus> managedadditional_infos_statusList = realmSource.realmGet$additional_infos_status();
            RealmList<AdditionalInfosStatus> unmanagedadditional_infos_statusList = new RealmList<AdditionalInfosStatus>();
            unmanagedCopy.realmSet$additional_infos_status(unmanagedadditional_infos_statusList);
            int nextDepth = currentDepth + 1;
            int size = managedadditional_infos_statusList.size();
            for (int i = 0; i < size; i++) {
                AdditionalInfosStatus item = io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.createDetachedCopy(managedadditional_infos_statusList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditional_infos_statusList.add(item);
            }
        }

        unmanagedCopy.realmSet$sub_status(realmSource.realmGet$sub_status());
        unmanagedCopy.realmSet$can_student_modify_billing(realmSource.realmGet$can_student_modify_billing());

        // Deep copy of additional_job_infos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$additional_job_infos(null);
        } else {
            RealmList<AdditionalJobInfos> managedadditional_job_infosList = realmSource.realmGet$additional_job_infos();
            RealmList<AdditionalJobInfos> unmanagedadditional_job_infosList = new RealmList<AdditionalJobInfos>();
            unmanagedCopy.realmSet$additional_job_infos(unmanagedadditional_job_infosList);
            int nextDepth = currentDepth + 1;
            int size = managedadditional_job_infosList.size();
            for (int i = 0; i < size; i++) {
                AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createDetachedCopy(managedadditional_job_infosList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditional_job_infosList.add(item);
            }
        }

        // Returns the cached instance, which may also have been reused by other references in the
        // same operation.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, building all
     * values, links and lists in one OsObjectBuilder and applying them together. Nested objects
     * are always copied or updated with update true, so nested rows with matching ids are also
     * overwritten.
     */
    static UserJob update(Realm realm, UserJobColumnInfo columnInfo, UserJob realmObject, UserJob newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_ralsavio_common_data_database_model_UserJobRealmProxyInterface realmObjectTarget = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) realmObject;
        io_ralsavio_common_data_database_model_UserJobRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_UserJobRealmProxyInterface) newObject;
        Table table = realm.getTable(UserJob.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Add all "object reference" fields
        Job jobObj = realmObjectSource.realmGet$job();
        if (jobObj == null) {
            // A null job clears the link on the existing row.
            builder.addNull(columnInfo.jobIndex);
        } else {
            // A Job already handled in this operation is reused from the cache.
            Job cachejob = (Job) cache.get(jobObj);
            if (cachejob != null) {
                builder.addObject(columnInfo.jobIndex, cachejob);
            } else {
                builder.addObject(columnInfo.jobIndex, io_ralsavio_common_data_database_model_JobRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_JobRealmProxy.JobColumnInfo) realm.getSchema().getColumnInfo(Job.class), jobObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.leaderIndex, realmObjectSource.realmGet$leader());

        // Add all "object reference" fields
        RealmList<UserJobConfirmation> confirmationsList = realmObjectSource.realmGet$confirmations();
        if (confirmationsList != null) {
            // The new list holds managed items only, built from cache hits or recursive
            // copyOrUpdate, and replaces the stored list whole.
            RealmList<UserJobConfirmation> confirmationsManagedCopy = new RealmList<UserJobConfirmation>();
            for (int i = 0; i < confirmationsList.size(); i++) {
                UserJobConfirmation confirmationsItem = confirmationsList.get(i);
                UserJobConfirmation cacheconfirmations = (UserJobConfirmation) cache.get(confirmationsItem);
                if (cacheconfirmations != null) {
                    confirmationsManagedCopy.add(cacheconfirmations);
                } else {
                    confirmationsManagedCopy.add(io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_UserJobConfirmationRealmProxy.UserJobConfirmationColumnInfo) realm.getSchema().getColumnInfo(UserJobConfirmation.class), confirmationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.confirmationsIndex, confirmationsManagedCopy);
        } else {
            // A null source list stores an empty list, removing any items the row had.
            builder.addObjectList(columnInfo.confirmationsIndex, new RealmList<UserJobConfirmation>());
        }
        builder.addString(columnInfo.last_confirmation_typeIndex, realmObjectSource.realmGet$last_confirmation_type());
        builder.addDate(columnInfo.paid_atIndex, realmObjectSource.realmGet$paid_at());
        builder.addDate(columnInfo.staffed_atIndex, realmObjectSource.realmGet$staffed_at());
        builder.addBoolean(columnInfo.has_unread_notificationIndex, realmObjectSource.realmGet$has_unread_notification());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addDouble(columnInfo.total_amountIndex, realmObjectSource.realmGet$total_amount());
        builder.addDouble(columnInfo.base_amountIndex, realmObjectSource.realmGet$base_amount());
        builder.addDouble(columnInfo.total_extras_hours_from_studentIndex, realmObjectSource.realmGet$total_extras_hours_from_student());
        builder.addDouble(columnInfo.total_extras_from_studentIndex, realmObjectSource.realmGet$total_extras_from_student());
        builder.addString(columnInfo.choices_confirmation_going_timeIndex, realmObjectSource.realmGet$choices_confirmation_going_time());

        // Add all "object reference" fields
        RealmList<AdditionalInfosStatus> additional_infos_statusList = realmObjectSource.realmGet$additional_infos_status();
        if (additional_infos_statusList != null) {
            RealmList<AdditionalInfosStatus> additional_infos_statusManagedCopy = new RealmList<AdditionalInfosStatus>();
            for (int i = 0; i < additional_infos_statusList.size(); i++) {
                AdditionalInfosStatus additional_infos_statusItem = additional_infos_statusList.get(i);
                AdditionalInfosStatus cacheadditional_infos_status = (AdditionalInfosStatus) cache.get(additional_infos_statusItem);
                if (cacheadditional_infos_status != null) {
                    additional_infos_statusManagedCopy.add(cacheadditional_infos_status);
                } else {
                    additional_infos_statusManagedCopy.add(io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AdditionalInfosStatusRealmProxy.AdditionalInfosStatusColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfosStatus.class), additional_infos_statusItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.additional_infos_statusIndex, additional_infos_statusManagedCopy);
        } else {
            builder.addObjectList(columnInfo.additional_infos_statusIndex, new RealmList<AdditionalInfosStatus>());
        }
        builder.addString(columnInfo.sub_statusIndex, realmObjectSource.realmGet$sub_status());
        builder.addBoolean(columnInfo.can_student_modify_billingIndex, realmObjectSource.realmGet$can_student_modify_billing());

        // Add all "object reference" fields
        RealmList<AdditionalJobInfos> additional_job_infosList = realmObjectSource.realmGet$additional_job_infos();
        if (additional_job_infosList != null) {
            RealmList<AdditionalJobInfos> additional_job_infosManagedCopy = new RealmList<AdditionalJobInfos>();
            for (int i = 0; i < additional_job_infosList.size(); i++) {
                AdditionalJobInfos additional_job_infosItem = additional_job_infosList.get(i);
                AdditionalJobInfos cacheadditional_job_infos = (AdditionalJobInfos) cache.get(additional_job_infosItem);
                if (cacheadditional_job_infos != null) {
                    additional_job_infosManagedCopy.add(cacheadditional_job_infos);
                } else {
                    additional_job_infosManagedCopy.add(io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.AdditionalJobInfosColumnInfo) realm.getSchema().getColumnInfo(AdditionalJobInfos.class), additional_job_infosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.additional_job_infosIndex, additional_job_infosManagedCopy);
        } else {
            builder.addObjectList(columnInfo.additional_job_infosIndex, new RealmList<AdditionalJobInfos>());
        }

        // Applies every collected value to the existing row in one call; the proxy itself is
        // unchanged and keeps pointing at that row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserJob = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{job:");
        // Only the type name is printed, which also keeps a cycle through job from recursing.
        stringBuilder.append(realmGet$job() != null ? "Job" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leader:");
        stringBuilder.append(realmGet$leader() != null ? realmGet$leader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmations:");
        // Lists are shown as their size, for example RealmList<UserJobConfirmation>[3].
        stringBuilder.append("RealmList<UserJobConfirmation>[").append(realmGet$confirmations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_confirmation_type:");
        stringBuilder.append(realmGet$last_confirmation_type() != null ? realmGet$last_confirmation_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paid_at:");
        stringBuilder.append(realmGet$paid_at() != null ? realmGet$paid_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffed_at:");
        stringBuilder.append(realmGet$staffed_at() != null ? realmGet$staffed_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_unread_notification:");
        stringBuilder.append(realmGet$has_unread_notification() != null ? realmGet$has_unread_notification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_amount:");
        stringBuilder.append(realmGet$total_amount() != null ? realmGet$total_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{base_amount:");
        stringBuilder.append(realmGet$base_amount() != null ? realmGet$base_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_extras_hours_from_student:");
        stringBuilder.append(realmGet$total_extras_hours_from_student() != null ? realmGet$total_extras_hours_from_student() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_extras_from_student:");
        stringBuilder.append(realmGet$total_extras_from_student() != null ? realmGet$total_extras_from_student() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choices_confirmation_going_time:");
        stringBuilder.append(realmGet$choices_confirmation_going_time() != null ? realmGet$choices_confirmation_going_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_infos_status:");
        stringBuilder.append("RealmList<AdditionalInfosStatus>[").append(realmGet$additional_infos_status().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_status:");
        stringBuilder.append(realmGet$sub_status() != null ? realmGet$sub_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_student_modify_billing:");
        stringBuilder.append(realmGet$can_student_modify_billing() != null ? realmGet$can_student_modify_billing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_job_infos:");
        stringBuilder.append("RealmList<AdditionalJobInfos>[").append(realmGet$additional_job_infos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by mixing its high and low halves; for row 5, 5 ^
        // 0 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain unmanaged UserJob never is.
        if (o == null || getClass() != o.getClass()) return false;

        io_ralsavio_common_data_database_model_UserJobRealmProxy aUserJob = (io_ralsavio_common_data_database_model_UserJobRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserJob.proxyState.getRealm$realm().getPath();
        // Compares paths with null on either side handled, then table names the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserJob.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aUserJob.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
