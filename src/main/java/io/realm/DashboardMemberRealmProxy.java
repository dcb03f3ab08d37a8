/*
 * Binds the DashboardMember model to one row of its Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes a single column of the row held in proxyState, at column indices resolved once
 * into DashboardMemberColumnInfo. Static helpers move data into and out of that table: JSON object
 * and stream parsing, copyOrUpdate with its copy and update branches, bulk insert and
 * insertOrUpdate through native table calls, and createDetachedCopy for unmanaged snapshots. Rows
 * are keyed by the nullable string keyId. The three link lists are filled through the
 * ArticleScheduleEvent, ArticleEvent and Article proxies, with an identity map passed along so
 * that each source object is written once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.DashboardMember;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row. It extends DashboardMember so that application code
 * sees the model type, while every field access is sent to the row instead of to Java fields. The
 * casts of plain DashboardMember objects to DashboardMemberRealmProxyInterface further down only
 * succeed if the model class implements that interface too. A proxy is usable only after
 * realm$injectObjectContext has filled columnInfo and proxyState.
 */
public class DashboardMemberRealmProxy extends DashboardMember
        implements RealmObjectProxy, DashboardMemberRealmProxyInterface {

    /**
     * Caches the column index of each of the 24 persisted fields, so that accessors address
     * columns by number and not by name. The field order here matches FIELD_NAMES and
     * createExpectedObjectSchemaInfo. Adding a model field means adding an index here, a line in
     * each constructor path, a line in copy(ColumnInfo, ColumnInfo), a name in FIELD_NAMES and a
     * property in the schema builder.
     */
    static final class DashboardMemberColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long keyIdIndex;
        long memberKeyIndex;
        /**
         * The three link-list indices are read through getModelList or new OsList, never through
         * scalar getters.
         */
        long scheduledEventsIndex;
        long unscheduledEventsIndex;
        long articlesIndex;
        long utcStartRangeTicksIndex;
        long utcEndRangeTicksIndex;
        long unixEpochTimeStartUtcIndex;
        long unixEpochTimeEndUtcIndex;
        long adherenceScoreIndex;
        long doseCountLoggedIndex;
        long doseCountExpectedIndex;
        long doseCountDueIndex;
        long scheduleCountLoggedIndex;
        long scheduleCountExpectedIndex;
        long scheduleCountDueIndex;
        long scheduleCountCompletedIndex;
        long scheduleCountSkippedIndex;
        long painScaleScoreIndex;
        long moodScaleScoreIndex;
        long mostRecentScanIndex;
        long timeZoneOffsetMinsIndex;
        long timestampIndex;
        long isLoadedIndex;

        /**
         * Resolves every index from the stored schema of the class named DashboardMember; a schema
         * lacking that class or one of these properties fails here, before any proxy is built.
         */
        DashboardMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to super equals the number of addColumnDetails calls that follow.
            super(24);
            // Each addColumnDetails call looks a property up by name in this schema, so the
            // indices are the positions that the opened file assigns, not the order of the fields
            // in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardMember");
            this.keyIdIndex = addColumnDetails("keyId", objectSchemaInfo);
            this.memberKeyIndex = addColumnDetails("memberKey", objectSchemaInfo);
            this.scheduledEventsIndex = addColumnDetails("scheduledEvents", objectSchemaInfo);
            this.unscheduledEventsIndex = addColumnDetails("unscheduledEvents", objectSchemaInfo);
            this.articlesIndex = addColumnDetails("articles", objectSchemaInfo);
            this.utcStartRangeTicksIndex = addColumnDetails("utcStartRangeTicks", objectSchemaInfo);
            this.utcEndRangeTicksIndex = addColumnDetails("utcEndRangeTicks", objectSchemaInfo);
            this.unixEpochTimeStartUtcIndex = addColumnDetails("unixEpochTimeStartUtc", objectSchemaInfo);
            this.unixEpochTimeEndUtcIndex = addColumnDetails("unixEpochTimeEndUtc", objectSchemaInfo);
            this.adherenceScoreIndex = addColumnDetails("adherenceScore", objectSchemaInfo);
            this.doseCountLoggedIndex = addColumnDetails("doseCountLogged", objectSchemaInfo);
            this.doseCountExpectedIndex = addColumnDetails("doseCountExpected", objectSchemaInfo);
            this.doseCountDueIndex = addColumnDetails("doseCountDue", objectSchemaInfo);
            this.scheduleCountLoggedIndex = addColumnDetails("scheduleCountLogged", objectSchemaInfo);
            this.scheduleCountExpectedIndex = addColumnDetails("scheduleCountExpected", objectSchemaInfo);
            this.scheduleCountDueIndex = addColumnDetails("scheduleCountDue", objectSchemaInfo);
            this.scheduleCountCompletedIndex = addColumnDetails("scheduleCountCompleted", objectSchemaInfo);
            this.scheduleCountSkippedIndex = addColumnDetails("scheduleCountSkipped", objectSchemaInfo);
            this.painScaleScoreIndex = addColumnDetails("painScaleScore", objectSchemaInfo);
            this.moodScaleScoreIndex = addColumnDetails("moodScaleScore", objectSchemaInfo);
            this.mostRecentScanIndex = addColumnDetails("mostRecentScan", objectSchemaInfo);
            this.timeZoneOffsetMinsIndex = addColumnDetails("timeZoneOffsetMins", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", objectSchemaInfo);
            this.isLoadedIndex = addColumnDetails("isLoaded", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super receives the source and the mutability
         * flag, then copy(src, this) transfers each index from src.
         */
        DashboardMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DashboardMemberColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DashboardMemberColumnInfo src = (DashboardMemberColumnInfo) rawSrc;
            final DashboardMemberColumnInfo dst = (DashboardMemberColumnInfo) rawDst;
            dst.keyIdIndex = src.keyIdIndex;
            dst.memberKeyIndex = src.memberKeyIndex;
            dst.scheduledEventsIndex = src.scheduledEventsIndex;
            dst.unscheduledEventsIndex = src.unscheduledEventsIndex;
            dst.articlesIndex = src.articlesIndex;
            dst.utcStartRangeTicksIndex = src.utcStartRangeTicksIndex;
            dst.utcEndRangeTicksIndex = src.utcEndRangeTicksIndex;
            dst.unixEpochTimeStartUtcIndex = src.unixEpochTimeStartUtcIndex;
            dst.unixEpochTimeEndUtcIndex = src.unixEpochTimeEndUtcIndex;
            dst.adherenceScoreIndex = src.adherenceScoreIndex;
            dst.doseCountLoggedIndex = src.doseCountLoggedIndex;
            dst.doseCountExpectedIndex = src.doseCountExpectedIndex;
            dst.doseCountDueIndex = src.doseCountDueIndex;
            dst.scheduleCountLoggedIndex = src.scheduleCountLoggedIndex;
            dst.scheduleCountExpectedIndex = src.scheduleCountExpectedIndex;
            dst.scheduleCountDueIndex = src.scheduleCountDueIndex;
            dst.scheduleCountCompletedIndex = src.scheduleCountCompletedIndex;
            dst.scheduleCountSkippedIndex = src.scheduleCountSkippedIndex;
            dst.painScaleScoreIndex = src.painScaleScoreIndex;
            dst.moodScaleScoreIndex = src.moodScaleScoreIndex;
            dst.mostRecentScanIndex = src.mostRecentScanIndex;
            dst.timeZoneOffsetMinsIndex = src.timeZoneOffsetMinsIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.isLoadedIndex = src.isLoadedIndex;
        }
    }

    /**
     * Built once when the class loads. Java runs this initializer before the static block that
     * fills FIELD_NAMES, which is fine here because createExpectedObjectSchemaInfo does not read
     * that list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in schema order, handed out by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Sized for the 24 names added below, which follow the same order as the column-info
        // fields and the schema builder.
        List<String> fieldNames = new ArrayList<String>(24);
        fieldNames.add("keyId");
        fieldNames.add("memberKey");
        fieldNames.add("scheduledEvents");
        fieldNames.add("unscheduledEvents");
        fieldNames.add("articles");
        fieldNames.add("utcStartRangeTicks");
        fieldNames.add("utcEndRangeTicks");
        fieldNames.add("unixEpochTimeStartUtc");
        fieldNames.add("unixEpochTimeEndUtc");
        fieldNames.add("adherenceScore");
        fieldNames.add("doseCountLogged");
        fieldNames.add("doseCountExpected");
        fieldNames.add("doseCountDue");
        fieldNames.add("scheduleCountLogged");
        fieldNames.add("scheduleCountExpected");
        fieldNames.add("scheduleCountDue");
        fieldNames.add("scheduleCountCompleted");
        fieldNames.add("scheduleCountSkipped");
        fieldNames.add("painScaleScore");
        fieldNames.add("moodScaleScore");
        fieldNames.add("mostRecentScan");
        fieldNames.add("timeZoneOffsetMins");
        fieldNames.add("timestamp");
        fieldNames.add("isLoaded");
        // Wrapped as unmodifiable because getFieldNames gives this one shared list to every
        // caller, so no caller can change it for the others.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the schema this proxy was opened with. realm$injectObjectContext sets it,
     * and every accessor reads through it.
     */
    private DashboardMemberColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<DashboardMember> proxyState;
    /**
     * Wrapper for the scheduledEvents link list, built lazily. Once it is set,
     * realmGet$scheduledEvents returns this same instance on each later call.
     */
    private RealmList<ArticleScheduleEvent> scheduledEventsRealmList;
    /**
     * Lazily built wrapper for unscheduledEvents, cached in the same way as
     * scheduledEventsRealmList.
     */
    private RealmList<ArticleEvent> unscheduledEventsRealmList;
    /**
     * Lazily built wrapper for articles, cached in the same way as the other two lists.
     */
    private RealmList<Article> articlesRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * before this body runs. Marking construction finished moves every setter from its
     * construction branch to the normal branch, which validates the realm and writes through the
     * Row.
     */
    DashboardMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry a DashboardMemberColumnInfo, or this cast throws
        // ClassCastException.
        this.columnInfo = (DashboardMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DashboardMember>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded names matter only while construction is under
        // way; the setters read them only in that branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string. Validity is checked first, so a realm that checkIfValid
     * rejects fails before the row is read. A null key comes back as null, because the schema
     * marks keyId as not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$keyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIdIndex);
    }

    /**
     * Primary key setter. While the object is under construction the value is dropped, because the
     * row was created with its key already; copy passes keyId to createObjectInternal. After
     * construction every call throws RealmException, even when value equals the stored key, since
     * no comparison is made.
     */
    public void realmSet$keyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the exception, so a call on a realm that checkIfValid rejects
        // reports that problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after object has been created.
        throw new RealmException("Primary key field 'keyId' cannot be changed after object was created.");
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$memberKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberKeyIndex);
    }

    /**
     * Nullable string setter with two paths. During construction it writes only when the context
     * accepted default values; otherwise the value set while constructing is discarded and the
     * column keeps what the row was created with. After construction it validates the realm and
     * writes through the Row, storing null with setNull.
     */
    public void realmSet$memberKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the Table with the row's index and a trailing
            // true. The normal path below uses the Row's own setters.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberKeyIndex, value);
    }

    /**
     * Returns the managed link list, building the RealmList wrapper over the row's OsList on first
     * use and caching it in scheduledEventsRealmList. Because the cache belongs to this proxy,
     * repeated calls return the same object, and changes made through one reference show through
     * the other. For a bound proxy the result is never null.
     */
    public RealmList<ArticleScheduleEvent> realmGet$scheduledEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scheduledEventsRealmList != null) {
            return scheduledEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduledEventsIndex);
            scheduledEventsRealmList = new RealmList<ArticleScheduleEvent>(ArticleScheduleEvent.class, osList, proxyState.getRealm$realm());
            return scheduledEventsRealmList;
        }
    }

    /**
     * Replaces the link list with the objects in value. During construction it returns early if
     * default values are refused, or if scheduledEvents is among the excluded fields.
     * createOrUpdateUsingJsonObject excludes lists that appear in the JSON, so they are filled
     * from the JSON instead. Outside construction a null value removes every link.
     */
    public void realmSet$scheduledEvents(RealmList<ArticleScheduleEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scheduledEvents")) {
                return;
            }
            // An unmanaged list is rebuilt before linking. Null items and items that are already
            // managed are kept as they are, and each unmanaged item is copied in with
            // realm.copyToRealm, because only managed objects have a row index that can be linked.
            // The cast to Realm means this branch needs a Realm instance, not some other BaseRealm
            // subtype.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ArticleScheduleEvent> original = value;
                value = new RealmList<ArticleScheduleEvent>();
                for (ArticleScheduleEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths continue here. The construction branch does not return after preparing value,
        // so the rebuilt list is written below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduledEventsIndex);
        // Equal sizes are overwritten in place with setRow. Any other size, or a null value,
        // empties the list and then appends. For example, 3 stored links and a 3-item value give
        // three setRow calls, while a 2-item value gives removeAll and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs before the row index is read, so an object it rejects
                // stops the loop before its link is written. Links already set at earlier
                // positions stay changed.
                proxyState.checkValidObject(linkedObject);
                // The cast to RealmObjectProxy is how the linked row index is reached, so every
                // item must be managed by this point.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the `OsList`.
            osList.removeAll();
            // This runs after removeAll, so a null value leaves the list empty rather than
            // unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in value order, so the stored order matches the list that was
                // passed in.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Uses the same lazy caching as realmGet$scheduledEvents, over the unscheduledEvents column
     * and with ArticleEvent elements.
     */
    public RealmList<ArticleEvent> realmGet$unscheduledEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (unscheduledEventsRealmList != null) {
            return unscheduledEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unscheduledEventsIndex);
            unscheduledEventsRealmList = new RealmList<ArticleEvent>(ArticleEvent.class, osList, proxyState.getRealm$realm());
            return unscheduledEventsRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$scheduledEvents. During construction it skips when
     * defaults are refused or when unscheduledEvents is excluded, and it copies unmanaged items
     * into the realm. It then overwrites in place for equal sizes and clears and appends
     * otherwise.
     */
    public void realmSet$unscheduledEvents(RealmList<ArticleEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unscheduledEvents")) {
                return;
            }
            // Managed items and nulls pass through unchanged; only unmanaged ArticleEvent objects
            // are copied with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ArticleEvent> original = value;
                value = new RealmList<ArticleEvent>();
                for (ArticleEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unscheduledEventsIndex);
        // Example: 0 stored links and an empty value count as equal sizes, so the loop runs zero
        // times and the list stays as it was.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the `OsList`.
            osList.removeAll();
            // A null value ends here with an empty list, as for scheduledEvents.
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
     * Uses the same lazy caching as the other two list getters, over the articles column and with
     * Article elements.
     */
    public RealmList<Article> realmGet$articles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (articlesRealmList != null) {
            return articlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articlesIndex);
            articlesRealmList = new RealmList<Article>(Article.class, osList, proxyState.getRealm$realm());
            return articlesRealmList;
        }
    }

    /**
     * Follows the same construction-time skips and copying of unmanaged items as
     * realmSet$scheduledEvents, keyed on the excluded name articles.
     */
    public void realmSet$articles(RealmList<Article> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Article> original = value;
                value = new RealmList<Article>();
                for (Article item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articlesIndex);
        // A 4-item value against 1 stored link takes the else branch: removeAll, then four addRow
        // calls in value order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the `OsList`.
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
     * Required integer column read as a long with no null check, since the schema marks it
     * required.
     */
    public long realmGet$utcStartRangeTicks() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.utcStartRangeTicksIndex);
    }

    /**
     * Setter for a primitive, so it has no null branch. During construction it writes only when
     * defaults are accepted; otherwise it validates the realm and writes through the Row.
     */
    public void realmSet$utcStartRangeTicks(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utcStartRangeTicksIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utcStartRangeTicksIndex, value);
    }

    /**
     * Required long column; the read works as for utcStartRangeTicks.
     */
    public long realmGet$utcEndRangeTicks() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.utcEndRangeTicksIndex);
    }

    /**
     * Same two-path primitive write as realmSet$utcStartRangeTicks, on utcEndRangeTicksIndex.
     */
    public void realmSet$utcEndRangeTicks(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utcEndRangeTicksIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utcEndRangeTicksIndex, value);
    }

    /**
     * Required long column read with no null check.
     */
    public long realmGet$unixEpochTimeStartUtc() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.unixEpochTimeStartUtcIndex);
    }

    /**
     * Same two-path primitive write as the other long setters.
     */
    public void realmSet$unixEpochTimeStartUtc(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unixEpochTimeStartUtcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unixEpochTimeStartUtcIndex, value);
    }

    /**
     * Required long column read with no null check.
     */
    public long realmGet$unixEpochTimeEndUtc() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.unixEpochTimeEndUtcIndex);
    }

    /**
     * Same two-path primitive write as the other long setters.
     */
    public void realmSet$unixEpochTimeEndUtc(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unixEpochTimeEndUtcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unixEpochTimeEndUtcIndex, value);
    }

    /**
     * isNull is checked first, so a stored null is returned as null instead of reaching getDouble.
     */
    public Double realmGet$adherenceScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adherenceScoreIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.adherenceScoreIndex);
    }

    /**
     * Nullable double. On both paths null goes to setNull, and any other value is unboxed for
     * setDouble.
     */
    public void realmSet$adherenceScore(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adherenceScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.adherenceScoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adherenceScoreIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.adherenceScoreIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed with an int cast, which keeps the low 32 bits, so a
     * stored 4294967297 would read back as 1. Values written through realmSet$doseCountLogged are
     * ints, so they round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$doseCountLogged() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountLoggedIndex);
    }

    /**
     * An int widens to long without loss when it is written, on both the construction and the
     * normal path.
     */
    public void realmSet$doseCountLogged(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountLoggedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountLoggedIndex, value);
    }

    /**
     * Nullable Integer: null when the cell is null, otherwise the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$doseCountExpected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.doseCountExpectedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountExpectedIndex);
    }

    /**
     * Writes value.intValue(), so the column gets the unboxed number. Null is stored with setNull
     * on both the construction and the normal path.
     */
    public void realmSet$doseCountExpected(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseCountExpectedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.doseCountExpectedIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseCountExpectedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.doseCountExpectedIndex, value.intValue());
    }

    /**
     * Required int column narrowed from long in the same way as doseCountLogged.
     */
    @SuppressWarnings("cast")
    public int realmGet$doseCountDue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountDueIndex);
    }

    /**
     * Primitive int setter. During construction it writes only if defaults are accepted.
     */
    public void realmSet$doseCountDue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountDueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountDueIndex, value);
    }

    /**
     * Same int narrowing as doseCountLogged. The five scheduleCount columns all follow this read
     * and write pattern.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountLogged() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountLoggedIndex);
    }

    /**
     * Two-path int write. Outside construction the realm is validated first.
     */
    public void realmSet$scheduleCountLogged(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountLoggedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountLoggedIndex, value);
    }

    /**
     * Required int column, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountExpected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountExpectedIndex);
    }

    /**
     * Two-path int write, matching the other count setters.
     */
    public void realmSet$scheduleCountExpected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountExpectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountExpectedIndex, value);
    }

    /**
     * Required int column, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountDue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountDueIndex);
    }

    /**
     * Two-path int write, matching the other count setters.
     */
    public void realmSet$scheduleCountDue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountDueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountDueIndex, value);
    }

    /**
     * Required int column, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountCompletedIndex);
    }

    /**
     * Two-path int write, matching the other count setters.
     */
    public void realmSet$scheduleCountCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountCompletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountCompletedIndex, value);
    }

    /**
     * Required int column, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountSkipped() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountSkippedIndex);
    }

    /**
     * Two-path int write, matching the other count setters.
     */
    public void realmSet$scheduleCountSkipped(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountSkippedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountSkippedIndex, value);
    }

    /**
     * Nullable byte stored in an integer column. The read casts the long to byte, which keeps the
     * low 8 bits, so a stored 200 would read as -56. Values written by realmSet$painScaleScore
     * come from a Byte, so they stay within -128 to 127.
     */
    @SuppressWarnings("cast")
    public Byte realmGet$painScaleScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.painScaleScoreIndex)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.painScaleScoreIndex);
    }

    /**
     * value.byteValue() is widened to long for the integer column, and null becomes setNull on
     * both paths.
     */
    public void realmSet$painScaleScore(Byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.painScaleScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.painScaleScoreIndex, row.getIndex(), value.byteValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.painScaleScoreIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.painScaleScoreIndex, value.byteValue());
    }

    /**
     * Same nullable byte narrowing as painScaleScore.
     */
    @SuppressWarnings("cast")
    public Byte realmGet$moodScaleScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.moodScaleScoreIndex)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.moodScaleScoreIndex);
    }

    /**
     * Same write rules as realmSet$painScaleScore, on moodScaleScoreIndex.
     */
    public void realmSet$moodScaleScore(Byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moodScaleScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.moodScaleScoreIndex, row.getIndex(), value.byteValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moodScaleScoreIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.moodScaleScoreIndex, value.byteValue());
    }

    /**
     * Nullable double. The isNull check comes first, so a stored null is returned as null.
     */
    public Double realmGet$mostRecentScan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mostRecentScanIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.mostRecentScanIndex);
    }

    /**
     * Nullable double setter with the same null handling as realmSet$adherenceScore.
     */
    public void realmSet$mostRecentScan(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mostRecentScanIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.mostRecentScanIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mostRecentScanIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.mostRecentScanIndex, value);
    }

    /**
     * A short stored as a long. The cast keeps the low 16 bits, so 90 reads as 90 while a stored
     * 40000 would read as -25536; values written through realmSet$timeZoneOffsetMins stay in short
     * range.
     */
    @SuppressWarnings("cast")
    public short realmGet$timeZoneOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.timeZoneOffsetMinsIndex);
    }

    /**
     * The short widens to long without loss when it is written.
     */
    public void realmSet$timeZoneOffsetMins(short value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneOffsetMinsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneOffsetMinsIndex, value);
    }

    /**
     * timestamp is held as plain text; no parsing or format is applied when reading or writing it.
     */
    @SuppressWarnings("cast")
    public String realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timestampIndex);
    }

    /**
     * Nullable string setter with the same two paths as realmSet$memberKey.
     */
    public void realmSet$timestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timestampIndex, value);
    }

    /**
     * Required boolean column, read with no null check.
     */
    public boolean realmGet$isLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLoadedIndex);
    }

    /**
     * Two-path boolean write. During construction it writes only when defaults are accepted.
     */
    public void realmSet$isLoaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLoadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLoadedIndex, value);
    }

    /**
     * Describes the schema this class expects: 24 persisted properties of the class
     * DashboardMember, in the same order as FIELD_NAMES. The three booleans after each type read
     * primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardMember", 24, 0);
        // keyId is the indexed primary key and is not required, so null is a legal key. This
        // matches the findFirstNull and nativeFindFirstNull lookups used for null keys.
        builder.addPersistedProperty("keyId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("memberKey", RealmFieldType.STRING, false, false, false);
        // Link lists record their target class by name, so ArticleScheduleEvent, ArticleEvent and
        // Article schemas are expected to sit beside this one.
        builder.addPersistedLinkProperty("scheduledEvents", RealmFieldType.LIST, "ArticleScheduleEvent");
        builder.addPersistedLinkProperty("unscheduledEvents", RealmFieldType.LIST, "ArticleEvent");
        builder.addPersistedLinkProperty("articles", RealmFieldType.LIST, "Article");
        // The final true marks the columns backed by primitives as required.
        // createOrUpdateUsingJsonObject and createUsingJsonStream throw IllegalArgumentException
        // when JSON gives null for any of them.
        builder.addPersistedProperty("utcStartRangeTicks", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("utcEndRangeTicks", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unixEpochTimeStartUtc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unixEpochTimeEndUtc", RealmFieldType.INTEGER, false, false, true);
        // The boxed and String fields (adherenceScore, doseCountExpected, painScaleScore,
        // moodScaleScore, mostRecentScan, memberKey, timestamp) are not required, so their
        // accessors carry null branches.
        builder.addPersistedProperty("adherenceScore", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("doseCountLogged", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountExpected", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("doseCountDue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountLogged", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountExpected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountDue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountSkipped", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("painScaleScore", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("moodScaleScore", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mostRecentScan", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("timeZoneOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLoaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new DashboardMemberColumnInfo from the given schema on each call, resolving all 24
     * indices by name.
     */
    public static DashboardMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DashboardMemberColumnInfo(schemaInfo);
    }

    /**
     * The class is stored in a table whose name is the class name with class_ in front.
     */
    public static String getTableName() {
        return "class_DashboardMember";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add names to it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed DashboardMember from a JSON object, or, with update set, reuses the row
     * whose keyId matches. Only keys present in the JSON are written; absent keys keep the row's
     * current values, or its initial values on a new row. Nested list items go through the item
     * proxies' own createOrUpdateUsingJsonObject with the same update flag. A JSON null for a
     * required field throws IllegalArgumentException after the fields before it in this method
     * have already been written.
     */
    @SuppressWarnings("cast")
    public static DashboardMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list fields present in the JSON. The capacity of three matches the
        // three link-list fields that can be added.
        final List<String> excludeFields = new ArrayList<String>(3);
        DashboardMemberRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DashboardMember.class);
            DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
            long pkColumnIndex = columnInfo.keyIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for an explicit null. So with
            // update set, a JSON object lacking keyId is matched to the row whose key is null, if
            // one exists.
            if (json.isNull("keyId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("keyId"));
            }
            // A found row is wrapped by a new proxy bound through the object context.
            // acceptDefaultValue is false, so setter calls during construction leave the existing
            // row untouched, and the finally clears the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DashboardMember.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DashboardMemberRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off, or when no row matched: a new row keyed by keyId is created.
        if (obj == null) {
            // Excluding a list that is present in the JSON stops setter calls during construction
            // from writing into it; the JSON contents are written below instead.
            if (json.has("scheduledEvents")) {
                excludeFields.add("scheduledEvents");
            }
            if (json.has("unscheduledEvents")) {
                excludeFields.add("unscheduledEvents");
            }
            if (json.has("articles")) {
                excludeFields.add("articles");
            }
            // keyId must be present at this point. An explicit JSON null creates the row with a
            // null key, and a missing key throws before any row is created.
            if (json.has("keyId")) {
                if (json.isNull("keyId")) {
                    // createObjectInternal receives true for default values, so values set while
                    // the proxy is being constructed are written, except for the excluded lists.
                    obj = (io.realm.DashboardMemberRealmProxy) realm.createObjectInternal(DashboardMember.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DashboardMemberRealmProxy) realm.createObjectInternal(DashboardMember.class, json.getString("keyId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
            }
        }
        // Both branches leave obj as a DashboardMemberRealmProxy, so this cast succeeds whichever
        // way obj was produced.
        final DashboardMemberRealmProxyInterface objProxy = (DashboardMemberRealmProxyInterface) obj;
        if (json.has("memberKey")) {
            if (json.isNull("memberKey")) {
                objProxy.realmSet$memberKey(null);
            } else {
                objProxy.realmSet$memberKey((String) json.getString("memberKey"));
            }
        }
        // A JSON null list goes to realmSet$scheduledEvents, which removes every link. An array
        // clears the list and appends one item per element, as returned by
        // ArticleScheduleEventRealmProxy.createOrUpdateUsingJsonObject. For example, an array of
        // two objects leaves exactly two links, in array order.
        if (json.has("scheduledEvents")) {
            if (json.isNull("scheduledEvents")) {
                objProxy.realmSet$scheduledEvents(null);
            } else {
                objProxy.realmGet$scheduledEvents().clear();
                JSONArray array = json.getJSONArray("scheduledEvents");
                for (int i = 0; i < array.length(); i++) {
                    ArticleScheduleEvent item = ArticleScheduleEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$scheduledEvents().add(item);
                }
            }
        }
        // Same handling as scheduledEvents: a JSON null empties the list, and an array replaces
        // its contents in order.
        if (json.has("unscheduledEvents")) {
            if (json.isNull("unscheduledEvents")) {
                objProxy.realmSet$unscheduledEvents(null);
            } else {
                objProxy.realmGet$unscheduledEvents().clear();
                JSONArray array = json.getJSONArray("unscheduledEvents");
                for (int i = 0; i < array.length(); i++) {
                    ArticleEvent item = ArticleEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$unscheduledEvents().add(item);
                }
            }
        }
        // Same handling as the other two lists, with Article items built by ArticleRealmProxy.
        if (json.has("articles")) {
            if (json.isNull("articles")) {
                objProxy.realmSet$articles(null);
            } else {
                objProxy.realmGet$articles().clear();
                JSONArray array = json.getJSONArray("articles");
                for (int i = 0; i < array.length(); i++) {
                    Article item = ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$articles().add(item);
                }
            }
        }
        // Required long field. An explicit null throws, and a missing key leaves the column as it
        // is. getLong converts the JSON value to a long.
        if (json.has("utcStartRangeTicks")) {
            if (json.isNull("utcStartRangeTicks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'utcStartRangeTicks' to null.");
            } else {
                objProxy.realmSet$utcStartRangeTicks((long) json.getLong("utcStartRangeTicks"));
            }
        }
        // Same required-long rule as utcStartRangeTicks.
        if (json.has("utcEndRangeTicks")) {
            if (json.isNull("utcEndRangeTicks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'utcEndRangeTicks' to null.");
            } else {
                objProxy.realmSet$utcEndRangeTicks((long) json.getLong("utcEndRangeTicks"));
            }
        }
        // Same required-long rule as the other range fields.
        if (json.has("unixEpochTimeStartUtc")) {
            if (json.isNull("unixEpochTimeStartUtc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unixEpochTimeStartUtc' to null.");
            } else {
                objProxy.realmSet$unixEpochTimeStartUtc((long) json.getLong("unixEpochTimeStartUtc"));
            }
        }
        // Same required-long rule as the other range fields.
        if (json.has("unixEpochTimeEndUtc")) {
            if (json.isNull("unixEpochTimeEndUtc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unixEpochTimeEndUtc' to null.");
            } else {
                objProxy.realmSet$unixEpochTimeEndUtc((long) json.getLong("unixEpochTimeEndUtc"));
            }
        }
        // Nullable double: a JSON null stores null, and any other value is read with getDouble.
        if (json.has("adherenceScore")) {
            if (json.isNull("adherenceScore")) {
                objProxy.realmSet$adherenceScore(null);
            } else {
                objProxy.realmSet$adherenceScore((double) json.getDouble("adherenceScore"));
            }
        }
        // Required int read with getInt. A JSON null throws, since the column is required.
        if (json.has("doseCountLogged")) {
            if (json.isNull("doseCountLogged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLogged' to null.");
            } else {
                objProxy.realmSet$doseCountLogged((int) json.getInt("doseCountLogged"));
            }
        }
        // Nullable Integer: a JSON null stores null instead of throwing, unlike doseCountLogged.
        if (json.has("doseCountExpected")) {
            if (json.isNull("doseCountExpected")) {
                objProxy.realmSet$doseCountExpected(null);
            } else {
                objProxy.realmSet$doseCountExpected((int) json.getInt("doseCountExpected"));
            }
        }
        // Required int; null throws.
        if (json.has("doseCountDue")) {
            if (json.isNull("doseCountDue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountDue' to null.");
            } else {
                objProxy.realmSet$doseCountDue((int) json.getInt("doseCountDue"));
            }
        }
        // Each of the five scheduleCount fields is required, so a JSON null for any of them
        // throws.
        if (json.has("scheduleCountLogged")) {
            if (json.isNull("scheduleCountLogged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountLogged' to null.");
            } else {
                objProxy.realmSet$scheduleCountLogged((int) json.getInt("scheduleCountLogged"));
            }
        }
        if (json.has("scheduleCountExpected")) {
            if (json.isNull("scheduleCountExpected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountExpected' to null.");
            } else {
                objProxy.realmSet$scheduleCountExpected((int) json.getInt("scheduleCountExpected"));
            }
        }
        if (json.has("scheduleCountDue")) {
            if (json.isNull("scheduleCountDue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountDue' to null.");
            } else {
                objProxy.realmSet$scheduleCountDue((int) json.getInt("scheduleCountDue"));
            }
        }
        if (json.has("scheduleCountCompleted")) {
            if (json.isNull("scheduleCountCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountCompleted' to null.");
            } else {
                objProxy.realmSet$scheduleCountCompleted((int) json.getInt("scheduleCountCompleted"));
            }
        }
        if (json.has("scheduleCountSkipped")) {
            if (json.isNull("scheduleCountSkipped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountSkipped' to null.");
            } else {
                objProxy.realmSet$scheduleCountSkipped((int) json.getInt("scheduleCountSkipped"));
            }
        }
        // getInt's value is cast to byte, which keeps the low 8 bits: a JSON 7 stays 7, while 300
        // would be stored as 44. A JSON null stores null.
        if (json.has("painScaleScore")) {
            if (json.isNull("painScaleScore")) {
                objProxy.realmSet$painScaleScore(null);
            } else {
                objProxy.realmSet$painScaleScore((byte) json.getInt("painScaleScore"));
            }
        }
        // Same byte narrowing and null handling as painScaleScore.
        if (json.has("moodScaleScore")) {
            if (json.isNull("moodScaleScore")) {
                objProxy.realmSet$moodScaleScore(null);
            } else {
                objProxy.realmSet$moodScaleScore((byte) json.getInt("moodScaleScore"));
            }
        }
        // Nullable double read with getDouble; a JSON null stores null.
        if (json.has("mostRecentScan")) {
            if (json.isNull("mostRecentScan")) {
                objProxy.realmSet$mostRecentScan(null);
            } else {
                objProxy.realmSet$mostRecentScan((double) json.getDouble("mostRecentScan"));
            }
        }
        // The cast to short keeps the low 16 bits, so -300 stays -300 while 40000 becomes -25536.
        // A JSON null throws, since the column is required.
        if (json.has("timeZoneOffsetMins")) {
            if (json.isNull("timeZoneOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
            } else {
                objProxy.realmSet$timeZoneOffsetMins((short) json.getInt("timeZoneOffsetMins"));
            }
        }
        // Nullable string; a JSON null stores null.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                objProxy.realmSet$timestamp(null);
            } else {
                objProxy.realmSet$timestamp((String) json.getString("timestamp"));
            }
        }
        // Required boolean read with getBoolean; a JSON null throws.
        if (json.has("isLoaded")) {
            if (json.isNull("isLoaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLoaded' to null.");
            } else {
                objProxy.realmSet$isLoaded((boolean) json.getBoolean("isLoaded"));
            }
        }
        // Returns the proxy itself, bound to the row that was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DashboardMember, then stores it with
     * realm.copyToRealm. This method has no update flag and does no key lookup of its own. Values
     * are set in the order their names appear in the stream, and unknown names are skipped
     * together with their whole value. A required field given as null throws
     * IllegalArgumentException, so copyToRealm is not reached for this object.
     */
    @SuppressWarnings("cast")
    public static DashboardMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DashboardMember obj = new DashboardMember();
        // The cast requires DashboardMember to implement DashboardMemberRealmProxyInterface. The
        // realmSet$ calls below then act on the unmanaged object, not on a row.
        final DashboardMemberRealmProxyInterface objProxy = (DashboardMemberRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether keyId appeared at all, because an explicit null is a legal key but a
        // missing one is not.
        boolean hasKeyId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("keyId")) {
                // peek chooses the branch without consuming anything. On NULL, skipValue consumes
                // the token so that the reader is left on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$keyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$keyId(null);
                }
                hasKeyId = true;
            } else if (name.equals("memberKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memberKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memberKey(null);
                }
            } else if (name.equals("scheduledEvents")) {
                if (reader.peek() != JsonToken.NULL) {
                    // An empty list is set first, so the realmGet$scheduledEvents calls in the
                    // loop have a list to append to. Each element is read from the same reader by
                    // ArticleScheduleEventRealmProxy.createUsingJsonStream, which leaves the
                    // reader on the next element.
                    objProxy.realmSet$scheduledEvents(new RealmList<ArticleScheduleEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ArticleScheduleEvent item = ArticleScheduleEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$scheduledEvents().add(item);
                    }
                    reader.endArray();
                } else {
                    // A null array is consumed and the list set to null.
                    reader.skipValue();
                    objProxy.realmSet$scheduledEvents(null);
                }
            } else if (name.equals("unscheduledEvents")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling as scheduledEvents, with ArticleEvent items.
                    objProxy.realmSet$unscheduledEvents(new RealmList<ArticleEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ArticleEvent item = ArticleEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$unscheduledEvents().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unscheduledEvents(null);
                }
            } else if (name.equals("articles")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling as scheduledEvents, with Article items.
                    objProxy.realmSet$articles(new RealmList<Article>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Article item = ArticleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articles().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$articles(null);
                }
            } else if (name.equals("utcStartRangeTicks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$utcStartRangeTicks((long) reader.nextLong());
                } else {
                    // The null token is consumed before the throw, though parsing does not go on
                    // after the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'utcStartRangeTicks' to null.");
                }
            } else if (name.equals("utcEndRangeTicks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$utcEndRangeTicks((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'utcEndRangeTicks' to null.");
                }
            } else if (name.equals("unixEpochTimeStartUtc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unixEpochTimeStartUtc((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unixEpochTimeStartUtc' to null.");
                }
            } else if (name.equals("unixEpochTimeEndUtc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unixEpochTimeEndUtc((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unixEpochTimeEndUtc' to null.");
                }
            } else if (name.equals("adherenceScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Nullable double: a null token stores null instead of throwing.
                    objProxy.realmSet$adherenceScore((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adherenceScore(null);
                }
            } else if (name.equals("doseCountLogged")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int, and the setter receives it unchanged.
                    objProxy.realmSet$doseCountLogged((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLogged' to null.");
                }
            } else if (name.equals("doseCountExpected")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Nullable Integer: a null token stores null.
                    objProxy.realmSet$doseCountExpected((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doseCountExpected(null);
                }
            } else if (name.equals("doseCountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doseCountDue((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountDue' to null.");
                }
            } else if (name.equals("scheduleCountLogged")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleCountLogged((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountLogged' to null.");
                }
            } else if (name.equals("scheduleCountExpected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleCountExpected((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountExpected' to null.");
                }
            } else if (name.equals("scheduleCountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleCountDue((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountDue' to null.");
                }
            } else if (name.equals("scheduleCountCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleCountCompleted((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountCompleted' to null.");
                }
            } else if (name.equals("scheduleCountSkipped")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleCountSkipped((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountSkipped' to null.");
                }
            } else if (name.equals("painScaleScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The int from nextInt is cast to byte, keeping the low 8 bits, as in the
                    // JSONObject path.
                    objProxy.realmSet$painScaleScore((byte) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$painScaleScore(null);
                }
            } else if (name.equals("moodScaleScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moodScaleScore((byte) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moodScaleScore(null);
                }
            } else if (name.equals("mostRecentScan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mostRecentScan((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mostRecentScan(null);
                }
            } else if (name.equals("timeZoneOffsetMins")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The int from nextInt is cast to short, keeping the low 16 bits.
                    objProxy.realmSet$timeZoneOffsetMins((short) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp(null);
                }
            } else if (name.equals("isLoaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Required boolean; a null token throws after being consumed.
                    objProxy.realmSet$isLoaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLoaded' to null.");
                }
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the stream has already moved past this object when the
        // missing key is reported.
        if (!hasKeyId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
        }
        // The unmanaged object becomes managed here. The result is the managed copy that
        // copyToRealm returns, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object graph into the realm. An object already managed by a realm
     * at the same path comes back unchanged, and one managed on another thread is rejected. With
     * update set, a row whose keyId matches is reused and overwritten by update; otherwise copy
     * creates a new row. The cache maps each source object to its managed result, so an object met
     * twice in one graph ends up as a single row.
     */
    public static DashboardMember copyOrUpdate(Realm realm, DashboardMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged objects skip this block, as do proxies that have no realm.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed. An object managed by a
                // realm at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this operation returns its earlier managed
        // result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardMember) cachedRealmObject;
        }
        DashboardMember realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DashboardMember.class);
            DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
            long pkColumnIndex = columnInfo.keyIdIndex;
            String value = ((DashboardMemberRealmProxyInterface) object).realmGet$keyId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as the row whose keyId is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row: the call falls back to copy, which creates one and passes
                // update along for nested items.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so constructing this proxy writes nothing to
                    // the found row; update overwrites it below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DashboardMember.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DashboardMemberRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to the same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update receives the managed proxy bound to the found row and the source object; copy
        // receives only the source.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's keyId and copies every other field into it.
     * createObjectInternal gets false for default values and no excluded fields, so setter calls
     * during construction write nothing and all values come from the source. Linked items reuse
     * cached copies, or go through their proxies' copyOrUpdate with the same update flag.
     */
    public static DashboardMember copy(Realm realm, DashboardMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DashboardMember) cachedRealmObject;
        }
        DashboardMember realmObject = realm.createObjectInternal(DashboardMember.class, ((DashboardMemberRealmProxyInterface) newObject).realmGet$keyId(), false, Collections.<String>emptyList());
        // Cached right after the row exists and before the lists are copied, so a cycle leading
        // back to newObject links to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        DashboardMemberRealmProxyInterface realmObjectSource = (DashboardMemberRealmProxyInterface) newObject;
        DashboardMemberRealmProxyInterface realmObjectCopy = (DashboardMemberRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$memberKey(realmObjectSource.realmGet$memberKey());

        RealmList<ArticleScheduleEvent> scheduledEventsList = realmObjectSource.realmGet$scheduledEvents();
        // A null source list leaves the new row's list alone. Otherwise the list is cleared and
        // refilled in source order.
        if (scheduledEventsList != null) {
            RealmList<ArticleScheduleEvent> scheduledEventsRealmList = realmObjectCopy.realmGet$scheduledEvents();
            scheduledEventsRealmList.clear();
            for (int i = 0; i < scheduledEventsList.size(); i++) {
                ArticleScheduleEvent scheduledEventsItem = scheduledEventsList.get(i);
                // Items copied earlier in this operation are linked directly; the rest are copied
                // or updated recursively.
                ArticleScheduleEvent cachescheduledEvents = (ArticleScheduleEvent) cache.get(scheduledEventsItem);
                if (cachescheduledEvents != null) {
                    scheduledEventsRealmList.add(cachescheduledEvents);
                } else {
                    scheduledEventsRealmList.add(ArticleScheduleEventRealmProxy.copyOrUpdate(realm, scheduledEventsItem, update, cache));
                }
            }
        }

        RealmList<ArticleEvent> unscheduledEventsList = realmObjectSource.realmGet$unscheduledEvents();
        // Same clear-and-refill as scheduledEvents, for ArticleEvent items.
        if (unscheduledEventsList != null) {
            RealmList<ArticleEvent> unscheduledEventsRealmList = realmObjectCopy.realmGet$unscheduledEvents();
            unscheduledEventsRealmList.clear();
            for (int i = 0; i < unscheduledEventsList.size(); i++) {
                ArticleEvent unscheduledEventsItem = unscheduledEventsList.get(i);
                ArticleEvent cacheunscheduledEvents = (ArticleEvent) cache.get(unscheduledEventsItem);
                if (cacheunscheduledEvents != null) {
                    unscheduledEventsRealmList.add(cacheunscheduledEvents);
                } else {
                    unscheduledEventsRealmList.add(ArticleEventRealmProxy.copyOrUpdate(realm, unscheduledEventsItem, update, cache));
                }
            }
        }

        RealmList<Article> articlesList = realmObjectSource.realmGet$articles();
        // Same clear-and-refill as scheduledEvents, for Article items.
        if (articlesList != null) {
            RealmList<Article> articlesRealmList = realmObjectCopy.realmGet$articles();
            articlesRealmList.clear();
            for (int i = 0; i < articlesList.size(); i++) {
                Article articlesItem = articlesList.get(i);
                Article cachearticles = (Article) cache.get(articlesItem);
                if (cachearticles != null) {
                    articlesRealmList.add(cachearticles);
                } else {
                    articlesRealmList.add(ArticleRealmProxy.copyOrUpdate(realm, articlesItem, update, cache));
                }
            }
        }

        // Scalar fields go through the proxy setters, which now take the normal path and validate
        // the realm on each call.
        realmObjectCopy.realmSet$utcStartRangeTicks(realmObjectSource.realmGet$utcStartRangeTicks());
        realmObjectCopy.realmSet$utcEndRangeTicks(realmObjectSource.realmGet$utcEndRangeTicks());
        realmObjectCopy.realmSet$unixEpochTimeStartUtc(realmObjectSource.realmGet$unixEpochTimeStartUtc());
        realmObjectCopy.realmSet$unixEpochTimeEndUtc(realmObjectSource.realmGet$unixEpochTimeEndUtc());
        realmObjectCopy.realmSet$adherenceScore(realmObjectSource.realmGet$adherenceScore());
        realmObjectCopy.realmSet$doseCountLogged(realmObjectSource.realmGet$doseCountLogged());
        realmObjectCopy.realmSet$doseCountExpected(realmObjectSource.realmGet$doseCountExpected());
        realmObjectCopy.realmSet$doseCountDue(realmObjectSource.realmGet$doseCountDue());
        realmObjectCopy.realmSet$scheduleCountLogged(realmObjectSource.realmGet$scheduleCountLogged());
        realmObjectCopy.realmSet$scheduleCountExpected(realmObjectSource.realmGet$scheduleCountExpected());
        realmObjectCopy.realmSet$scheduleCountDue(realmObjectSource.realmGet$scheduleCountDue());
        realmObjectCopy.realmSet$scheduleCountCompleted(realmObjectSource.realmGet$scheduleCountCompleted());
        realmObjectCopy.realmSet$scheduleCountSkipped(realmObjectSource.realmGet$scheduleCountSkipped());
        realmObjectCopy.realmSet$painScaleScore(realmObjectSource.realmGet$painScaleScore());
        realmObjectCopy.realmSet$moodScaleScore(realmObjectSource.realmGet$moodScaleScore());
        realmObjectCopy.realmSet$mostRecentScan(realmObjectSource.realmGet$mostRecentScan());
        realmObjectCopy.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectCopy.realmSet$isLoaded(realmObjectSource.realmGet$isLoaded());
        // Returns the new managed proxy; the keyId it holds is the source's key, set when the row
        // was created.
        return realmObject;
    }

    /**
     * Writes a new row for object and returns its row index, filling columns directly through
     * native Table calls instead of through a proxy. An object already managed by a realm at the
     * same path is not written again; its existing row index is returned. A keyId that already
     * exists in the table leads to throwDuplicatePrimaryKeyException. The cache maps each written
     * object to its row index, so linked items shared across the graph are inserted once.
     */
    public static long insert(Realm realm, DashboardMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DashboardMember.class);
        // The native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        String value = ((DashboardMemberRealmProxyInterface) object).realmGet$keyId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            // null is a legal key and is searched with nativeFindFirstNull.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so keyId needs no separate write.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // Any existing row with this key is treated as a conflict; insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the lists are written, so a link back to this object from a nested item
        // reuses rowIndex.
        cache.put(object, rowIndex);
        String realmGet$memberKey = ((DashboardMemberRealmProxyInterface) object).realmGet$memberKey();
        // Nullable values are written only when non-null, so a null leaves the new row's column as
        // createRowWithPrimaryKey created it.
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        }

        RealmList<ArticleScheduleEvent> realmGet$scheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$scheduledEvents();
        // A null list writes no links. Otherwise each item is linked in order, and an item already
        // in the cache is linked by its stored index without being inserted again.
        if (realmGet$scheduledEvents != null) {
            OsList scheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduledEventsIndex);
            for (ArticleScheduleEvent scheduledEventsItem : realmGet$scheduledEvents) {
                Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                if (cacheItemIndexscheduledEvents == null) {
                    // Items not yet cached are inserted through
                    // ArticleScheduleEventRealmProxy.insert with the same cache, and the returned
                    // row index is linked.
                    cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insert(realm, scheduledEventsItem, cache);
                }
                scheduledEventsOsList.addRow(cacheItemIndexscheduledEvents);
            }
        }

        RealmList<ArticleEvent> realmGet$unscheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$unscheduledEvents();
        // Same per-item lookup and insert as scheduledEvents, for ArticleEvent items.
        if (realmGet$unscheduledEvents != null) {
            OsList unscheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unscheduledEventsIndex);
            for (ArticleEvent unscheduledEventsItem : realmGet$unscheduledEvents) {
                Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                if (cacheItemIndexunscheduledEvents == null) {
                    cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insert(realm, unscheduledEventsItem, cache);
                }
                unscheduledEventsOsList.addRow(cacheItemIndexunscheduledEvents);
            }
        }

        RealmList<Article> realmGet$articles = ((DashboardMemberRealmProxyInterface) object).realmGet$articles();
        // Same per-item lookup and insert as scheduledEvents, for Article items.
        if (realmGet$articles != null) {
            OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
            for (Article articlesItem : realmGet$articles) {
                Long cacheItemIndexarticles = cache.get(articlesItem);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles =ArticleRealmProxy.insert(realm, articlesItem, cache);
                }
                articlesOsList.addRow(cacheItemIndexarticles);
            }
        }

        // Required columns are written from the primitive getters every time, whatever their
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.utcStartRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcStartRangeTicks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcEndRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcEndRangeTicks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeStartUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeStartUtc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeEndUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeEndUtc(), false);
        Double realmGet$adherenceScore = ((DashboardMemberRealmProxyInterface) object).realmGet$adherenceScore();
        if (realmGet$adherenceScore != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, realmGet$adherenceScore, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountLogged(), false);
        Integer realmGet$doseCountExpected = ((DashboardMemberRealmProxyInterface) object).realmGet$doseCountExpected();
        if (realmGet$doseCountExpected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, realmGet$doseCountExpected, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountDue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountDue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountCompletedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountSkippedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountSkipped(), false);
        Byte realmGet$painScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$painScaleScore();
        if (realmGet$painScaleScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, realmGet$painScaleScore, false);
        }
        Byte realmGet$moodScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$moodScaleScore();
        if (realmGet$moodScaleScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, realmGet$moodScaleScore, false);
        }
        Double realmGet$mostRecentScan = ((DashboardMemberRealmProxyInterface) object).realmGet$mostRecentScan();
        if (realmGet$mostRecentScan != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, realmGet$mostRecentScan, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
        String realmGet$timestamp = ((DashboardMemberRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$isLoaded(), false);
        // The returned index lets a caller that inserts a parent link to this row.
        return rowIndex;
    }

    /**
     * Inserts a sequence of DashboardMember objects under the same rules as the single-object
     * insert. The table, native pointer and column info are looked up once for the whole batch.
     * Objects already in the cache are skipped, and objects managed by a realm at the same path
     * are only recorded with their existing row index. A duplicate keyId throws part of the way
     * through, after earlier objects of the batch have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardMember.class);
        long tableNativePtr = table.getNativePtr();
        DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        DashboardMember object = null;
        while (objects.hasNext()) {
            // The cast requires every element of the iterator to be a DashboardMember.
            object = (DashboardMember) objects.next();
            // Skips objects written earlier in this call, including those reached earlier as
            // linked items.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DashboardMemberRealmProxyInterface) object).realmGet$keyId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new key creates its row; an existing key falls to the duplicate exception
                    // below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists for the same cycle reason as the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$memberKey = ((DashboardMemberRealmProxyInterface) object).realmGet$memberKey();
                if (realmGet$memberKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
                }

                RealmList<ArticleScheduleEvent> realmGet$scheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$scheduledEvents();
                if (realmGet$scheduledEvents != null) {
                    OsList scheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduledEventsIndex);
                    for (ArticleScheduleEvent scheduledEventsItem : realmGet$scheduledEvents) {
                        Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                        if (cacheItemIndexscheduledEvents == null) {
                            cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insert(realm, scheduledEventsItem, cache);
                        }
                        scheduledEventsOsList.addRow(cacheItemIndexscheduledEvents);
                    }
                }

                RealmList<ArticleEvent> realmGet$unscheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$unscheduledEvents();
                if (realmGet$unscheduledEvents != null) {
                    OsList unscheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unscheduledEventsIndex);
                    for (ArticleEvent unscheduledEventsItem : realmGet$unscheduledEvents) {
                        Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                        if (cacheItemIndexunscheduledEvents == null) {
                            cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insert(realm, unscheduledEventsItem, cache);
                        }
                        unscheduledEventsOsList.addRow(cacheItemIndexunscheduledEvents);
                    }
                }

                RealmList<Article> realmGet$articles = ((DashboardMemberRealmProxyInterface) object).realmGet$articles();
                if (realmGet$articles != null) {
                    OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
                    for (Article articlesItem : realmGet$articles) {
                        Long cacheItemIndexarticles = cache.get(articlesItem);
                        if (cacheItemIndexarticles == null) {
                            cacheItemIndexarticles =ArticleRealmProxy.insert(realm, articlesItem, cache);
                        }
                        articlesOsList.addRow(cacheItemIndexarticles);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.utcStartRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcStartRangeTicks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utcEndRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcEndRangeTicks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeStartUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeStartUtc(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeEndUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeEndUtc(), false);
                Double realmGet$adherenceScore = ((DashboardMemberRealmProxyInterface) object).realmGet$adherenceScore();
                if (realmGet$adherenceScore != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, realmGet$adherenceScore, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountLogged(), false);
                Integer realmGet$doseCountExpected = ((DashboardMemberRealmProxyInterface) object).realmGet$doseCountExpected();
                if (realmGet$doseCountExpected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, realmGet$doseCountExpected, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountDue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountLogged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountDue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountCompletedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountSkippedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountSkipped(), false);
                Byte realmGet$painScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$painScaleScore();
                if (realmGet$painScaleScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, realmGet$painScaleScore, false);
                }
                Byte realmGet$moodScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$moodScaleScore();
                if (realmGet$moodScaleScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, realmGet$moodScaleScore, false);
                }
                Double realmGet$mostRecentScan = ((DashboardMemberRealmProxyInterface) object).realmGet$mostRecentScan();
                if (realmGet$mostRecentScan != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, realmGet$mostRecentScan, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
                String realmGet$timestamp = ((DashboardMemberRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$isLoaded(), false);
            }
        }
    }

    /**
     * Works like insert, except that a matching keyId reuses the row instead of throwing, and
     * every column is overwritten. Nullable fields are set to null explicitly when the source
     * holds null, so old values on a reused row are cleared. Link lists are rewritten in source
     * order, with nested items going through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DashboardMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed here returns its row index unchanged and writes nothing.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DashboardMember.class);
        long tableNativePtr = table.getNativePtr();
        DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        String value = ((DashboardMemberRealmProxyInterface) object).realmGet$keyId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a row that was found is updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        String realmGet$memberKey = ((DashboardMemberRealmProxyInterface) object).realmGet$memberKey();
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        } else {
            // Unlike insert, null is written explicitly, so an earlier value on the reused row
            // does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
        }

        // The OsList is built before the source list is read, so its current length can be
        // compared. Equal lengths are overwritten position by position with setRow; otherwise all
        // links are removed and added again. A null source list ends up empty.
        OsList scheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduledEventsIndex);
        RealmList<ArticleScheduleEvent> realmGet$scheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$scheduledEvents();
        // Example: stored links [x, y] and source [p, q] give setRow(0, p) and setRow(1, q), while
        // a source [p] gives removeAll followed by addRow(p).
        if (realmGet$scheduledEvents != null && realmGet$scheduledEvents.size() == scheduledEventsOsList.size()) {
            int objects = realmGet$scheduledEvents.size();
            for (int i = 0; i < objects; i++) {
                ArticleScheduleEvent scheduledEventsItem = realmGet$scheduledEvents.get(i);
                Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                if (cacheItemIndexscheduledEvents == null) {
                    // Uncached items go through ArticleScheduleEventRealmProxy.insertOrUpdate, so
                    // an item whose key already exists is reused rather than rejected.
                    cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduledEventsItem, cache);
                }
                scheduledEventsOsList.setRow(i, cacheItemIndexscheduledEvents);
            }
        } else {
            scheduledEventsOsList.removeAll();
            if (realmGet$scheduledEvents != null) {
                for (ArticleScheduleEvent scheduledEventsItem : realmGet$scheduledEvents) {
                    Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                    if (cacheItemIndexscheduledEvents == null) {
                        cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduledEventsItem, cache);
                    }
                    scheduledEventsOsList.addRow(cacheItemIndexscheduledEvents);
                }
            }
        }

        // Same compare-then-overwrite or rebuild as scheduledEvents, for ArticleEvent items.
        OsList unscheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unscheduledEventsIndex);
        RealmList<ArticleEvent> realmGet$unscheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$unscheduledEvents();
        if (realmGet$unscheduledEvents != null && realmGet$unscheduledEvents.size() == unscheduledEventsOsList.size()) {
            int objects = realmGet$unscheduledEvents.size();
            for (int i = 0; i < objects; i++) {
                ArticleEvent unscheduledEventsItem = realmGet$unscheduledEvents.get(i);
                Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                if (cacheItemIndexunscheduledEvents == null) {
                    cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insertOrUpdate(realm, unscheduledEventsItem, cache);
                }
                unscheduledEventsOsList.setRow(i, cacheItemIndexunscheduledEvents);
            }
        } else {
            unscheduledEventsOsList.removeAll();
            if (realmGet$unscheduledEvents != null) {
                for (ArticleEvent unscheduledEventsItem : realmGet$unscheduledEvents) {
                    Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                    if (cacheItemIndexunscheduledEvents == null) {
                        cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insertOrUpdate(realm, unscheduledEventsItem, cache);
                    }
                    unscheduledEventsOsList.addRow(cacheItemIndexunscheduledEvents);
                }
            }
        }

        // Same compare-then-overwrite or rebuild as scheduledEvents, for Article items.
        OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
        RealmList<Article> realmGet$articles = ((DashboardMemberRealmProxyInterface) object).realmGet$articles();
        if (realmGet$articles != null && realmGet$articles.size() == articlesOsList.size()) {
            int objects = realmGet$articles.size();
            for (int i = 0; i < objects; i++) {
                Article articlesItem = realmGet$articles.get(i);
                Long cacheItemIndexarticles = cache.get(articlesItem);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles =ArticleRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                }
                articlesOsList.setRow(i, cacheItemIndexarticles);
            }
        } else {
            articlesOsList.removeAll();
            if (realmGet$articles != null) {
                for (Article articlesItem : realmGet$articles) {
                    Long cacheItemIndexarticles = cache.get(articlesItem);
                    if (cacheItemIndexarticles == null) {
                        cacheItemIndexarticles =ArticleRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                    }
                    articlesOsList.addRow(cacheItemIndexarticles);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.utcStartRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcStartRangeTicks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcEndRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcEndRangeTicks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeStartUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeStartUtc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeEndUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeEndUtc(), false);
        Double realmGet$adherenceScore = ((DashboardMemberRealmProxyInterface) object).realmGet$adherenceScore();
        if (realmGet$adherenceScore != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, realmGet$adherenceScore, false);
        } else {
            // Clears adherenceScore on a reused row when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountLogged(), false);
        Integer realmGet$doseCountExpected = ((DashboardMemberRealmProxyInterface) object).realmGet$doseCountExpected();
        if (realmGet$doseCountExpected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, realmGet$doseCountExpected, false);
        } else {
            // Clears doseCountExpected when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountDue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountDue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountCompletedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountSkippedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountSkipped(), false);
        Byte realmGet$painScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$painScaleScore();
        if (realmGet$painScaleScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, realmGet$painScaleScore, false);
        } else {
            // painScaleScore and moodScaleScore are cleared in the same way when the source holds
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, false);
        }
        Byte realmGet$moodScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$moodScaleScore();
        if (realmGet$moodScaleScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, realmGet$moodScaleScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, false);
        }
        Double realmGet$mostRecentScan = ((DashboardMemberRealmProxyInterface) object).realmGet$mostRecentScan();
        if (realmGet$mostRecentScan != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, realmGet$mostRecentScan, false);
        } else {
            // Clears mostRecentScan when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
        String realmGet$timestamp = ((DashboardMemberRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            // Clears timestamp when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$isLoaded(), false);
        // Returns the row index, which is the same whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column lookups shared across the batch.
     * Cached objects are skipped, managed objects from the same realm are only recorded, and each
     * remaining object creates or overwrites its keyed row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardMember.class);
        long tableNativePtr = table.getNativePtr();
        DashboardMemberColumnInfo columnInfo = (DashboardMemberColumnInfo) realm.getSchema().getColumnInfo(DashboardMember.class);
        long pkColumnIndex = columnInfo.keyIdIndex;
        DashboardMember object = null;
        while (objects.hasNext()) {
            object = (DashboardMember) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DashboardMemberRealmProxyInterface) object).realmGet$keyId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates the row; a found row is overwritten without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the nested writes, so links back to this object resolve to
                // rowIndex.
                cache.put(object, rowIndex);
                String realmGet$memberKey = ((DashboardMemberRealmProxyInterface) object).realmGet$memberKey();
                if (realmGet$memberKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
                }

                OsList scheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduledEventsIndex);
                RealmList<ArticleScheduleEvent> realmGet$scheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$scheduledEvents();
                if (realmGet$scheduledEvents != null && realmGet$scheduledEvents.size() == scheduledEventsOsList.size()) {
                    // Named objectsSize because the name objects is already taken by the iterator
                    // parameter.
                    int objectsSize = realmGet$scheduledEvents.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ArticleScheduleEvent scheduledEventsItem = realmGet$scheduledEvents.get(i);
                        Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                        if (cacheItemIndexscheduledEvents == null) {
                            cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduledEventsItem, cache);
                        }
                        scheduledEventsOsList.setRow(i, cacheItemIndexscheduledEvents);
                    }
                } else {
                    scheduledEventsOsList.removeAll();
                    if (realmGet$scheduledEvents != null) {
                        for (ArticleScheduleEvent scheduledEventsItem : realmGet$scheduledEvents) {
                            Long cacheItemIndexscheduledEvents = cache.get(scheduledEventsItem);
                            if (cacheItemIndexscheduledEvents == null) {
                                cacheItemIndexscheduledEvents =ArticleScheduleEventRealmProxy.insertOrUpdate(realm, scheduledEventsItem, cache);
                            }
                            scheduledEventsOsList.addRow(cacheItemIndexscheduledEvents);
                        }
                    }
                }

                OsList unscheduledEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unscheduledEventsIndex);
                RealmList<ArticleEvent> realmGet$unscheduledEvents = ((DashboardMemberRealmProxyInterface) object).realmGet$unscheduledEvents();
                if (realmGet$unscheduledEvents != null && realmGet$unscheduledEvents.size() == unscheduledEventsOsList.size()) {
                    int objectsSize = realmGet$unscheduledEvents.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ArticleEvent unscheduledEventsItem = realmGet$unscheduledEvents.get(i);
                        Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                        if (cacheItemIndexunscheduledEvents == null) {
                            cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insertOrUpdate(realm, unscheduledEventsItem, cache);
                        }
                        unscheduledEventsOsList.setRow(i, cacheItemIndexunscheduledEvents);
                    }
                } else {
                    unscheduledEventsOsList.removeAll();
                    if (realmGet$unscheduledEvents != null) {
                        for (ArticleEvent unscheduledEventsItem : realmGet$unscheduledEvents) {
                            Long cacheItemIndexunscheduledEvents = cache.get(unscheduledEventsItem);
                            if (cacheItemIndexunscheduledEvents == null) {
                                cacheItemIndexunscheduledEvents =ArticleEventRealmProxy.insertOrUpdate(realm, unscheduledEventsItem, cache);
                            }
                            unscheduledEventsOsList.addRow(cacheItemIndexunscheduledEvents);
                        }
                    }
                }

                OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
                RealmList<Article> realmGet$articles = ((DashboardMemberRealmProxyInterface) object).realmGet$articles();
                if (realmGet$articles != null && realmGet$articles.size() == articlesOsList.size()) {
                    int objectsSize = realmGet$articles.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Article articlesItem = realmGet$articles.get(i);
                        Long cacheItemIndexarticles = cache.get(articlesItem);
                        if (cacheItemIndexarticles == null) {
                            cacheItemIndexarticles =ArticleRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                        }
                        articlesOsList.setRow(i, cacheItemIndexarticles);
                    }
                } else {
                    articlesOsList.removeAll();
                    if (realmGet$articles != null) {
                        for (Article articlesItem : realmGet$articles) {
                            Long cacheItemIndexarticles = cache.get(articlesItem);
                            if (cacheItemIndexarticles == null) {
                                cacheItemIndexarticles =ArticleRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                            }
                            articlesOsList.addRow(cacheItemIndexarticles);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.utcStartRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcStartRangeTicks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utcEndRangeTicksIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$utcEndRangeTicks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeStartUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeStartUtc(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unixEpochTimeEndUtcIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$unixEpochTimeEndUtc(), false);
                Double realmGet$adherenceScore = ((DashboardMemberRealmProxyInterface) object).realmGet$adherenceScore();
                if (realmGet$adherenceScore != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, realmGet$adherenceScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adherenceScoreIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountLogged(), false);
                Integer realmGet$doseCountExpected = ((DashboardMemberRealmProxyInterface) object).realmGet$doseCountExpected();
                if (realmGet$doseCountExpected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, realmGet$doseCountExpected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$doseCountDue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountLogged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountDueIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountDue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountCompletedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountSkippedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$scheduleCountSkipped(), false);
                Byte realmGet$painScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$painScaleScore();
                if (realmGet$painScaleScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, realmGet$painScaleScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.painScaleScoreIndex, rowIndex, false);
                }
                Byte realmGet$moodScaleScore = ((DashboardMemberRealmProxyInterface) object).realmGet$moodScaleScore();
                if (realmGet$moodScaleScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, realmGet$moodScaleScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moodScaleScoreIndex, rowIndex, false);
                }
                Double realmGet$mostRecentScan = ((DashboardMemberRealmProxyInterface) object).realmGet$mostRecentScan();
                if (realmGet$mostRecentScan != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, realmGet$mostRecentScan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mostRecentScanIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$timeZoneOffsetMins(), false);
                String realmGet$timestamp = ((DashboardMemberRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardMemberRealmProxyInterface)object).realmGet$isLoaded(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down at most maxDepth levels.
     * A currentDepth above maxDepth, or a null object, gives null. The cache maps each managed
     * source to its unmanaged copy and the shallowest depth at which it was filled, so a shared
     * object is copied once and cycles end.
     */
    public static DashboardMember createDetachedCopy(DashboardMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardMember unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a link back to
        // realmObject during the recursion finds it.
        if (cachedObject == null) {
            unmanagedObject = new DashboardMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DashboardMember)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy is refilled and minDepth
            // lowered, letting links that were cut off at the deeper visit be copied now. With
            // maxDepth 2, an object first reached at depth 2 had its lists set to null; reached
            // again at depth 1, minDepth 2 is greater than 1, so its lists are copied down to
            // depth 2.
            unmanagedObject = (DashboardMember)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DashboardMemberRealmProxyInterface unmanagedCopy = (DashboardMemberRealmProxyInterface) unmanagedObject;
        DashboardMemberRealmProxyInterface realmSource = (DashboardMemberRealmProxyInterface) realmObject;


        // Deep copy of keyId
        unmanagedCopy.realmSet$keyId(realmSource.realmGet$keyId());

        // Deep copy of memberKey
        unmanagedCopy.realmSet$memberKey(realmSource.realmGet$memberKey());

        // Deep copy of scheduledEvents
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null, which differs from an empty list.
            unmanagedCopy.realmSet$scheduledEvents(null);
        } else {
            RealmList<ArticleScheduleEvent> managedscheduledEventsList = realmSource.realmGet$scheduledEvents();
            RealmList<ArticleScheduleEvent> unmanagedscheduledEventsList = new RealmList<ArticleScheduleEvent>();
            // The new list is attached before it is filled, and items are added as each recursive
            // copy returns.
            unmanagedCopy.realmSet$scheduledEvents(unmanagedscheduledEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduledEventsList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only while
                // currentDepth is below maxDepth.
                ArticleScheduleEvent item = ArticleScheduleEventRealmProxy.createDetachedCopy(managedscheduledEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduledEventsList.add(item);
            }
        }

        // Deep copy of unscheduledEvents
        if (currentDepth == maxDepth) {
            // Same depth cut-off as scheduledEvents.
            unmanagedCopy.realmSet$unscheduledEvents(null);
        } else {
            RealmList<ArticleEvent> manageUnscheduledEventsList = realmSource.realmGet$unscheduledEvents();
            RealmList<ArticleEvent> unmanageUnscheduledEventsList = new RealmList<ArticleEvent>();
            // Filled one item at a time from ArticleEventRealmProxy.createDetachedCopy at
            // nextDepth.
            unmanagedCopy.realmSet$unscheduledEvents(unmanageUnscheduledEventsList);
            int nextDepth = currentDepth + 1;
            int size = manageUnscheduledEventsList.size();
            for (int i = 0; i < size; i++) {
                ArticleEvent item = ArticleEventRealmProxy.createDetachedCopy(manageUnscheduledEventsList.get(i), nextDepth, maxDepth, cache);
                unmanageUnscheduledEventsList.add(item);
            }
        }

        // Deep copy of articles
        if (currentDepth == maxDepth) {
            // Same depth cut-off as the other lists.
            unmanagedCopy.realmSet$articles(null);
        } else {
            RealmList<Article> manageArticlesList = realmSource.realmGet$articles();
            RealmList<Article> unmanageArticlesList = new RealmList<Article>();
            // Filled one item at a time from ArticleRealmProxy.createDetachedCopy at nextDepth.
            unmanagedCopy.realmSet$articles(unmanageArticlesList);
            int nextDepth = currentDepth + 1;
            int size = manageArticlesList.size();
            for (int i = 0; i < size; i++) {
                Article item = ArticleRealmProxy.createDetachedCopy(manageArticlesList.get(i), nextDepth, maxDepth, cache);
                unmanageArticlesList.add(item);
            }
        }

        // Deep copy of utcStartRangeTicks
        unmanagedCopy.realmSet$utcStartRangeTicks(realmSource.realmGet$utcStartRangeTicks());

        // Deep copy of utcEndRangeTicks
        unmanagedCopy.realmSet$utcEndRangeTicks(realmSource.realmGet$utcEndRangeTicks());

        // Deep copy of unixEpochTimeStartUtc
        unmanagedCopy.realmSet$unixEpochTimeStartUtc(realmSource.realmGet$unixEpochTimeStartUtc());

        // Deep copy of unixEpochTimeEndUtc
        unmanagedCopy.realmSet$unixEpochTimeEndUtc(realmSource.realmGet$unixEpochTimeEndUtc());

        // Deep copy of adherenceScore
        unmanagedCopy.realmSet$adherenceScore(realmSource.realmGet$adherenceScore());

        // Deep copy of doseCountLogged
        unmanagedCopy.realmSet$doseCountLogged(realmSource.realmGet$doseCountLogged());

        // Deep copy of doseCountExpected
        unmanagedCopy.realmSet$doseCountExpected(realmSource.realmGet$doseCountExpected());

        // Deep copy of doseCountDue
        unmanagedCopy.realmSet$doseCountDue(realmSource.realmGet$doseCountDue());

        // Deep copy of scheduleCountLogged
        unmanagedCopy.realmSet$scheduleCountLogged(realmSource.realmGet$scheduleCountLogged());

        // Deep copy of scheduleCountExpected
        unmanagedCopy.realmSet$scheduleCountExpected(realmSource.realmGet$scheduleCountExpected());

        // Deep copy of scheduleCountDue
        unmanagedCopy.realmSet$scheduleCountDue(realmSource.realmGet$scheduleCountDue());

        // Deep copy of scheduleCountCompleted
        unmanagedCopy.realmSet$scheduleCountCompleted(realmSource.realmGet$scheduleCountCompleted());

        // Deep copy of scheduleCountSkipped
        unmanagedCopy.realmSet$scheduleCountSkipped(realmSource.realmGet$scheduleCountSkipped());

        // Deep copy of painScaleScore
        unmanagedCopy.realmSet$painScaleScore(realmSource.realmGet$painScaleScore());

        // Deep copy of moodScaleScore
        unmanagedCopy.realmSet$moodScaleScore(realmSource.realmGet$moodScaleScore());

        // Deep copy of mostRecentScan
        unmanagedCopy.realmSet$mostRecentScan(realmSource.realmGet$mostRecentScan());

        // Deep copy of timeZoneOffsetMins
        unmanagedCopy.realmSet$timeZoneOffsetMins(realmSource.realmGet$timeZoneOffsetMins());

        // Deep copy of timestamp
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());

        // Deep copy of isLoaded
        unmanagedCopy.realmSet$isLoaded(realmSource.realmGet$isLoaded());

        // Returns the copy, which may be a cached object refilled at this depth.
        return unmanagedObject;
    }

    /**
     * Overwrites a managed row with the values of the source object while keeping its keyId, which
     * cannot change. Link lists are overwritten in place when the lengths match and rebuilt
     * otherwise. Nested items reuse cached results or go through their proxies' copyOrUpdate with
     * update set to true, whatever flag the outer call had.
     */
    static DashboardMember update(Realm realm, DashboardMember realmObject, DashboardMember newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DashboardMemberRealmProxyInterface realmObjectTarget = (DashboardMemberRealmProxyInterface) realmObject;
        DashboardMemberRealmProxyInterface realmObjectSource = (DashboardMemberRealmProxyInterface) newObject;
        // Scalar and string fields are written through the target proxy's setters, which validate
        // the realm on each call.
        realmObjectTarget.realmSet$memberKey(realmObjectSource.realmGet$memberKey());
        RealmList<ArticleScheduleEvent> scheduledEventsRealmList = realmObjectSource.realmGet$scheduledEvents();
        RealmList<ArticleScheduleEvent> scheduledEventsOsList = realmObjectTarget.realmGet$scheduledEvents();
        // A null source list takes the else branch and leaves the target list empty.
        if (scheduledEventsRealmList != null && scheduledEventsRealmList.size() == scheduledEventsOsList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = scheduledEventsRealmList.size();
            for (int i = 0; i < objects; i++) {
                ArticleScheduleEvent scheduledEventsItem = scheduledEventsRealmList.get(i);
                ArticleScheduleEvent cachescheduledEvents = (ArticleScheduleEvent) cache.get(scheduledEventsItem);
                if (cachescheduledEvents != null) {
                    scheduledEventsOsList.set(i, cachescheduledEvents);
                } else {
                    // Uncached items are copied or updated before being placed at position i, so
                    // the list holds only managed objects.
                    scheduledEventsOsList.set(i, ArticleScheduleEventRealmProxy.copyOrUpdate(realm, scheduledEventsItem, true, cache));
                }
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the list.
            scheduledEventsOsList.clear();
            if (scheduledEventsRealmList != null) {
                for (int i = 0; i < scheduledEventsRealmList.size(); i++) {
                    ArticleScheduleEvent scheduledEventsItem = scheduledEventsRealmList.get(i);
                    ArticleScheduleEvent cachescheduledEvents = (ArticleScheduleEvent) cache.get(scheduledEventsItem);
                    if (cachescheduledEvents != null) {
                        scheduledEventsOsList.add(cachescheduledEvents);
                    } else {
                        scheduledEventsOsList.add(ArticleScheduleEventRealmProxy.copyOrUpdate(realm, scheduledEventsItem, true, cache));
                    }
                }
            }
        }
        RealmList<ArticleEvent> unscheduledEventsRealmList = realmObjectSource.realmGet$unscheduledEvents();
        RealmList<ArticleEvent> unscheduledEventsOsList = realmObjectTarget.realmGet$unscheduledEvents();
        // Same overwrite-or-rebuild rule as scheduledEvents, for ArticleEvent items.
        if (unscheduledEventsRealmList != null && unscheduledEventsRealmList.size() == unscheduledEventsOsList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = unscheduledEventsRealmList.size();
            for (int i = 0; i < objects; i++) {
                ArticleEvent unscheduledEventsItem = unscheduledEventsRealmList.get(i);
                ArticleEvent cacheunscheduledEvents = (ArticleEvent) cache.get(unscheduledEventsItem);
                if (cacheunscheduledEvents != null) {
                    unscheduledEventsOsList.set(i, cacheunscheduledEvents);
                } else {
                    unscheduledEventsOsList.set(i, ArticleEventRealmProxy.copyOrUpdate(realm, unscheduledEventsItem, true, cache));
                }
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the list.
            unscheduledEventsOsList.clear();
            if (unscheduledEventsRealmList != null) {
                for (int i = 0; i < unscheduledEventsRealmList.size(); i++) {
                    ArticleEvent unscheduledEventsItem = unscheduledEventsRealmList.get(i);
                    ArticleEvent cacheunscheduledEvents = (ArticleEvent) cache.get(unscheduledEventsItem);
                    if (cacheunscheduledEvents != null) {
                        unscheduledEventsOsList.add(cacheunscheduledEvents);
                    } else {
                        unscheduledEventsOsList.add(ArticleEventRealmProxy.copyOrUpdate(realm, unscheduledEventsItem, true, cache));
                    }
                }
            }
        }
        RealmList<Article> articlesRealmList = realmObjectSource.realmGet$articles();
        RealmList<Article> articlesOsList = realmObjectTarget.realmGet$articles();
        // Same overwrite-or-rebuild rule as scheduledEvents, for Article items.
        if (articlesRealmList != null && articlesRealmList.size() == articlesOsList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = articlesRealmList.size();
            for (int i = 0; i < objects; i++) {
                Article articlesItem = articlesRealmList.get(i);
                Article cachearticles = (Article) cache.get(articlesItem);
                if (cachearticles != null) {
                    articlesOsList.set(i, cachearticles);
                } else {
                    articlesOsList.set(i, ArticleRealmProxy.copyOrUpdate(realm, articlesItem, true, cache));
                }
            }
        } else {
            // Otherwise, remove existing elements and add all of them to the list.
            articlesOsList.clear();
            if (articlesRealmList != null) {
                for (int i = 0; i < articlesRealmList.size(); i++) {
                    Article articlesItem = articlesRealmList.get(i);
                    Article cachearticles = (Article) cache.get(articlesItem);
                    if (cachearticles != null) {
                        articlesOsList.add(cachearticles);
                    } else {
                        articlesOsList.add(ArticleRealmProxy.copyOrUpdate(realm, articlesItem, true, cache));
                    }
                }
            }
        }
        // Scalars are copied through the target's setters, so nullable fields receive null and
        // required ones their primitive values.
        realmObjectTarget.realmSet$utcStartRangeTicks(realmObjectSource.realmGet$utcStartRangeTicks());
        realmObjectTarget.realmSet$utcEndRangeTicks(realmObjectSource.realmGet$utcEndRangeTicks());
        realmObjectTarget.realmSet$unixEpochTimeStartUtc(realmObjectSource.realmGet$unixEpochTimeStartUtc());
        realmObjectTarget.realmSet$unixEpochTimeEndUtc(realmObjectSource.realmGet$unixEpochTimeEndUtc());
        realmObjectTarget.realmSet$adherenceScore(realmObjectSource.realmGet$adherenceScore());
        realmObjectTarget.realmSet$doseCountLogged(realmObjectSource.realmGet$doseCountLogged());
        realmObjectTarget.realmSet$doseCountExpected(realmObjectSource.realmGet$doseCountExpected());
        realmObjectTarget.realmSet$doseCountDue(realmObjectSource.realmGet$doseCountDue());
        realmObjectTarget.realmSet$scheduleCountLogged(realmObjectSource.realmGet$scheduleCountLogged());
        realmObjectTarget.realmSet$scheduleCountExpected(realmObjectSource.realmGet$scheduleCountExpected());
        realmObjectTarget.realmSet$scheduleCountDue(realmObjectSource.realmGet$scheduleCountDue());
        realmObjectTarget.realmSet$scheduleCountCompleted(realmObjectSource.realmGet$scheduleCountCompleted());
        realmObjectTarget.realmSet$scheduleCountSkipped(realmObjectSource.realmGet$scheduleCountSkipped());
        realmObjectTarget.realmSet$painScaleScore(realmObjectSource.realmGet$painScaleScore());
        realmObjectTarget.realmSet$moodScaleScore(realmObjectSource.realmGet$moodScaleScore());
        realmObjectTarget.realmSet$mostRecentScan(realmObjectSource.realmGet$mostRecentScan());
        realmObjectTarget.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
        realmObjectTarget.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectTarget.realmSet$isLoaded(realmObjectSource.realmGet$isLoaded());
        // Returns the same managed proxy that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Returns the text Invalid object when RealmObject.isValid is false, without reading the row.
     * Otherwise it lists fields in schema order, shows lists as their sizes only and nulls as the
     * text null, for example DashboardMember =
     * proxy[{keyId:k1},{memberKey:null},{scheduledEvents:RealmList<ArticleScheduleEvent>[2]},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardMember = proxy[");
        stringBuilder.append("{keyId:");
        // Each nullable getter is called twice, once for the check and once for the value, and
        // each call validates the realm.
        stringBuilder.append(realmGet$keyId() != null ? realmGet$keyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberKey:");
        stringBuilder.append(realmGet$memberKey() != null ? realmGet$memberKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledEvents:");
        // Only the size is printed, so the linked objects are not loaded or formatted.
        stringBuilder.append("RealmList<ArticleScheduleEvent>[").append(realmGet$scheduledEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unscheduledEvents:");
        stringBuilder.append("RealmList<ArticleEvent>[").append(realmGet$unscheduledEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articles:");
        stringBuilder.append("RealmList<Article>[").append(realmGet$articles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utcStartRangeTicks:");
        stringBuilder.append(realmGet$utcStartRangeTicks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utcEndRangeTicks:");
        stringBuilder.append(realmGet$utcEndRangeTicks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixEpochTimeStartUtc:");
        stringBuilder.append(realmGet$unixEpochTimeStartUtc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixEpochTimeEndUtc:");
        stringBuilder.append(realmGet$unixEpochTimeEndUtc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adherenceScore:");
        stringBuilder.append(realmGet$adherenceScore() != null ? realmGet$adherenceScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountLogged:");
        stringBuilder.append(realmGet$doseCountLogged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountExpected:");
        stringBuilder.append(realmGet$doseCountExpected() != null ? realmGet$doseCountExpected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountDue:");
        stringBuilder.append(realmGet$doseCountDue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountLogged:");
        stringBuilder.append(realmGet$scheduleCountLogged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountExpected:");
        stringBuilder.append(realmGet$scheduleCountExpected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountDue:");
        stringBuilder.append(realmGet$scheduleCountDue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountCompleted:");
        stringBuilder.append(realmGet$scheduleCountCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountSkipped:");
        stringBuilder.append(realmGet$scheduleCountSkipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{painScaleScore:");
        stringBuilder.append(realmGet$painScaleScore() != null ? realmGet$painScaleScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moodScaleScore:");
        stringBuilder.append(realmGet$moodScaleScore() != null ? realmGet$moodScaleScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mostRecentScan:");
        stringBuilder.append(realmGet$mostRecentScan() != null ? realmGet$mostRecentScan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneOffsetMins:");
        stringBuilder.append(realmGet$timeZoneOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLoaded:");
        stringBuilder.append(realmGet$isLoaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state through which this file's static helpers reach the realm and row of
     * another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the realm path, the table name and the row index, the same three values that
     * equals compares, so equal proxies hash alike. The long row index is folded to an int by
     * xoring its two halves: index 5 contributes 5, and index 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part. A null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row, meaning the same realm path, table
     * name and row index. Field values are not compared, and a plain DashboardMember never equals
     * a proxy because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DashboardMemberRealmProxy aDashboardMember = (DashboardMemberRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDashboardMember.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDashboardMember.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as longs; a match on all three values means the same stored
        // row.
        if (proxyState.getRow$realm().getIndex() != aDashboardMember.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
