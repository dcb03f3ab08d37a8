/*
 * Maps the StatMemberEvent model onto one Realm table row per object: each realmGet$/realmSet$
 * accessor reads or writes a single column of the row held in proxyState, using column indices
 * looked up once in StatMemberEventColumnInfo. The static methods build the expected 17-column
 * schema, keyed by the string keyId. They move data into the table from JSON objects, JSON
 * streams, other model instances and bulk native inserts, and out again as detached unmanaged
 * copies. Every path that targets a row first looks it up by keyId, then creates a row with that
 * key, updates the found row, or throws on a duplicate. A proxy must be constructed while the
 * thread-local BaseRealm.objectContext holds the realm, row and column info, because
 * realm$injectObjectContext copies them from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.StatMemberEvent;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of StatMemberEvent whose state lives in a database row rather than in Java
 * fields. Equality, hashing and every accessor go through proxyState, so an instance is only
 * usable once realm$injectObjectContext has filled proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class StatMemberEventRealmProxy extends StatMemberEvent
    implements RealmObjectProxy, StatMemberEventRealmProxyInterface {

    /**
     * Holds the position of each StatMemberEvent column in the underlying table. Accessors and
     * static writers index rows with these numbers, so a property added to the model needs a new
     * field here, an entry in the schema constructor and a line in copy(src, dst), or it will read
     * and write the wrong column.
     */
    static final class StatMemberEventColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted property, in the same order as FIELD_NAMES and the schema
         * builder. Each is filled only by the two constructors and by copy, never computed.
         */
        long keyIdIndex;
        long baseDateEpochIndex;
        long memberKeyIndex;
        long articleIdIndex;
        long articleIdLoggedIndex;
        long articleEventIdIndex;
        long articleScheduleIdIndex;
        long scheduleEventDateKeyEpochIndex;
        long sortableEventTimeEpochIndex;
        long eventTimeEpochIndex;
        long scheduleTimeEpochIndex;
        long timeZoneOffsetMinsIndex;
        long doseWindowStartOffsetMinsIndex;
        long doseWindowEndOffsetMinsIndex;
        long doseCountLoggedIndex;
        long doseCountExpectedIndex;
        long doseCountSkippedIndex;

        /**
         * Resolves every column index by name from the live schema of the StatMemberEvent class,
         * so the indices match the file actually opened rather than any assumed order.
         */
        StatMemberEventColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the 17 columns registered below; the count must stay equal to the
            // number of addColumnDetails calls.
            super(17);
            // The lookup name is the model's class name, while getTableName returns the table name
            // with a "class_" prefix; the two must describe the same class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StatMemberEvent");
            this.keyIdIndex = addColumnDetails("keyId", objectSchemaInfo);
            this.baseDateEpochIndex = addColumnDetails("baseDateEpoch", objectSchemaInfo);
            this.memberKeyIndex = addColumnDetails("memberKey", objectSchemaInfo);
            this.articleIdIndex = addColumnDetails("articleId", objectSchemaInfo);
            this.articleIdLoggedIndex = addColumnDetails("articleIdLogged", objectSchemaInfo);
            this.articleEventIdIndex = addColumnDetails("articleEventId", objectSchemaInfo);
            this.articleScheduleIdIndex = addColumnDetails("articleScheduleId", objectSchemaInfo);
            this.scheduleEventDateKeyEpochIndex = addColumnDetails("scheduleEventDateKeyEpoch", objectSchemaInfo);
            this.sortableEventTimeEpochIndex = addColumnDetails("sortableEventTimeEpoch", objectSchemaInfo);
            this.eventTimeEpochIndex = addColumnDetails("eventTimeEpoch", objectSchemaInfo);
            this.scheduleTimeEpochIndex = addColumnDetails("scheduleTimeEpoch", objectSchemaInfo);
            this.timeZoneOffsetMinsIndex = addColumnDetails("timeZoneOffsetMins", objectSchemaInfo);
            this.doseWindowStartOffsetMinsIndex = addColumnDetails("doseWindowStartOffsetMins", objectSchemaInfo);
            this.doseWindowEndOffsetMinsIndex = addColumnDetails("doseWindowEndOffsetMins", objectSchemaInfo);
            this.doseCountLoggedIndex = addColumnDetails("doseCountLogged", objectSchemaInfo);
            this.doseCountExpectedIndex = addColumnDetails("doseCountExpected", objectSchemaInfo);
            this.doseCountSkippedIndex = addColumnDetails("doseCountSkipped", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutable flag, and
         * copy(src, this) then transfers the 17 indices that only this subclass knows about.
         */
        StatMemberEventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance with the same indices, so a caller can hold a frozen or
         * mutable snapshot without sharing state with the original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatMemberEventColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to StatMemberEventColumnInfo, so passing column info of another
         * model class throws ClassCastException. Every index field has to be listed here,
         * otherwise copies would keep a zero index for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatMemberEventColumnInfo src = (StatMemberEventColumnInfo) rawSrc;
            final StatMemberEventColumnInfo dst = (StatMemberEventColumnInfo) rawDst;
            dst.keyIdIndex = src.keyIdIndex;
            dst.baseDateEpochIndex = src.baseDateEpochIndex;
            dst.memberKeyIndex = src.memberKeyIndex;
            dst.articleIdIndex = src.articleIdIndex;
            dst.articleIdLoggedIndex = src.articleIdLoggedIndex;
            dst.articleEventIdIndex = src.articleEventIdIndex;
            dst.articleScheduleIdIndex = src.articleScheduleIdIndex;
            dst.scheduleEventDateKeyEpochIndex = src.scheduleEventDateKeyEpochIndex;
            dst.sortableEventTimeEpochIndex = src.sortableEventTimeEpochIndex;
            dst.eventTimeEpochIndex = src.eventTimeEpochIndex;
            dst.scheduleTimeEpochIndex = src.scheduleTimeEpochIndex;
            dst.timeZoneOffsetMinsIndex = src.timeZoneOffsetMinsIndex;
            dst.doseWindowStartOffsetMinsIndex = src.doseWindowStartOffsetMinsIndex;
            dst.doseWindowEndOffsetMinsIndex = src.doseWindowEndOffsetMinsIndex;
            dst.doseCountLoggedIndex = src.doseCountLoggedIndex;
            dst.doseCountExpectedIndex = src.doseCountExpectedIndex;
            dst.doseCountSkippedIndex = src.doseCountSkippedIndex;
        }
    }

    /**
     * Built once during class initialization from createExpectedObjectSchemaInfo and then shared
     * by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Per-instance view of the column indices, taken from the object context in
     * realm$injectObjectContext; it stays null until that method runs.
     */
    private StatMemberEventColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row, default-value policy and excluded fields. Null until
     * realm$injectObjectContext runs, and that method uses the null check as its "not yet
     * injected" flag.
     */
    private ProxyState<StatMemberEvent> proxyState;
    /**
     * Property names in declaration order, matching the ColumnInfo and schema builder order;
     * wrapped read-only so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<>();
        field_names.add("keyId");
        field_names.add("baseDateEpoch");
        field_names.add("memberKey");
        field_names.add("articleId");
        field_names.add("articleIdLogged");
        field_names.add("articleEventId");
        field_names.add("articleScheduleId");
        field_names.add("scheduleEventDateKeyEpoch");
        field_names.add("sortableEventTimeEpoch");
        field_names.add("eventTimeEpoch");
        field_names.add("scheduleTimeEpoch");
        field_names.add("timeZoneOffsetMins");
        field_names.add("doseWindowStartOffsetMins");
        field_names.add("doseWindowEndOffsetMins");
        field_names.add("doseCountLogged");
        field_names.add("doseCountExpected");
        field_names.add("doseCountSkipped");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Package-private so that only code that has first set BaseRealm.objectContext creates
     * proxies, as the static methods below do. proxyState must already be non-null when this body
     * runs, otherwise setConstructionFinished throws NullPointerException; after the call, setters
     * stop taking the construction-time branch.
     */
    StatMemberEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * object context into this proxy. The caller must have called objectContext.set beforehand and
     * clears it afterwards, as createOrUpdateUsingJsonObject and copyOrUpdate do with try/finally.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first row binding instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are those set by the code that is
        // constructing this proxy on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StatMemberEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StatMemberEvent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still usable, then reads its column
     * straight from the row; no value is kept in the Java object, so every read sees the current
     * row contents.
     */
    @SuppressWarnings("cast")
    public String realmGet$keyId() {
        // Realm's validity check rejects access once the instance is closed or from a thread other
        // than its own, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIdIndex);
    }

    @SuppressWarnings("cast")
    public long realmGet$baseDateEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.baseDateEpochIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$memberKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberKeyIndex);
    }

    @SuppressWarnings("cast")
    public long realmGet$articleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleIdIndex);
    }

    /**
     * Nullable integer columns are returned as Long: the isNull test turns a stored null into Java
     * null, and only a non-null cell is read with getLong.
     */
    @SuppressWarnings("cast")
    public Long realmGet$articleIdLogged() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null cell would come back as a number rather than null, and callers
        // could not tell an absent id from a real one.
        if (proxyState.getRow$realm().isNull(columnInfo.articleIdLoggedIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.articleIdLoggedIndex);
    }

    @SuppressWarnings("cast")
    public Long realmGet$articleEventId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.articleEventIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.articleEventIdIndex);
    }

    @SuppressWarnings("cast")
    public Long realmGet$articleScheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.articleScheduleIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.articleScheduleIdIndex);
    }

    @SuppressWarnings("cast")
    public long realmGet$scheduleEventDateKeyEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.scheduleEventDateKeyEpochIndex);
    }

    @SuppressWarnings("cast")
    public long realmGet$sortableEventTimeEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sortableEventTimeEpochIndex);
    }

    @SuppressWarnings("cast")
    public Long realmGet$eventTimeEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventTimeEpochIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.eventTimeEpochIndex);
    }

    @SuppressWarnings("cast")
    public Long realmGet$scheduleTimeEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scheduleTimeEpochIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.scheduleTimeEpochIndex);
    }

    /**
     * Integer columns are stored as 64-bit longs and narrowed here. The int setters only ever
     * store int values, so for rows written through them the cast returns the value unchanged, for
     * example -300 stays -300.
     */
    @SuppressWarnings("cast")
    public int realmGet$timeZoneOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeZoneOffsetMinsIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$doseWindowStartOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseWindowStartOffsetMinsIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$doseWindowEndOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseWindowEndOffsetMinsIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$doseCountLogged() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountLoggedIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$doseCountExpected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountExpectedIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$doseCountSkipped() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountSkippedIndex);
    }

    /**
     * The primary key column only gets its value when the row is created, in createObjectInternal
     * or createRowWithPrimaryKey. During construction the call is ignored so model initializers
     * that assign keyId do no harm; any later call fails.
     */
    public void realmSet$keyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or wrong-thread Realm reports that problem
        // instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'keyId' cannot be changed after object was created.");
    }

    /**
     * Every non-key setter has two paths. While the proxy is still under construction, a value,
     * typically a field initializer of the model, is either dropped or written as a default.
     * Afterwards it is a normal checked write to the row.
     */
    public void realmSet$baseDateEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the creating call asked to reject default values, as copy does,
            // construction-time assignments are discarded so they cannot overwrite values copied
            // in afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row index, passing true for the isDefault argument
            // so the value is recorded as a default rather than as an ordinary change.
            row.getTable().setLong(columnInfo.baseDateEpochIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the write needs a usable Realm; outside a write transaction Realm
        // itself rejects the set call.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.baseDateEpochIndex, value);
    }

    /**
     * Nullable string setter: null maps to setNull and any other value to setString, in both the
     * construction-time and the normal path, because memberKey was declared not required in the
     * schema.
     */
    public void realmSet$memberKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is stored as an explicit null cell, again marked as a default through
            // the final true argument.
            if (value == null) {
                row.getTable().setNull(columnInfo.memberKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memberKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memberKeyIndex, value);
        }
    }

    public void realmSet$articleId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleIdIndex, value);
    }

    /**
     * Nullable Long setters follow the same pattern as memberKey: null clears the cell, and a
     * non-null value is unboxed into setLong.
     */
    public void realmSet$articleIdLogged(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleIdLoggedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.articleIdLoggedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleIdLoggedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.articleIdLoggedIndex, value);
        }
    }

    public void realmSet$articleEventId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleEventIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.articleEventIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleEventIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.articleEventIdIndex, value);
        }
    }

    public void realmSet$articleScheduleId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleScheduleIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.articleScheduleIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleScheduleIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.articleScheduleIdIndex, value);
        }
    }

    public void realmSet$scheduleEventDateKeyEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleEventDateKeyEpochIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleEventDateKeyEpochIndex, value);
    }

    public void realmSet$sortableEventTimeEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortableEventTimeEpochIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortableEventTimeEpochIndex, value);
    }

    public void realmSet$eventTimeEpoch(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTimeEpochIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.eventTimeEpochIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTimeEpochIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.eventTimeEpochIndex, value);
        }
    }

    public void realmSet$scheduleTimeEpoch(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleTimeEpochIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.scheduleTimeEpochIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleTimeEpochIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scheduleTimeEpochIndex, value);
        }
    }

    /**
     * int setters widen the value to long for storage; the matching getter narrows it back, so the
     * round trip is exact for any int.
     */
    public void realmSet$timeZoneOffsetMins(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneOffsetMinsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneOffsetMinsIndex, value);
    }

    public void realmSet$doseWindowStartOffsetMins(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseWindowStartOffsetMinsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseWindowStartOffsetMinsIndex, value);
    }

    public void realmSet$doseWindowEndOffsetMins(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseWindowEndOffsetMinsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseWindowEndOffsetMinsIndex, value);
    }

    public void realmSet$doseCountLogged(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountLoggedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountLoggedIndex, value);
    }

    public void realmSet$doseCountExpected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountExpectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountExpectedIndex, value);
    }

    public void realmSet$doseCountSkipped(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountSkippedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountSkippedIndex, value);
    }

    // Arguments after the type: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the StatMemberEvent class with 17 persisted properties and 0 computed ones.
        // Names and order must match FIELD_NAMES and StatMemberEventColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatMemberEvent", 17, 0);
        // keyId is a string primary key, indexed and not required, so a null key is allowed. That
        // is why lookups in this class use findFirstNull when the key is null.
        builder.addPersistedProperty("keyId", RealmFieldType.STRING, true, true, false);
        // Required is true exactly for the properties with primitive long or int getters, and
        // false for the String and Long ones, so the schema agrees with which setters accept null.
        builder.addPersistedProperty("baseDateEpoch", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("memberKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("articleIdLogged", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("articleEventId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("articleScheduleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scheduleEventDateKeyEpoch", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sortableEventTimeEpoch", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventTimeEpoch", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scheduleTimeEpoch", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timeZoneOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseWindowStartOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseWindowEndOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountLogged", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountExpected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountSkipped", RealmFieldType.INTEGER, false, false, true);
        // The built schema is compared with the one on disk elsewhere; any change to the
        // properties above changes the expected schema.
        return builder.build();
    }

    /**
     * Returns the shared instance created at class load; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column indices for a given schema; each opened schema gets its own
     * StatMemberEventColumnInfo rather than reusing another's indices.
     */
    public static StatMemberEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatMemberEventColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with a "class_" prefix; equals and hashCode compare this
     * kind of name taken from the row's table.
     */
    public static String getTableName() {
        return "class_StatMemberEvent";
    }

    /**
     * Returns the read-only list built in the static block, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a managed StatMemberEvent from a JSONObject, inside the caller's write transaction.
     * With update true, a row whose keyId matches is reused; otherwise a new row is created with
     * the JSON key. Only keys present in the JSON are written, so absent fields keep their row or
     * default values.
     */
    @SuppressWarnings("cast")
    public static StatMemberEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from default-value handling when new objects are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        StatMemberEvent obj = null;
        // Update mode first tries to bind to an existing row so its fields are overwritten in
        // place instead of causing a duplicate key error.
        if (update) {
            Table table = realm.getTable(StatMemberEvent.class);
            StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
            long pkColumnIndex = columnInfo.keyIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update on and no keyId in the JSON, the search is for a row whose key is null; if
            // one exists it is updated, and if none exists the has check below throws.
            if (json.isNull("keyId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("keyId"));
            }
            // Table.NO_MATCH means no row has this key; obj then stays null and the creation
            // branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the thread-local context to the found row with default values rejected
                    // (false), so construction-time assignments of the new proxy cannot change the
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StatMemberEvent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StatMemberEventRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale row binding from leaking into the next
                    // proxy constructed on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found; a new row is then required
        // and needs a keyId from the JSON.
        if (obj == null) {
            if (json.has("keyId")) {
                if (json.isNull("keyId")) {
                    // A present but null keyId creates a row with a null primary key, which the
                    // schema allows because keyId is not required. createObjectInternal is passed
                    // true, so construction-time defaults are accepted.
                    obj = (io.realm.StatMemberEventRealmProxy) realm.createObjectInternal(StatMemberEvent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StatMemberEventRealmProxy) realm.createObjectInternal(StatMemberEvent.class, json.getString("keyId"), true, excludeFields);
                }
            } else {
                // Only a JSON object with no keyId key at all ends here; an explicit null key was
                // handled above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
            }
        }
        // Each field below is written through the proxy's setters, so the writes take the normal
        // checked path and go straight to the row.
        final StatMemberEventRealmProxyInterface objProxy = (StatMemberEventRealmProxyInterface) obj;
        // Every field uses the same three cases: key absent, nothing written; explicit null, null
        // stored for nullable columns and an exception for required ones; otherwise the value is
        // converted and stored.
        if (json.has("baseDateEpoch")) {
            if (json.isNull("baseDateEpoch")) {
                // Fields handled earlier have already been written to the row when this exception
                // is thrown; the method gives no rollback of its own.
                throw new IllegalArgumentException("Trying to set non-nullable field 'baseDateEpoch' to null.");
            } else {
                objProxy.realmSet$baseDateEpoch((long) json.getLong("baseDateEpoch"));
            }
        }
        // Example: {"keyId":"a","memberKey":null} stores null in memberKey, while leaving
        // memberKey out of the JSON keeps the row's current value.
        if (json.has("memberKey")) {
            if (json.isNull("memberKey")) {
                objProxy.realmSet$memberKey(null);
            } else {
                objProxy.realmSet$memberKey((String) json.getString("memberKey"));
            }
        }
        if (json.has("articleId")) {
            if (json.isNull("articleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
            } else {
                objProxy.realmSet$articleId((long) json.getLong("articleId"));
            }
        }
        if (json.has("articleIdLogged")) {
            if (json.isNull("articleIdLogged")) {
                objProxy.realmSet$articleIdLogged(null);
            } else {
                objProxy.realmSet$articleIdLogged((long) json.getLong("articleIdLogged"));
            }
        }
        if (json.has("articleEventId")) {
            if (json.isNull("articleEventId")) {
                objProxy.realmSet$articleEventId(null);
            } else {
                objProxy.realmSet$articleEventId((long) json.getLong("articleEventId"));
            }
        }
        if (json.has("articleScheduleId")) {
            if (json.isNull("articleScheduleId")) {
                objProxy.realmSet$articleScheduleId(null);
            } else {
                objProxy.realmSet$articleScheduleId((long) json.getLong("articleScheduleId"));
            }
        }
        if (json.has("scheduleEventDateKeyEpoch")) {
            if (json.isNull("scheduleEventDateKeyEpoch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEventDateKeyEpoch' to null.");
            } else {
                objProxy.realmSet$scheduleEventDateKeyEpoch((long) json.getLong("scheduleEventDateKeyEpoch"));
            }
        }
        if (json.has("sortableEventTimeEpoch")) {
            if (json.isNull("sortableEventTimeEpoch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortableEventTimeEpoch' to null.");
            } else {
                objProxy.realmSet$sortableEventTimeEpoch((long) json.getLong("sortableEventTimeEpoch"));
            }
        }
        if (json.has("eventTimeEpoch")) {
            if (json.isNull("eventTimeEpoch")) {
                objProxy.realmSet$eventTimeEpoch(null);
            } else {
                objProxy.realmSet$eventTimeEpoch((long) json.getLong("eventTimeEpoch"));
            }
        }
        if (json.has("scheduleTimeEpoch")) {
            if (json.isNull("scheduleTimeEpoch")) {
                objProxy.realmSet$scheduleTimeEpoch(null);
            } else {
                objProxy.realmSet$scheduleTimeEpoch((long) json.getLong("scheduleTimeEpoch"));
            }
        }
        if (json.has("timeZoneOffsetMins")) {
            if (json.isNull("timeZoneOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
            } else {
                // The int columns are read with getInt and the long columns with getLong, so each
                // value goes to the setter of matching width.
                objProxy.realmSet$timeZoneOffsetMins((int) json.getInt("timeZoneOffsetMins"));
            }
        }
        if (json.has("doseWindowStartOffsetMins")) {
            if (json.isNull("doseWindowStartOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowStartOffsetMins' to null.");
            } else {
                objProxy.realmSet$doseWindowStartOffsetMins((int) json.getInt("doseWindowStartOffsetMins"));
            }
        }
        if (json.has("doseWindowEndOffsetMins")) {
            if (json.isNull("doseWindowEndOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowEndOffsetMins' to null.");
            } else {
                objProxy.realmSet$doseWindowEndOffsetMins((int) json.getInt("doseWindowEndOffsetMins"));
            }
        }
        if (json.has("doseCountLogged")) {
            if (json.isNull("doseCountLogged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLogged' to null.");
            } else {
                objProxy.realmSet$doseCountLogged((int) json.getInt("doseCountLogged"));
            }
        }
        if (json.has("doseCountExpected")) {
            if (json.isNull("doseCountExpected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountExpected' to null.");
            } else {
                objProxy.realmSet$doseCountExpected((int) json.getInt("doseCountExpected"));
            }
        }
        if (json.has("doseCountSkipped")) {
            if (json.isNull("doseCountSkipped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountSkipped' to null.");
            } else {
                objProxy.realmSet$doseCountSkipped((int) json.getInt("doseCountSkipped"));
            }
        }
        // The result is either the proxy bound to the found row or the newly created managed
        // object.
        return obj;
    }

    /**
     * Parses one JSON object token by token into an unmanaged StatMemberEvent, then hands it to
     * copyToRealm in one step, so validation errors such as a missing key surface before any row
     * is written. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static StatMemberEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so the realmSet$ calls below go to the
        // model's own setters instead of a table row.
        final StatMemberEvent obj = new StatMemberEvent();
        final StatMemberEventRealmProxyInterface objProxy = (StatMemberEventRealmProxyInterface) obj;
        // Set when the keyId name appears at all, including with a null value; checked only after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("keyId")) {
                // A null key is consumed with skipValue and stored as null, which is allowed
                // because keyId is nullable in the schema.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$keyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$keyId(null);
                }
                // Unlike the JSONObject path, a JSON object with keyId null counts as having a key
                // and goes on to copyToRealm.
                jsonHasPrimaryKey = true;
            } else if (name.equals("baseDateEpoch")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // stays past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'baseDateEpoch' to null.");
                } else {
                    objProxy.realmSet$baseDateEpoch((long) reader.nextLong());
                }
            } else if (name.equals("memberKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memberKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memberKey(null);
                }
            } else if (name.equals("articleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                } else {
                    objProxy.realmSet$articleId((long) reader.nextLong());
                }
            } else if (name.equals("articleIdLogged")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$articleIdLogged((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$articleIdLogged(null);
                }
            } else if (name.equals("articleEventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$articleEventId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$articleEventId(null);
                }
            } else if (name.equals("articleScheduleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$articleScheduleId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$articleScheduleId(null);
                }
            } else if (name.equals("scheduleEventDateKeyEpoch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEventDateKeyEpoch' to null.");
                } else {
                    objProxy.realmSet$scheduleEventDateKeyEpoch((long) reader.nextLong());
                }
            } else if (name.equals("sortableEventTimeEpoch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortableEventTimeEpoch' to null.");
                } else {
                    objProxy.realmSet$sortableEventTimeEpoch((long) reader.nextLong());
                }
            } else if (name.equals("eventTimeEpoch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTimeEpoch((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventTimeEpoch(null);
                }
            } else if (name.equals("scheduleTimeEpoch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleTimeEpoch((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheduleTimeEpoch(null);
                }
            } else if (name.equals("timeZoneOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
                } else {
                    objProxy.realmSet$timeZoneOffsetMins((int) reader.nextInt());
                }
            } else if (name.equals("doseWindowStartOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowStartOffsetMins' to null.");
                } else {
                    objProxy.realmSet$doseWindowStartOffsetMins((int) reader.nextInt());
                }
            } else if (name.equals("doseWindowEndOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowEndOffsetMins' to null.");
                } else {
                    objProxy.realmSet$doseWindowEndOffsetMins((int) reader.nextInt());
                }
            } else if (name.equals("doseCountLogged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLogged' to null.");
                } else {
                    objProxy.realmSet$doseCountLogged((int) reader.nextInt());
                }
            } else if (name.equals("doseCountExpected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountExpected' to null.");
                } else {
                    objProxy.realmSet$doseCountExpected((int) reader.nextInt());
                }
            } else if (name.equals("doseCountSkipped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountSkipped' to null.");
                } else {
                    objProxy.realmSet$doseCountSkipped((int) reader.nextInt());
                }
            } else {
                // Names not in the model are skipped along with their whole value, nested objects
                // and arrays included, so unknown JSON members do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; without it the caller's reader would still be inside this
        // object.
        reader.endObject();
        // A JSON object with every other field but no keyId member fails here, after it has been
        // fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
        }
        // copyToRealm builds the managed copy from the unmanaged instance and returns it. If a
        // name appeared twice, the later value was set last and is the one copied.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any StatMemberEvent into a managed object of this Realm. Objects already managed by
     * this same Realm file are returned unchanged, and those managed on another thread are
     * rejected. In update mode a row with the same keyId is overwritten; otherwise a new row is
     * created through copy. The cache maps each source object to its result within one call tree.
     */
    public static StatMemberEvent copyOrUpdate(Realm realm, StatMemberEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged proxy has no Realm, so this branch only applies to objects already
            // bound to a Realm instance.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to their thread, so reading the source's fields from
                // this thread would not be allowed; the mismatch is reported up front instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already belongs here, so no copy
                // is made. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once and reused by the update branch below when it binds a proxy to an existing
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source was already converted within the same operation, that result is reused,
        // so the same object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatMemberEvent) cachedRealmObject;
        } else {
            StatMemberEvent realmObject = null;
            // canUpdate starts as the caller's update flag and is cleared when no row carries the
            // source's key, which turns the request into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StatMemberEvent.class);
                StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
                long pkColumnIndex = columnInfo.keyIdIndex;
                long rowIndex = Table.NO_MATCH;
                String value = ((StatMemberEventRealmProxyInterface) object).realmGet$keyId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No existing row: copy creates one. The update flag is still passed on, although
                // the copy path does not read it.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StatMemberEvent.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StatMemberEventRealmProxy();
                        // The source is cached as soon as its proxy exists, so a later lookup of
                        // the same source in this operation gets this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and a row keyed "a" present, a source with keyId "a" goes
            // through update; with keyId "b" and no such row it goes through copy.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the source's keyId and copies every other field into it.
     * The caller must ensure no row with that key exists, since copyOrUpdate only calls this after
     * a failed lookup or with update off.
     */
    public static StatMemberEvent copy(Realm realm, StatMemberEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StatMemberEvent) cachedRealmObject;
        } else {
            // rejecting default values
            StatMemberEvent realmObject = realm.createObjectInternal(StatMemberEvent.class, ((StatMemberEventRealmProxyInterface) newObject).realmGet$keyId(), false, Collections.<String>emptyList());
            // Cached before any field is copied, so any later lookup of the same source in this
            // operation finds the new object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StatMemberEventRealmProxyInterface realmObjectSource = (StatMemberEventRealmProxyInterface) newObject;
            StatMemberEventRealmProxyInterface realmObjectCopy = (StatMemberEventRealmProxyInterface) realmObject;
            // The key is not copied here because createObjectInternal already set it; calling
            // realmSet$keyId on the new proxy would throw.
            realmObjectCopy.realmSet$baseDateEpoch(realmObjectSource.realmGet$baseDateEpoch());
            realmObjectCopy.realmSet$memberKey(realmObjectSource.realmGet$memberKey());
            realmObjectCopy.realmSet$articleId(realmObjectSource.realmGet$articleId());
            realmObjectCopy.realmSet$articleIdLogged(realmObjectSource.realmGet$articleIdLogged());
            realmObjectCopy.realmSet$articleEventId(realmObjectSource.realmGet$articleEventId());
            realmObjectCopy.realmSet$articleScheduleId(realmObjectSource.realmGet$articleScheduleId());
            realmObjectCopy.realmSet$scheduleEventDateKeyEpoch(realmObjectSource.realmGet$scheduleEventDateKeyEpoch());
            realmObjectCopy.realmSet$sortableEventTimeEpoch(realmObjectSource.realmGet$sortableEventTimeEpoch());
            realmObjectCopy.realmSet$eventTimeEpoch(realmObjectSource.realmGet$eventTimeEpoch());
            realmObjectCopy.realmSet$scheduleTimeEpoch(realmObjectSource.realmGet$scheduleTimeEpoch());
            realmObjectCopy.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
            realmObjectCopy.realmSet$doseWindowStartOffsetMins(realmObjectSource.realmGet$doseWindowStartOffsetMins());
            realmObjectCopy.realmSet$doseWindowEndOffsetMins(realmObjectSource.realmGet$doseWindowEndOffsetMins());
            realmObjectCopy.realmSet$doseCountLogged(realmObjectSource.realmGet$doseCountLogged());
            realmObjectCopy.realmSet$doseCountExpected(realmObjectSource.realmGet$doseCountExpected());
            realmObjectCopy.realmSet$doseCountSkipped(realmObjectSource.realmGet$doseCountSkipped());
            // The returned object is the managed proxy, and all 16 non-key fields now hold the
            // source's values.
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls, without creating a proxy, and returns
     * its row index. It throws if the keyId is already in the table, and records the object in the
     * cache so bulk callers can tell it has been handled.
     */
    public static long insert(Realm realm, StatMemberEvent object, Map<RealmModel,Long> cache) {
        // An object that already lives in this Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StatMemberEvent.class);
        // The native pointer lets the static Table.native* setters write without going through Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((StatMemberEventRealmProxyInterface) object).realmGet$keyId();
        // A null key is looked up with findFirstNull because the key column allows null, so at
        // most one row may have a null keyId.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key leads to a new row; createRowWithPrimaryKey stores the key at
        // creation, which is why keyId is never set again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Insert never overwrites: an existing row with the same key, even one holding
            // identical data, triggers the duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        // Writes use false for the isDefault argument, so they count as ordinary values rather
        // than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.baseDateEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$baseDateEpoch(), false);
        String realmGet$memberKey = ((StatMemberEventRealmProxyInterface)object).realmGet$memberKey();
        // A null nullable field is simply not written, leaving the freshly created row's cell as
        // it was created; insertOrUpdate instead writes an explicit null, since its row may
        // already hold a value.
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$articleId(), false);
        Long realmGet$articleIdLogged = ((StatMemberEventRealmProxyInterface)object).realmGet$articleIdLogged();
        if (realmGet$articleIdLogged != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, realmGet$articleIdLogged, false);
        }
        Long realmGet$articleEventId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleEventId();
        if (realmGet$articleEventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, realmGet$articleEventId, false);
        }
        Long realmGet$articleScheduleId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleScheduleId();
        if (realmGet$articleScheduleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, realmGet$articleScheduleId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleEventDateKeyEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleEventDateKeyEpoch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortableEventTimeEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$sortableEventTimeEpoch(), false);
        Long realmGet$eventTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$eventTimeEpoch();
        if (realmGet$eventTimeEpoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, realmGet$eventTimeEpoch, false);
        }
        Long realmGet$scheduleTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleTimeEpoch();
        if (realmGet$scheduleTimeEpoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, realmGet$scheduleTimeEpoch, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowStartOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowEndOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountSkipped(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator, then each object gets the same lookup, duplicate check and field writes as
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StatMemberEvent.class);
        long tableNativePtr = table.getNativePtr();
        StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        StatMemberEvent object = null;
        while (objects.hasNext()) {
            object = (StatMemberEvent) objects.next();
            // An object met twice in the iterator, or already handled earlier with the same cache,
            // is written only once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm file are recorded with their current row
                // index and skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((StatMemberEventRealmProxyInterface) object).realmGet$keyId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Example: two unmanaged objects with keyId "a" in one batch. The first
                    // creates the row; the second finds that row and throws, and rows written
                    // before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.baseDateEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$baseDateEpoch(), false);
                String realmGet$memberKey = ((StatMemberEventRealmProxyInterface)object).realmGet$memberKey();
                if (realmGet$memberKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$articleId(), false);
                Long realmGet$articleIdLogged = ((StatMemberEventRealmProxyInterface)object).realmGet$articleIdLogged();
                if (realmGet$articleIdLogged != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, realmGet$articleIdLogged, false);
                }
                Long realmGet$articleEventId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleEventId();
                if (realmGet$articleEventId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, realmGet$articleEventId, false);
                }
                Long realmGet$articleScheduleId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleScheduleId();
                if (realmGet$articleScheduleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, realmGet$articleScheduleId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleEventDateKeyEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleEventDateKeyEpoch(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortableEventTimeEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$sortableEventTimeEpoch(), false);
                Long realmGet$eventTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$eventTimeEpoch();
                if (realmGet$eventTimeEpoch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, realmGet$eventTimeEpoch, false);
                }
                Long realmGet$scheduleTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleTimeEpoch();
                if (realmGet$scheduleTimeEpoch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, realmGet$scheduleTimeEpoch, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowStartOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowEndOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountLogged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountSkipped(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same keyId is overwritten instead of rejected.
     * Every field is written, including explicit nulls, so the row ends up matching the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, StatMemberEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StatMemberEvent.class);
        long tableNativePtr = table.getNativePtr();
        StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((StatMemberEventRealmProxyInterface) object).realmGet$keyId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the key is absent; otherwise the found row index is
        // reused, and no duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.baseDateEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$baseDateEpoch(), false);
        String realmGet$memberKey = ((StatMemberEventRealmProxyInterface)object).realmGet$memberKey();
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        } else {
            // Writing null explicitly clears a value left by an earlier write to the same row;
            // skipping it as insert does would keep the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$articleId(), false);
        Long realmGet$articleIdLogged = ((StatMemberEventRealmProxyInterface)object).realmGet$articleIdLogged();
        if (realmGet$articleIdLogged != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, realmGet$articleIdLogged, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, false);
        }
        Long realmGet$articleEventId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleEventId();
        if (realmGet$articleEventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, realmGet$articleEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, false);
        }
        Long realmGet$articleScheduleId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleScheduleId();
        if (realmGet$articleScheduleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, realmGet$articleScheduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleEventDateKeyEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleEventDateKeyEpoch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortableEventTimeEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$sortableEventTimeEpoch(), false);
        Long realmGet$eventTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$eventTimeEpoch();
        if (realmGet$eventTimeEpoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, realmGet$eventTimeEpoch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, false);
        }
        Long realmGet$scheduleTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleTimeEpoch();
        if (realmGet$scheduleTimeEpoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, realmGet$scheduleTimeEpoch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowStartOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowEndOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountSkipped(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving table and column info once. Example: two different
     * objects with keyId "a" in one batch both map to the same row, and the second one's field
     * values are the ones left.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StatMemberEvent.class);
        long tableNativePtr = table.getNativePtr();
        StatMemberEventColumnInfo columnInfo = (StatMemberEventColumnInfo) realm.getSchema().getColumnInfo(StatMemberEvent.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        StatMemberEvent object = null;
        while (objects.hasNext()) {
            object = (StatMemberEvent) objects.next();
            // Objects already in the cache, including earlier duplicates of the same reference,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((StatMemberEventRealmProxyInterface) object).realmGet$keyId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike bulk insert there is no else branch, so an existing key simply selects
                // that row for overwriting.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.baseDateEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$baseDateEpoch(), false);
                String realmGet$memberKey = ((StatMemberEventRealmProxyInterface)object).realmGet$memberKey();
                if (realmGet$memberKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$articleId(), false);
                Long realmGet$articleIdLogged = ((StatMemberEventRealmProxyInterface)object).realmGet$articleIdLogged();
                if (realmGet$articleIdLogged != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, realmGet$articleIdLogged, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleIdLoggedIndex, rowIndex, false);
                }
                Long realmGet$articleEventId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleEventId();
                if (realmGet$articleEventId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, realmGet$articleEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, false);
                }
                Long realmGet$articleScheduleId = ((StatMemberEventRealmProxyInterface)object).realmGet$articleScheduleId();
                if (realmGet$articleScheduleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, realmGet$articleScheduleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleEventDateKeyEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleEventDateKeyEpoch(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortableEventTimeEpochIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$sortableEventTimeEpoch(), false);
                Long realmGet$eventTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$eventTimeEpoch();
                if (realmGet$eventTimeEpoch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, realmGet$eventTimeEpoch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeEpochIndex, rowIndex, false);
                }
                Long realmGet$scheduleTimeEpoch = ((StatMemberEventRealmProxyInterface)object).realmGet$scheduleTimeEpoch();
                if (realmGet$scheduleTimeEpoch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, realmGet$scheduleTimeEpoch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeEpochIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowStartOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseWindowEndOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountLogged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedIndex, rowIndex, ((StatMemberEventRealmProxyInterface)object).realmGet$doseCountSkipped(), false);
            }
        }
    }

    /**
     * Produces an unmanaged StatMemberEvent holding the current values of a managed one.
     * currentDepth and maxDepth bound how deep references are followed, and the cache keeps
     * repeated sources mapped to one copy. All fields copied here are values rather than object
     * references, so the depth only limits the top call.
     */
    public static StatMemberEvent createDetachedCopy(StatMemberEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies the object, while currentDepth 1 returns
        // null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatMemberEvent unmanagedObject;
        // First encounter: a new unmanaged instance is cached together with the depth at which it
        // was first reached.
        if (cachedObject == null) {
            unmanagedObject = new StatMemberEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2 or 1, the earlier
                // copy is returned as is.
                return (StatMemberEvent)cachedObject.object;
            }
            // Reached at a shallower depth than before, e.g. depth 0 after minDepth 1: the same
            // instance is refilled and its recorded depth lowered, so references to it stay the
            // same object.
            unmanagedObject = (StatMemberEvent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StatMemberEventRealmProxyInterface unmanagedCopy = (StatMemberEventRealmProxyInterface) unmanagedObject;
        StatMemberEventRealmProxyInterface realmSource = (StatMemberEventRealmProxyInterface) realmObject;
        // The key is copied too, since the target is a plain model object whose setters are not
        // the managed proxy's setters that reject key changes.
        unmanagedCopy.realmSet$keyId(realmSource.realmGet$keyId());
        unmanagedCopy.realmSet$baseDateEpoch(realmSource.realmGet$baseDateEpoch());
        unmanagedCopy.realmSet$memberKey(realmSource.realmGet$memberKey());
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$articleIdLogged(realmSource.realmGet$articleIdLogged());
        unmanagedCopy.realmSet$articleEventId(realmSource.realmGet$articleEventId());
        unmanagedCopy.realmSet$articleScheduleId(realmSource.realmGet$articleScheduleId());
        unmanagedCopy.realmSet$scheduleEventDateKeyEpoch(realmSource.realmGet$scheduleEventDateKeyEpoch());
        unmanagedCopy.realmSet$sortableEventTimeEpoch(realmSource.realmGet$sortableEventTimeEpoch());
        unmanagedCopy.realmSet$eventTimeEpoch(realmSource.realmGet$eventTimeEpoch());
        unmanagedCopy.realmSet$scheduleTimeEpoch(realmSource.realmGet$scheduleTimeEpoch());
        unmanagedCopy.realmSet$timeZoneOffsetMins(realmSource.realmGet$timeZoneOffsetMins());
        unmanagedCopy.realmSet$doseWindowStartOffsetMins(realmSource.realmGet$doseWindowStartOffsetMins());
        unmanagedCopy.realmSet$doseWindowEndOffsetMins(realmSource.realmGet$doseWindowEndOffsetMins());
        unmanagedCopy.realmSet$doseCountLogged(realmSource.realmGet$doseCountLogged());
        unmanagedCopy.realmSet$doseCountExpected(realmSource.realmGet$doseCountExpected());
        unmanagedCopy.realmSet$doseCountSkipped(realmSource.realmGet$doseCountSkipped());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row with the values of newObject, and
     * returns the managed object. The key is left as is because the row was found by that same
     * key, and calling realmSet$keyId on a managed proxy would throw.
     */
    static StatMemberEvent update(Realm realm, StatMemberEvent realmObject, StatMemberEvent newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StatMemberEventRealmProxyInterface realmObjectTarget = (StatMemberEventRealmProxyInterface) realmObject;
        StatMemberEventRealmProxyInterface realmObjectSource = (StatMemberEventRealmProxyInterface) newObject;
        // Writes go through the proxy's normal setter path, so they need a usable Realm and an
        // open write transaction.
        realmObjectTarget.realmSet$baseDateEpoch(realmObjectSource.realmGet$baseDateEpoch());
        realmObjectTarget.realmSet$memberKey(realmObjectSource.realmGet$memberKey());
        realmObjectTarget.realmSet$articleId(realmObjectSource.realmGet$articleId());
        realmObjectTarget.realmSet$articleIdLogged(realmObjectSource.realmGet$articleIdLogged());
        realmObjectTarget.realmSet$articleEventId(realmObjectSource.realmGet$articleEventId());
        realmObjectTarget.realmSet$articleScheduleId(realmObjectSource.realmGet$articleScheduleId());
        realmObjectTarget.realmSet$scheduleEventDateKeyEpoch(realmObjectSource.realmGet$scheduleEventDateKeyEpoch());
        realmObjectTarget.realmSet$sortableEventTimeEpoch(realmObjectSource.realmGet$sortableEventTimeEpoch());
        realmObjectTarget.realmSet$eventTimeEpoch(realmObjectSource.realmGet$eventTimeEpoch());
        realmObjectTarget.realmSet$scheduleTimeEpoch(realmObjectSource.realmGet$scheduleTimeEpoch());
        realmObjectTarget.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
        realmObjectTarget.realmSet$doseWindowStartOffsetMins(realmObjectSource.realmGet$doseWindowStartOffsetMins());
        realmObjectTarget.realmSet$doseWindowEndOffsetMins(realmObjectSource.realmGet$doseWindowEndOffsetMins());
        realmObjectTarget.realmSet$doseCountLogged(realmObjectSource.realmGet$doseCountLogged());
        realmObjectTarget.realmSet$doseCountExpected(realmObjectSource.realmGet$doseCountExpected());
        realmObjectTarget.realmSet$doseCountSkipped(realmObjectSource.realmGet$doseCountSkipped());
        return realmObject;
    }

    /**
     * Prints every field of the row in schema order; it does not read the row of an object that is
     * no longer valid.
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // gives the fixed text instead of a failing row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: StatMemberEvent =
        // proxy[{keyId:a},{baseDateEpoch:0},{memberKey:null},...,{doseCountSkipped:2}], with null
        // nullable fields shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("StatMemberEvent = proxy[");
        stringBuilder.append("{keyId:");
        stringBuilder.append(realmGet$keyId() != null ? realmGet$keyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseDateEpoch:");
        stringBuilder.append(realmGet$baseDateEpoch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberKey:");
        stringBuilder.append(realmGet$memberKey() != null ? realmGet$memberKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleIdLogged:");
        stringBuilder.append(realmGet$articleIdLogged() != null ? realmGet$articleIdLogged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleEventId:");
        stringBuilder.append(realmGet$articleEventId() != null ? realmGet$articleEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleScheduleId:");
        stringBuilder.append(realmGet$articleScheduleId() != null ? realmGet$articleScheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEventDateKeyEpoch:");
        stringBuilder.append(realmGet$scheduleEventDateKeyEpoch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortableEventTimeEpoch:");
        stringBuilder.append(realmGet$sortableEventTimeEpoch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTimeEpoch:");
        stringBuilder.append(realmGet$eventTimeEpoch() != null ? realmGet$eventTimeEpoch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTimeEpoch:");
        stringBuilder.append(realmGet$scheduleTimeEpoch() != null ? realmGet$scheduleTimeEpoch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneOffsetMins:");
        stringBuilder.append(realmGet$timeZoneOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseWindowStartOffsetMins:");
        stringBuilder.append(realmGet$doseWindowStartOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseWindowEndOffsetMins:");
        stringBuilder.append(realmGet$doseWindowEndOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountLogged:");
        stringBuilder.append(realmGet$doseCountLogged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountExpected:");
        stringBuilder.append(realmGet$doseCountExpected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountSkipped:");
        stringBuilder.append(realmGet$doseCountSkipped());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's row binding to Realm code; it returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm file path, the table name and the row index, the same three
     * things equals compares, so equal proxies always hash alike. Field values take no part, so
     * editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; for
        // row index 5 the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if obtained separately or holding different field values at different moments.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a proxy is never equal to a plain unmanaged StatMemberEvent,
        // even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        StatMemberEventRealmProxy aStatMemberEvent = (StatMemberEventRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStatMemberEvent.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as equal; a null on only one side makes the objects
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStatMemberEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final check, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aStatMemberEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
