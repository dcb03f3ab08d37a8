/*
 * Backs the ArticleEvent model with a proxy whose values live in a row of a Realm table rather
 * than in Java fields: each realmGet$/realmSet$ pair reads or writes one column through
 * proxyState, using the column indexes held in ArticleEventColumnInfo. The static methods move
 * data in and out of the table by several routes. JSON objects and JSON streams are parsed key by
 * key. Unmanaged objects are copied into new managed proxies through copyOrUpdate and copy, or
 * written straight to native rows by insert and insertOrUpdate, and createDetachedCopy builds
 * unmanaged objects back out to a chosen depth. The three link columns (scheduleEvent, groupEvent,
 * article) send each route into the proxy class of the linked type, and a cache map passed through
 * the recursion maps each source object to its result so shared or cyclic links are converted
 * once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ArticleEvent: an instance keeps no field values of its own. columnInfo and
 * proxyState, set once by realm$injectObjectContext, point every accessor at a single table row,
 * so two proxies on the same row see each other's writes.
 */
public class ArticleEventRealmProxy extends ArticleEvent
    implements RealmObjectProxy, ArticleEventRealmProxyInterface {

    /**
     * Holds the column index of each of the 19 ArticleEvent properties for one schema. The
     * accessors and the native writers below pass these indexes instead of looking columns up by
     * name on each access.
     */
    static final class ArticleEventColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property, in the same order as FIELD_NAMES. copy(ColumnInfo,
         * ColumnInfo) must carry every one of them; an index it missed would keep the long default
         * of 0 and point at the first column, isSynchronized.
         */
        long isSynchronizedIndex;
        long articleEventIdIndex;
        long scheduleEventIndex;
        long groupEventIndex;
        long articleEventGroupIdIndex;
        long articleScheduleIdIndex;
        long scheduleEventDateKeyIndex;
        long articleEventTypeIdIndex;
        long articleIdIndex;
        long eventTimeIndex;
        long insertTimeIndex;
        long eventEpochTimeUtcIndex;
        long eventEpochTimeNormalizedIndex;
        long eventTimeOffsetIndex;
        long eventTimeNormalizedIndex;
        long timeZoneOffsetMinsIndex;
        long doseCountIndex;
        long memoIndex;
        long articleIndex;

        /**
         * Resolves each index by property name from the ArticleEvent object schema. The 19 passed
         * to super is the number of columns this class registers, one for each addColumnDetails
         * call below, so adding a property means changing both.
         */
        ArticleEventColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The class is looked up under the name ArticleEvent, the same name given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleEvent");
            this.isSynchronizedIndex = addColumnDetails("isSynchronized", objectSchemaInfo);
            this.articleEventIdIndex = addColumnDetails("articleEventId", objectSchemaInfo);
            this.scheduleEventIndex = addColumnDetails("scheduleEvent", objectSchemaInfo);
            this.groupEventIndex = addColumnDetails("groupEvent", objectSchemaInfo);
            this.articleEventGroupIdIndex = addColumnDetails("articleEventGroupId", objectSchemaInfo);
            this.articleScheduleIdIndex = addColumnDetails("articleScheduleId", objectSchemaInfo);
            this.scheduleEventDateKeyIndex = addColumnDetails("scheduleEventDateKey", objectSchemaInfo);
            this.articleEventTypeIdIndex = addColumnDetails("articleEventTypeId", objectSchemaInfo);
            this.articleIdIndex = addColumnDetails("articleId", objectSchemaInfo);
            this.eventTimeIndex = addColumnDetails("eventTime", objectSchemaInfo);
            this.insertTimeIndex = addColumnDetails("insertTime", objectSchemaInfo);
            this.eventEpochTimeUtcIndex = addColumnDetails("eventEpochTimeUtc", objectSchemaInfo);
            this.eventEpochTimeNormalizedIndex = addColumnDetails("eventEpochTimeNormalized", objectSchemaInfo);
            this.eventTimeOffsetIndex = addColumnDetails("eventTimeOffset", objectSchemaInfo);
            this.eventTimeNormalizedIndex = addColumnDetails("eventTimeNormalized", objectSchemaInfo);
            this.timeZoneOffsetMinsIndex = addColumnDetails("timeZoneOffsetMins", objectSchemaInfo);
            this.doseCountIndex = addColumnDetails("doseCount", objectSchemaInfo);
            this.memoIndex = addColumnDetails("memo", objectSchemaInfo);
            this.articleIndex = addColumnDetails("article", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutable flag, then
         * every index is taken over from src.
         */
        ArticleEventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleEventColumnInfo(this, mutable);
        }

        /**
         * Transfers each index from one column info of this type to another. The casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleEventColumnInfo src = (ArticleEventColumnInfo) rawSrc;
            final ArticleEventColumnInfo dst = (ArticleEventColumnInfo) rawDst;
            dst.isSynchronizedIndex = src.isSynchronizedIndex;
            dst.articleEventIdIndex = src.articleEventIdIndex;
            dst.scheduleEventIndex = src.scheduleEventIndex;
            dst.groupEventIndex = src.groupEventIndex;
            dst.articleEventGroupIdIndex = src.articleEventGroupIdIndex;
            dst.articleScheduleIdIndex = src.articleScheduleIdIndex;
            dst.scheduleEventDateKeyIndex = src.scheduleEventDateKeyIndex;
            dst.articleEventTypeIdIndex = src.articleEventTypeIdIndex;
            dst.articleIdIndex = src.articleIdIndex;
            dst.eventTimeIndex = src.eventTimeIndex;
            dst.insertTimeIndex = src.insertTimeIndex;
            dst.eventEpochTimeUtcIndex = src.eventEpochTimeUtcIndex;
            dst.eventEpochTimeNormalizedIndex = src.eventEpochTimeNormalizedIndex;
            dst.eventTimeOffsetIndex = src.eventTimeOffsetIndex;
            dst.eventTimeNormalizedIndex = src.eventTimeNormalizedIndex;
            dst.timeZoneOffsetMinsIndex = src.timeZoneOffsetMinsIndex;
            dst.doseCountIndex = src.doseCountIndex;
            dst.memoIndex = src.memoIndex;
            dst.articleIndex = src.articleIndex;
        }
    }

    /**
     * Built once when the class is loaded, and getExpectedObjectSchemaInfo always returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs. Every accessor dereferences proxyState,
     * so a proxy used before injection fails with NullPointerException.
     */
    private ArticleEventColumnInfo columnInfo;
    private ProxyState<ArticleEvent> proxyState;
    /**
     * Property names in column order, wrapped unmodifiable so that callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("isSynchronized");
        fieldNames.add("articleEventId");
        fieldNames.add("scheduleEvent");
        fieldNames.add("groupEvent");
        fieldNames.add("articleEventGroupId");
        fieldNames.add("articleScheduleId");
        fieldNames.add("scheduleEventDateKey");
        fieldNames.add("articleEventTypeId");
        fieldNames.add("articleId");
        fieldNames.add("eventTime");
        fieldNames.add("insertTime");
        fieldNames.add("eventEpochTimeUtc");
        fieldNames.add("eventEpochTimeNormalized");
        fieldNames.add("eventTimeOffset");
        fieldNames.add("eventTimeNormalized");
        fieldNames.add("timeZoneOffsetMins");
        fieldNames.add("doseCount");
        fieldNames.add("memo");
        fieldNames.add("article");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer and is only assigned in realm$injectObjectContext, so this
     * line needs that method to have run while the superclass part was being constructed. Until
     * setConstructionFinished is called, every setter takes its construction branch, which writes
     * default values or drops the write.
     */
    ArticleEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ArticleEvent>(this);
        // The realm, row, default-value flag and excluded field names all come from the same
        // context read, so they describe the one object being built.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isSynchronized() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSynchronizedIndex);
    }

    /**
     * While the object is under construction, the write goes to the table with its last argument
     * true, which marks it as a default value. It is dropped when the context does not accept
     * defaults. After construction the ordinary checked row write is used. The scalar setters
     * below all follow this two-phase shape.
     */
    public void realmSet$isSynchronized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Callers such as copy pass false for accepting defaults, so construction-time writes
            // vanish here and only the explicit copies made afterwards reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSynchronizedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSynchronizedIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$articleEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleEventIdIndex);
    }

    /**
     * articleEventId is a plain required integer column with no primary-key or index role in the
     * expected schema, so setting the same value on two rows is not rejected by this code.
     */
    public void realmSet$articleEventId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleEventIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleEventIdIndex, value);
    }

    /**
     * Reads the stored row index of the linked ArticleScheduleEvent and asks the Realm for an
     * object on that row. An empty link returns null instead of an object.
     */
    public ArticleScheduleEvent realmGet$scheduleEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleEventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ArticleScheduleEvent.class, proxyState.getRow$realm().getLink(columnInfo.scheduleEventIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link can only store the row index of a managed object. During construction an excluded
     * field is skipped entirely, and an unmanaged value is first copied in with copyToRealm so
     * that it has a row. In both branches checkValidObject validates the value before its row
     * index is written.
     */
    public void realmSet$scheduleEvent(ArticleScheduleEvent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field is skipped when it is named in excludeFields.
            // createOrUpdateUsingJsonObject does that for each link key present in its JSON, so a
            // default link value is not stored only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("scheduleEvent")) {
                return;
            }
            // Only the construction branch copies an unmanaged value in automatically; after
            // construction the value goes straight to checkValidObject without this copy.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleEventIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.scheduleEventIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null clears the link with nullifyLink; any other value is linked by the row index taken
        // from that object's own proxy state.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleEventIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.scheduleEventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * groupEvent links to another row of this same ArticleEvent table, so chains and cycles of
     * events can exist. The copy, insert and detached-copy methods rely on their caches to stop
     * when such a cycle comes back to an object already handled.
     */
    public ArticleEvent realmGet$groupEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupEventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ArticleEvent.class, proxyState.getRow$realm().getLink(columnInfo.groupEventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the scheduleEvent setter. An unmanaged event given during construction is
     * copied in with copyToRealm, which can recurse into further groupEvent links.
     */
    public void realmSet$groupEvent(ArticleEvent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupEvent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupEventIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.groupEventIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.groupEventIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.groupEventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$articleEventGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.articleEventGroupIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleEventGroupIdIndex);
    }

    /**
     * A null argument becomes setNull on the column rather than a number, in both the construction
     * branch and the ordinary branch.
     */
    public void realmSet$articleEventGroupId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleEventGroupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.articleEventGroupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleEventGroupIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.articleEventGroupIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$articleScheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.articleScheduleIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleScheduleIdIndex);
    }

    /**
     * Same nullable pattern as articleEventGroupId: null stores an empty cell, any other value is
     * unboxed and stored as a 64-bit integer.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$scheduleEventDateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleEventDateKeyIndex);
    }

    /**
     * Strings take the same two-branch null handling as the nullable Long setters, with setString
     * for non-null values.
     */
    public void realmSet$scheduleEventDateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleEventDateKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleEventDateKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleEventDateKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheduleEventDateKeyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$articleEventTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.articleEventTypeIdIndex);
    }

    public void realmSet$articleEventTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleEventTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleEventTypeIdIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$articleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleIdIndex);
    }

    /**
     * articleId is a required integer column; it sits beside the separate article link column and
     * is written independently of it.
     */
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

    @SuppressWarnings("cast")
    public Date realmGet$eventTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.eventTimeIndex);
    }

    /**
     * A null Date clears the cell with setNull; any other value goes through setDate.
     */
    public void realmSet$eventTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.eventTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.eventTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$insertTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.insertTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.insertTimeIndex);
    }

    /**
     * Same Date handling as eventTime, applied to its own column.
     */
    public void realmSet$insertTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insertTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.insertTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insertTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.insertTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$eventEpochTimeUtc() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.eventEpochTimeUtcIndex);
    }

    /**
     * A double is stored as given, including fractions, for example 1.5.
     */
    public void realmSet$eventEpochTimeUtc(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.eventEpochTimeUtcIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.eventEpochTimeUtcIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$eventEpochTimeNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.eventEpochTimeNormalizedIndex);
    }

    /**
     * Like eventEpochTimeUtc, this column is required, so it has no null branch.
     */
    public void realmSet$eventEpochTimeNormalized(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.eventEpochTimeNormalizedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.eventEpochTimeNormalizedIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$eventTimeOffset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventTimeOffsetIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.eventTimeOffsetIndex);
    }

    /**
     * null stores an empty cell rather than a Date of zero milliseconds.
     */
    public void realmSet$eventTimeOffset(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTimeOffsetIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.eventTimeOffsetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTimeOffsetIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.eventTimeOffsetIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$eventTimeNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventTimeNormalizedIndex);
    }

    /**
     * Writes to a STRING column; it is separate from the Date column eventTimeOffset and the
     * double column eventEpochTimeNormalized.
     */
    public void realmSet$eventTimeNormalized(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTimeNormalizedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventTimeNormalizedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTimeNormalizedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eventTimeNormalizedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$timeZoneOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeZoneOffsetMinsIndex);
    }

    /**
     * An int widens to long without loss, so -300 is stored as -300 and reads back as -300.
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

    @SuppressWarnings("cast")
    public int realmGet$doseCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountIndex);
    }

    /**
     * Like the other int setters, the value is widened to long for storage; reading it back
     * narrows it again.
     */
    public void realmSet$doseCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoIndex);
    }

    /**
     * memo uses the same nullable String handling as scheduleEventDateKey.
     */
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memoIndex, value);
        }
    }

    /**
     * Follows the article link to a row of the Article table; an empty link returns null.
     */
    public Article realmGet$article() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.articleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Article.class, proxyState.getRow$realm().getLink(columnInfo.articleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction rules as the other link setters: excluded during JSON creation when the
     * key is present, and an unmanaged Article is copied in first.
     */
    public void realmSet$article(Article value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("article")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.articleIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.articleIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.articleIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.articleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table layout expected for ArticleEvent: 19 persisted properties and no
     * computed ones, in the same order as FIELD_NAMES. For addPersistedProperty the three booleans
     * are primary key, indexed and required. None of the columns is a primary key or indexed, and
     * only the primitive-backed ones (boolean, long, int, double) are required, matching setters
     * that never write null to them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleEvent", 19, 0);
        builder.addPersistedProperty("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("articleEventId", RealmFieldType.INTEGER, false, false, true);
        // Link columns name their target class, and groupEvent targets ArticleEvent itself.
        builder.addPersistedLinkProperty("scheduleEvent", RealmFieldType.OBJECT, "ArticleScheduleEvent");
        builder.addPersistedLinkProperty("groupEvent", RealmFieldType.OBJECT, "ArticleEvent");
        builder.addPersistedProperty("articleEventGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("articleScheduleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scheduleEventDateKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleEventTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("articleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("insertTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("eventEpochTimeUtc", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("eventEpochTimeNormalized", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("eventTimeOffset", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("eventTimeNormalized", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeZoneOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("memo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("article", RealmFieldType.OBJECT, "Article");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema, and its indexes hold only for that
     * schema.
     */
    public static ArticleEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleEventColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ArticleEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link keys. Each link key present in json is excluded so
        // that the construction step does not store a default link the JSON would then replace.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("scheduleEvent")) {
            excludeFields.add("scheduleEvent");
        }
        if (json.has("groupEvent")) {
            excludeFields.add("groupEvent");
        }
        if (json.has("article")) {
            excludeFields.add("article");
        }
        // true asks for default values to be accepted during construction, except for the excluded
        // links.
        ArticleEvent obj = realm.createObjectInternal(ArticleEvent.class, true, excludeFields);

        final ArticleEventRealmProxyInterface objProxy = (ArticleEventRealmProxyInterface) obj;
        if (json.has("isSynchronized")) {
            // isNull is tested before reading because a boolean column cannot hold null; the check
            // yields a clear message instead of a conversion error.
            if (json.isNull("isSynchronized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
            } else {
                objProxy.realmSet$isSynchronized((boolean) json.getBoolean("isSynchronized"));
            }
        }
        if (json.has("articleEventId")) {
            if (json.isNull("articleEventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleEventId' to null.");
            } else {
                objProxy.realmSet$articleEventId((long) json.getLong("articleEventId"));
            }
        }
        if (json.has("scheduleEvent")) {
            if (json.isNull("scheduleEvent")) {
                objProxy.realmSet$scheduleEvent(null);
            } else {
                // A non-null link value has to be a JSON object; getJSONObject throws
                // JSONException for, say, a number. The linked object is created first as its own
                // row and then linked.
                ArticleScheduleEvent scheduleEventObj = ArticleScheduleEventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scheduleEvent"), update);
                objProxy.realmSet$scheduleEvent(scheduleEventObj);
            }
        }
        if (json.has("groupEvent")) {
            if (json.isNull("groupEvent")) {
                objProxy.realmSet$groupEvent(null);
            } else {
                // groupEvent recurses into this same method, so nested groupEvent objects create
                // one new row per level, and deep nesting means deep recursion.
                ArticleEvent groupEventObj = ArticleEventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("groupEvent"), update);
                objProxy.realmSet$groupEvent(groupEventObj);
            }
        }
        if (json.has("articleEventGroupId")) {
            if (json.isNull("articleEventGroupId")) {
                objProxy.realmSet$articleEventGroupId(null);
            } else {
                objProxy.realmSet$articleEventGroupId((long) json.getLong("articleEventGroupId"));
            }
        }
        if (json.has("articleScheduleId")) {
            if (json.isNull("articleScheduleId")) {
                objProxy.realmSet$articleScheduleId(null);
            } else {
                objProxy.realmSet$articleScheduleId((long) json.getLong("articleScheduleId"));
            }
        }
        if (json.has("scheduleEventDateKey")) {
            if (json.isNull("scheduleEventDateKey")) {
                objProxy.realmSet$scheduleEventDateKey(null);
            } else {
                objProxy.realmSet$scheduleEventDateKey((String) json.getString("scheduleEventDateKey"));
            }
        }
        if (json.has("articleEventTypeId")) {
            if (json.isNull("articleEventTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleEventTypeId' to null.");
            } else {
                // org.json coerces numbers here, so a value of 2.9 is read as 2.
                objProxy.realmSet$articleEventTypeId((int) json.getInt("articleEventTypeId"));
            }
        }
        if (json.has("articleId")) {
            if (json.isNull("articleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
            } else {
                objProxy.realmSet$articleId((long) json.getLong("articleId"));
            }
        }
        if (json.has("eventTime")) {
            if (json.isNull("eventTime")) {
                objProxy.realmSet$eventTime(null);
            } else {
                // Dates accept two forms. A JSON string goes through JsonUtils.stringToDate, and
                // any other value is read with getLong as milliseconds since the epoch, so 1500
                // becomes a Date 1.5 seconds after the epoch. Negative numbers are accepted here
                // as well.
                Object timestamp = json.get("eventTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$eventTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$eventTime(new Date(json.getLong("eventTime")));
                }
            }
        }
        if (json.has("insertTime")) {
            if (json.isNull("insertTime")) {
                objProxy.realmSet$insertTime(null);
            } else {
                Object timestamp = json.get("insertTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$insertTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$insertTime(new Date(json.getLong("insertTime")));
                }
            }
        }
        if (json.has("eventEpochTimeUtc")) {
            if (json.isNull("eventEpochTimeUtc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventEpochTimeUtc' to null.");
            } else {
                objProxy.realmSet$eventEpochTimeUtc((double) json.getDouble("eventEpochTimeUtc"));
            }
        }
        if (json.has("eventEpochTimeNormalized")) {
            if (json.isNull("eventEpochTimeNormalized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventEpochTimeNormalized' to null.");
            } else {
                objProxy.realmSet$eventEpochTimeNormalized((double) json.getDouble("eventEpochTimeNormalized"));
            }
        }
        // Same two-form date parsing as eventTime and insertTime.
        if (json.has("eventTimeOffset")) {
            if (json.isNull("eventTimeOffset")) {
                objProxy.realmSet$eventTimeOffset(null);
            } else {
                Object timestamp = json.get("eventTimeOffset");
                if (timestamp instanceof String) {
                    objProxy.realmSet$eventTimeOffset(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$eventTimeOffset(new Date(json.getLong("eventTimeOffset")));
                }
            }
        }
        if (json.has("eventTimeNormalized")) {
            if (json.isNull("eventTimeNormalized")) {
                objProxy.realmSet$eventTimeNormalized(null);
            } else {
                objProxy.realmSet$eventTimeNormalized((String) json.getString("eventTimeNormalized"));
            }
        }
        if (json.has("timeZoneOffsetMins")) {
            if (json.isNull("timeZoneOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
            } else {
                objProxy.realmSet$timeZoneOffsetMins((int) json.getInt("timeZoneOffsetMins"));
            }
        }
        if (json.has("doseCount")) {
            if (json.isNull("doseCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCount' to null.");
            } else {
                objProxy.realmSet$doseCount((int) json.getInt("doseCount"));
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                objProxy.realmSet$memo(null);
            } else {
                objProxy.realmSet$memo((String) json.getString("memo"));
            }
        }
        // Article links are built through the Article proxy in the same way as scheduleEvent.
        if (json.has("article")) {
            if (json.isNull("article")) {
                objProxy.realmSet$article(null);
            } else {
                Article articleObj = ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("article"), update);
                objProxy.realmSet$article(articleObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ArticleEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ArticleEvent obj = new ArticleEvent();
        final ArticleEventRealmProxyInterface objProxy = (ArticleEventRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isSynchronized")) {
                // The null token is consumed before the throw so the reader is past the value, but
                // the exception still ends the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
                } else {
                    objProxy.realmSet$isSynchronized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("articleEventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleEventId' to null.");
                } else {
                    objProxy.realmSet$articleEventId((long) reader.nextLong());
                }
            } else if (name.equals("scheduleEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleEvent(null);
                } else {
                    // The nested call reads the linked object's fields from this same reader, and
                    // the result is stored on the still unmanaged parent.
                    ArticleScheduleEvent scheduleEventObj = ArticleScheduleEventRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scheduleEvent(scheduleEventObj);
                }
            } else if (name.equals("groupEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupEvent(null);
                } else {
                    // This recursion returns an already managed event through its own copyToRealm,
                    // so the linked row exists before the parent's. When the parent is copied at
                    // the end, copyOrUpdate finds that link already managed at this path and keeps
                    // it.
                    ArticleEvent groupEventObj = ArticleEventRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$groupEvent(groupEventObj);
                }
            } else if (name.equals("articleEventGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleEventGroupId(null);
                } else {
                    objProxy.realmSet$articleEventGroupId((long) reader.nextLong());
                }
            } else if (name.equals("articleScheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleScheduleId(null);
                } else {
                    objProxy.realmSet$articleScheduleId((long) reader.nextLong());
                }
            } else if (name.equals("scheduleEventDateKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleEventDateKey(null);
                } else {
                    objProxy.realmSet$scheduleEventDateKey((String) reader.nextString());
                }
            } else if (name.equals("articleEventTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleEventTypeId' to null.");
                } else {
                    objProxy.realmSet$articleEventTypeId((int) reader.nextInt());
                }
            } else if (name.equals("articleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                } else {
                    objProxy.realmSet$articleId((long) reader.nextLong());
                }
            } else if (name.equals("eventTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$eventTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$eventTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("insertTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$insertTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as eventTime: a timestamp must be greater than -1 to be set.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$insertTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$insertTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eventEpochTimeUtc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventEpochTimeUtc' to null.");
                } else {
                    objProxy.realmSet$eventEpochTimeUtc((double) reader.nextDouble());
                }
            } else if (name.equals("eventEpochTimeNormalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventEpochTimeNormalized' to null.");
                } else {
                    objProxy.realmSet$eventEpochTimeNormalized((double) reader.nextDouble());
                }
            } else if (name.equals("eventTimeOffset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTimeOffset(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // The same cut-off applies to eventTimeOffset, unlike the JSONObject path,
                    // which accepts negative milliseconds.
                    if (timestamp > -1) {
                        objProxy.realmSet$eventTimeOffset(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$eventTimeOffset(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eventTimeNormalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTimeNormalized(null);
                } else {
                    objProxy.realmSet$eventTimeNormalized((String) reader.nextString());
                }
            } else if (name.equals("timeZoneOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
                } else {
                    objProxy.realmSet$timeZoneOffsetMins((int) reader.nextInt());
                }
            } else if (name.equals("doseCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCount' to null.");
                } else {
                    objProxy.realmSet$doseCount((int) reader.nextInt());
                }
            } else if (name.equals("memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memo(null);
                } else {
                    objProxy.realmSet$memo((String) reader.nextString());
                }
            } else if (name.equals("article")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$article(null);
                } else {
                    Article articleObj = ArticleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$article(articleObj);
                }
            } else {
                // Keys that match no property are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // No ArticleEvent row for this object exists until endObject succeeds, so a parse error
        // leaves none behind. Linked events read before the error may already have been stored by
        // the nested calls.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it, and throws for an
     * object managed on another thread. Otherwise it reuses a cached copy or makes a new one with
     * copy. An object managed by a Realm at a different path on the same thread is copied like an
     * unmanaged one.
     */
    public static ArticleEvent copyOrUpdate(Realm realm, ArticleEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from another thread throws even when
                // its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied in this operation; hitting it avoids a second row
        // for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleEvent) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed row and copies every field from newObject through the accessors.
     * createObjectInternal gets false, so construction-time writes are dropped and only the
     * explicit copies below fill the row.
     */
    public static ArticleEvent copy(Realm realm, ArticleEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ArticleEvent) realmObjectProxy;
        }

        ArticleEvent realmObject = realm.createObjectInternal(ArticleEvent.class, false, Collections.<String>emptyList());
        // The copy is cached before any link is followed. A cycle back to newObject, such as an
        // event whose groupEvent is itself, then resolves through the cache to this same new row
        // instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ArticleEventRealmProxyInterface realmObjectSource = (ArticleEventRealmProxyInterface) newObject;
        ArticleEventRealmProxyInterface realmObjectCopy = (ArticleEventRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$isSynchronized(realmObjectSource.realmGet$isSynchronized());
        realmObjectCopy.realmSet$articleEventId(realmObjectSource.realmGet$articleEventId());

        ArticleScheduleEvent scheduleEventObj = realmObjectSource.realmGet$scheduleEvent();
        if (scheduleEventObj == null) {
            realmObjectCopy.realmSet$scheduleEvent(null);
        } else {
            // A linked object already copied in this operation is reused, so two events sharing
            // one schedule event end up linked to a single copied row.
            ArticleScheduleEvent cachescheduleEvent = (ArticleScheduleEvent) cache.get(scheduleEventObj);
            if (cachescheduleEvent != null) {
                realmObjectCopy.realmSet$scheduleEvent(cachescheduleEvent);
            } else {
                realmObjectCopy.realmSet$scheduleEvent(ArticleScheduleEventRealmProxy.copyOrUpdate(realm, scheduleEventObj, update, cache));
            }
        }

        ArticleEvent groupEventObj = realmObjectSource.realmGet$groupEvent();
        if (groupEventObj == null) {
            realmObjectCopy.realmSet$groupEvent(null);
        } else {
            ArticleEvent cachegroupEvent = (ArticleEvent) cache.get(groupEventObj);
            if (cachegroupEvent != null) {
                realmObjectCopy.realmSet$groupEvent(cachegroupEvent);
            } else {
                // Recursion into this class's copyOrUpdate: a managed group event at the same path
                // is linked as is, otherwise it is copied as well.
                realmObjectCopy.realmSet$groupEvent(ArticleEventRealmProxy.copyOrUpdate(realm, groupEventObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$articleEventGroupId(realmObjectSource.realmGet$articleEventGroupId());
        realmObjectCopy.realmSet$articleScheduleId(realmObjectSource.realmGet$articleScheduleId());
        realmObjectCopy.realmSet$scheduleEventDateKey(realmObjectSource.realmGet$scheduleEventDateKey());
        realmObjectCopy.realmSet$articleEventTypeId(realmObjectSource.realmGet$articleEventTypeId());
        realmObjectCopy.realmSet$articleId(realmObjectSource.realmGet$articleId());
        realmObjectCopy.realmSet$eventTime(realmObjectSource.realmGet$eventTime());
        realmObjectCopy.realmSet$insertTime(realmObjectSource.realmGet$insertTime());
        realmObjectCopy.realmSet$eventEpochTimeUtc(realmObjectSource.realmGet$eventEpochTimeUtc());
        realmObjectCopy.realmSet$eventEpochTimeNormalized(realmObjectSource.realmGet$eventEpochTimeNormalized());
        realmObjectCopy.realmSet$eventTimeOffset(realmObjectSource.realmGet$eventTimeOffset());
        realmObjectCopy.realmSet$eventTimeNormalized(realmObjectSource.realmGet$eventTimeNormalized());
        realmObjectCopy.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
        realmObjectCopy.realmSet$doseCount(realmObjectSource.realmGet$doseCount());
        realmObjectCopy.realmSet$memo(realmObjectSource.realmGet$memo());

        Article articleObj = realmObjectSource.realmGet$article();
        if (articleObj == null) {
            realmObjectCopy.realmSet$article(null);
        } else {
            Article cachearticle = (Article) cache.get(articleObj);
            if (cachearticle != null) {
                realmObjectCopy.realmSet$article(cachearticle);
            } else {
                realmObjectCopy.realmSet$article(ArticleRealmProxy.copyOrUpdate(realm, articleObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight into the table with native calls, without building a proxy, and
     * returns its row index. An object already managed by a Realm at the same path is not written
     * again; its row index is returned. Null values on nullable columns and null links are
     * skipped, so those cells keep the new row's initial contents.
     */
    public static long insert(Realm realm, ArticleEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleEventColumnInfo columnInfo = (ArticleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleEvent.class);
        // The new row is cached before links are followed, so a cycle such as an event whose
        // groupEvent points back to it finds this row index instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$isSynchronized(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventId(), false);

        ArticleScheduleEvent scheduleEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEvent();
        if (scheduleEventObj != null) {
            // The cache maps source objects to row indexes already assigned in this run. On a miss
            // the linked object is inserted first, and its row index is used for the link.
            Long cacheschedule_event = cache.get(scheduleEventObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleScheduleEventRealmProxy.insert(realm, scheduleEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleEventIndex, rowIndex, cacheschedule_event, false);
        }

        ArticleEvent groupEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$groupEvent();
        if (groupEventObj != null) {
            Long cacheschedule_event = cache.get(groupEventObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleEventRealmProxy.insert(realm, groupEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupEventIndex, rowIndex, cacheschedule_event, false);
        }
        // Read as Number so that the boxed value can be tested for null before longValue is taken.
        Number articleEventGroupId = ((ArticleEventRealmProxyInterface) object).realmGet$articleEventGroupId();
        if (articleEventGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, articleEventGroupId.longValue(), false);
        }
        Number articleScheduleId = ((ArticleEventRealmProxyInterface) object).realmGet$articleScheduleId();
        if (articleScheduleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, articleScheduleId.longValue(), false);
        }
        String scheduleEventDateKey = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEventDateKey();
        if (scheduleEventDateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, scheduleEventDateKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleEventTypeIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleId(), false);
        java.util.Date eventTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTime();
        if (eventTimeDate != null) {
            // Dates are stored as their getTime() milliseconds, so new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, eventTimeDate.getTime(), false);
        }
        java.util.Date insertTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$insertTime();
        if (insertTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, insertTimeDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeUtcIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeUtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeNormalizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeNormalized(), false);
        java.util.Date eventTimeOffsetDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeOffset();
        if (eventTimeOffsetDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, eventTimeOffsetDate.getTime(), false);
        }
        String eventTimeNormalized = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeNormalized();
        if (eventTimeNormalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, eventTimeNormalized, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$doseCount(), false);
        String memo = ((ArticleEventRealmProxyInterface) object).realmGet$memo();
        if (memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memo, false);
        }

        Article articleObj = ((ArticleEventRealmProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cacheschedule_event = cache.get(articleObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleRealmProxy.insert(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheschedule_event, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so a duplicate in the iterator, or
     * one already reached through a link, is written only once. A managed object at the same Realm
     * path is only recorded with its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleEventColumnInfo columnInfo = (ArticleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleEvent.class);
        ArticleEvent object = null;
        while (objects.hasNext()) {
            // Each element is cast to ArticleEvent, so an iterator holding another model type
            // fails with ClassCastException.
            object = (ArticleEvent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$isSynchronized(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventId(), false);

                ArticleScheduleEvent scheduleEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEvent();
                if (scheduleEventObj != null) {
                    Long cacheschedule_event = cache.get(scheduleEventObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleScheduleEventRealmProxy.insert(realm, scheduleEventObj, cache);
                    }
                    // Links here go through table.setLink rather than the static native call used
                    // in the single-object insert; both receive the column, the row and the target
                    // row index.
                    table.setLink(columnInfo.scheduleEventIndex, rowIndex, cacheschedule_event, false);
                }

                ArticleEvent groupEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$groupEvent();
                if (groupEventObj != null) {
                    Long cacheschedule_event = cache.get(groupEventObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleEventRealmProxy.insert(realm, groupEventObj, cache);
                    }
                    table.setLink(columnInfo.groupEventIndex, rowIndex, cacheschedule_event, false);
                }
                Number articleEventGroupId = ((ArticleEventRealmProxyInterface) object).realmGet$articleEventGroupId();
                if (articleEventGroupId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, articleEventGroupId.longValue(), false);
                }
                Number articleScheduleId = ((ArticleEventRealmProxyInterface) object).realmGet$articleScheduleId();
                if (articleScheduleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, articleScheduleId.longValue(), false);
                }
                String scheduleEventDateKey = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEventDateKey();
                if (scheduleEventDateKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, scheduleEventDateKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleEventTypeIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleId(), false);
                java.util.Date eventTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTime();
                if (eventTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, eventTimeDate.getTime(), false);
                }
                java.util.Date insertTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$insertTime();
                if (insertTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, insertTimeDate.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeUtcIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeUtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeNormalizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeNormalized(), false);
                java.util.Date eventTimeOffsetDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeOffset();
                if (eventTimeOffsetDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, eventTimeOffsetDate.getTime(), false);
                }
                String eventTimeNormalized = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeNormalized();
                if (eventTimeNormalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, eventTimeNormalized, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$doseCount(), false);
                String memo = ((ArticleEventRealmProxyInterface) object).realmGet$memo();
                if (memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memo, false);
                }

                Article articleObj = ((ArticleEventRealmProxyInterface) object).realmGet$article();
                if (articleObj != null) {
                    Long cacheschedule_event = cache.get(articleObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleRealmProxy.insert(realm, articleObj, cache);
                    }
                    table.setLink(columnInfo.articleIndex, rowIndex, cacheschedule_event, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column and link is written in both cases: a null
     * value becomes an explicit empty cell or a cleared link rather than being skipped. Linked
     * objects go to the insertOrUpdate of their own proxies. A new row is created for each object
     * that a Realm at the same path does not already manage.
     */
    public static long insertOrUpdate(Realm realm, ArticleEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleEventColumnInfo columnInfo = (ArticleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleEvent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$isSynchronized(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventId(), false);

        ArticleScheduleEvent scheduleEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEvent();
        if (scheduleEventObj != null) {
            Long cacheschedule_event = cache.get(scheduleEventObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduleEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleEventIndex, rowIndex, cacheschedule_event, false);
        } else {
            // A null link is cleared explicitly instead of being left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleEventIndex, rowIndex);
        }

        ArticleEvent groupEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$groupEvent();
        if (groupEventObj != null) {
            Long cacheschedule_event = cache.get(groupEventObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleEventRealmProxy.insertOrUpdate(realm, groupEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupEventIndex, rowIndex, cacheschedule_event, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupEventIndex, rowIndex);
        }
        Number articleEventGroupId = ((ArticleEventRealmProxyInterface) object).realmGet$articleEventGroupId();
        if (articleEventGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, articleEventGroupId.longValue(), false);
        } else {
            // nativeSetNull writes the empty cell, so a null on the source is reflected in the
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, false);
        }
        Number articleScheduleId = ((ArticleEventRealmProxyInterface) object).realmGet$articleScheduleId();
        if (articleScheduleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, articleScheduleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, false);
        }
        String scheduleEventDateKey = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEventDateKey();
        if (scheduleEventDateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, scheduleEventDateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleEventTypeIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleId(), false);
        java.util.Date eventTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTime();
        if (eventTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, eventTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, false);
        }
        java.util.Date insertTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$insertTime();
        if (insertTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, insertTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeUtcIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeUtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeNormalizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeNormalized(), false);
        java.util.Date eventTimeOffsetDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeOffset();
        if (eventTimeOffsetDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, eventTimeOffsetDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, false);
        }
        String eventTimeNormalized = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeNormalized();
        if (eventTimeNormalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, eventTimeNormalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$doseCount(), false);
        String memo = ((ArticleEventRealmProxyInterface) object).realmGet$memo();
        if (memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
        }

        Article articleObj = ((ArticleEventRealmProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cacheschedule_event = cache.get(articleObj);
            if (cacheschedule_event == null) {
                cacheschedule_event = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheschedule_event, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: skip anything
     * cached, record managed objects at the same path, and write the rest with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleEventColumnInfo columnInfo = (ArticleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleEvent.class);
        ArticleEvent object = null;
        while (objects.hasNext()) {
            object = (ArticleEvent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$isSynchronized(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleEventIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventId(), false);

                ArticleScheduleEvent scheduleEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEvent();
                if (scheduleEventObj != null) {
                    Long cacheschedule_event = cache.get(scheduleEventObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduleEventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scheduleEventIndex, rowIndex, cacheschedule_event, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleEventIndex, rowIndex);
                }

                ArticleEvent groupEventObj = ((ArticleEventRealmProxyInterface) object).realmGet$groupEvent();
                if (groupEventObj != null) {
                    Long cacheschedule_event = cache.get(groupEventObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleEventRealmProxy.insertOrUpdate(realm, groupEventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupEventIndex, rowIndex, cacheschedule_event, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupEventIndex, rowIndex);
                }
                Number articleEventGroupId = ((ArticleEventRealmProxyInterface) object).realmGet$articleEventGroupId();
                if (articleEventGroupId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, articleEventGroupId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleEventGroupIdIndex, rowIndex, false);
                }
                Number articleScheduleId = ((ArticleEventRealmProxyInterface) object).realmGet$articleScheduleId();
                if (articleScheduleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, articleScheduleId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, false);
                }
                String scheduleEventDateKey = ((ArticleEventRealmProxyInterface) object).realmGet$scheduleEventDateKey();
                if (scheduleEventDateKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, scheduleEventDateKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.articleEventTypeIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleEventTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$articleId(), false);
                java.util.Date eventTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTime();
                if (eventTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, eventTimeDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeIndex, rowIndex, false);
                }
                java.util.Date insertTimeDate = ((ArticleEventRealmProxyInterface) object).realmGet$insertTime();
                if (insertTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, insertTimeDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insertTimeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeUtcIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeUtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.eventEpochTimeNormalizedIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$eventEpochTimeNormalized(), false);
                java.util.Date eventTimeOffsetDate = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeOffset();
                if (eventTimeOffsetDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, eventTimeOffsetDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeOffsetIndex, rowIndex, false);
                }
                String eventTimeNormalized = ((ArticleEventRealmProxyInterface) object).realmGet$eventTimeNormalized();
                if (eventTimeNormalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, eventTimeNormalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTimeNormalizedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountIndex, rowIndex, ((ArticleEventRealmProxyInterface) object).realmGet$doseCount(), false);
                String memo = ((ArticleEventRealmProxyInterface) object).realmGet$memo();
                if (memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
                }

                Article articleObj = ((ArticleEventRealmProxyInterface) object).realmGet$article();
                if (articleObj != null) {
                    Long cacheschedule_event = cache.get(articleObj);
                    if (cacheschedule_event == null) {
                        cacheschedule_event = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheschedule_event, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ArticleEvent holding realmObject's values and follows links down to
     * maxDepth. Depth counts links from the starting object: with maxDepth 1 the start (depth 0)
     * and its direct links (depth 1) are copied, while their own links become null because depth 2
     * is over the limit.
     */
    public static ArticleEvent createDetachedCopy(ArticleEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already has at least as many levels,
            // so it is returned. If the object is now reached higher up, say first at depth 2 and
            // now at depth 1, the same instance is filled again and minDepth is lowered, so its
            // links gain one more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArticleEvent) cachedObject.object;
            }
            unmanagedObject = (ArticleEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ArticleEventRealmProxyInterface unmanagedCopy = (ArticleEventRealmProxyInterface) unmanagedObject;
        ArticleEventRealmProxyInterface realmSource = (ArticleEventRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$isSynchronized(realmSource.realmGet$isSynchronized());
        unmanagedCopy.realmSet$articleEventId(realmSource.realmGet$articleEventId());

        // Deep Copy
        unmanagedCopy.realmSet$scheduleEvent(ArticleScheduleEventRealmProxy.createDetachedCopy(realmSource.realmGet$scheduleEvent(), currentDepth + 1, maxDepth, cache));
        // A self-reference ends in the cache: an event whose groupEvent is itself was cached at
        // depth 0, and the call at depth 1 returns that same unmanaged copy.
        unmanagedCopy.realmSet$groupEvent(ArticleEventRealmProxy.createDetachedCopy(realmSource.realmGet$groupEvent(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$articleEventGroupId(realmSource.realmGet$articleEventGroupId());
        unmanagedCopy.realmSet$articleScheduleId(realmSource.realmGet$articleScheduleId());
        unmanagedCopy.realmSet$scheduleEventDateKey(realmSource.realmGet$scheduleEventDateKey());
        unmanagedCopy.realmSet$articleEventTypeId(realmSource.realmGet$articleEventTypeId());
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$eventTime(realmSource.realmGet$eventTime());
        unmanagedCopy.realmSet$insertTime(realmSource.realmGet$insertTime());
        unmanagedCopy.realmSet$eventEpochTimeUtc(realmSource.realmGet$eventEpochTimeUtc());
        unmanagedCopy.realmSet$eventEpochTimeNormalized(realmSource.realmGet$eventEpochTimeNormalized());
        unmanagedCopy.realmSet$eventTimeOffset(realmSource.realmGet$eventTimeOffset());
        unmanagedCopy.realmSet$eventTimeNormalized(realmSource.realmGet$eventTimeNormalized());
        unmanagedCopy.realmSet$timeZoneOffsetMins(realmSource.realmGet$timeZoneOffsetMins());
        unmanagedCopy.realmSet$doseCount(realmSource.realmGet$doseCount());
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());

        // Deep Copy
        unmanagedCopy.realmSet$article(ArticleRealmProxy.createDetachedCopy(realmSource.realmGet$article(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleEvent = proxy[");
        stringBuilder.append("{isSynchronized:");
        stringBuilder.append(realmGet$isSynchronized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleEventId:");
        stringBuilder.append(realmGet$articleEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEvent:");
        // The link getter is called only to test for null, which still builds an object for a
        // non-empty link.
        stringBuilder.append(realmGet$scheduleEvent() != null ? "ArticleScheduleEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupEvent:");
        stringBuilder.append(realmGet$groupEvent() != null ? "ArticleEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleEventGroupId:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$articleEventGroupId() != null ? realmGet$articleEventGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleScheduleId:");
        stringBuilder.append(realmGet$articleScheduleId() != null ? realmGet$articleScheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEventDateKey:");
        stringBuilder.append(realmGet$scheduleEventDateKey() != null ? realmGet$scheduleEventDateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleEventTypeId:");
        stringBuilder.append(realmGet$articleEventTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTime:");
        stringBuilder.append(realmGet$eventTime() != null ? realmGet$eventTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertTime:");
        stringBuilder.append(realmGet$insertTime() != null ? realmGet$insertTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventEpochTimeUtc:");
        stringBuilder.append(realmGet$eventEpochTimeUtc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventEpochTimeNormalized:");
        stringBuilder.append(realmGet$eventEpochTimeNormalized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTimeOffset:");
        stringBuilder.append(realmGet$eventTimeOffset() != null ? realmGet$eventTimeOffset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTimeNormalized:");
        stringBuilder.append(realmGet$eventTimeNormalized() != null ? realmGet$eventTimeNormalized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneOffsetMins:");
        stringBuilder.append(realmGet$timeZoneOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCount:");
        stringBuilder.append(realmGet$doseCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        stringBuilder.append(realmGet$article() != null ? "Article" : "null");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArticleEventRealmProxy aArticleEvent = (ArticleEventRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticleEvent.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticleEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aArticleEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name of the backing table: the model class name after the class_ prefix.
     */
    public static String getTableName() {
        return "class_ArticleEvent";
    }
}
