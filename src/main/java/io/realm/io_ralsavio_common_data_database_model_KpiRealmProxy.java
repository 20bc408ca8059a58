/*
 * Maps the Kpi model onto a row of the "Kpi" table in a Realm. The proxy subclass sends each
 * realmGet$/realmSet$ call through proxyState to that row, using column indices held in
 * KpiColumnInfo. Static helpers load data from a JSONObject or a JsonReader, copy or update plain
 * Kpi objects into the realm, write rows directly with native table calls in insert and
 * insertOrUpdate, and build unmanaged detached copies. A proxy takes its realm, row and column
 * info from the per-thread BaseRealm.objectContext, so each constructor call here sits between
 * objectContext.set and objectContext.clear.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.ralsavio.common.data.database.model.Kpi;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are managed objects: field access goes to the row held in proxyState, not to Kpi's own
 * fields. equals and hashCode compare realm path, table name and row index, so two proxies for the
 * same row are equal whatever their field values.
 */
public class io_ralsavio_common_data_database_model_KpiRealmProxy extends Kpi
    implements RealmObjectProxy, io_ralsavio_common_data_database_model_KpiRealmProxyInterface {

    /**
     * Schema this class expects for the "Kpi" table. It is built once when the class loads and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameHelper {
        /**
         * getSimpleClassName returns this, and the same literal names the schema class in
         * createExpectedObjectSchemaInfo and in the KpiColumnInfo constructor, so a rename has to
         * change all three.
         */
        public static final String INTERNAL_CLASS_NAME = "Kpi";
    }

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter indexes the row with one of its fields.
     */
    private KpiColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and its realm and row are what equals and hashCode compare.
     */
    private ProxyState<Kpi> proxyState;

    /**
     * Callers in this file build a proxy only between objectContext.set and objectContext.clear.
     * proxyState must already be filled from that context when this body runs. Ending construction
     * here switches the setters from their construction-time branch to the branch that writes to
     * the row.
     */
    io_ralsavio_common_data_database_model_KpiRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current object context. Because of the
     * early return, a second call does nothing, so a proxy keeps the row it was first bound to
     * even if the context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that callers such as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KpiColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Kpi>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so the setters know, while construction is still running, whether to keep or drop
        // values assigned by Kpi's initialisers. Every objectContext.set call in this file passes
        // false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$id() {
        // Each getter validates the realm first and then reads its column. A null cell comes back
        // as null rather than 0, because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // The key can only be given while the proxy is under construction, and even then the value
        // is dropped because the row already carries its key. After construction, any call throws
        // RealmException once the realm passes its validity check, even one that passes the
        // current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$count_jobs_done() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_jobs_doneIndex)) {
            return null;
        }
        // The column is read as a long and narrowed to int, which keeps the low 32 bits, so a
        // stored 4294967297 would read back as 1. Values written through the matching setter are
        // ints, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_jobs_doneIndex);
    }

    @Override
    public void realmSet$count_jobs_done(Integer value) {
        // Under construction, a value is written only when the context accepted default values,
        // and then through the table at row.getIndex(). With acceptDefaultValue false, as in every
        // context set in this file, assignments made while the object is built are dropped so they
        // cannot overwrite the stored value. After construction the realm is validated and the
        // value, or a null cell, is written straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_jobs_doneIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.count_jobs_doneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_jobs_doneIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.count_jobs_doneIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$count_jobs_backup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_jobs_backupIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_jobs_backupIndex);
    }

    @Override
    public void realmSet$count_jobs_backup(Integer value) {
        // Same construction-time and write rules as realmSet$count_jobs_done, applied to the
        // count_jobs_backup column. Passing null stores a null cell, because the column is not
        // required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_jobs_backupIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.count_jobs_backupIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_jobs_backupIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.count_jobs_backupIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$count_jobs_canceled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_jobs_canceledIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_jobs_canceledIndex);
    }

    @Override
    public void realmSet$count_jobs_canceled(Integer value) {
        // Follows the realmSet$count_jobs_done rules for the count_jobs_canceled column. The
        // Integer is unboxed only on the non-null branch, so null never reaches setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_jobs_canceledIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.count_jobs_canceledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_jobs_canceledIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.count_jobs_canceledIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$count_yellow_card() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_yellow_cardIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_yellow_cardIndex);
    }

    @Override
    public void realmSet$count_yellow_card(Integer value) {
        // Follows the same two branches for count_yellow_card: the construction-time branch writes
        // only when defaults are accepted, and the normal branch validates the realm and then
        // writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_yellow_cardIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.count_yellow_cardIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_yellow_cardIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.count_yellow_cardIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$count_job_proposal_answers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.count_job_proposal_answersIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.count_job_proposal_answersIndex);
    }

    @Override
    public void realmSet$count_job_proposal_answers(Integer value) {
        // Same rules for count_job_proposal_answers. The int is widened to long on the way in, so
        // any int value is stored exactly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.count_job_proposal_answersIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.count_job_proposal_answersIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.count_job_proposal_answersIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.count_job_proposal_answersIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$total_time_to_answer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.total_time_to_answerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.total_time_to_answerIndex);
    }

    @Override
    public void realmSet$total_time_to_answer(Integer value) {
        // Same rules for total_time_to_answer. Reading it back narrows the long to int, as in the
        // other integer getters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_time_to_answerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.total_time_to_answerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_time_to_answerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.total_time_to_answerIndex, (long) value);
        }
    }

    @Override
    public Float realmGet$reactiveness_percentage() {
        // Reads the float column. A null cell returns null, so callers that unbox the result must
        // handle a missing value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reactiveness_percentageIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.reactiveness_percentageIndex);
    }

    @Override
    public void realmSet$reactiveness_percentage(Float value) {
        // Same branches as the integer setters, but using setFloat. The Float is unboxed only
        // after the null check, so null never reaches setFloat.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactiveness_percentageIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.reactiveness_percentageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactiveness_percentageIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.reactiveness_percentageIndex, (float) value);
        }
    }

    /**
     * Describes the eight persisted columns. id is the primary key and is indexed. None of the
     * eight is marked required, so all are nullable, which is why every accessor here uses boxed
     * types.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the number of addPersistedProperty calls below and the super(8) call in
        // KpiColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Kpi", 8, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("count_jobs_done", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_jobs_backup", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_jobs_canceled", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_yellow_card", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("count_job_proposal_answers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("total_time_to_answer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("reactiveness_percentage", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loads, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema. The accessors and static helpers in this
     * file read their indices from the result.
     */
    public static KpiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KpiColumnInfo(schemaInfo);
    }

    /**
     * Loads one Kpi from a JSONObject and returns a managed object. With update true, it first
     * looks for a row whose id equals the JSON "id" and, if one is found, binds a proxy to that
     * row; otherwise it creates a row with that id. Only keys present in the JSON are written, so
     * on an existing row the absent fields keep their stored values.
     */
    @SuppressWarnings("cast")
    public static Kpi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Kpi obj = null;
        if (update) {
            Table table = realm.getTable(Kpi.class);
            KpiColumnInfo columnInfo = (KpiColumnInfo) realm.getSchema().getColumnInfo(Kpi.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no "id" key, the lookup searches for a row whose id is null, and if
            // one exists it is updated instead of the method throwing below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match wraps the existing row. The finally block clears the per-thread context even
            // if construction throws, so a later proxy on this thread does not pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false means assignments from Kpi's initialisers are dropped during
                    // construction, leaving the stored row as it is.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Kpi.class), false, Collections.<String> emptyList());
                    obj = new io_ralsavio_common_data_database_model_KpiRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal receives the parsed
        // id, or null for a JSON null, and the object it returns is cast to this proxy class.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy) realm.createObjectInternal(Kpi.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy) realm.createObjectInternal(Kpi.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Only a missing key ends here. An explicit null id still creates a row with a
                // null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a finished proxy at this point, so each setter below writes straight to the row
        // after checkIfValid.
        final io_ralsavio_common_data_database_model_KpiRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) obj;
        // Keys absent from the JSON are skipped and leave the column as it is. An explicit null
        // writes a null cell.
        if (json.has("count_jobs_done")) {
            if (json.isNull("count_jobs_done")) {
                objProxy.realmSet$count_jobs_done(null);
            } else {
                // getInt truncates a fractional number, so a JSON value of 3.8 is stored as 3.
                objProxy.realmSet$count_jobs_done((int) json.getInt("count_jobs_done"));
            }
        }
        if (json.has("count_jobs_backup")) {
            if (json.isNull("count_jobs_backup")) {
                objProxy.realmSet$count_jobs_backup(null);
            } else {
                objProxy.realmSet$count_jobs_backup((int) json.getInt("count_jobs_backup"));
            }
        }
        if (json.has("count_jobs_canceled")) {
            if (json.isNull("count_jobs_canceled")) {
                objProxy.realmSet$count_jobs_canceled(null);
            } else {
                objProxy.realmSet$count_jobs_canceled((int) json.getInt("count_jobs_canceled"));
            }
        }
        if (json.has("count_yellow_card")) {
            if (json.isNull("count_yellow_card")) {
                objProxy.realmSet$count_yellow_card(null);
            } else {
                objProxy.realmSet$count_yellow_card((int) json.getInt("count_yellow_card"));
            }
        }
        if (json.has("count_job_proposal_answers")) {
            if (json.isNull("count_job_proposal_answers")) {
                objProxy.realmSet$count_job_proposal_answers(null);
            } else {
                objProxy.realmSet$count_job_proposal_answers((int) json.getInt("count_job_proposal_answers"));
            }
        }
        if (json.has("total_time_to_answer")) {
            if (json.isNull("total_time_to_answer")) {
                objProxy.realmSet$total_time_to_answer(null);
            } else {
                objProxy.realmSet$total_time_to_answer((int) json.getInt("total_time_to_answer"));
            }
        }
        if (json.has("reactiveness_percentage")) {
            if (json.isNull("reactiveness_percentage")) {
                objProxy.realmSet$reactiveness_percentage(null);
            } else {
                // The double is narrowed to float, so digits beyond float precision are lost; for
                // example, 0.1234567891 is stored as about 0.12345679.
                objProxy.realmSet$reactiveness_percentage((float) json.getDouble("reactiveness_percentage"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged Kpi and copies it into the realm with
     * copyToRealm only after the whole object has been read. This method has no update mode.
     */
    @SuppressWarnings("cast")
    public static Kpi createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is not a proxy, so the realmSet$ calls below act on the plain object through the
        // interface cast on the next line.
        final Kpi obj = new Kpi();
        final io_ralsavio_common_data_database_model_KpiRealmProxyInterface objProxy = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A name that appears twice in the stream is handled each time, so the last value
            // wins; for example, {"id":1,"id":2} leaves id set to 2.
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the loop moves on, otherwise
                // the next nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // nextLong throws if the token cannot be read as a long, which ends the import
                    // before anything reaches the realm.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set for an explicit null as well, so {"id":null} passes the check below and a
                // null key is copied in.
                jsonHasPrimaryKey = true;
            } else if (name.equals("count_jobs_done")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_jobs_done(null);
                } else {
                    // nextInt fails on a value such as 2.5 that is not an exact int, rather than
                    // rounding it.
                    objProxy.realmSet$count_jobs_done((int) reader.nextInt());
                }
            } else if (name.equals("count_jobs_backup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_jobs_backup(null);
                } else {
                    objProxy.realmSet$count_jobs_backup((int) reader.nextInt());
                }
            } else if (name.equals("count_jobs_canceled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_jobs_canceled(null);
                } else {
                    objProxy.realmSet$count_jobs_canceled((int) reader.nextInt());
                }
            } else if (name.equals("count_yellow_card")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_yellow_card(null);
                } else {
                    objProxy.realmSet$count_yellow_card((int) reader.nextInt());
                }
            } else if (name.equals("count_job_proposal_answers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_job_proposal_answers(null);
                } else {
                    objProxy.realmSet$count_job_proposal_answers((int) reader.nextInt());
                }
            } else if (name.equals("total_time_to_answer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$total_time_to_answer(null);
                } else {
                    objProxy.realmSet$total_time_to_answer((int) reader.nextInt());
                }
            } else if (name.equals("reactiveness_percentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reactiveness_percentage(null);
                } else {
                    objProxy.realmSet$reactiveness_percentage((float) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped along with their whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader has already moved
        // past this object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain obj is discarded; the caller receives the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs,
     * because proxyState has to come from it by then. It is cleared afterwards so a later
     * construction on this thread does not reuse this row.
     */
    private static io_ralsavio_common_data_database_model_KpiRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Kpi.class), false, Collections.<String>emptyList());
        io_ralsavio_common_data_database_model_KpiRealmProxy obj = new io_ralsavio_common_data_database_model_KpiRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Kpi for object in this realm. A managed object already in this realm comes
     * back unchanged, and one owned by a realm on another thread throws. Otherwise, when update is
     * true and a row holds the same id, that row is overwritten by update; in every other case
     * copy inserts a new row.
     */
    public static Kpi copyOrUpdate(Realm realm, KpiColumnInfo columnInfo, Kpi object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            // A proxy whose realm is null skips these checks and is copied like an unmanaged
            // object.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object on the same thread but from a different file path falls through and is
                // copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met again during the same copy
        // returns the managed object made the first time.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Kpi) cachedRealmObject;
        }

        Kpi realmObject = null;
        // canUpdate becomes false when no row has the id, so an update request for a new key falls
        // back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Kpi.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id looks for the row whose key is null, since the id column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_ralsavio_common_data_database_model_KpiRealmProxy();
                    // Cached before update runs, so the source object maps to this existing row's
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all eight values read from newObject and returns a proxy bound to
     * it. A cached source returns its earlier copy instead of inserting a second row.
     */
    public static Kpi copy(Realm realm, KpiColumnInfo columnInfo, Kpi newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Kpi) cachedRealmObject;
        }

        io_ralsavio_common_data_database_model_KpiRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) newObject;
        Table table = realm.getTable(Kpi.class);

        // The builder collects one value per column index and creates the row in a single step at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Values are read through the proxy interface, so newObject may be a plain Kpi or a proxy
        // from another realm. Null values are passed on as they are.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.count_jobs_doneIndex, realmObjectSource.realmGet$count_jobs_done());
        builder.addInteger(columnInfo.count_jobs_backupIndex, realmObjectSource.realmGet$count_jobs_backup());
        builder.addInteger(columnInfo.count_jobs_canceledIndex, realmObjectSource.realmGet$count_jobs_canceled());
        builder.addInteger(columnInfo.count_yellow_cardIndex, realmObjectSource.realmGet$count_yellow_card());
        builder.addInteger(columnInfo.count_job_proposal_answersIndex, realmObjectSource.realmGet$count_job_proposal_answers());
        builder.addInteger(columnInfo.total_time_to_answerIndex, realmObjectSource.realmGet$total_time_to_answer());
        builder.addFloat(columnInfo.reactiveness_percentageIndex, realmObjectSource.realmGet$reactiveness_percentage());

        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with default values turned off, so Kpi's initialisers
        // cannot overwrite the values just stored.
        io_ralsavio_common_data_database_model_KpiRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation so later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native table calls and returns its row index, without
     * creating a proxy. A managed object already in this realm returns its own index untouched. A
     * row already holding the same id causes a duplicate primary key exception, and null fields
     * are not written, so those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, Kpi object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Kpi.class);
        long tableNativePtr = table.getNativePtr();
        KpiColumnInfo columnInfo = (KpiColumnInfo) realm.getSchema().getColumnInfo(Kpi.class);
        long pkColumnIndex = columnInfo.idIndex;
        Kpi object_ = object;
        Number primaryKeyValue = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id searches for the row with a null key, so two objects with null ids collide
        // like any other equal keys.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id());
        } else {
            // This call throws. For example, inserting id 5 when a row with id 5 already exists
            // fails here, before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are set, and maps the source object to its new row index for
        // the caller.
        cache.put(object, rowIndex);
        Number n_count_jobs_done = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_done();
        // Only non-null values are written here. insertOrUpdate, by contrast, writes a null cell
        // for a null field.
        if (n_count_jobs_done != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, n_count_jobs_done.longValue(), false);
        } 
        Number n_count_jobs_backup = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_backup();
        if (n_count_jobs_backup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, n_count_jobs_backup.longValue(), false);
        } 
        Number n_count_jobs_canceled = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_canceled();
        if (n_count_jobs_canceled != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, n_count_jobs_canceled.longValue(), false);
        } 
        Number n_count_yellow_card = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_yellow_card();
        if (n_count_yellow_card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, n_count_yellow_card.longValue(), false);
        } 
        Number n_count_job_proposal_answers = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_job_proposal_answers();
        if (n_count_job_proposal_answers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, n_count_job_proposal_answers.longValue(), false);
        } 
        Number n_total_time_to_answer = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$total_time_to_answer();
        if (n_total_time_to_answer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, n_total_time_to_answer.longValue(), false);
        } 
        Float n_reactiveness_percentage = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$reactiveness_percentage();
        if (n_reactiveness_percentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, n_reactiveness_percentage, false);
        } 
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once, then each
     * object is handled in turn. There is no return value; the cache collects the row index of
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Kpi.class);
        long tableNativePtr = table.getNativePtr();
        KpiColumnInfo columnInfo = (KpiColumnInfo) realm.getSchema().getColumnInfo(Kpi.class);
        long pkColumnIndex = columnInfo.idIndex;
        Kpi object = null;
        while (objects.hasNext()) {
            object = (Kpi) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // inserted once instead of tripping the duplicate key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A managed object of this realm only records its own row index and is not
                    // written again.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id());
                } else {
                    // This also catches clashes inside the batch. If two distinct objects both
                    // have id 9, the second finds the row the first just created and throws, after
                    // the earlier objects have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number n_count_jobs_done = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_done();
                if (n_count_jobs_done != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, n_count_jobs_done.longValue(), false);
                }
                Number n_count_jobs_backup = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_backup();
                if (n_count_jobs_backup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, n_count_jobs_backup.longValue(), false);
                }
                Number n_count_jobs_canceled = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_canceled();
                if (n_count_jobs_canceled != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, n_count_jobs_canceled.longValue(), false);
                }
                Number n_count_yellow_card = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_yellow_card();
                if (n_count_yellow_card != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, n_count_yellow_card.longValue(), false);
                }
                Number n_count_job_proposal_answers = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_job_proposal_answers();
                if (n_count_job_proposal_answers != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, n_count_job_proposal_answers.longValue(), false);
                }
                Number n_total_time_to_answer = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$total_time_to_answer();
                if (n_total_time_to_answer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, n_total_time_to_answer.longValue(), false);
                }
                Float n_reactiveness_percentage = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$reactiveness_percentage();
                if (n_reactiveness_percentage != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, n_reactiveness_percentage, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of rejected, and every
     * column is written. A null field stores a null cell, so an object with count_yellow_card null
     * clears a stored 4 on the matching row.
     */
    public static long insertOrUpdate(Realm realm, Kpi object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Kpi.class);
        long tableNativePtr = table.getNativePtr();
        KpiColumnInfo columnInfo = (KpiColumnInfo) realm.getSchema().getColumnInfo(Kpi.class);
        long pkColumnIndex = columnInfo.idIndex;
        Kpi object_ = object;
        long rowIndex = Table.NO_MATCH;
        if (((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id());
        }
        // A new row is created only when no row has the key; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object_).realmGet$id());
        }
        cache.put(object, rowIndex);
        Number n_count_jobs_done = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_done();
        if (n_count_jobs_done != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, n_count_jobs_done.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, false);
        }
        Number n_count_jobs_backup = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_backup();
        if (n_count_jobs_backup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, n_count_jobs_backup.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, false);
        }
        Number n_count_jobs_canceled = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_jobs_canceled();
        if (n_count_jobs_canceled != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, n_count_jobs_canceled.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, false);
        }
        Number n_count_yellow_card = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_yellow_card();
        if (n_count_yellow_card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, n_count_yellow_card.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, false);
        }
        Number n_count_job_proposal_answers = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$count_job_proposal_answers();
        if (n_count_job_proposal_answers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, n_count_job_proposal_answers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, false);
        }
        Number n_total_time_to_answer = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$total_time_to_answer();
        if (n_total_time_to_answer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, n_total_time_to_answer.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, false);
        }
        Float n_reactiveness_percentage = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object_).realmGet$reactiveness_percentage();
        if (n_reactiveness_percentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, n_reactiveness_percentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same steps for each object. Two distinct objects with
     * the same id both land on one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Kpi.class);
        long tableNativePtr = table.getNativePtr();
        KpiColumnInfo columnInfo = (KpiColumnInfo) realm.getSchema().getColumnInfo(Kpi.class);
        long pkColumnIndex = columnInfo.idIndex;
        Kpi object = null;
        while (objects.hasNext()) {
            object = (Kpi) objects.next();
            // Same cache check as in the batch insert: an instance seen before is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Number n_count_jobs_done = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_done();
                if (n_count_jobs_done != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, n_count_jobs_done.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_doneIndex, rowIndex, false);
                }
                Number n_count_jobs_backup = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_backup();
                if (n_count_jobs_backup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, n_count_jobs_backup.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_backupIndex, rowIndex, false);
                }
                Number n_count_jobs_canceled = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_jobs_canceled();
                if (n_count_jobs_canceled != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, n_count_jobs_canceled.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_jobs_canceledIndex, rowIndex, false);
                }
                Number n_count_yellow_card = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_yellow_card();
                if (n_count_yellow_card != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, n_count_yellow_card.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_yellow_cardIndex, rowIndex, false);
                }
                Number n_count_job_proposal_answers = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$count_job_proposal_answers();
                if (n_count_job_proposal_answers != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, n_count_job_proposal_answers.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.count_job_proposal_answersIndex, rowIndex, false);
                }
                Number n_total_time_to_answer = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$total_time_to_answer();
                if (n_total_time_to_answer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, n_total_time_to_answer.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_time_to_answerIndex, rowIndex, false);
                }
                Float n_reactiveness_percentage = ((io_ralsavio_common_data_database_model_KpiRealmProxyInterface)object).realmGet$reactiveness_percentage();
                if (n_reactiveness_percentage != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, n_reactiveness_percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reactiveness_percentageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Kpi holding realmObject's current values. A call past maxDepth, or with
     * a null object, returns null. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at, so a repeated object shares one copy.
     */
    public static Kpi createDetachedCopy(Kpi realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Kpi unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Kpi();
            // Cached before the fields are copied, with currentDepth recorded as the copy's depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Kpi)cachedObject.object;
            }
            // Reached when the object now appears shallower than before; for example, it was
            // cached at depth 2 and is now met at depth 1. The same instance is refilled and its
            // recorded depth is lowered, so earlier references see the refreshed values.
            unmanagedObject = (Kpi)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_ralsavio_common_data_database_model_KpiRealmProxyInterface unmanagedCopy = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) unmanagedObject;
        io_ralsavio_common_data_database_model_KpiRealmProxyInterface realmSource = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) realmObject;
        // Each value is read from the source, which for a proxy validates its realm first, and
        // then set on the unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$count_jobs_done(realmSource.realmGet$count_jobs_done());
        unmanagedCopy.realmSet$count_jobs_backup(realmSource.realmGet$count_jobs_backup());
        unmanagedCopy.realmSet$count_jobs_canceled(realmSource.realmGet$count_jobs_canceled());
        unmanagedCopy.realmSet$count_yellow_card(realmSource.realmGet$count_yellow_card());
        unmanagedCopy.realmSet$count_job_proposal_answers(realmSource.realmGet$count_job_proposal_answers());
        unmanagedCopy.realmSet$total_time_to_answer(realmSource.realmGet$total_time_to_answer());
        unmanagedCopy.realmSet$reactiveness_percentage(realmSource.realmGet$reactiveness_percentage());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values for all eight columns, id
     * included, and returns realmObject itself. copyOrUpdate calls this only after finding a row
     * whose id equals newObject's, so the id written is the one the row already has.
     */
    static Kpi update(Realm realm, KpiColumnInfo columnInfo, Kpi realmObject, Kpi newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_ralsavio_common_data_database_model_KpiRealmProxyInterface realmObjectTarget = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) realmObject;
        io_ralsavio_common_data_database_model_KpiRealmProxyInterface realmObjectSource = (io_ralsavio_common_data_database_model_KpiRealmProxyInterface) newObject;
        Table table = realm.getTable(Kpi.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.count_jobs_doneIndex, realmObjectSource.realmGet$count_jobs_done());
        builder.addInteger(columnInfo.count_jobs_backupIndex, realmObjectSource.realmGet$count_jobs_backup());
        builder.addInteger(columnInfo.count_jobs_canceledIndex, realmObjectSource.realmGet$count_jobs_canceled());
        builder.addInteger(columnInfo.count_yellow_cardIndex, realmObjectSource.realmGet$count_yellow_card());
        builder.addInteger(columnInfo.count_job_proposal_answersIndex, realmObjectSource.realmGet$count_job_proposal_answers());
        builder.addInteger(columnInfo.total_time_to_answerIndex, realmObjectSource.realmGet$total_time_to_answer());
        builder.addFloat(columnInfo.reactiveness_percentageIndex, realmObjectSource.realmGet$reactiveness_percentage());
        // Applies the collected values to the existing object instead of inserting a new row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every column as {name:value} inside "Kpi = proxy[...]"; for example, "Kpi =
     * proxy[{id:3},{count_jobs_done:null},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so no getter runs against an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Kpi = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice: once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_jobs_done:");
        stringBuilder.append(realmGet$count_jobs_done() != null ? realmGet$count_jobs_done() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_jobs_backup:");
        stringBuilder.append(realmGet$count_jobs_backup() != null ? realmGet$count_jobs_backup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_jobs_canceled:");
        stringBuilder.append(realmGet$count_jobs_canceled() != null ? realmGet$count_jobs_canceled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_yellow_card:");
        stringBuilder.append(realmGet$count_yellow_card() != null ? realmGet$count_yellow_card() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_job_proposal_answers:");
        stringBuilder.append(realmGet$count_job_proposal_answers() != null ? realmGet$count_job_proposal_answers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time_to_answer:");
        stringBuilder.append(realmGet$total_time_to_answer() != null ? realmGet$total_time_to_answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactiveness_percentage:");
        stringBuilder.append(realmGet$reactiveness_percentage() != null ? realmGet$reactiveness_percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location, not its values: realm path, table name and row index, combined
     * with the 17/31 scheme. Two proxies for the same row hash alike, and editing a field leaves
     * the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves. Index 5 contributes 5, while
        // index 4294967301 (2^32 + 5) contributes 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an exact class check, so a plain unmanaged Kpi never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        io_ralsavio_common_data_database_model_KpiRealmProxy aKpi = (io_ralsavio_common_data_database_model_KpiRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKpi.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKpi.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies are equal only when realm path, table name and row index all match.
        if (proxyState.getRow$realm().getIndex() != aKpi.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns "Kpi", the name under which the schema knows this class.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Column indices for the Kpi table, resolved by name from the runtime schema so that accessors
     * do not look columns up on each call. Copies carry all nine fields over through
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class KpiColumnInfo extends ColumnInfo {
        long idIndex;
        long count_jobs_doneIndex;
        long count_jobs_backupIndex;
        long count_jobs_canceledIndex;
        long count_yellow_cardIndex;
        long count_job_proposal_answersIndex;
        long total_time_to_answerIndex;
        long reactiveness_percentageIndex;
        /**
         * Highest column index of the table, which copy and update pass to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        KpiColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Kpi");
            // The same string is passed as both the field name and the column name for every
            // column here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.count_jobs_doneIndex = addColumnDetails("count_jobs_done", "count_jobs_done", objectSchemaInfo);
            this.count_jobs_backupIndex = addColumnDetails("count_jobs_backup", "count_jobs_backup", objectSchemaInfo);
            this.count_jobs_canceledIndex = addColumnDetails("count_jobs_canceled", "count_jobs_canceled", objectSchemaInfo);
            this.count_yellow_cardIndex = addColumnDetails("count_yellow_card", "count_yellow_card", objectSchemaInfo);
            this.count_job_proposal_answersIndex = addColumnDetails("count_job_proposal_answers", "count_job_proposal_answers", objectSchemaInfo);
            this.total_time_to_answerIndex = addColumnDetails("total_time_to_answer", "total_time_to_answer", objectSchemaInfo);
            this.reactiveness_percentageIndex = addColumnDetails("reactiveness_percentage", "reactiveness_percentage", objectSchemaInfo);
            // Read after the columns are registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass copies its own state, then copy(src, this) fills the
         * nine fields of this class.
         */
        KpiColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KpiColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KpiColumnInfo src = (KpiColumnInfo) rawSrc;
            final KpiColumnInfo dst = (KpiColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.count_jobs_doneIndex = src.count_jobs_doneIndex;
            dst.count_jobs_backupIndex = src.count_jobs_backupIndex;
            dst.count_jobs_canceledIndex = src.count_jobs_canceledIndex;
            dst.count_yellow_cardIndex = src.count_yellow_cardIndex;
            dst.count_job_proposal_answersIndex = src.count_job_proposal_answersIndex;
            dst.total_time_to_answerIndex = src.total_time_to_answerIndex;
            dst.reactiveness_percentageIndex = src.reactiveness_percentageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
