/*
 * Backs the Job model with a Realm table row: the proxy subclass forwards each field getter and
 * setter to a Row through column indices kept in JobColumnInfo, and static helpers build rows from
 * JSON, copy or update unmanaged objects, bulk-insert them and make detached copies. A proxy is
 * constructed only after a caller fills BaseRealm.objectContext with the Realm, row and column
 * info, which realm$injectObjectContext reads; the caller clears the context afterwards. Setters
 * act one way during construction and another after it. Linked objects go through their own proxy
 * classes, and a cache map keyed by source object lets later steps reuse earlier results.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.ralsavio.common.data.database.model.AdditionalJobInfos;
import io.ralsavio.common.data.database.model.Address;
import io.ralsavio.common.data.database.model.Category;
import io.ralsavio.common.data.database.model.Customer;
import io.ralsavio.common.data.database.model.Job;
import io.ralsavio.common.data.database.model.JobLeaderInfos;
import io.ralsavio.common.data.database.model.Picture;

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
 * Holds no field values of its own: all reads and writes go to the Row held in proxyState, so a
 * proxy shows the row's current content. Outside the construction phase each field accessor first
 * calls checkIfValid on the Realm before touching the row.
 */
public class io_ralsavio_common_data_database_model_JobRealmProxy extends Job
    implements RealmObjectProxy, io_ralsavio_common_data_database_model_JobRealmProxyInterface {

    /**
     * Maps each Job property name to its column index in the Realm table. Indices are looked up by
     * name in the object schema rather than taken from declaration order, so the accessors do not
     * depend on the order in which the table stores its columns.
     */
    static final class JobColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field below is read by the accessors and the static writers as the column
         * argument of Row and Table calls; a wrong value would read or write a different property
         * of the same row.
         */
        long idIndex;
        long date_beginIndex;
        long date_endIndex;
        long count_student_askedIndex;
        long count_studentIndex;
        long count_refererIndex;
        long count_referer_askedIndex;
        long descriptionIndex;
        long offer_descriptionIndex;
        long applozic_wall_idIndex;
        long statusIndex;
        long categoryIndex;
        long customerIndex;
        long addressIndex;
        long brand_ambassador_idIndex;
        long additional_job_infosIndex;
        long customer_user_idIndex;
        long background_imageIndex;
        long background_colorIndex;
        long contact_phone_numberIndex;
        long current_confirmation_typeIndex;
        long current_confirmation_statusIndex;
        long can_student_add_extra_hoursIndex;
        long can_student_add_extrasIndex;
        long hasSeenReferentAlertIndex;
        long leaderInfosIndex;
        long deletedIndex;
        long dateIndex;
        /**
         * Highest column index in the Job schema, taken from getMaxColumnIndex in the schema
         * constructor and passed to the OsObjectBuilder constructor in copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the live schema of an opened Realm; createColumnInfo is the
         * entry point that calls it.
         */
        JobColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 passed here matches the 28 addColumnDetails calls below and the 28 properties
            // declared in createExpectedObjectSchemaInfo; adding or removing a property means
            // changing all three places together.
            super(28);
            // Looks up the schema under the name "Job", the same string returned by
            // getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME, so these names
            // have to stay in agreement.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Job");
            // addColumnDetails takes the Java field name and the stored column name; they are
            // identical for every property here, and the returned index is kept for the accessors.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.date_beginIndex = addColumnDetails("date_begin", "date_begin", objectSchemaInfo);
            this.date_endIndex = addColumnDetails("date_end", "date_end", objectSchemaInfo);
            this.count_student_askedIndex = addColumnDetails("count_student_asked", "count_student_asked", objectSchemaInfo);
            this.count_studentIndex = addColumnDetails("count_student", "count_student", objectSchemaInfo);
            this.count_refererIndex = addColumnDetails("count_referer", "count_referer", objectSchemaInfo);
            this.count_referer_askedIndex = addColumnDetails("count_referer_asked", "count_referer_asked", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.offer_descriptionIndex = addColumnDetails("offer_description", "offer_description", objectSchemaInfo);
            this.applozic_wall_idIndex = addColumnDetails("applozic_wall_id", "applozic_wall_id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.customerIndex = addColumnDetails("customer", "customer", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.brand_ambassador_idIndex = addColumnDetails("brand_ambassador_id", "brand_ambassador_id", objectSchemaInfo);
            this.additional_job_infosIndex = addColumnDetails("additional_job_infos", "additional_job_infos", objectSchemaInfo);
            this.customer_user_idIndex = addColumnDetails("customer_user_id", "customer_user_id", objectSchemaInfo);
            this.background_imageIndex = addColumnDetails("background_image", "background_image", objectSchemaInfo);
            this.background_colorIndex = addColumnDetails("background_color", "background_color", objectSchemaInfo);
            this.contact_phone_numberIndex = addColumnDetails("contact_phone_number", "contact_phone_number", objectSchemaInfo);
            this.current_confirmation_typeIndex = addColumnDetails("current_confirmation_type", "current_confirmation_type", objectSchemaInfo);
            this.current_confirmation_statusIndex = addColumnDetails("current_confirmation_status", "current_confirmation_status", objectSchemaInfo);
            this.can_student_add_extra_hoursIndex = addColumnDetails("can_student_add_extra_hours", "can_student_add_extra_hours", objectSchemaInfo);
            this.can_student_add_extrasIndex = addColumnDetails("can_student_add_extras", "can_student_add_extras", objectSchemaInfo);
            this.hasSeenReferentAlertIndex = addColumnDetails("hasSeenReferentAlert", "hasSeenReferentAlert", objectSchemaInfo);
            this.leaderInfosIndex = addColumnDetails("leaderInfos", "leaderInfos", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            // Read after all columns are registered; the copy method carries it to new instances
            // along with the per-property indices.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is handed to the ColumnInfo
         * base, and the index fields declared in this class are assigned by the copy call that
         * follows.
         */
        JobColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new JobColumnInfo with the same indices and the requested mutability, through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JobColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one JobColumnInfo to another, maxColumnIndexValue
         * included; a field left out of this list would keep its Java default of 0 in the copy and
         * point accessors at column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be JobColumnInfo instances; any other ColumnInfo subtype makes
            // these casts throw ClassCastException.
            final JobColumnInfo src = (JobColumnInfo) rawSrc;
            final JobColumnInfo dst = (JobColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.date_beginIndex = src.date_beginIndex;
            dst.date_endIndex = src.date_endIndex;
            dst.count_student_askedIndex = src.count_student_askedIndex;
            dst.count_studentIndex = src.count_studentIndex;
            dst.count_refererIndex = src.count_refererIndex;
            dst.count_referer_askedIndex = src.count_referer_askedIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.offer_descriptionIndex = src.offer_descriptionIndex;
            dst.applozic_wall_idIndex = src.applozic_wall_idIndex;
            dst.statusIndex = src.statusIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.customerIndex = src.customerIndex;
            dst.addressIndex = src.addressIndex;
            dst.brand_ambassador_idIndex = src.brand_ambassador_idIndex;
            dst.additional_job_infosIndex = src.additional_job_infosIndex;
            dst.customer_user_idIndex = src.customer_user_idIndex;
            dst.background_imageIndex = src.background_imageIndex;
            dst.background_colorIndex = src.background_colorIndex;
            dst.contact_phone_numberIndex = src.contact_phone_numberIndex;
            dst.current_confirmation_typeIndex = src.current_confirmation_typeIndex;
            dst.current_confirmation_statusIndex = src.current_confirmation_statusIndex;
            dst.can_student_add_extra_hoursIndex = src.can_student_add_extra_hoursIndex;
            dst.can_student_add_extrasIndex = src.can_student_add_extrasIndex;
            dst.hasSeenReferentAlertIndex = src.hasSeenReferentAlertIndex;
            dst.leaderInfosIndex = src.leaderInfosIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.dateIndex = src.dateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized and then shared by every caller of
     * getExpectedObjectSchemaInfo, describing the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; the accessors use it to turn
     * property names into column indices.
     */
    private JobColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the acceptDefaultValue flag and the excluded field names for this
     * proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<Job> proxyState;
    /**
     * Lazily created wrapper for the additional_job_infos link list; the getter creates it on
     * first use and returns the same instance afterwards.
     */
    private RealmList<AdditionalJobInfos> additional_job_infosRealmList;

    /**
     * Only realm$injectObjectContext assigns proxyState, so it has to have run during the Job
     * superclass constructor before this body; the fields above carry no initializers, which keeps
     * them from being reset after super() returns. Until setConstructionFinished is called the
     * proxy counts as under construction, so any setter invoked in between takes the construction
     * branch.
     */
    io_ralsavio_common_data_database_model_JobRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the creating code placed in
     * BaseRealm.objectContext before calling the constructor, which is why each constructor call
     * in this class is preceded by objectContext.set(...) and followed by clear().
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so repeated injection cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for Job; callers here pass
        // realm.getSchema().getColumnInfo(Job.class) or a JobColumnInfo they were given.
        this.columnInfo = (JobColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Job>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether setter calls made during construction should store their values;
        // newProxyInstance and the row lookups in copyOrUpdate and createOrUpdateUsingJsonObject
        // all pass false, so values set while constructing a proxy for an existing row are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction-time setters skip; each link setter compares
        // against it by property name, such as "category".
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the id column holds null, since the primary key is declared nullable;
     * otherwise the stored long is boxed.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is write-once: it is supplied when the row is created, by
     * createObjectInternal or createRowWithPrimaryKey or the OsObjectBuilder, so a call during
     * construction is ignored and any call afterwards fails.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // checkIfValid runs before the throw, so on a closed Realm the caller gets the validity
        // error instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field, and it cannot be changed after an object was created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null column, otherwise the stored timestamp as a Date; the isNull check
     * comes first so a null column yields null rather than a value read from it.
     */
    @Override
    public Date realmGet$date_begin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_beginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.date_beginIndex);
    }

    /**
     * Two-path setter used by all plain fields in this class. During construction it stores
     * nothing unless acceptDefaultValue is set, and then writes through the row's Table with a
     * trailing true flag; after construction it validates the Realm and writes through the Row. A
     * null value clears the column in both paths.
     */
    @Override
    public void realmSet$date_begin(Date value) {
        if (proxyState.isUnderConstruction()) {
            // False for proxies bound to rows that already exist, so a value set while
            // constructing such a proxy cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes to row.getTable() with the row index, instead of
            // the Row setter used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_beginIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.date_beginIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the Realm must be open; checkIfValid throws before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_beginIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.date_beginIndex, value);
    }

    /**
     * Same null handling as date_begin, applied to the date_end column.
     */
    @Override
    public Date realmGet$date_end() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.date_endIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.date_endIndex);
    }

    /**
     * Same two-path write as realmSet$date_begin, targeting date_endIndex; null clears the column.
     */
    @Override
    public void realmSet$date_end(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_endIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.date_endIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_endIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.date_endIndex, value);
    }

    /**
     * Stored as a long column and narrowed to int on read; the (int) cast keeps only the low 32
     * bits, so a stored 4294967297 would read back as 1, while values written by the setter come
     * from an int and always fit.
     */
    @Override
    public Integer realmGet$count_student_asked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_student_askedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_student_askedIndex);
    }

    /**
     * Stores the Integer through setLong with value.intValue(), widening it to the column's long
     * type; null clears the column instead.
     */
    @Override
    public void realmSet$count_student_asked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_student_askedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.count_student_askedIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_student_askedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.count_student_askedIndex, value.intValue());
    }

    /**
     * Reads count_student like the other counters: null for a null column, otherwise the long
     * narrowed to int.
     */
    @Override
    public Integer realmGet$count_student() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_studentIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_studentIndex);
    }

    /**
     * Counter setter: during construction it honours acceptDefaultValue, otherwise it validates
     * the Realm; null clears the column and any other value is stored as a long.
     */
    @Override
    public void realmSet$count_student(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_studentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.count_studentIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_studentIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.count_studentIndex, value.intValue());
    }

    /**
     * Null-aware read of count_referer; a stored 7 comes back as Integer 7, a null column as null.
     */
    @Override
    public Integer realmGet$count_referer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_refererIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_refererIndex);
    }

    /**
     * Writes count_referer; with acceptDefaultValue false during construction the argument is
     * discarded and the column keeps what the row already has.
     */
    @Override
    public void realmSet$count_referer(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_refererIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.count_refererIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_refererIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.count_refererIndex, value.intValue());
    }

    /**
     * Null-aware read of count_referer_asked, narrowed from the long column to int.
     */
    @Override
    public Integer realmGet$count_referer_asked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_referer_askedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_referer_askedIndex);
    }

    /**
     * Writes count_referer_asked; after construction a null argument calls setNull rather than
     * storing 0.
     */
    @Override
    public void realmSet$count_referer_asked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_referer_askedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.count_referer_askedIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_referer_askedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.count_referer_askedIndex, value.intValue());
    }

    /**
     * String getters skip the isNull check used for numbers, dates and booleans and return
     * whatever getString yields for the description column.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * String setter: null clears the column through setNull in both the construction and the
     * normal path; an empty string goes through setString like any other value.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads offer_description straight from the row, with no caching in the proxy, so each call
     * sees the text currently stored.
     */
    @Override
    public String realmGet$offer_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offer_descriptionIndex);
    }

    /**
     * Writes offer_description following the same construction and null rules as
     * realmSet$description.
     */
    @Override
    public void realmSet$offer_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offer_descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.offer_descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offer_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offer_descriptionIndex, value);
    }

    /**
     * Reads applozic_wall_id from its string column as stored.
     */
    @Override
    public String realmGet$applozic_wall_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.applozic_wall_idIndex);
    }

    /**
     * Writes applozic_wall_id; during construction with acceptDefaultValue false the call has no
     * effect.
     */
    @Override
    public void realmSet$applozic_wall_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applozic_wall_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.applozic_wall_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applozic_wall_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.applozic_wall_idIndex, value);
    }

    /**
     * Reads status as stored; the proxy does not check the value against any set of allowed
     * strings.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status through setString after checkIfValid; null clears the column.
     */
    @Override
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

    /**
     * Returns null when the category link is empty; otherwise turns the row index from getLink
     * into a Category through the Realm, passing acceptDefaultValue false and no excluded fields.
     */
    @Override
    public Category realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours acceptDefaultValue and the exclude list, copies
     * an unmanaged Category into the Realm first, and links by row index through the Table; after
     * construction it validates the Realm and either clears the link or points it at the row of a
     * value that passes checkValidObject.
     */
    @Override
    public void realmSet$category(Category value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the link when "category" is excluded; createOrUpdateUsingJsonObject excludes
            // that name when its JSON carries a category, because the JSON value is set right
            // after construction.
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // An unmanaged Category has no row to point at, so it is copied with copyToRealm and
            // the managed copy is linked; the cast requires the proxy's Realm to be a Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // Links are cleared with nullifyLink instead of the setNull used for plain columns.
            if (value == null) {
                row.nullifyLink(columnInfo.categoryIndex);
                return;
            }

            // checkValidObject runs before the cast below, so a value it rejects never reaches the
            // RealmObjectProxy cast or the link write.
            proxyState.checkValidObject(value);

            // Stores the row index of the linked Category in this row's category column.
            row.getTable().setLink(columnInfo.categoryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged Category is not copied first; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryIndex);
            return;
        }
        proxyState.checkValidObject(value);

        // Links to the row currently backing the given proxy, by that row's index.
        proxyState.getRow$realm().setLink(columnInfo.categoryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the customer link the same way as category, returning null for an empty link.
     */
    @Override
    public Customer realmGet$customer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Customer.class, proxyState.getRow$realm().getLink(columnInfo.customerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Customer link setter; the exclude-list name checked here is "customer", matching the key
     * createOrUpdateUsingJsonObject records.
     */
    @Override
    public void realmSet$customer(Customer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customer")) {
                return;
            }
            // Construction-time copy of an unmanaged Customer into the Realm, so that a row index
            // exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.customerIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.customerIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.customerIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the address link to an Address, or null when unset.
     */
    @Override
    public Address realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Address.class, proxyState.getRow$realm().getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Address link setter; skipped during construction when "address" is in the exclude list.
     */
    @Override
    public void realmSet$address(Address value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.addressIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.addressIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addressIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.addressIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable long column: null when unset, otherwise the stored value without narrowing, unlike
     * the Integer counters.
     */
    @Override
    public Long realmGet$brand_ambassador_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.brand_ambassador_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.brand_ambassador_idIndex);
    }

    /**
     * Writes brand_ambassador_id as a long directly, with no intValue step; null clears it.
     */
    @Override
    public void realmSet$brand_ambassador_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brand_ambassador_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.brand_ambassador_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brand_ambassador_idIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.brand_ambassador_idIndex, value);
    }

    /**
     * Returns the same RealmList on every call after the first, wrapping the row's OsList, so
     * changes made through it reach the stored link list.
     */
    @Override
    public RealmList<AdditionalJobInfos> realmGet$additional_job_infos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additional_job_infosRealmList != null) {
            // The cached wrapper is returned without re-reading the column, so it stays bound to
            // this row's list.
            return additional_job_infosRealmList;
        } else {
            // getModelList gives the native link list for this column; the RealmList built on it
            // carries the Realm so its items come back as managed AdditionalJobInfos.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additional_job_infosIndex);
            additional_job_infosRealmList = new RealmList<AdditionalJobInfos>(AdditionalJobInfos.class, osList, proxyState.getRealm$realm());
            return additional_job_infosRealmList;
        }
    }

    /**
     * Replaces the link list contents. Unlike the single-link setters, the construction branch
     * does not return after preparing the value: it falls through to the same write code used
     * after construction.
     */
    @Override
    public void realmSet$additional_job_infos(RealmList<AdditionalJobInfos> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additional_job_infos")) {
                return;
            }
            // During construction an unmanaged list is rebuilt with managed elements: null entries
            // and already managed items are kept, unmanaged items are copied with copyToRealm, and
            // the caller's list is left as it was.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdditionalJobInfos> original = value;
                value = new RealmList<AdditionalJobInfos>();
                for (AdditionalJobInfos item : original) {
                    // Null items are added as null rather than copied.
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
        // Equal sizes let each slot be overwritten in place; for example a stored list of 3 and a
        // new list of 3 means three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AdditionalJobInfos linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element must pass checkValidObject and be a RealmObjectProxy, which is why
                // the construction branch first replaces unmanaged items with managed copies.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes or a null value empty the stored list first; for example 3 stored
            // and 2 new gives removeAll then two addRow calls, while null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise clear the link list and add all the elements.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AdditionalJobInfos linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the order of the given list, so the stored order matches it.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads customer_user_id as a full long, null when unset.
     */
    @Override
    public Long realmGet$customer_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customer_user_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.customer_user_idIndex);
    }

    /**
     * Writes customer_user_id; null clears it, any other value goes through setLong unchanged.
     */
    @Override
    public void realmSet$customer_user_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customer_user_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.customer_user_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customer_user_idIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.customer_user_idIndex, value);
    }

    /**
     * Resolves background_image to a Picture through the link column, or null when unset.
     */
    @Override
    public Picture realmGet$background_image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.background_imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Picture.class, proxyState.getRow$realm().getLink(columnInfo.background_imageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Picture link setter; construction-time calls skip it when "background_image" is excluded and
     * copy an unmanaged Picture before linking.
     */
    @Override
    public void realmSet$background_image(Picture value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("background_image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.background_imageIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.background_imageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.background_imageIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.background_imageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads background_color as stored text; no parsing happens here.
     */
    @Override
    public String realmGet$background_color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.background_colorIndex);
    }

    /**
     * Writes background_color; null clears the column.
     */
    @Override
    public void realmSet$background_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.background_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.background_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.background_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.background_colorIndex, value);
    }

    /**
     * Reads contact_phone_number as stored; the proxy enforces no format.
     */
    @Override
    public String realmGet$contact_phone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_phone_numberIndex);
    }

    /**
     * Writes contact_phone_number unchanged, with null clearing the column.
     */
    @Override
    public void realmSet$contact_phone_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_phone_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contact_phone_numberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_phone_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contact_phone_numberIndex, value);
    }

    /**
     * Reads current_confirmation_type from its string column.
     */
    @Override
    public String realmGet$current_confirmation_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.current_confirmation_typeIndex);
    }

    /**
     * Writes current_confirmation_type following the common string setter rules.
     */
    @Override
    public void realmSet$current_confirmation_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.current_confirmation_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.current_confirmation_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.current_confirmation_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.current_confirmation_typeIndex, value);
    }

    /**
     * Reads current_confirmation_status from its string column.
     */
    @Override
    public String realmGet$current_confirmation_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.current_confirmation_statusIndex);
    }

    /**
     * Writes current_confirmation_status; checkIfValid runs first outside construction.
     */
    @Override
    public void realmSet$current_confirmation_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.current_confirmation_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.current_confirmation_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.current_confirmation_statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.current_confirmation_statusIndex, value);
    }

    /**
     * Nullable Boolean: null when the column is null, otherwise the stored boolean boxed.
     */
    @Override
    public Boolean realmGet$can_student_add_extra_hours() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.can_student_add_extra_hoursIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_student_add_extra_hoursIndex);
    }

    /**
     * Writes can_student_add_extra_hours; the Boolean is unboxed for setBoolean only after the
     * null check, so a null argument never reaches the unboxing.
     */
    @Override
    public void realmSet$can_student_add_extra_hours(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.can_student_add_extra_hoursIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.can_student_add_extra_hoursIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.can_student_add_extra_hoursIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.can_student_add_extra_hoursIndex, value);
    }

    /**
     * Reads can_student_add_extras with the same null handling as the other Boolean getters.
     */
    @Override
    public Boolean realmGet$can_student_add_extras() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.can_student_add_extrasIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_student_add_extrasIndex);
    }

    /**
     * Writes can_student_add_extras; null clears the column rather than storing false.
     */
    @Override
    public void realmSet$can_student_add_extras(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.can_student_add_extrasIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.can_student_add_extrasIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.can_student_add_extrasIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.can_student_add_extrasIndex, value);
    }

    /**
     * Reads hasSeenReferentAlert; a null column reads as null rather than false.
     */
    @Override
    public Boolean realmGet$hasSeenReferentAlert() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasSeenReferentAlertIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSeenReferentAlertIndex);
    }

    /**
     * Writes hasSeenReferentAlert with the same null-before-unboxing order as the other Boolean
     * setters.
     */
    @Override
    public void realmSet$hasSeenReferentAlert(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasSeenReferentAlertIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasSeenReferentAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasSeenReferentAlertIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasSeenReferentAlertIndex, value);
    }

    /**
     * Resolves leaderInfos to a JobLeaderInfos, or null when the link is empty.
     */
    @Override
    public JobLeaderInfos realmGet$leaderInfos() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.leaderInfosIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(JobLeaderInfos.class, proxyState.getRow$realm().getLink(columnInfo.leaderInfosIndex), false, Collections.<String>emptyList());
    }

    /**
     * JobLeaderInfos link setter; skipped during construction when "leaderInfos" is excluded.
     */
    @Override
    public void realmSet$leaderInfos(JobLeaderInfos value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("leaderInfos")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.leaderInfosIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.leaderInfosIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.leaderInfosIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.leaderInfosIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads deleted as a nullable Boolean; it is a stored column like any other and reading it
     * does not affect the row.
     */
    @Override
    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Writes deleted; setting true changes only this column and leaves the row in the table.
     */
    @Override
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

    /**
     * Reads the date column, null when unset.
     */
    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Writes the date column; null clears it.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
    }

    /**
     * Describes the Job table the proxy expects: 28 persisted properties and 0 computed ones.
     * addPersistedProperty takes the name, the type, then the primary key, indexed and required
     * flags; link properties name the target class instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Job", 28, 0);
        // id is the primary key, indexed and not required, so a null id is a legal key; the
        // null-key lookups in createOrUpdateUsingJsonObject, copyOrUpdate, insert and
        // insertOrUpdate rely on this.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // Each non-key plain property is declared not required, matching the boxed Date, Integer,
        // Long, String and Boolean accessors that can return null.
        builder.addPersistedProperty("date_begin", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("date_end", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("count_student_asked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_student", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_referer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_referer_asked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("offer_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("applozic_wall_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // OBJECT links point to one row of the named class; the names given here must match the
        // target schemas.
        builder.addPersistedLinkProperty("category", RealmFieldType.OBJECT, "Category");
        builder.addPersistedLinkProperty("customer", RealmFieldType.OBJECT, "Customer");
        builder.addPersistedLinkProperty("address", RealmFieldType.OBJECT, "Address");
        builder.addPersistedProperty("brand_ambassador_id", RealmFieldType.INTEGER, false, false, false);
        // The only list property: a LIST of links to any number of AdditionalJobInfos rows.
        builder.addPersistedLinkProperty("additional_job_infos", RealmFieldType.LIST, "AdditionalJobInfos");
        builder.addPersistedProperty("customer_user_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("background_image", RealmFieldType.OBJECT, "Picture");
        builder.addPersistedProperty("background_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_phone_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("current_confirmation_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("current_confirmation_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("can_student_add_extra_hours", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("can_student_add_extras", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasSeenReferentAlert", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("leaderInfos", RealmFieldType.OBJECT, "JobLeaderInfos");
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info from the live schema of an opened Realm.
     */
    public static JobColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobColumnInfo(schemaInfo);
    }

    /**
     * Name of the model class in the Realm schema, the same as the one used for the schema lookup.
     */
    public static String getSimpleClassName() {
        return "Job";
    }

    /**
     * Holds the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Job";
    }

    /**
     * Creates or updates one Job from a JSONObject. With update set, an existing row with the same
     * id is bound to a proxy; otherwise a new row is created with the id, excluding from
     * construction the link fields present in the JSON. Each key present is then written through
     * the setters of the constructed proxy; absent keys leave the row as it was.
     */
    @SuppressWarnings("cast")
    public static Job createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link properties that can be excluded: category, customer,
        // address, additional_job_infos, background_image and leaderInfos.
        final List<String> excludeFields = new ArrayList<String>(6);
        Job obj = null;
        // A lookup by primary key happens only in update mode; without it the code goes straight
        // to creating a row.
        if (update) {
            Table table = realm.getTable(Job.class);
            final JobColumnInfo columnInfo = (JobColumnInfo) realm.getSchema().getColumnInfo(Job.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing key, so in update
            // mode a JSON without "id" searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong reads the key; for example {"id": 42} looks up the row whose id is 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match binds a proxy to that row; no match leaves obj null and falls through to
            // creation.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields: the existing row is not
                    // changed during construction, only by the setters below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Job.class), false, Collections.<String> emptyList());
                    obj = new io_ralsavio_common_data_database_model_JobRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // context for the next construction.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Link keys present in the JSON are excluded so construction-time setters do not
            // create linked objects that the JSON values below replace.
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("customer")) {
                excludeFields.add("customer");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("additional_job_infos")) {
                excludeFields.add("additional_job_infos");
            }
            if (json.has("background_image")) {
                excludeFields.add("background_image");
            }
            if (json.has("leaderInfos")) {
                excludeFields.add("leaderInfos");
            }
            // The key must be present but may be null; a null id creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io_ralsavio_common_data_database_model_JobRealmProxy) realm.createObjectInternal(Job.class, null, true, excludeFields);
                } else {
                    // createObjectInternal receives the id, so the key is set when the row is
                    // created and realmSet$id is never needed; the excludeFields list is passed
                    // along with it.
                    obj = (io_ralsavio_common_data_database_model_JobRealmProxy) realm.createObjectInternal(Job.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON without an "id" key fails here in create mode; in update mode it reaches
                // this point only when no row with a null id exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is a finished managed proxy, so each setter below takes the
        // post-construction path and writes to the row at once.
        final io_ralsavio_common_data_database_model_JobRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) obj;
        // Each property follows one pattern: an absent key leaves the column alone, a JSON null
        // clears it, and any other value is converted and stored.
        if (json.has("date_begin")) {
            if (json.isNull("date_begin")) {
                objProxy.realmSet$date_begin(null);
            } else {
                // Dates accept either a string, parsed by JsonUtils.stringToDate, or a number read
                // with getLong as milliseconds; for example 1000 becomes new Date(1000).
                Object timestamp = json.get("date_begin");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date_begin(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date_begin(new Date(json.getLong("date_begin")));
                }
            }
        }
        if (json.has("date_end")) {
            if (json.isNull("date_end")) {
                objProxy.realmSet$date_end(null);
            } else {
                Object timestamp = json.get("date_end");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date_end(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date_end(new Date(json.getLong("date_end")));
                }
            }
        }
        if (json.has("count_student_asked")) {
            if (json.isNull("count_student_asked")) {
                objProxy.realmSet$count_student_asked(null);
            } else {
                // getInt converts the JSON value to an int before it is boxed for the Integer
                // setter.
                objProxy.realmSet$count_student_asked((int) json.getInt("count_student_asked"));
            }
        }
        if (json.has("count_student")) {
            if (json.isNull("count_student")) {
                objProxy.realmSet$count_student(null);
            } else {
                objProxy.realmSet$count_student((int) json.getInt("count_student"));
            }
        }
        if (json.has("count_referer")) {
            if (json.isNull("count_referer")) {
                objProxy.realmSet$count_referer(null);
            } else {
                objProxy.realmSet$count_referer((int) json.getInt("count_referer"));
            }
        }
        if (json.has("count_referer_asked")) {
            if (json.isNull("count_referer_asked")) {
                objProxy.realmSet$count_referer_asked(null);
            } else {
                objProxy.realmSet$count_referer_asked((int) json.getInt("count_referer_asked"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("offer_description")) {
            if (json.isNull("offer_description")) {
                objProxy.realmSet$offer_description(null);
            } else {
                objProxy.realmSet$offer_description((String) json.getString("offer_description"));
            }
        }
        if (json.has("applozic_wall_id")) {
            if (json.isNull("applozic_wall_id")) {
                objProxy.realmSet$applozic_wall_id(null);
            } else {
                objProxy.realmSet$applozic_wall_id((String) json.getString("applozic_wall_id"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                // The nested JSON object is created or updated by the Category proxy with the same
                // update flag, and the returned managed object is linked.
                Category categoryObj = io_ralsavio_common_data_database_model_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                objProxy.realmSet$category(categoryObj);
            }
        }
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                objProxy.realmSet$customer(null);
            } else {
                Customer customerObj = io_ralsavio_common_data_database_model_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                objProxy.realmSet$customer(customerObj);
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                Address addressObj = io_ralsavio_common_data_database_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                objProxy.realmSet$address(addressObj);
            }
        }
        if (json.has("brand_ambassador_id")) {
            if (json.isNull("brand_ambassador_id")) {
                objProxy.realmSet$brand_ambassador_id(null);
            } else {
                objProxy.realmSet$brand_ambassador_id((long) json.getLong("brand_ambassador_id"));
            }
        }
        // A JSON null empties the list through realmSet$additional_job_infos(null); an array
        // replaces its contents.
        if (json.has("additional_job_infos")) {
            if (json.isNull("additional_job_infos")) {
                objProxy.realmSet$additional_job_infos(null);
            } else {
                // Clears the stored list first so the array fully replaces it; three stored items
                // and a two-element array end as two items.
                objProxy.realmGet$additional_job_infos().clear();
                JSONArray array = json.getJSONArray("additional_job_infos");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes or updates an AdditionalJobInfos row and is
                    // appended in array order.
                    AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$additional_job_infos().add(item);
                }
            }
        }
        if (json.has("customer_user_id")) {
            if (json.isNull("customer_user_id")) {
                objProxy.realmSet$customer_user_id(null);
            } else {
                objProxy.realmSet$customer_user_id((long) json.getLong("customer_user_id"));
            }
        }
        if (json.has("background_image")) {
            if (json.isNull("background_image")) {
                objProxy.realmSet$background_image(null);
            } else {
                Picture background_imageObj = io_ralsavio_common_data_database_model_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("background_image"), update);
                objProxy.realmSet$background_image(background_imageObj);
            }
        }
        if (json.has("background_color")) {
            if (json.isNull("background_color")) {
                objProxy.realmSet$background_color(null);
            } else {
                objProxy.realmSet$background_color((String) json.getString("background_color"));
            }
        }
        if (json.has("contact_phone_number")) {
            if (json.isNull("contact_phone_number")) {
                objProxy.realmSet$contact_phone_number(null);
            } else {
                objProxy.realmSet$contact_phone_number((String) json.getString("contact_phone_number"));
            }
        }
        if (json.has("current_confirmation_type")) {
            if (json.isNull("current_confirmation_type")) {
                objProxy.realmSet$current_confirmation_type(null);
            } else {
                objProxy.realmSet$current_confirmation_type((String) json.getString("current_confirmation_type"));
            }
        }
        if (json.has("current_confirmation_status")) {
            if (json.isNull("current_confirmation_status")) {
                objProxy.realmSet$current_confirmation_status(null);
            } else {
                objProxy.realmSet$current_confirmation_status((String) json.getString("current_confirmation_status"));
            }
        }
        if (json.has("can_student_add_extra_hours")) {
            if (json.isNull("can_student_add_extra_hours")) {
                objProxy.realmSet$can_student_add_extra_hours(null);
            } else {
                objProxy.realmSet$can_student_add_extra_hours((boolean) json.getBoolean("can_student_add_extra_hours"));
            }
        }
        if (json.has("can_student_add_extras")) {
            if (json.isNull("can_student_add_extras")) {
                objProxy.realmSet$can_student_add_extras(null);
            } else {
                objProxy.realmSet$can_student_add_extras((boolean) json.getBoolean("can_student_add_extras"));
            }
        }
        if (json.has("hasSeenReferentAlert")) {
            if (json.isNull("hasSeenReferentAlert")) {
                objProxy.realmSet$hasSeenReferentAlert(null);
            } else {
                objProxy.realmSet$hasSeenReferentAlert((boolean) json.getBoolean("hasSeenReferentAlert"));
            }
        }
        if (json.has("leaderInfos")) {
            if (json.isNull("leaderInfos")) {
                objProxy.realmSet$leaderInfos(null);
            } else {
                JobLeaderInfos leaderInfosObj = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("leaderInfos"), update);
                objProxy.realmSet$leaderInfos(leaderInfosObj);
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // Returns the proxy, whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Job and then copies it into the Realm with
     * copyToRealm. Unlike createOrUpdateUsingJsonObject there is no update mode, and nested
     * objects are read by the streaming methods of their own proxies.
     */
    @SuppressWarnings("cast")
    public static Job createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an "id" name appeared at all, null or not; checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain Job rather than a proxy: the setter calls below act on the unmanaged model, and
        // nothing reaches the Realm until copyToRealm.
        final Job obj = new Job();
        final io_ralsavio_common_data_database_model_JobRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared one by one, so the order of keys in the stream does not matter.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the id; a JSON null is consumed with skipValue and stored as
                    // null.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both null and non-null ids, so {"id": null} passes the key check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("date_begin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date_begin(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date_begin(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$date_begin(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("date_end")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date_end(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date_end(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$date_end(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("count_student_asked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count_student_asked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$count_student_asked(null);
                }
            } else if (name.equals("count_student")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count_student((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$count_student(null);
                }
            } else if (name.equals("count_referer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count_referer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$count_referer(null);
                }
            } else if (name.equals("count_referer_asked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count_referer_asked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$count_referer_asked(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("offer_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$offer_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$offer_description(null);
                }
            } else if (name.equals("applozic_wall_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$applozic_wall_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$applozic_wall_id(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    // The nested object is read from the same reader by the Category proxy's
                    // createUsingJsonStream.
                    Category categoryObj = io_ralsavio_common_data_database_model_CategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$category(categoryObj);
                }
            } else if (name.equals("customer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customer(null);
                } else {
                    Customer customerObj = io_ralsavio_common_data_database_model_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customer(customerObj);
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    Address addressObj = io_ralsavio_common_data_database_model_AddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$address(addressObj);
                }
            } else if (name.equals("brand_ambassador_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brand_ambassador_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brand_ambassador_id(null);
                }
            } else if (name.equals("additional_job_infos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additional_job_infos(null);
                } else {
                    // A fresh RealmList is set and then filled item by item through the getter, in
                    // array order.
                    objProxy.realmSet$additional_job_infos(new RealmList<AdditionalJobInfos>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed from this reader by the AdditionalJobInfos
                        // proxy.
                        AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$additional_job_infos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customer_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customer_user_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customer_user_id(null);
                }
            } else if (name.equals("background_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$background_image(null);
                } else {
                    Picture background_imageObj = io_ralsavio_common_data_database_model_PictureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$background_image(background_imageObj);
                }
            } else if (name.equals("background_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$background_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$background_color(null);
                }
            } else if (name.equals("contact_phone_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contact_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contact_phone_number(null);
                }
            } else if (name.equals("current_confirmation_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$current_confirmation_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$current_confirmation_type(null);
                }
            } else if (name.equals("current_confirmation_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$current_confirmation_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$current_confirmation_status(null);
                }
            } else if (name.equals("can_student_add_extra_hours")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$can_student_add_extra_hours((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$can_student_add_extra_hours(null);
                }
            } else if (name.equals("can_student_add_extras")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$can_student_add_extras((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$can_student_add_extras(null);
                }
            } else if (name.equals("hasSeenReferentAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasSeenReferentAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasSeenReferentAlert(null);
                }
            } else if (name.equals("leaderInfos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$leaderInfos(null);
                } else {
                    JobLeaderInfos leaderInfosObj = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$leaderInfos(leaderInfosObj);
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped along with their whole value, so extra keys in the
                // stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key error comes only after endObject, so the whole object has been consumed
        // from the reader when it is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled unmanaged Job into a managed object, and that managed
        // result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to a row the caller already has, as copy does right after
     * OsObjectBuilder.createNewObject.
     */
    private static io_ralsavio_common_data_database_model_JobRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is read from the Realm's schema rather than passed in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Job.class), false, Collections.<String>emptyList());
        io_ralsavio_common_data_database_model_JobRealmProxy obj = new io_ralsavio_common_data_database_model_JobRealmProxy();
        // Cleared right after construction so the context cannot bind a later proxy to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into the Realm. Objects already managed by this Realm
     * come back unchanged; with update set, an existing row with the same id is overwritten
     * through update(); otherwise copy() makes a new row.
     */
    public static Job copyOrUpdate(Realm realm, JobColumnInfo columnInfo, Job object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a Realm; plain Job instances skip this check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy from a Realm on another thread is refused; threadId is compared before
                // anything is read from the object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned as is; a proxy from a Realm with another path is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one operation, so a
        // source reached twice, for example through two links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Job) cachedRealmObject;
        }

        Job realmObject = null;
        // canUpdate starts as the caller's update flag and turns false when no row with the id
        // exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Job.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // Reads the id through the proxy interface so both plain and proxied Job objects work
            // here.
            Number value = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                // A null id matches the row whose key is null, allowed because id is nullable.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No match: the object is created by copy(), with the update flag still passed on so
            // linked objects may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matched row with default values disabled and no
                    // excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_ralsavio_common_data_database_model_JobRealmProxy();
                    // Cached before update() runs so a link cycle that leads back to this object
                    // resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update() overwrites the matched row with the source's values; copy() creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Job row from newObject. Plain fields, the id included, go into an
     * OsObjectBuilder and the row is created in one step; links are then set on the new proxy,
     * each taken from the cache or produced by copyOrUpdate of the linked class with the same
     * update flag.
     */
    public static Job copy(Realm realm, JobColumnInfo columnInfo, Job newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its earlier copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Job) cachedRealmObject;
        }

        io_ralsavio_common_data_database_model_JobRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) newObject;

        Table table = realm.getTable(Job.class);
        // The builder receives the caller's ImportFlag set together with the table and
        // maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.date_beginIndex, realmObjectSource.realmGet$date_begin());
        builder.addDate(columnInfo.date_endIndex, realmObjectSource.realmGet$date_end());
        builder.addInteger(columnInfo.count_student_askedIndex, realmObjectSource.realmGet$count_student_asked());
        builder.addInteger(columnInfo.count_studentIndex, realmObjectSource.realmGet$count_student());
        builder.addInteger(columnInfo.count_refererIndex, realmObjectSource.realmGet$count_referer());
        builder.addInteger(columnInfo.count_referer_askedIndex, realmObjectSource.realmGet$count_referer_asked());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.offer_descriptionIndex, realmObjectSource.realmGet$offer_description());
        builder.addString(columnInfo.applozic_wall_idIndex, realmObjectSource.realmGet$applozic_wall_id());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.brand_ambassador_idIndex, realmObjectSource.realmGet$brand_ambassador_id());
        builder.addInteger(columnInfo.customer_user_idIndex, realmObjectSource.realmGet$customer_user_id());
        builder.addString(columnInfo.background_colorIndex, realmObjectSource.realmGet$background_color());
        builder.addString(columnInfo.contact_phone_numberIndex, realmObjectSource.realmGet$contact_phone_number());
        builder.addString(columnInfo.current_confirmation_typeIndex, realmObjectSource.realmGet$current_confirmation_type());
        builder.addString(columnInfo.current_confirmation_statusIndex, realmObjectSource.realmGet$current_confirmation_status());
        builder.addBoolean(columnInfo.can_student_add_extra_hoursIndex, realmObjectSource.realmGet$can_student_add_extra_hours());
        builder.addBoolean(columnInfo.can_student_add_extrasIndex, realmObjectSource.realmGet$can_student_add_extras());
        builder.addBoolean(columnInfo.hasSeenReferentAlertIndex, realmObjectSource.realmGet$hasSeenReferentAlert());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Construction finishes inside newProxyInstance, so the link setters below take the
        // post-construction path and write to the row directly.
        io_ralsavio_common_data_database_model_JobRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Category categoryObj = realmObjectSource.realmGet$category();
        // A null source link is written as null explicitly on the new row.
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            // A linked Category already copied in this operation is linked directly instead of
            // being copied again.
            Category cachecategory = (Category) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                // Otherwise the Category is copied or updated with the same update flag and cache,
                // and its managed result is linked.
                realmObjectCopy.realmSet$category(io_ralsavio_common_data_database_model_CategoryRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoryObj, update, cache, flags));
            }
        }

        Customer customerObj = realmObjectSource.realmGet$customer();
        if (customerObj == null) {
            realmObjectCopy.realmSet$customer(null);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                realmObjectCopy.realmSet$customer(cachecustomer);
            } else {
                realmObjectCopy.realmSet$customer(io_ralsavio_common_data_database_model_CustomerRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customerObj, update, cache, flags));
            }
        }

        Address addressObj = realmObjectSource.realmGet$address();
        if (addressObj == null) {
            realmObjectCopy.realmSet$address(null);
        } else {
            Address cacheaddress = (Address) cache.get(addressObj);
            if (cacheaddress != null) {
                realmObjectCopy.realmSet$address(cacheaddress);
            } else {
                realmObjectCopy.realmSet$address(io_ralsavio_common_data_database_model_AddressRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, update, cache, flags));
            }
        }

        // A null list leaves the new row's list as it is; a non-null list is copied element by
        // element.
        RealmList<AdditionalJobInfos> additional_job_infosList = realmObjectSource.realmGet$additional_job_infos();
        if (additional_job_infosList != null) {
            RealmList<AdditionalJobInfos> additional_job_infosRealmList = realmObjectCopy.realmGet$additional_job_infos();
            // Cleared before filling so the result holds exactly the source elements, in source
            // order.
            additional_job_infosRealmList.clear();
            for (int i = 0; i < additional_job_infosList.size(); i++) {
                AdditionalJobInfos additional_job_infosItem = additional_job_infosList.get(i);
                AdditionalJobInfos cacheadditional_job_infos = (AdditionalJobInfos) cache.get(additional_job_infosItem);
                if (cacheadditional_job_infos != null) {
                    additional_job_infosRealmList.add(cacheadditional_job_infos);
                } else {
                    // Uncached elements are copied or updated through the AdditionalJobInfos proxy
                    // with the same update flag and cache.
                    additional_job_infosRealmList.add(io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.AdditionalJobInfosColumnInfo) realm.getSchema().getColumnInfo(AdditionalJobInfos.class), additional_job_infosItem, update, cache, flags));
                }
            }
        }

        Picture background_imageObj = realmObjectSource.realmGet$background_image();
        if (background_imageObj == null) {
            realmObjectCopy.realmSet$background_image(null);
        } else {
            Picture cachebackground_image = (Picture) cache.get(background_imageObj);
            if (cachebackground_image != null) {
                realmObjectCopy.realmSet$background_image(cachebackground_image);
            } else {
                realmObjectCopy.realmSet$background_image(io_ralsavio_common_data_database_model_PictureRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), background_imageObj, update, cache, flags));
            }
        }

        JobLeaderInfos leaderInfosObj = realmObjectSource.realmGet$leaderInfos();
        if (leaderInfosObj == null) {
            realmObjectCopy.realmSet$leaderInfos(null);
        } else {
            JobLeaderInfos cacheleaderInfos = (JobLeaderInfos) cache.get(leaderInfosObj);
            if (cacheleaderInfos != null) {
                realmObjectCopy.realmSet$leaderInfos(cacheleaderInfos);
            } else {
                realmObjectCopy.realmSet$leaderInfos(io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.JobLeaderInfosColumnInfo) realm.getSchema().getColumnInfo(JobLeaderInfos.class), leaderInfosObj, update, cache, flags));
            }
        }

        // Returns the new proxy, already recorded in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one Job as a new row through native Table calls, without building a proxy, and
     * returns the row index. A managed object of this Realm returns its own row index and nothing
     * is written; an existing row with the same id raises a duplicate primary key error. The cache
     * maps each written object to its row index.
     */
    public static long insert(Realm realm, Job object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // tableNativePtr and the column indices are read once and reused for every write in this
        // call.
        Table table = realm.getTable(Job.class);
        long tableNativePtr = table.getNativePtr();
        JobColumnInfo columnInfo = (JobColumnInfo) realm.getSchema().getColumnInfo(Job.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // Looks for an existing row with the same key, a null key included.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with the id already set, so the key is never
            // written as a separate column value.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites: a row already holding this id is reported as a duplicate
            // primary key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that points back to this Job finds
        // its row index in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        // Null plain values are skipped, not written as null, so those columns keep the values the
        // new row was created with.
        java.util.Date realmGet$date_begin = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_begin();
        if (realmGet$date_begin != null) {
            // Dates are stored as their getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_beginIndex, rowIndex, realmGet$date_begin.getTime(), false);
        }
        java.util.Date realmGet$date_end = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_end();
        if (realmGet$date_end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_endIndex, rowIndex, realmGet$date_end.getTime(), false);
        }
        Integer realmGet$count_student_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student_asked();
        if (realmGet$count_student_asked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, realmGet$count_student_asked, false);
        }
        Integer realmGet$count_student = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student();
        if (realmGet$count_student != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_studentIndex, rowIndex, realmGet$count_student, false);
        }
        Integer realmGet$count_referer = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer();
        if (realmGet$count_referer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_refererIndex, rowIndex, realmGet$count_referer, false);
        }
        Integer realmGet$count_referer_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer_asked();
        if (realmGet$count_referer_asked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, realmGet$count_referer_asked, false);
        }
        String realmGet$description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$offer_description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$offer_description();
        if (realmGet$offer_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, realmGet$offer_description, false);
        }
        String realmGet$applozic_wall_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$applozic_wall_id();
        if (realmGet$applozic_wall_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, realmGet$applozic_wall_id, false);
        }
        String realmGet$status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }

        Category categoryObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$category();
        if (categoryObj != null) {
            // A Category already inserted in this operation reuses its row index; otherwise the
            // Category proxy inserts it and returns the new index.
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = io_ralsavio_common_data_database_model_CategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            // The link stores the row index of the linked Category.
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        }

        Customer customerObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = io_ralsavio_common_data_database_model_CustomerRealmProxy.insert(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cachecustomer, false);
        }

        Address addressObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = io_ralsavio_common_data_database_model_AddressRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        }
        Long realmGet$brand_ambassador_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$brand_ambassador_id();
        if (realmGet$brand_ambassador_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, realmGet$brand_ambassador_id, false);
        }

        // A null list writes nothing; otherwise each element's row index is appended to this row's
        // list.
        RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$additional_job_infos();
        if (additional_job_infosList != null) {
            // OsList is opened on the new row's additional_job_infos column so link targets can be
            // appended.
            OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
            for (AdditionalJobInfos additional_job_infosItem : additional_job_infosList) {
                Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                if (cacheItemIndexadditional_job_infos == null) {
                    cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insert(realm, additional_job_infosItem, cache);
                }
                additional_job_infosOsList.addRow(cacheItemIndexadditional_job_infos);
            }
        }

        Long realmGet$customer_user_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer_user_id();
        if (realmGet$customer_user_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, realmGet$customer_user_id, false);
        }

        Picture background_imageObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_image();
        if (background_imageObj != null) {
            Long cachebackground_image = cache.get(background_imageObj);
            if (cachebackground_image == null) {
                cachebackground_image = io_ralsavio_common_data_database_model_PictureRealmProxy.insert(realm, background_imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.background_imageIndex, rowIndex, cachebackground_image, false);
        }
        String realmGet$background_color = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_color();
        if (realmGet$background_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.background_colorIndex, rowIndex, realmGet$background_color, false);
        }
        String realmGet$contact_phone_number = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$contact_phone_number();
        if (realmGet$contact_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, realmGet$contact_phone_number, false);
        }
        String realmGet$current_confirmation_type = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_type();
        if (realmGet$current_confirmation_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, realmGet$current_confirmation_type, false);
        }
        String realmGet$current_confirmation_status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_status();
        if (realmGet$current_confirmation_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, realmGet$current_confirmation_status, false);
        }
        Boolean realmGet$can_student_add_extra_hours = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extra_hours();
        if (realmGet$can_student_add_extra_hours != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, realmGet$can_student_add_extra_hours, false);
        }
        Boolean realmGet$can_student_add_extras = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extras();
        if (realmGet$can_student_add_extras != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, realmGet$can_student_add_extras, false);
        }
        Boolean realmGet$hasSeenReferentAlert = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$hasSeenReferentAlert();
        if (realmGet$hasSeenReferentAlert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, realmGet$hasSeenReferentAlert, false);
        }

        JobLeaderInfos leaderInfosObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$leaderInfos();
        if (leaderInfosObj != null) {
            Long cacheleaderInfos = cache.get(leaderInfosObj);
            if (cacheleaderInfos == null) {
                cacheleaderInfos = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insert(realm, leaderInfosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leaderInfosIndex, rowIndex, cacheleaderInfos, false);
        }
        Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
        }
        java.util.Date realmGet$date = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        // Returns the row index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: walks the iterator and writes each Job not yet in the cache, with the
     * same duplicate-key rule and skipping of null values as the single-object insert. Table,
     * native pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Job.class);
        long tableNativePtr = table.getNativePtr();
        JobColumnInfo columnInfo = (JobColumnInfo) realm.getSchema().getColumnInfo(Job.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache, written earlier in this batch or reached through a
            // link, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of this Realm is recorded with its existing row index and
                    // not written again.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
                } else {
                    // A Job whose id is already in the table, including one written earlier in
                    // this batch, is reported as a duplicate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are written, as in the single-object insert, so references
                // back to this Job resolve to this row.
                cache.put(object, rowIndex);
                java.util.Date realmGet$date_begin = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_begin();
                if (realmGet$date_begin != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_beginIndex, rowIndex, realmGet$date_begin.getTime(), false);
                }
                java.util.Date realmGet$date_end = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_end();
                if (realmGet$date_end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_endIndex, rowIndex, realmGet$date_end.getTime(), false);
                }
                Integer realmGet$count_student_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student_asked();
                if (realmGet$count_student_asked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, realmGet$count_student_asked, false);
                }
                Integer realmGet$count_student = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student();
                if (realmGet$count_student != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_studentIndex, rowIndex, realmGet$count_student, false);
                }
                Integer realmGet$count_referer = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer();
                if (realmGet$count_referer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_refererIndex, rowIndex, realmGet$count_referer, false);
                }
                Integer realmGet$count_referer_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer_asked();
                if (realmGet$count_referer_asked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, realmGet$count_referer_asked, false);
                }
                String realmGet$description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$offer_description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$offer_description();
                if (realmGet$offer_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, realmGet$offer_description, false);
                }
                String realmGet$applozic_wall_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$applozic_wall_id();
                if (realmGet$applozic_wall_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, realmGet$applozic_wall_id, false);
                }
                String realmGet$status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }

                Category categoryObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = io_ralsavio_common_data_database_model_CategoryRealmProxy.insert(realm, categoryObj, cache);
                    }
                    // In the batch path links are set through table.setLink; the single-object
                    // insert uses Table.nativeSetLink.
                    table.setLink(columnInfo.categoryIndex, rowIndex, cachecategory, false);
                }

                Customer customerObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer();
                if (customerObj != null) {
                    Long cachecustomer = cache.get(customerObj);
                    if (cachecustomer == null) {
                        cachecustomer = io_ralsavio_common_data_database_model_CustomerRealmProxy.insert(realm, customerObj, cache);
                    }
                    table.setLink(columnInfo.customerIndex, rowIndex, cachecustomer, false);
                }

                Address addressObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = io_ralsavio_common_data_database_model_AddressRealmProxy.insert(realm, addressObj, cache);
                    }
                    table.setLink(columnInfo.addressIndex, rowIndex, cacheaddress, false);
                }
                Long realmGet$brand_ambassador_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$brand_ambassador_id();
                if (realmGet$brand_ambassador_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, realmGet$brand_ambassador_id, false);
                }

                RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$additional_job_infos();
                // Each element's row index is appended in list order, with elements already in the
                // cache reusing their index.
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

                Long realmGet$customer_user_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer_user_id();
                if (realmGet$customer_user_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, realmGet$customer_user_id, false);
                }

                Picture background_imageObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_image();
                if (background_imageObj != null) {
                    Long cachebackground_image = cache.get(background_imageObj);
                    if (cachebackground_image == null) {
                        cachebackground_image = io_ralsavio_common_data_database_model_PictureRealmProxy.insert(realm, background_imageObj, cache);
                    }
                    table.setLink(columnInfo.background_imageIndex, rowIndex, cachebackground_image, false);
                }
                String realmGet$background_color = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_color();
                if (realmGet$background_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.background_colorIndex, rowIndex, realmGet$background_color, false);
                }
                String realmGet$contact_phone_number = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$contact_phone_number();
                if (realmGet$contact_phone_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, realmGet$contact_phone_number, false);
                }
                String realmGet$current_confirmation_type = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_type();
                if (realmGet$current_confirmation_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, realmGet$current_confirmation_type, false);
                }
                String realmGet$current_confirmation_status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_status();
                if (realmGet$current_confirmation_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, realmGet$current_confirmation_status, false);
                }
                Boolean realmGet$can_student_add_extra_hours = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extra_hours();
                if (realmGet$can_student_add_extra_hours != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, realmGet$can_student_add_extra_hours, false);
                }
                Boolean realmGet$can_student_add_extras = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extras();
                if (realmGet$can_student_add_extras != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, realmGet$can_student_add_extras, false);
                }
                Boolean realmGet$hasSeenReferentAlert = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$hasSeenReferentAlert();
                if (realmGet$hasSeenReferentAlert != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, realmGet$hasSeenReferentAlert, false);
                }

                JobLeaderInfos leaderInfosObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$leaderInfos();
                if (leaderInfosObj != null) {
                    Long cacheleaderInfos = cache.get(leaderInfosObj);
                    if (cacheleaderInfos == null) {
                        cacheleaderInfos = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insert(realm, leaderInfosObj, cache);
                    }
                    table.setLink(columnInfo.leaderInfosIndex, rowIndex, cacheleaderInfos, false);
                }
                Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
                }
                java.util.Date realmGet$date = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of reported, and every
     * column is written: null values are written as null and null links are nullified, so the row
     * ends up matching the object. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, Job object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object of this Realm returns its own row index without any write.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Job.class);
        long tableNativePtr = table.getNativePtr();
        JobColumnInfo columnInfo = (JobColumnInfo) realm.getSchema().getColumnInfo(Job.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing key creates a row; a matching row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
        }
        // Cached before nested objects are written so references back to this Job resolve to this
        // row.
        cache.put(object, rowIndex);
        java.util.Date realmGet$date_begin = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_begin();
        if (realmGet$date_begin != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_beginIndex, rowIndex, realmGet$date_begin.getTime(), false);
        } else {
            // Null is written explicitly so a previous value in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.date_beginIndex, rowIndex, false);
        }
        java.util.Date realmGet$date_end = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_end();
        if (realmGet$date_end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_endIndex, rowIndex, realmGet$date_end.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.date_endIndex, rowIndex, false);
        }
        Integer realmGet$count_student_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student_asked();
        if (realmGet$count_student_asked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, realmGet$count_student_asked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, false);
        }
        Integer realmGet$count_student = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student();
        if (realmGet$count_student != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_studentIndex, rowIndex, realmGet$count_student, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_studentIndex, rowIndex, false);
        }
        Integer realmGet$count_referer = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer();
        if (realmGet$count_referer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_refererIndex, rowIndex, realmGet$count_referer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_refererIndex, rowIndex, false);
        }
        Integer realmGet$count_referer_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer_asked();
        if (realmGet$count_referer_asked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, realmGet$count_referer_asked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, false);
        }
        String realmGet$description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$offer_description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$offer_description();
        if (realmGet$offer_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, realmGet$offer_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, false);
        }
        String realmGet$applozic_wall_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$applozic_wall_id();
        if (realmGet$applozic_wall_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, realmGet$applozic_wall_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, false);
        }
        String realmGet$status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        Category categoryObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = io_ralsavio_common_data_database_model_CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        } else {
            // A null category clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
        }

        Customer customerObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = io_ralsavio_common_data_database_model_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cachecustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
        }

        Address addressObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = io_ralsavio_common_data_database_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }
        Long realmGet$brand_ambassador_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$brand_ambassador_id();
        if (realmGet$brand_ambassador_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, realmGet$brand_ambassador_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, false);
        }

        // The list is opened first because its current size decides between overwriting slots and
        // rebuilding.
        OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
        RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$additional_job_infos();
        // Equal sizes overwrite slot by slot; 2 stored and 2 new give two setRow calls and no
        // removal.
        if (additional_job_infosList != null && additional_job_infosList.size() == additional_job_infosOsList.size()) {
            // Same size: overwrite each element in place.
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
            // Different sizes, or a null list, clear the stored list; a null list leaves it empty.
            additional_job_infosOsList.removeAll();
            // Elements are appended in source order, each inserted or updated first unless already
            // cached.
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

        Long realmGet$customer_user_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer_user_id();
        if (realmGet$customer_user_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, realmGet$customer_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, false);
        }

        Picture background_imageObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_image();
        if (background_imageObj != null) {
            Long cachebackground_image = cache.get(background_imageObj);
            if (cachebackground_image == null) {
                cachebackground_image = io_ralsavio_common_data_database_model_PictureRealmProxy.insertOrUpdate(realm, background_imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.background_imageIndex, rowIndex, cachebackground_image, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.background_imageIndex, rowIndex);
        }
        String realmGet$background_color = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_color();
        if (realmGet$background_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.background_colorIndex, rowIndex, realmGet$background_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.background_colorIndex, rowIndex, false);
        }
        String realmGet$contact_phone_number = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$contact_phone_number();
        if (realmGet$contact_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, realmGet$contact_phone_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, false);
        }
        String realmGet$current_confirmation_type = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_type();
        if (realmGet$current_confirmation_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, realmGet$current_confirmation_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, false);
        }
        String realmGet$current_confirmation_status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_status();
        if (realmGet$current_confirmation_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, realmGet$current_confirmation_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, false);
        }
        Boolean realmGet$can_student_add_extra_hours = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extra_hours();
        if (realmGet$can_student_add_extra_hours != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, realmGet$can_student_add_extra_hours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, false);
        }
        Boolean realmGet$can_student_add_extras = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extras();
        if (realmGet$can_student_add_extras != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, realmGet$can_student_add_extras, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, false);
        }
        Boolean realmGet$hasSeenReferentAlert = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$hasSeenReferentAlert();
        if (realmGet$hasSeenReferentAlert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, realmGet$hasSeenReferentAlert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, false);
        }

        JobLeaderInfos leaderInfosObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$leaderInfos();
        if (leaderInfosObj != null) {
            Long cacheleaderInfos = cache.get(leaderInfosObj);
            if (cacheleaderInfos == null) {
                cacheleaderInfos = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insertOrUpdate(realm, leaderInfosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leaderInfosIndex, rowIndex, cacheleaderInfos, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.leaderInfosIndex, rowIndex);
        }
        Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        // Returns the index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each Job from the iterator not yet in the cache creates or
     * overwrites its row with all columns, nulls included. Managed objects of this Realm are only
     * recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Job.class);
        long tableNativePtr = table.getNativePtr();
        JobColumnInfo columnInfo = (JobColumnInfo) realm.getSchema().getColumnInfo(Job.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object already cached in this batch is not written a second time, even if the
            // iterator yields it again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing rows are reused, so an id seen before updates the same row rather
                    // than failing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$date_begin = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_begin();
                if (realmGet$date_begin != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_beginIndex, rowIndex, realmGet$date_begin.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.date_beginIndex, rowIndex, false);
                }
                java.util.Date realmGet$date_end = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date_end();
                if (realmGet$date_end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.date_endIndex, rowIndex, realmGet$date_end.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.date_endIndex, rowIndex, false);
                }
                Integer realmGet$count_student_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student_asked();
                if (realmGet$count_student_asked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, realmGet$count_student_asked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_student_askedIndex, rowIndex, false);
                }
                Integer realmGet$count_student = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_student();
                if (realmGet$count_student != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_studentIndex, rowIndex, realmGet$count_student, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_studentIndex, rowIndex, false);
                }
                Integer realmGet$count_referer = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer();
                if (realmGet$count_referer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_refererIndex, rowIndex, realmGet$count_referer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_refererIndex, rowIndex, false);
                }
                Integer realmGet$count_referer_asked = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$count_referer_asked();
                if (realmGet$count_referer_asked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, realmGet$count_referer_asked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_referer_askedIndex, rowIndex, false);
                }
                String realmGet$description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$offer_description = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$offer_description();
                if (realmGet$offer_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, realmGet$offer_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offer_descriptionIndex, rowIndex, false);
                }
                String realmGet$applozic_wall_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$applozic_wall_id();
                if (realmGet$applozic_wall_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, realmGet$applozic_wall_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applozic_wall_idIndex, rowIndex, false);
                }
                String realmGet$status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }

                Category categoryObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = io_ralsavio_common_data_database_model_CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
                }

                Customer customerObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer();
                if (customerObj != null) {
                    Long cachecustomer = cache.get(customerObj);
                    if (cachecustomer == null) {
                        cachecustomer = io_ralsavio_common_data_database_model_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cachecustomer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
                }

                Address addressObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = io_ralsavio_common_data_database_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }
                Long realmGet$brand_ambassador_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$brand_ambassador_id();
                if (realmGet$brand_ambassador_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, realmGet$brand_ambassador_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brand_ambassador_idIndex, rowIndex, false);
                }

                OsList additional_job_infosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additional_job_infosIndex);
                RealmList<AdditionalJobInfos> additional_job_infosList = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$additional_job_infos();
                // objectsCount is used here because the name objects already holds the iterator.
                if (additional_job_infosList != null && additional_job_infosList.size() == additional_job_infosOsList.size()) {
                    int objectsCount = additional_job_infosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AdditionalJobInfos additional_job_infosItem = additional_job_infosList.get(i);
                        Long cacheItemIndexadditional_job_infos = cache.get(additional_job_infosItem);
                        if (cacheItemIndexadditional_job_infos == null) {
                            cacheItemIndexadditional_job_infos = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.insertOrUpdate(realm, additional_job_infosItem, cache);
                        }
                        additional_job_infosOsList.setRow(i, cacheItemIndexadditional_job_infos);
                    }
                } else {
                    // Rebuilds the list when sizes differ; a null source list leaves it empty.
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

                Long realmGet$customer_user_id = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$customer_user_id();
                if (realmGet$customer_user_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, realmGet$customer_user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customer_user_idIndex, rowIndex, false);
                }

                Picture background_imageObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_image();
                if (background_imageObj != null) {
                    Long cachebackground_image = cache.get(background_imageObj);
                    if (cachebackground_image == null) {
                        cachebackground_image = io_ralsavio_common_data_database_model_PictureRealmProxy.insertOrUpdate(realm, background_imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.background_imageIndex, rowIndex, cachebackground_image, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.background_imageIndex, rowIndex);
                }
                String realmGet$background_color = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$background_color();
                if (realmGet$background_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.background_colorIndex, rowIndex, realmGet$background_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.background_colorIndex, rowIndex, false);
                }
                String realmGet$contact_phone_number = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$contact_phone_number();
                if (realmGet$contact_phone_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, realmGet$contact_phone_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contact_phone_numberIndex, rowIndex, false);
                }
                String realmGet$current_confirmation_type = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_type();
                if (realmGet$current_confirmation_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, realmGet$current_confirmation_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.current_confirmation_typeIndex, rowIndex, false);
                }
                String realmGet$current_confirmation_status = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$current_confirmation_status();
                if (realmGet$current_confirmation_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, realmGet$current_confirmation_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.current_confirmation_statusIndex, rowIndex, false);
                }
                Boolean realmGet$can_student_add_extra_hours = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extra_hours();
                if (realmGet$can_student_add_extra_hours != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, realmGet$can_student_add_extra_hours, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.can_student_add_extra_hoursIndex, rowIndex, false);
                }
                Boolean realmGet$can_student_add_extras = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$can_student_add_extras();
                if (realmGet$can_student_add_extras != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, realmGet$can_student_add_extras, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.can_student_add_extrasIndex, rowIndex, false);
                }
                Boolean realmGet$hasSeenReferentAlert = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$hasSeenReferentAlert();
                if (realmGet$hasSeenReferentAlert != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, realmGet$hasSeenReferentAlert, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasSeenReferentAlertIndex, rowIndex, false);
                }

                JobLeaderInfos leaderInfosObj = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$leaderInfos();
                if (leaderInfosObj != null) {
                    Long cacheleaderInfos = cache.get(leaderInfosObj);
                    if (cacheleaderInfos == null) {
                        cacheleaderInfos = io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.insertOrUpdate(realm, leaderInfosObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.leaderInfosIndex, rowIndex, cacheleaderInfos, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.leaderInfosIndex, rowIndex);
                }
                Boolean realmGet$deleted = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex, false);
                }
                java.util.Date realmGet$date = ((io_ralsavio_common_data_database_model_JobRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Job holding the values of a managed one, following links down to
     * maxDepth. The cache, keyed by managed object, maps each to its copy and the smallest depth
     * it was reached at, so a shared or cyclic reference yields one copy.
     */
    public static Job createDetachedCopy(Job realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, the result is null; with maxDepth 0 the Job
        // itself is copied but each single link, requested at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Job unmanagedObject;
        // A cached copy reached now at the same or a greater depth is returned as it is; reached
        // at a smaller depth, it is refilled so its links can go deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Job)cachedObject.object;
            } else {
                // The existing instance is refilled in place and its minDepth lowered; with
                // maxDepth 3, a copy first made at depth 2 got its links copied at depth 3 only,
                // and when met again at depth 1 its links are copied at depth 2, so their own
                // links are copied too.
                unmanagedObject = (Job)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new unmanaged Job is recorded at the current depth before its fields
            // are filled, so a cycle back to it finds this entry.
            unmanagedObject = new Job();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        io_ralsavio_common_data_database_model_JobRealmProxyInterface unmanagedCopy = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) unmanagedObject;
        io_ralsavio_common_data_database_model_JobRealmProxyInterface realmSource = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain Job, so these calls do not go through this proxy's construction
        // and primary-key rules.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$date_begin(realmSource.realmGet$date_begin());
        unmanagedCopy.realmSet$date_end(realmSource.realmGet$date_end());
        unmanagedCopy.realmSet$count_student_asked(realmSource.realmGet$count_student_asked());
        unmanagedCopy.realmSet$count_student(realmSource.realmGet$count_student());
        unmanagedCopy.realmSet$count_referer(realmSource.realmGet$count_referer());
        unmanagedCopy.realmSet$count_referer_asked(realmSource.realmGet$count_referer_asked());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$offer_description(realmSource.realmGet$offer_description());
        unmanagedCopy.realmSet$applozic_wall_id(realmSource.realmGet$applozic_wall_id());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of category
        unmanagedCopy.realmSet$category(io_ralsavio_common_data_database_model_CategoryRealmProxy.createDetachedCopy(realmSource.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customer
        unmanagedCopy.realmSet$customer(io_ralsavio_common_data_database_model_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of address
        unmanagedCopy.realmSet$address(io_ralsavio_common_data_database_model_AddressRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$brand_ambassador_id(realmSource.realmGet$brand_ambassador_id());

        // Deep copy of additional_job_infos
        if (currentDepth == maxDepth) {
            // At maxDepth the list items would lie one level too deep, so the list itself is set
            // to null rather than to an empty list.
            unmanagedCopy.realmSet$additional_job_infos(null);
        } else {
            // Below maxDepth each list item is detached at currentDepth + 1 and added, in list
            // order, to a new unmanaged RealmList.
            RealmList<AdditionalJobInfos> managed$additional_job_infos = realmSource.realmGet$additional_job_infos();
            RealmList<AdditionalJobInfos> unmanaged$additional_job_infos = new RealmList<AdditionalJobInfos>();
            unmanagedCopy.realmSet$additional_job_infos(unmanaged$additional_job_infos);
            int nextDepth = currentDepth + 1;
            int size = managed$additional_job_infos.size();
            for (int i = 0; i < size; i++) {
                AdditionalJobInfos item = io_ralsavio_common_data_database_model_AdditionalJobInfosRealmProxy.createDetachedCopy(managed$additional_job_infos.get(i), nextDepth, maxDepth, cache);
                unmanaged$additional_job_infos.add(item);
            }
        }
        unmanagedCopy.realmSet$customer_user_id(realmSource.realmGet$customer_user_id());

        // Deep copy of background_image
        unmanagedCopy.realmSet$background_image(io_ralsavio_common_data_database_model_PictureRealmProxy.createDetachedCopy(realmSource.realmGet$background_image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$background_color(realmSource.realmGet$background_color());
        unmanagedCopy.realmSet$contact_phone_number(realmSource.realmGet$contact_phone_number());
        unmanagedCopy.realmSet$current_confirmation_type(realmSource.realmGet$current_confirmation_type());
        unmanagedCopy.realmSet$current_confirmation_status(realmSource.realmGet$current_confirmation_status());
        unmanagedCopy.realmSet$can_student_add_extra_hours(realmSource.realmGet$can_student_add_extra_hours());
        unmanagedCopy.realmSet$can_student_add_extras(realmSource.realmGet$can_student_add_extras());
        unmanagedCopy.realmSet$hasSeenReferentAlert(realmSource.realmGet$hasSeenReferentAlert());

        // Deep copy of leaderInfos
        unmanagedCopy.realmSet$leaderInfos(io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.createDetachedCopy(realmSource.realmGet$leaderInfos(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // Returns the unmanaged copy, which is also the object stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing Job row with the values of newObject and returns the managed
     * realmObject. Plain fields, links and the list all go into one OsObjectBuilder and are
     * written together by updateExistingObject. Linked objects not in the cache are copied or
     * updated with update set to true, whatever flag the first caller used.
     */
    static Job update(Realm realm, JobColumnInfo columnInfo, Job realmObject, Job newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_ralsavio_common_data_database_model_JobRealmProxyInterface realmObjectTarget = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) realmObject;
        io_ralsavio_common_data_database_model_JobRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_JobRealmProxyInterface) newObject;
        Table table = realm.getTable(Job.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.date_beginIndex, realmObjectSource.realmGet$date_begin());
        builder.addDate(columnInfo.date_endIndex, realmObjectSource.realmGet$date_end());
        builder.addInteger(columnInfo.count_student_askedIndex, realmObjectSource.realmGet$count_student_asked());
        builder.addInteger(columnInfo.count_studentIndex, realmObjectSource.realmGet$count_student());
        builder.addInteger(columnInfo.count_refererIndex, realmObjectSource.realmGet$count_referer());
        builder.addInteger(columnInfo.count_referer_askedIndex, realmObjectSource.realmGet$count_referer_asked());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.offer_descriptionIndex, realmObjectSource.realmGet$offer_description());
        builder.addString(columnInfo.applozic_wall_idIndex, realmObjectSource.realmGet$applozic_wall_id());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());

        Category categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj == null) {
            // A null link is written as null, clearing whatever the row pointed to.
            builder.addNull(columnInfo.categoryIndex);
        } else {
            Category cachecategory = (Category) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryIndex, cachecategory);
            } else {
                // Nested objects are always copied or updated with update true here, unlike
                // copy(), which passes the caller's flag.
                builder.addObject(columnInfo.categoryIndex, io_ralsavio_common_data_database_model_CategoryRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoryObj, true, cache, flags));
            }
        }

        Customer customerObj = realmObjectSource.realmGet$customer();
        if (customerObj == null) {
            builder.addNull(columnInfo.customerIndex);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                builder.addObject(columnInfo.customerIndex, cachecustomer);
            } else {
                builder.addObject(columnInfo.customerIndex, io_ralsavio_common_data_database_model_CustomerRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customerObj, true, cache, flags));
            }
        }

        Address addressObj = realmObjectSource.realmGet$address();
        if (addressObj == null) {
            builder.addNull(columnInfo.addressIndex);
        } else {
            Address cacheaddress = (Address) cache.get(addressObj);
            if (cacheaddress != null) {
                builder.addObject(columnInfo.addressIndex, cacheaddress);
            } else {
                builder.addObject(columnInfo.addressIndex, io_ralsavio_common_data_database_model_AddressRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.brand_ambassador_idIndex, realmObjectSource.realmGet$brand_ambassador_id());

        RealmList<AdditionalJobInfos> additional_job_infosList = realmObjectSource.realmGet$additional_job_infos();
        // A non-null list is turned into a list of managed objects, from the cache or by
        // copyOrUpdate, before being handed to the builder.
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
            // A null source list is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.additional_job_infosIndex, new RealmList<AdditionalJobInfos>());
        }
        builder.addInteger(columnInfo.customer_user_idIndex, realmObjectSource.realmGet$customer_user_id());

        Picture background_imageObj = realmObjectSource.realmGet$background_image();
        if (background_imageObj == null) {
            builder.addNull(columnInfo.background_imageIndex);
        } else {
            Picture cachebackground_image = (Picture) cache.get(background_imageObj);
            if (cachebackground_image != null) {
                builder.addObject(columnInfo.background_imageIndex, cachebackground_image);
            } else {
                builder.addObject(columnInfo.background_imageIndex, io_ralsavio_common_data_database_model_PictureRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), background_imageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.background_colorIndex, realmObjectSource.realmGet$background_color());
        builder.addString(columnInfo.contact_phone_numberIndex, realmObjectSource.realmGet$contact_phone_number());
        builder.addString(columnInfo.current_confirmation_typeIndex, realmObjectSource.realmGet$current_confirmation_type());
        builder.addString(columnInfo.current_confirmation_statusIndex, realmObjectSource.realmGet$current_confirmation_status());
        builder.addBoolean(columnInfo.can_student_add_extra_hoursIndex, realmObjectSource.realmGet$can_student_add_extra_hours());
        builder.addBoolean(columnInfo.can_student_add_extrasIndex, realmObjectSource.realmGet$can_student_add_extras());
        builder.addBoolean(columnInfo.hasSeenReferentAlertIndex, realmObjectSource.realmGet$hasSeenReferentAlert());

        JobLeaderInfos leaderInfosObj = realmObjectSource.realmGet$leaderInfos();
        if (leaderInfosObj == null) {
            builder.addNull(columnInfo.leaderInfosIndex);
        } else {
            JobLeaderInfos cacheleaderInfos = (JobLeaderInfos) cache.get(leaderInfosObj);
            if (cacheleaderInfos != null) {
                builder.addObject(columnInfo.leaderInfosIndex, cacheleaderInfos);
            } else {
                builder.addObject(columnInfo.leaderInfosIndex, io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.copyOrUpdate(realm, (io_ralsavio_common_data_database_model_JobLeaderInfosRealmProxy.JobLeaderInfosColumnInfo) realm.getSchema().getColumnInfo(JobLeaderInfos.class), leaderInfosObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        // Writes everything collected above onto the existing object in one call.
        builder.updateExistingObject();
        // Returns the managed target; newObject is only read and stays unmanaged.
        return realmObject;
    }

    /**
     * Lists every field in the form Job = proxy[{id:5},{date_begin:null},...]. Links show only the
     * target class name or null, and the list shows its size, for example
     * RealmList<AdditionalJobInfos>[3]; an invalid object prints only "Invalid object".
     */
    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid and would otherwise throw on a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Job = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_begin:");
        stringBuilder.append(realmGet$date_begin() != null ? realmGet$date_begin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_end:");
        stringBuilder.append(realmGet$date_end() != null ? realmGet$date_end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_student_asked:");
        stringBuilder.append(realmGet$count_student_asked() != null ? realmGet$count_student_asked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_student:");
        stringBuilder.append(realmGet$count_student() != null ? realmGet$count_student() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_referer:");
        stringBuilder.append(realmGet$count_referer() != null ? realmGet$count_referer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_referer_asked:");
        stringBuilder.append(realmGet$count_referer_asked() != null ? realmGet$count_referer_asked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offer_description:");
        stringBuilder.append(realmGet$offer_description() != null ? realmGet$offer_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applozic_wall_id:");
        stringBuilder.append(realmGet$applozic_wall_id() != null ? realmGet$applozic_wall_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        stringBuilder.append(realmGet$customer() != null ? "Customer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "Address" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand_ambassador_id:");
        stringBuilder.append(realmGet$brand_ambassador_id() != null ? realmGet$brand_ambassador_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_job_infos:");
        stringBuilder.append("RealmList<AdditionalJobInfos>[").append(realmGet$additional_job_infos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_user_id:");
        stringBuilder.append(realmGet$customer_user_id() != null ? realmGet$customer_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background_image:");
        stringBuilder.append(realmGet$background_image() != null ? "Picture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background_color:");
        stringBuilder.append(realmGet$background_color() != null ? realmGet$background_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_phone_number:");
        stringBuilder.append(realmGet$contact_phone_number() != null ? realmGet$contact_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_confirmation_type:");
        stringBuilder.append(realmGet$current_confirmation_type() != null ? realmGet$current_confirmation_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_confirmation_status:");
        stringBuilder.append(realmGet$current_confirmation_status() != null ? realmGet$current_confirmation_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_student_add_extra_hours:");
        stringBuilder.append(realmGet$can_student_add_extra_hours() != null ? realmGet$can_student_add_extra_hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_student_add_extras:");
        stringBuilder.append(realmGet$can_student_add_extras() != null ? realmGet$can_student_add_extras() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSeenReferentAlert:");
        stringBuilder.append(realmGet$hasSeenReferentAlert() != null ? realmGet$hasSeenReferentAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaderInfos:");
        stringBuilder.append(realmGet$leaderInfos() != null ? "JobLeaderInfos" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the binding state; null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from where the object lives rather than from its field values: the Realm file path,
     * the table name and the row index, so two proxies bound to the same row of the same file hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of path, table
        // name and row index affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; index 7 adds 7, while index 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose int value is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
