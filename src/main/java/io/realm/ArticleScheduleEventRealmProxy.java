/*
 * Binds the ArticleScheduleEvent model to a Realm table row. Each realmGet$/realmSet$ pair reads
 * or writes one column through proxyState's row, using column indices resolved once into
 * ArticleScheduleEventColumnInfo. Static members describe the expected schema and move objects
 * into a Realm by several routes: from a JSONObject or a streaming JsonReader, by copying an
 * unmanaged graph (copy/copyOrUpdate), or by writing rows directly with native table calls
 * (insert/insertOrUpdate). Each route shares an identity cache so that linked Article and
 * ArticleEvent objects are written only once. createDetachedCopy goes the other way, building an
 * unmanaged graph down to a depth limit. While proxyState reports the object as under
 * construction, setters behave differently: they write default values only when defaults are
 * accepted.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of ArticleScheduleEvent. Instances hold no field values of their own and forward
 * every property access to a table row through proxyState. Equality and hashing use the Realm
 * path, table name and row index, so two proxies for the same row compare equal.
 */
public class ArticleScheduleEventRealmProxy extends ArticleScheduleEvent
    implements RealmObjectProxy, ArticleScheduleEventRealmProxyInterface {

    /**
     * Caches the column index of each of the 22 persisted properties for one schema, so accessors
     * do not look columns up by name on every call. Instances are built from an OsSchemaInfo or
     * copied from another ColumnInfo. Both copy routines must list every index field, or a copy
     * keeps a zero index for the missing one.
     */
    static final class ArticleScheduleEventColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index that addColumnDetails returned for the property of the
         * same name. These fields are assigned only in the schema constructor and in copy(src,
         * dst).
         */
        long isSynchronizedIndex;
        long articleIndex;
        long articleEventsIndex;
        long articleScheduleIdIndex;
        long articleScheduleGroupIdIndex;
        long articleIdIndex;
        long scheduleEventDateKeyIndex;
        long scheduleTimeIndex;
        long scheduleTimeOffsetIndex;
        long scheduleTimeNormalizedIndex;
        long scheduleEpochTimeUtcIndex;
        long scheduleEpochTimeNormalizedIndex;
        long reminderEnabledIndex;
        long reminderOffsetMinsIndex;
        long timeZoneOffsetMinsIndex;
        long timeOfDayMinsIndex;
        long doseCountExpectedIndex;
        long doseCountLoggedOriginalIndex;
        long doseCountSkippedOriginalIndex;
        long doseWindowStartOffsetMinsIndex;
        long doseWindowEndOffsetMinsIndex;
        long scheduleEventDateKeyStringIndex;

        /**
         * Resolves every column by property name in the ArticleScheduleEvent object schema and
         * keeps the returned index in the matching field. The order of calls follows the schema
         * builder and FIELD_NAMES.
         */
        ArticleScheduleEventColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the 22 addColumnDetails calls below.
            // Adding a property means raising this number and adding a matching call.
            super(22);
            // The lookup uses the bare class name; the stored table name returned by getTableName
            // carries an extra class_ prefix.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleScheduleEvent");
            this.isSynchronizedIndex = this.addColumnDetails("isSynchronized", objectSchemaInfo);
            this.articleIndex = this.addColumnDetails("article", objectSchemaInfo);
            this.articleEventsIndex = this.addColumnDetails("articleEvents", objectSchemaInfo);
            this.articleScheduleIdIndex = this.addColumnDetails("articleScheduleId", objectSchemaInfo);
            this.articleScheduleGroupIdIndex = this.addColumnDetails("articleScheduleGroupId", objectSchemaInfo);
            this.articleIdIndex = this.addColumnDetails("articleId", objectSchemaInfo);
            this.scheduleEventDateKeyIndex = this.addColumnDetails("scheduleEventDateKey", objectSchemaInfo);
            this.scheduleTimeIndex = this.addColumnDetails("scheduleTime", objectSchemaInfo);
            this.scheduleTimeOffsetIndex = this.addColumnDetails("scheduleTimeOffset", objectSchemaInfo);
            this.scheduleTimeNormalizedIndex = this.addColumnDetails("scheduleTimeNormalized", objectSchemaInfo);
            this.scheduleEpochTimeUtcIndex = this.addColumnDetails("scheduleEpochTimeUtc", objectSchemaInfo);
            this.scheduleEpochTimeNormalizedIndex = this.addColumnDetails("scheduleEpochTimeNormalized", objectSchemaInfo);
            this.reminderEnabledIndex = this.addColumnDetails("reminderEnabled", objectSchemaInfo);
            this.reminderOffsetMinsIndex = this.addColumnDetails("reminderOffsetMins", objectSchemaInfo);
            this.timeZoneOffsetMinsIndex = this.addColumnDetails("timeZoneOffsetMins", objectSchemaInfo);
            this.timeOfDayMinsIndex = this.addColumnDetails("timeOfDayMins", objectSchemaInfo);
            this.doseCountExpectedIndex = this.addColumnDetails("doseCountExpected", objectSchemaInfo);
            this.doseCountLoggedOriginalIndex = this.addColumnDetails("doseCountLoggedOriginal", objectSchemaInfo);
            this.doseCountSkippedOriginalIndex = this.addColumnDetails("doseCountSkippedOriginal", objectSchemaInfo);
            this.doseWindowStartOffsetMinsIndex = this.addColumnDetails("doseWindowStartOffsetMins", objectSchemaInfo);
            this.doseWindowEndOffsetMinsIndex = this.addColumnDetails("doseWindowEndOffsetMins", objectSchemaInfo);
            this.scheduleEventDateKeyStringIndex = this.addColumnDetails("scheduleEventDateKeyString", objectSchemaInfo);
        }

        /**
         * Copy constructor reached from copy(boolean). The base class takes the shared details and
         * the mutable flag, then copy(src, this) fills the index fields that only this subclass
         * declares.
         */
        ArticleScheduleEventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the subclass index fields would stay 0, and every accessor using
            // the copy would hit column 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleScheduleEventColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleScheduleEventColumnInfo src = (ArticleScheduleEventColumnInfo) rawSrc;
            final ArticleScheduleEventColumnInfo dst = (ArticleScheduleEventColumnInfo) rawDst;
            dst.isSynchronizedIndex = src.isSynchronizedIndex;
            dst.articleIndex = src.articleIndex;
            dst.articleEventsIndex = src.articleEventsIndex;
            dst.articleScheduleIdIndex = src.articleScheduleIdIndex;
            dst.articleScheduleGroupIdIndex = src.articleScheduleGroupIdIndex;
            dst.articleIdIndex = src.articleIdIndex;
            dst.scheduleEventDateKeyIndex = src.scheduleEventDateKeyIndex;
            dst.scheduleTimeIndex = src.scheduleTimeIndex;
            dst.scheduleTimeOffsetIndex = src.scheduleTimeOffsetIndex;
            dst.scheduleTimeNormalizedIndex = src.scheduleTimeNormalizedIndex;
            dst.scheduleEpochTimeUtcIndex = src.scheduleEpochTimeUtcIndex;
            dst.scheduleEpochTimeNormalizedIndex = src.scheduleEpochTimeNormalizedIndex;
            dst.reminderEnabledIndex = src.reminderEnabledIndex;
            dst.reminderOffsetMinsIndex = src.reminderOffsetMinsIndex;
            dst.timeZoneOffsetMinsIndex = src.timeZoneOffsetMinsIndex;
            dst.timeOfDayMinsIndex = src.timeOfDayMinsIndex;
            dst.doseCountExpectedIndex = src.doseCountExpectedIndex;
            dst.doseCountLoggedOriginalIndex = src.doseCountLoggedOriginalIndex;
            dst.doseCountSkippedOriginalIndex = src.doseCountSkippedOriginalIndex;
            dst.doseWindowStartOffsetMinsIndex = src.doseWindowStartOffsetMinsIndex;
            dst.doseWindowEndOffsetMinsIndex = src.doseWindowEndOffsetMinsIndex;
            dst.scheduleEventDateKeyStringIndex = src.scheduleEventDateKeyStringIndex;
        }
    }

    /**
     * Built once when the class loads. It is declared before the static block, so it is
     * initialised first in textual order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in the same order the schema builder and the column info use them, exposed
     * read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Presized to the 22 names added below.
        List<String> fieldNames = new ArrayList<String>(22);
        fieldNames.add("isSynchronized");
        fieldNames.add("article");
        fieldNames.add("articleEvents");
        fieldNames.add("articleScheduleId");
        fieldNames.add("articleScheduleGroupId");
        fieldNames.add("articleId");
        fieldNames.add("scheduleEventDateKey");
        fieldNames.add("scheduleTime");
        fieldNames.add("scheduleTimeOffset");
        fieldNames.add("scheduleTimeNormalized");
        fieldNames.add("scheduleEpochTimeUtc");
        fieldNames.add("scheduleEpochTimeNormalized");
        fieldNames.add("reminderEnabled");
        fieldNames.add("reminderOffsetMins");
        fieldNames.add("timeZoneOffsetMins");
        fieldNames.add("timeOfDayMins");
        fieldNames.add("doseCountExpected");
        fieldNames.add("doseCountLoggedOriginal");
        fieldNames.add("doseCountSkippedOriginal");
        fieldNames.add("doseWindowStartOffsetMins");
        fieldNames.add("doseWindowEndOffsetMins");
        fieldNames.add("scheduleEventDateKeyString");
        // Because the list is wrapped in an unmodifiable view, any attempt by a caller of
        // getFieldNames to change it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the schema this object was created under. They are assigned once in
     * realm$injectObjectContext and shared by every accessor.
     */
    private ArticleScheduleEventColumnInfo columnInfo;
    /**
     * Holds the owning Realm instance, the backing row, the default-value flag and the excluded
     * field names. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ArticleScheduleEvent> proxyState;
    /**
     * Created lazily by realmGet$articleEvents and then reused, so repeated calls return the same
     * RealmList wrapper over the row's link list.
     */
    private RealmList<ArticleEvent> articleEventsRealmList;

    /**
     * This body dereferences proxyState, so the field must already be set when it runs;
     * realm$injectObjectContext fills it from the thread's object context. Marking construction
     * finished switches every setter from default-value mode to normal row writes.
     */
    ArticleScheduleEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm instance, row, column info, default-value flag and excluded fields from the
     * per-thread object context into a new ProxyState. The null check makes a second call a no-op,
     * so the proxy keeps its first binding even if the context has since changed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context comes from a thread-local, so it must have been filled on this thread just
        // before the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to belong to this model class.
        this.columnInfo = (ArticleScheduleEventColumnInfo) context.getColumnInfo();
        // The ProxyState is created before its setters are called, so every later access goes
        // through this one instance.
        this.proxyState = new ProxyState<ArticleScheduleEvent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction, such as field initialisers, write
        // their values as defaults or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link setters skip the names listed here during construction, which lets a caller such as
        // createOrUpdateUsingJsonObject supply those links itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid validates the owning Realm instance before the read. The non-nullable boolean
     * column is then read straight from the row; there is no null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSynchronized() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSynchronizedIndex);
    }

    /**
     * Takes one of three paths. During construction with defaults refused, the value is dropped.
     * During construction with defaults accepted, it is written through the table with the default
     * flag set to true. Otherwise the Realm instance is validated and the row is updated normally.
     * Every other setter repeats this pattern.
     */
    public void realmSet$isSynchronized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps initialiser values out of the row when the creator asked for no
            // defaults, as copy does by passing false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default-mode write goes through the row's table and row index, because that is
            // the call here that takes the trailing true marking the value as a default.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSynchronizedIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the Realm instance is validated before each write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSynchronizedIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it resolves the linked row index to an
     * Article object through the Realm instance, with default values refused and no excluded
     * fields.
     */
    public Article realmGet$article() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first so that getLink is only called when the row has a target.
        if (proxyState.getRow$realm().isNullLink(columnInfo.articleIndex)) {
            return null;
        }
        // The false argument refuses default values, so building the Article proxy does not run
        // its initialisers as writes.
        return proxyState.getRealm$realm().get(Article.class, proxyState.getRow$realm().getLink(columnInfo.articleIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged Article is first copied into this Realm so the link can
     * point at a row; refused defaults or an excluded article field skip this step. Outside
     * construction, the value must already be a managed object of this Realm, because only its row
     * index is stored.
     */
    public void realmSet$article(Article value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists article here when the JSON has that key. A
            // default from the model's initialiser then never creates an Article row that the JSON
            // import would replace.
            if (proxyState.getExcludeFields$realm().contains("article")) {
                return;
            }

            Article articleObj = value;
            // A managed value is linked as it is; an unmanaged one is persisted first. The cast
            // assumes the owning instance is a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                articleObj = (Article) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null value, whether passed in or left after the checks, clears the link instead of
            // writing an index.
            if (articleObj == null) {
                row.nullifyLink(columnInfo.articleIndex);
            } else {
                // checkValidObject throws unless the object is a valid managed object of the same
                // Realm, so only a usable row index reaches setLink.
                proxyState.checkValidObject(articleObj);
                // A link stores only the target's row index; the trailing true marks this write as
                // a default value.
                row.getTable().setLink(columnInfo.articleIndex, row.getIndex(), ((RealmObjectProxy) articleObj).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link; any other value must pass checkValidObject before its row
        // index is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.articleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction the link is written through Row.setLink, which carries no default
        // flag.
        proxyState.getRow$realm().setLink(columnInfo.articleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Wraps the row's link-list column in a RealmList bound to this Realm instance. Later calls
     * return the same wrapper instead of building a new one.
     */
    public RealmList<ArticleEvent> realmGet$articleEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (articleEventsRealmList != null) {
            return articleEventsRealmList;
        } else {
            // getModelList returns a handle on this row's link-list column. Passing
            // ArticleEvent.class tells the RealmList which type to produce for each element.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleEventsIndex);
            articleEventsRealmList = new RealmList<ArticleEvent>(ArticleEvent.class, osList, proxyState.getRealm$realm());
            return articleEventsRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, in order, and a null value clears the
     * list. During construction, unmanaged elements are first copied into the Realm. Unlike the
     * other setters, the construction branch has no return, so it falls through to the same
     * list-writing code used outside construction.
     */
    public void realmSet$articleEvents(RealmList<ArticleEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articleEvents")) {
                return;
            }
            // A managed list is used as it is. For an unmanaged list, a new RealmList is built
            // that holds managed counterparts, so the writing loop below sees only managed
            // elements or nulls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ArticleEvent> original = value;
                value = new RealmList<ArticleEvent>();
                for (ArticleEvent item : original) {
                    // Null and already-managed items are carried over unchanged; only unmanaged
                    // items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm writes the item as a new row and returns its managed form,
                        // which takes the item's place in the list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point, so the Realm instance
        // is validated for both.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleEventsIndex);
        // A null value counts as zero elements. With a null value and an empty stored list,
        // neither loop runs and nothing changes.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes differ, the stored list is cleared and rebuilt by appending; when they
        // match, each slot is overwritten in place. Example: 3 new elements over 2 stored links
        // clears the list and appends 3; 2 over 2 sets slots 0 and 1.
        if (objects != osList.size()) {
            osList.removeAll();
            // After clearing, a null value leaves the list empty; the column itself is never set
            // to null.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ArticleEvent linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, since only its row
                // index is added.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Same-size path: setRow replaces the target at index i without changing the list
            // length.
            for (int i = 0; i < objects; i++) {
                ArticleEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the non-nullable integer column. The getter and setter follow the same validation and
     * construction rules as isSynchronized.
     */
    @SuppressWarnings("cast")
    public long realmGet$articleScheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleScheduleIdIndex);
    }

    /**
     * The long is stored unchanged. A JSON null for this field is rejected by the importers, so it
     * never reaches this setter.
     */
    public void realmSet$articleScheduleId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleScheduleIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleScheduleIdIndex, value);
    }

    /**
     * Same pattern as articleScheduleId: a required 64-bit integer column with no null state.
     */
    @SuppressWarnings("cast")
    public long realmGet$articleScheduleGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleScheduleGroupIdIndex);
    }

    public void realmSet$articleScheduleGroupId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleScheduleGroupIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleScheduleGroupIdIndex, value);
    }

    /**
     * Plain integer column stored next to the article link. No code here keeps it in step with the
     * linked Article.
     */
    @SuppressWarnings("cast")
    public long realmGet$articleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.articleIdIndex);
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
     * Nullable string column. The row's value is returned as it is, including null, without a
     * separate isNull check.
     */
    @SuppressWarnings("cast")
    public String realmGet$scheduleEventDateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleEventDateKeyIndex);
    }

    /**
     * During construction, null is written as a default through setNull and other values through
     * setString; outside construction the same split applies to the row.
     */
    public void realmSet$scheduleEventDateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull, and only non-null values reach setString.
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleEventDateKeyIndex, value);
    }

    /**
     * Nullable date column. isNull is tested first, so getDate is only called when a timestamp is
     * stored; an empty column returns null.
     */
    public Date realmGet$scheduleTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scheduleTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.scheduleTimeIndex);
    }

    /**
     * Null clears the column; a Date is stored as a timestamp. The same split holds for default
     * writes and normal writes.
     */
    public void realmSet$scheduleTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.scheduleTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.scheduleTimeIndex, value);
    }

    /**
     * Second nullable date column, read the same way as scheduleTime: null when empty, otherwise
     * the stored timestamp.
     */
    public Date realmGet$scheduleTimeOffset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scheduleTimeOffsetIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.scheduleTimeOffsetIndex);
    }

    /**
     * Mirrors realmSet$scheduleTime for this column, including the null branch in both modes.
     */
    public void realmSet$scheduleTimeOffset(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleTimeOffsetIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.scheduleTimeOffsetIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleTimeOffsetIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.scheduleTimeOffsetIndex, value);
    }

    /**
     * Nullable string column returned as stored, like scheduleEventDateKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$scheduleTimeNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleTimeNormalizedIndex);
    }

    /**
     * A null value is written with setNull in both modes, and any other string with setString.
     */
    public void realmSet$scheduleTimeNormalized(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleTimeNormalizedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleTimeNormalizedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleTimeNormalizedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleTimeNormalizedIndex, value);
    }

    /**
     * Non-nullable double column. The JSON importers reject a null for it before any setter is
     * reached.
     */
    @SuppressWarnings("cast")
    public double realmGet$scheduleEpochTimeUtc() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.scheduleEpochTimeUtcIndex);
    }

    /**
     * Doubles are stored unchanged in either mode.
     */
    public void realmSet$scheduleEpochTimeUtc(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.scheduleEpochTimeUtcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.scheduleEpochTimeUtcIndex, value);
    }

    /**
     * Second required double column, read directly from the row.
     */
    @SuppressWarnings("cast")
    public double realmGet$scheduleEpochTimeNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.scheduleEpochTimeNormalizedIndex);
    }

    public void realmSet$scheduleEpochTimeNormalized(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.scheduleEpochTimeNormalizedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.scheduleEpochTimeNormalizedIndex, value);
    }

    /**
     * Required boolean column read without a null check, like isSynchronized.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$reminderEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.reminderEnabledIndex);
    }

    public void realmSet$reminderEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.reminderEnabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.reminderEnabledIndex, value);
    }

    /**
     * Nullable integer column exposed as a boxed Short. An empty column yields null; a stored
     * value is read as a long and narrowed. Narrowing keeps the low 16 bits, so a stored 40000
     * would read back as -25536.
     */
    @SuppressWarnings("cast")
    public Short realmGet$reminderOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first, because getLong on an empty column gives no way to tell
        // null from a number.
        if (proxyState.getRow$realm().isNull(columnInfo.reminderOffsetMinsIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.reminderOffsetMinsIndex);
    }

    /**
     * A null Short clears the column in either mode; any other value is unboxed and widened to
     * long.
     */
    public void realmSet$reminderOffsetMins(Short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reminderOffsetMinsIndex, row.getIndex(), true);
            } else {
                // Widening a short to long keeps its value, so every short written here reads back
                // unchanged.
                row.getTable().setLong(columnInfo.reminderOffsetMinsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reminderOffsetMinsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reminderOffsetMinsIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to short on read. Any value set through
     * realmSet$timeZoneOffsetMins fits, because it arrives as a short.
     */
    @SuppressWarnings("cast")
    public short realmGet$timeZoneOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.timeZoneOffsetMinsIndex);
    }

    /**
     * Required column: a primitive short cannot be null, so there is no null branch.
     */
    public void realmSet$timeZoneOffsetMins(short value) {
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

    /**
     * Same storage as timeZoneOffsetMins: a required integer column narrowed to short on read.
     */
    @SuppressWarnings("cast")
    public short realmGet$timeOfDayMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.timeOfDayMinsIndex);
    }

    public void realmSet$timeOfDayMins(short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeOfDayMinsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeOfDayMinsIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read. The int setter widens, so its values
     * round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$doseCountExpected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountExpectedIndex);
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

    /**
     * Required integer column narrowed to int, like doseCountExpected.
     */
    @SuppressWarnings("cast")
    public int realmGet$doseCountLoggedOriginal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountLoggedOriginalIndex);
    }

    public void realmSet$doseCountLoggedOriginal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountLoggedOriginalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountLoggedOriginalIndex, value);
    }

    /**
     * Required integer column narrowed to int, like the other dose counts.
     */
    @SuppressWarnings("cast")
    public int realmGet$doseCountSkippedOriginal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doseCountSkippedOriginalIndex);
    }

    public void realmSet$doseCountSkippedOriginal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doseCountSkippedOriginalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doseCountSkippedOriginalIndex, value);
    }

    /**
     * Required integer column narrowed to short on read. Negative values written through the short
     * setter come back unchanged.
     */
    @SuppressWarnings("cast")
    public short realmGet$doseWindowStartOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.doseWindowStartOffsetMinsIndex);
    }

    public void realmSet$doseWindowStartOffsetMins(short value) {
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

    /**
     * Counterpart of doseWindowStartOffsetMins, stored and read the same way. No code here relates
     * the two values to each other.
     */
    @SuppressWarnings("cast")
    public short realmGet$doseWindowEndOffsetMins() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.doseWindowEndOffsetMinsIndex);
    }

    public void realmSet$doseWindowEndOffsetMins(short value) {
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

    /**
     * Nullable string column kept separate from scheduleEventDateKey. Both are STRING in the
     * schema, and no code here converts between them.
     */
    @SuppressWarnings("cast")
    public String realmGet$scheduleEventDateKeyString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleEventDateKeyStringIndex);
    }

    public void realmSet$scheduleEventDateKeyString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleEventDateKeyStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleEventDateKeyStringIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleEventDateKeyStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleEventDateKeyStringIndex, value);
    }

    /**
     * Describes the table this class expects: 22 persisted properties and no computed ones (the
     * trailing 0), with each link target named by class. The three flags after the type are, in
     * order, primary key, indexed and required. No property here is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name and property count here must match ColumnInfo and FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleScheduleEvent", 22, 0);
        // Required (last flag true), matching the primitive boolean field, which cannot hold null.
        builder.addPersistedProperty("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
        // Single link to the Article table. Object links carry no required flag and may be empty,
        // which is why realmGet$article can return null.
        builder.addPersistedLinkProperty("article", RealmFieldType.OBJECT, "Article");
        // List of links to ArticleEvent rows, read through getModelList in the accessors.
        builder.addPersistedLinkProperty("articleEvents", RealmFieldType.LIST, "ArticleEvent");
        // Required integer column, matching a primitive long field.
        builder.addPersistedProperty("articleScheduleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("articleScheduleGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("articleId", RealmFieldType.INTEGER, false, false, true);
        // Not required, so the column may hold null; the String accessors and importers pass null
        // through.
        builder.addPersistedProperty("scheduleEventDateKey", RealmFieldType.STRING, false, false, false);
        // Nullable date column, matching the null branches in the scheduleTime accessors.
        builder.addPersistedProperty("scheduleTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("scheduleTimeOffset", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("scheduleTimeNormalized", RealmFieldType.STRING, false, false, false);
        // Required double column; the importers reject a JSON null for it.
        builder.addPersistedProperty("scheduleEpochTimeUtc", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("scheduleEpochTimeNormalized", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("reminderEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // The only nullable integer column. Required is false here to match the boxed Short field;
        // the other integer columns back primitives and are required.
        builder.addPersistedProperty("reminderOffsetMins", RealmFieldType.INTEGER, false, false, false);
        // Required integer column backing a primitive short.
        builder.addPersistedProperty("timeZoneOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeOfDayMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountExpected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountLoggedOriginal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseCountSkippedOriginal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseWindowStartOffsetMins", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doseWindowEndOffsetMins", RealmFieldType.INTEGER, false, false, true);
        // Nullable string column like scheduleEventDateKey; it is the last of the 22 properties.
        builder.addPersistedProperty("scheduleEventDateKeyString", RealmFieldType.STRING, false, false, false);
        // build produces the native schema description that getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm; the result holds that schema's column indices.
     */
    public static ArticleScheduleEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleScheduleEventColumnInfo(schemaInfo);
    }

    /**
     * Table names carry a class_ prefix before the model name. ColumnInfo looks up the object
     * schema by the bare name instead.
     */
    public static String getTableName() {
        return "class_ArticleScheduleEvent";
    }

    /**
     * Returns the unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed object and sets only the properties present in the JSON; absent keys
     * keep the defaults written during construction. Link keys present in the JSON are first
     * excluded from default handling, so no default is created for them. The update flag is only
     * forwarded to the nested Article and ArticleEvent imports; this method itself always creates
     * a new object.
     */
    public static ArticleScheduleEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names can be excluded, one for each link property.
        final List<String> excludeFields = new ArrayList<String>(2);
        // The key's presence alone puts the link on the exclusion list, even when its value is
        // JSON null.
        if (json.has("article")) {
            excludeFields.add("article");
        }
        if (json.has("articleEvents")) {
            excludeFields.add("articleEvents");
        }
        // true accepts default values, so the model's field initialisers run as default writes,
        // except for the excluded link fields.
        ArticleScheduleEvent obj = realm.createObjectInternal(ArticleScheduleEvent.class, true, excludeFields);

        // The rest of the method goes through the proxy interface, so each assignment uses the
        // realmSet$ methods above.
        final ArticleScheduleEventRealmProxyInterface objProxy = (ArticleScheduleEventRealmProxyInterface) obj;
        if (json.has("isSynchronized")) {
            // An explicit JSON null on a non-nullable field throws IllegalArgumentException. The
            // object created above is not removed by this method.
            if (json.isNull("isSynchronized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
            } else {
                objProxy.realmSet$isSynchronized((boolean) json.getBoolean("isSynchronized"));
            }
        }
        // A null article clears the link; an object is imported recursively and then linked.
        if (json.has("article")) {
            if (json.isNull("article")) {
                objProxy.realmSet$article(null);
            } else {
                // The nested object is imported recursively with the same update flag, and the
                // result is linked.
                Article articleObj = ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("article"), update);
                objProxy.realmSet$article(articleObj);
            }
        }
        // A JSON null empties the list through realmSet$articleEvents; an array replaces the
        // contents element by element.
        if (json.has("articleEvents")) {
            if (json.isNull("articleEvents")) {
                objProxy.realmSet$articleEvents(null);
            } else {
                // The list is cleared before appending, so it ends up holding exactly the elements
                // of the JSON array, in order. Example: an array of two objects yields a list of
                // two imported ArticleEvent rows.
                objProxy.realmGet$articleEvents().clear();
                JSONArray array = json.getJSONArray("articleEvents");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element is imported with the same update flag, and the managed result
                    // is appended to the live list.
                    ArticleEvent articleEventsItem = ArticleEventRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$articleEvents().add(articleEventsItem);
                }
            }
        }
        // Required long: a JSON null throws, and a present number is stored through getLong.
        if (json.has("articleScheduleId")) {
            if (json.isNull("articleScheduleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleScheduleId' to null.");
            } else {
                objProxy.realmSet$articleScheduleId((long) json.getLong("articleScheduleId"));
            }
        }
        if (json.has("articleScheduleGroupId")) {
            if (json.isNull("articleScheduleGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleScheduleGroupId' to null.");
            } else {
                objProxy.realmSet$articleScheduleGroupId((long) json.getLong("articleScheduleGroupId"));
            }
        }
        if (json.has("articleId")) {
            if (json.isNull("articleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
            } else {
                objProxy.realmSet$articleId((long) json.getLong("articleId"));
            }
        }
        // Nullable string: a JSON null stores null; any other value is read with getString.
        if (json.has("scheduleEventDateKey")) {
            if (json.isNull("scheduleEventDateKey")) {
                objProxy.realmSet$scheduleEventDateKey(null);
            } else {
                objProxy.realmSet$scheduleEventDateKey((String) json.getString("scheduleEventDateKey"));
            }
        }
        if (json.has("scheduleTime")) {
            if (json.isNull("scheduleTime")) {
                objProxy.realmSet$scheduleTime(null);
            } else {
                // Dates accept two encodings. A string is parsed by JsonUtils.stringToDate; any
                // other value is read with getLong as milliseconds since the epoch. Example: 0
                // gives the epoch itself, and a value that is neither a number nor a string makes
                // getLong throw JSONException.
                Object timestamp = json.get("scheduleTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$scheduleTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$scheduleTime(new Date(json.getLong("scheduleTime")));
                }
            }
        }
        // Same two date encodings as scheduleTime: a string is parsed, anything else is read as
        // epoch milliseconds.
        if (json.has("scheduleTimeOffset")) {
            if (json.isNull("scheduleTimeOffset")) {
                objProxy.realmSet$scheduleTimeOffset(null);
            } else {
                Object timestamp = json.get("scheduleTimeOffset");
                if (timestamp instanceof String) {
                    objProxy.realmSet$scheduleTimeOffset(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$scheduleTimeOffset(new Date(json.getLong("scheduleTimeOffset")));
                }
            }
        }
        // Nullable string handled like scheduleEventDateKey.
        if (json.has("scheduleTimeNormalized")) {
            if (json.isNull("scheduleTimeNormalized")) {
                objProxy.realmSet$scheduleTimeNormalized(null);
            } else {
                objProxy.realmSet$scheduleTimeNormalized((String) json.getString("scheduleTimeNormalized"));
            }
        }
        // Required double: a JSON null throws, and any number is read with getDouble.
        if (json.has("scheduleEpochTimeUtc")) {
            if (json.isNull("scheduleEpochTimeUtc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEpochTimeUtc' to null.");
            } else {
                objProxy.realmSet$scheduleEpochTimeUtc((double) json.getDouble("scheduleEpochTimeUtc"));
            }
        }
        if (json.has("scheduleEpochTimeNormalized")) {
            if (json.isNull("scheduleEpochTimeNormalized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEpochTimeNormalized' to null.");
            } else {
                objProxy.realmSet$scheduleEpochTimeNormalized((double) json.getDouble("scheduleEpochTimeNormalized"));
            }
        }
        if (json.has("reminderEnabled")) {
            if (json.isNull("reminderEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reminderEnabled' to null.");
            } else {
                objProxy.realmSet$reminderEnabled((boolean) json.getBoolean("reminderEnabled"));
            }
        }
        // Nullable short: a JSON null stores null; any other value is narrowed from getInt.
        if (json.has("reminderOffsetMins")) {
            if (json.isNull("reminderOffsetMins")) {
                objProxy.realmSet$reminderOffsetMins(null);
            } else {
                // getInt is narrowed to short without a range check, so a JSON value of 40000 is
                // stored as -25536.
                objProxy.realmSet$reminderOffsetMins((short) json.getInt("reminderOffsetMins"));
            }
        }
        if (json.has("timeZoneOffsetMins")) {
            if (json.isNull("timeZoneOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
            } else {
                // Required short, narrowed from getInt the same way as reminderOffsetMins.
                objProxy.realmSet$timeZoneOffsetMins((short) json.getInt("timeZoneOffsetMins"));
            }
        }
        if (json.has("timeOfDayMins")) {
            if (json.isNull("timeOfDayMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeOfDayMins' to null.");
            } else {
                objProxy.realmSet$timeOfDayMins((short) json.getInt("timeOfDayMins"));
            }
        }
        // Required int read with getInt and stored without narrowing.
        if (json.has("doseCountExpected")) {
            if (json.isNull("doseCountExpected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountExpected' to null.");
            } else {
                objProxy.realmSet$doseCountExpected((int) json.getInt("doseCountExpected"));
            }
        }
        if (json.has("doseCountLoggedOriginal")) {
            if (json.isNull("doseCountLoggedOriginal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLoggedOriginal' to null.");
            } else {
                objProxy.realmSet$doseCountLoggedOriginal((int) json.getInt("doseCountLoggedOriginal"));
            }
        }
        if (json.has("doseCountSkippedOriginal")) {
            if (json.isNull("doseCountSkippedOriginal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountSkippedOriginal' to null.");
            } else {
                objProxy.realmSet$doseCountSkippedOriginal((int) json.getInt("doseCountSkippedOriginal"));
            }
        }
        // Required short narrowed from getInt; the JSON value must fit in 16 bits to round-trip.
        if (json.has("doseWindowStartOffsetMins")) {
            if (json.isNull("doseWindowStartOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowStartOffsetMins' to null.");
            } else {
                objProxy.realmSet$doseWindowStartOffsetMins((short) json.getInt("doseWindowStartOffsetMins"));
            }
        }
        if (json.has("doseWindowEndOffsetMins")) {
            if (json.isNull("doseWindowEndOffsetMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowEndOffsetMins' to null.");
            } else {
                objProxy.realmSet$doseWindowEndOffsetMins((short) json.getInt("doseWindowEndOffsetMins"));
            }
        }
        // Last nullable string property, handled like the other strings.
        if (json.has("scheduleEventDateKeyString")) {
            if (json.isNull("scheduleEventDateKeyString")) {
                objProxy.realmSet$scheduleEventDateKeyString(null);
            } else {
                objProxy.realmSet$scheduleEventDateKeyString((String) json.getString("scheduleEventDateKeyString"));
            }
        }
        // The returned object is managed. Its columns hold the JSON values where keys were present
        // and the construction defaults elsewhere.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged ArticleScheduleEvent, then copies
     * it into the Realm at the end. Unlike the JSONObject route, no fields are excluded from
     * defaults and there is no update flag. The reader must be positioned at the start of an
     * object.
     */
    public static ArticleScheduleEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged, so every field can be assigned before any row exists.
        ArticleScheduleEvent obj = new ArticleScheduleEvent();
        final ArticleScheduleEventRealmProxyInterface objProxy = (ArticleScheduleEventRealmProxyInterface) obj;
        reader.beginObject();
        // Keys are handled in whatever order the stream delivers them. A repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isSynchronized")) {
                // peek is checked before consuming, so a null is skipped with skipValue instead of
                // failing inside nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, and the import stops here, so
                    // copyToRealm at the end is never reached for this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
                } else {
                    objProxy.realmSet$isSynchronized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("article")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$article(null);
                } else {
                    // The nested object is read recursively from the same reader, which consumes
                    // its whole JSON object before this loop continues.
                    Article articleObj = ArticleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$article(articleObj);
                }
            } else if (name.equals("articleEvents")) {
                // A JSON null sets the list to null on the unmanaged object; an array is read
                // element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleEvents(null);
                } else {
                    // A fresh unmanaged list is installed first, so realmGet$articleEvents returns
                    // a list to append to.
                    objProxy.realmSet$articleEvents(new RealmList<ArticleEvent>());
                    reader.beginArray();
                    // Each array element must be an object, which
                    // ArticleEventRealmProxy.createUsingJsonStream reads in full before the next
                    // element.
                    while (reader.hasNext()) {
                        ArticleEvent item = ArticleEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articleEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("articleScheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleScheduleId' to null.");
                } else {
                    objProxy.realmSet$articleScheduleId((long) reader.nextLong());
                }
            } else if (name.equals("articleScheduleGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleScheduleGroupId' to null.");
                } else {
                    objProxy.realmSet$articleScheduleGroupId((long) reader.nextLong());
                }
            } else if (name.equals("articleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                } else {
                    objProxy.realmSet$articleId((long) reader.nextLong());
                }
            } else if (name.equals("scheduleEventDateKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleEventDateKey(null);
                } else {
                    objProxy.realmSet$scheduleEventDateKey((String) reader.nextString());
                }
            } else if (name.equals("scheduleTime")) {
                // A date may arrive as null, as a number or as a string; each token type takes its
                // own branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numeric timestamps are stored. -1 or any smaller number is
                    // consumed but leaves the field as it was. Example: 1000 becomes a Date one
                    // second after the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$scheduleTime(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$scheduleTime(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("scheduleTimeOffset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleTimeOffset(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as scheduleTime: a numeric timestamp below zero is read but not
                    // assigned.
                    if (timestamp > -1) {
                        objProxy.realmSet$scheduleTimeOffset(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$scheduleTimeOffset(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("scheduleTimeNormalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleTimeNormalized(null);
                } else {
                    objProxy.realmSet$scheduleTimeNormalized((String) reader.nextString());
                }
            } else if (name.equals("scheduleEpochTimeUtc")) {
                // Required double: a null token is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEpochTimeUtc' to null.");
                } else {
                    objProxy.realmSet$scheduleEpochTimeUtc((double) reader.nextDouble());
                }
            } else if (name.equals("scheduleEpochTimeNormalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleEpochTimeNormalized' to null.");
                } else {
                    objProxy.realmSet$scheduleEpochTimeNormalized((double) reader.nextDouble());
                }
            } else if (name.equals("reminderEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reminderEnabled' to null.");
                } else {
                    objProxy.realmSet$reminderEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reminderOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reminderOffsetMins(null);
                } else {
                    // nextInt is narrowed to short, so out-of-range numbers wrap, as in the
                    // JSONObject importer.
                    objProxy.realmSet$reminderOffsetMins((short) reader.nextInt());
                }
            } else if (name.equals("timeZoneOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneOffsetMins' to null.");
                } else {
                    objProxy.realmSet$timeZoneOffsetMins((short) reader.nextInt());
                }
            } else if (name.equals("timeOfDayMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeOfDayMins' to null.");
                } else {
                    objProxy.realmSet$timeOfDayMins((short) reader.nextInt());
                }
            } else if (name.equals("doseCountExpected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountExpected' to null.");
                } else {
                    // Required int read with nextInt and stored without narrowing.
                    objProxy.realmSet$doseCountExpected((int) reader.nextInt());
                }
            } else if (name.equals("doseCountLoggedOriginal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountLoggedOriginal' to null.");
                } else {
                    objProxy.realmSet$doseCountLoggedOriginal((int) reader.nextInt());
                }
            } else if (name.equals("doseCountSkippedOriginal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseCountSkippedOriginal' to null.");
                } else {
                    objProxy.realmSet$doseCountSkippedOriginal((int) reader.nextInt());
                }
            } else if (name.equals("doseWindowStartOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowStartOffsetMins' to null.");
                } else {
                    objProxy.realmSet$doseWindowStartOffsetMins((short) reader.nextInt());
                }
            } else if (name.equals("doseWindowEndOffsetMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doseWindowEndOffsetMins' to null.");
                } else {
                    objProxy.realmSet$doseWindowEndOffsetMins((short) reader.nextInt());
                }
            } else if (name.equals("scheduleEventDateKeyString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleEventDateKeyString(null);
                } else {
                    objProxy.realmSet$scheduleEventDateKeyString((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is left after it, for example inside an enclosing array.
        reader.endObject();
        // Persisting happens only after the whole object has been read, so an exception thrown
        // earlier keeps this object out of the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm instance at the same path on
     * the same thread. Otherwise it returns a cached copy or makes a new one with copy. Objects
     * from a Realm on another thread are rejected with IllegalArgumentException.
     */
    public static ArticleScheduleEvent copyOrUpdate(Realm realm, ArticleScheduleEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged objects, and proxies not yet bound to a Realm, skip these checks and go
            // straight to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // threadId is compared before the path, so objects from another thread fail even
                // when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this file, so no copy is made.
                // An object from a different file on the same thread is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so
        // shared or cyclic references become a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleScheduleEvent) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every property from newObject, recursing into the linked
     * Article and each ArticleEvent through their copyOrUpdate. The cache entry is written before
     * any field, so a cycle leading back to newObject reuses this partly filled copy instead of
     * recursing forever.
     */
    public static ArticleScheduleEvent copy(Realm realm, ArticleScheduleEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArticleScheduleEvent) cachedRealmObject;
        }

        // false refuses default values, so the model's field initialisers write nothing and every
        // column is set explicitly below.
        ArticleScheduleEvent realmObject = realm.createObjectInternal(ArticleScheduleEvent.class, false, Collections.<String>emptyList());
        // Registering the copy here, before any links are followed, is what breaks cycles.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ArticleScheduleEventRealmProxyInterface realmObjectSource = (ArticleScheduleEventRealmProxyInterface) newObject;
        ArticleScheduleEventRealmProxyInterface realmObjectCopy = (ArticleScheduleEventRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$isSynchronized(realmObjectSource.realmGet$isSynchronized());

        // A null source link clears the target link. Otherwise the cache is checked first, so an
        // Article reached twice in one copy maps to a single row.
        Article articleObj = realmObjectSource.realmGet$article();
        if (articleObj == null) {
            realmObjectCopy.realmSet$article(null);
        } else {
            Article cacheArticle = (Article) cache.get(articleObj);
            if (cacheArticle != null) {
                realmObjectCopy.realmSet$article(cacheArticle);
            } else {
                // An uncached Article goes through ArticleRealmProxy.copyOrUpdate, which receives
                // the same cache and update flag.
                realmObjectCopy.realmSet$article(ArticleRealmProxy.copyOrUpdate(realm, articleObj, update, cache));
            }
        }

        RealmList<ArticleEvent> articleEventsList = realmObjectSource.realmGet$articleEvents();
        // A null source list is skipped, leaving the new row's list as it was created.
        if (articleEventsList != null) {
            RealmList<ArticleEvent> articleEventsRealmList = realmObjectCopy.realmGet$articleEvents();
            // Clearing before appending keeps the result in the same order as the source.
            articleEventsRealmList.clear();
            for (int i = 0; i < articleEventsList.size(); i++) {
                ArticleEvent articleEventsItem = articleEventsList.get(i);
                // Each element is looked up in the cache before being copied, so an ArticleEvent
                // shared by several events becomes one row.
                ArticleEvent cacheArticleEvents = (ArticleEvent) cache.get(articleEventsItem);
                if (cacheArticleEvents != null) {
                    articleEventsRealmList.add(cacheArticleEvents);
                } else {
                    articleEventsRealmList.add(ArticleEventRealmProxy.copyOrUpdate(realm, articleEventsItem, update, cache));
                }
            }
        }

        // The scalar properties follow. The proxy's constructor has finished, so these setters do
        // normal row writes rather than default writes.
        realmObjectCopy.realmSet$articleScheduleId(realmObjectSource.realmGet$articleScheduleId());
        realmObjectCopy.realmSet$articleScheduleGroupId(realmObjectSource.realmGet$articleScheduleGroupId());
        realmObjectCopy.realmSet$articleId(realmObjectSource.realmGet$articleId());
        realmObjectCopy.realmSet$scheduleEventDateKey(realmObjectSource.realmGet$scheduleEventDateKey());
        realmObjectCopy.realmSet$scheduleTime(realmObjectSource.realmGet$scheduleTime());
        realmObjectCopy.realmSet$scheduleTimeOffset(realmObjectSource.realmGet$scheduleTimeOffset());
        realmObjectCopy.realmSet$scheduleTimeNormalized(realmObjectSource.realmGet$scheduleTimeNormalized());
        realmObjectCopy.realmSet$scheduleEpochTimeUtc(realmObjectSource.realmGet$scheduleEpochTimeUtc());
        realmObjectCopy.realmSet$scheduleEpochTimeNormalized(realmObjectSource.realmGet$scheduleEpochTimeNormalized());
        realmObjectCopy.realmSet$reminderEnabled(realmObjectSource.realmGet$reminderEnabled());
        realmObjectCopy.realmSet$reminderOffsetMins(realmObjectSource.realmGet$reminderOffsetMins());
        realmObjectCopy.realmSet$timeZoneOffsetMins(realmObjectSource.realmGet$timeZoneOffsetMins());
        realmObjectCopy.realmSet$timeOfDayMins(realmObjectSource.realmGet$timeOfDayMins());
        realmObjectCopy.realmSet$doseCountExpected(realmObjectSource.realmGet$doseCountExpected());
        realmObjectCopy.realmSet$doseCountLoggedOriginal(realmObjectSource.realmGet$doseCountLoggedOriginal());
        realmObjectCopy.realmSet$doseCountSkippedOriginal(realmObjectSource.realmGet$doseCountSkippedOriginal());
        realmObjectCopy.realmSet$doseWindowStartOffsetMins(realmObjectSource.realmGet$doseWindowStartOffsetMins());
        realmObjectCopy.realmSet$doseWindowEndOffsetMins(realmObjectSource.realmGet$doseWindowEndOffsetMins());
        realmObjectCopy.realmSet$scheduleEventDateKeyString(realmObjectSource.realmGet$scheduleEventDateKeyString());
        return realmObject;
    }

    /**
     * Writes object as a new row using native table calls, without going through proxy objects,
     * and returns its row index. An object already managed by a Realm at the same path is not
     * rewritten; its current row index is returned. The cache maps each written object to its row
     * index, so linked objects are inserted once. Nullable values that are null are not written at
     * all.
     */
    public static long insert(Realm realm, ArticleScheduleEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path alone decides whether the object's existing row is reused.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(ArticleScheduleEvent.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's current schema rather than from any proxy, so they
        // match the table being written.
        ArticleScheduleEventColumnInfo columnInfo = (ArticleScheduleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleScheduleEvent.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before links are followed, so a cycle back to this object finds the row index
        // instead of inserting again.
        cache.put(object, rowIndex);
        ArticleScheduleEventRealmProxyInterface objectSource = (ArticleScheduleEventRealmProxyInterface) object;
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, objectSource.realmGet$isSynchronized(), false);

        Article articleObj = objectSource.realmGet$article();
        if (articleObj != null) {
            Long cachearticle = cache.get(articleObj);
            if (cachearticle == null) {
                // An uncached Article is inserted recursively and its returned row index is
                // linked. A null article leaves the link empty.
                cachearticle = ArticleRealmProxy.insert(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cachearticle, false);
        }

        // A null source list is skipped; otherwise every element is appended after the row's
        // existing entries.
        RealmList<ArticleEvent> articleEventsList = objectSource.realmGet$articleEvents();
        if (articleEventsList != null) {
            // The OsList wraps the new row's link-list column. Items are appended in source order,
            // and any item not yet in the cache is inserted first.
            OsList articleEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleEventsIndex);
            for (ArticleEvent articleEventsItem : articleEventsList) {
                Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                if (cacheItemIndexarticleEvents == null) {
                    cacheItemIndexarticleEvents = ArticleEventRealmProxy.insert(realm, articleEventsItem, cache);
                }
                articleEventsOsList.addRow(cacheItemIndexarticleEvents);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, objectSource.realmGet$articleScheduleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleGroupIdIndex, rowIndex, objectSource.realmGet$articleScheduleGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
        // Nullable strings are written only when present; a null leaves the column as the new row
        // has it.
        String realmGet$scheduleEventDateKey = objectSource.realmGet$scheduleEventDateKey();
        if (realmGet$scheduleEventDateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, realmGet$scheduleEventDateKey, false);
        }
        java.util.Date realmGet$scheduleTime = objectSource.realmGet$scheduleTime();
        if (realmGet$scheduleTime != null) {
            // Dates are stored as the millisecond value from getTime, through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, realmGet$scheduleTime.getTime(), false);
        }
        java.util.Date realmGet$scheduleTimeOffset = objectSource.realmGet$scheduleTimeOffset();
        if (realmGet$scheduleTimeOffset != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, realmGet$scheduleTimeOffset.getTime(), false);
        }
        String realmGet$scheduleTimeNormalized = objectSource.realmGet$scheduleTimeNormalized();
        if (realmGet$scheduleTimeNormalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, realmGet$scheduleTimeNormalized, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeUtcIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeUtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeNormalizedIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeNormalized(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminderEnabledIndex, rowIndex, objectSource.realmGet$reminderEnabled(), false);
        // The boxed Short is unboxed and widened to long only when it is non-null.
        Short realmGet$reminderOffsetMins = objectSource.realmGet$reminderOffsetMins();
        if (realmGet$reminderOffsetMins != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, realmGet$reminderOffsetMins, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, objectSource.realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeOfDayMinsIndex, rowIndex, objectSource.realmGet$timeOfDayMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, objectSource.realmGet$doseCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedOriginalIndex, rowIndex, objectSource.realmGet$doseCountLoggedOriginal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedOriginalIndex, rowIndex, objectSource.realmGet$doseCountSkippedOriginal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowStartOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowEndOffsetMins(), false);
        String realmGet$scheduleEventDateKeyString = objectSource.realmGet$scheduleEventDateKeyString();
        if (realmGet$scheduleEventDateKeyString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, realmGet$scheduleEventDateKeyString, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator, which must yield ArticleScheduleEvent objects or the
     * cast throws. Objects already in the cache are skipped, and managed objects of this Realm are
     * cached with their existing row index. Every other object gets a new row, filled the same way
     * as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table and column info are looked up once for the whole batch instead of once per
        // object.
        Table table = realm.getTable(ArticleScheduleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleScheduleEventColumnInfo columnInfo = (ArticleScheduleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleScheduleEvent.class);
        ArticleScheduleEvent object = null;
        while (objects.hasNext()) {
            object = (ArticleScheduleEvent) objects.next();
            // An object that appears more than once in the iterator is written only once, because
            // the first write caches it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of the same file is recorded with its current row index, so
                    // later links to it within the batch resolve without a new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before links are followed, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                ArticleScheduleEventRealmProxyInterface objectSource = (ArticleScheduleEventRealmProxyInterface) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, objectSource.realmGet$isSynchronized(), false);

                Article articleObj = objectSource.realmGet$article();
                if (articleObj != null) {
                    Long cacheArticle = cache.get(articleObj);
                    if (cacheArticle == null) {
                        cacheArticle = ArticleRealmProxy.insert(realm, articleObj, cache);
                    }
                    // Here the link is set through Table.setLink rather than nativeSetLink; both
                    // calls pass false for the default flag.
                    table.setLink(columnInfo.articleIndex, rowIndex, cacheArticle, false);
                }

                // Link-list handling matches the single-object insert: append each element,
                // inserting uncached ones first.
                RealmList<ArticleEvent> articleEventsList = objectSource.realmGet$articleEvents();
                if (articleEventsList != null) {
                    OsList articleEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleEventsIndex);
                    for (ArticleEvent articleEventsItem : articleEventsList) {
                        Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                        if (cacheItemIndexarticleEvents == null) {
                            cacheItemIndexarticleEvents = ArticleEventRealmProxy.insert(realm, articleEventsItem, cache);
                        }
                        articleEventsOsList.addRow(cacheItemIndexarticleEvents);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, objectSource.realmGet$articleScheduleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleGroupIdIndex, rowIndex, objectSource.realmGet$articleScheduleGroupId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
                String realmGet$scheduleEventDateKey = objectSource.realmGet$scheduleEventDateKey();
                if (realmGet$scheduleEventDateKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, realmGet$scheduleEventDateKey, false);
                }
                java.util.Date realmGet$scheduleTime = objectSource.realmGet$scheduleTime();
                if (realmGet$scheduleTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, realmGet$scheduleTime.getTime(), false);
                }
                java.util.Date realmGet$scheduleTimeOffset = objectSource.realmGet$scheduleTimeOffset();
                if (realmGet$scheduleTimeOffset != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, realmGet$scheduleTimeOffset.getTime(), false);
                }
                String realmGet$scheduleTimeNormalized = objectSource.realmGet$scheduleTimeNormalized();
                if (realmGet$scheduleTimeNormalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, realmGet$scheduleTimeNormalized, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeUtcIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeUtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeNormalizedIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeNormalized(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reminderEnabledIndex, rowIndex, objectSource.realmGet$reminderEnabled(), false);
                Short realmGet$reminderOffsetMins = objectSource.realmGet$reminderOffsetMins();
                if (realmGet$reminderOffsetMins != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, realmGet$reminderOffsetMins, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, objectSource.realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeOfDayMinsIndex, rowIndex, objectSource.realmGet$timeOfDayMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, objectSource.realmGet$doseCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedOriginalIndex, rowIndex, objectSource.realmGet$doseCountLoggedOriginal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedOriginalIndex, rowIndex, objectSource.realmGet$doseCountSkippedOriginal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowStartOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowEndOffsetMins(), false);
                String realmGet$scheduleEventDateKeyString = objectSource.realmGet$scheduleEventDateKeyString();
                if (realmGet$scheduleEventDateKeyString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, realmGet$scheduleEventDateKeyString, false);
                }
            }
        }
    }

    /**
     * Like insert, except that nullable values and the article link are written explicitly even
     * when null, and the link list is reconciled instead of only appended to. Uncached links are
     * written through the linked types' insertOrUpdate. No primary key is declared for this type,
     * so each object not already in this Realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ArticleScheduleEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ArticleScheduleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleScheduleEventColumnInfo columnInfo = (ArticleScheduleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleScheduleEvent.class);
        // A new row is created here rather than looked up, since there is no key to match an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ArticleScheduleEventRealmProxyInterface objectSource = (ArticleScheduleEventRealmProxyInterface) object;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, objectSource.realmGet$isSynchronized(), false);

        Article articleObj = objectSource.realmGet$article();
        if (articleObj != null) {
            Long cacheArticle = cache.get(articleObj);
            if (cacheArticle == null) {
                // Linked Articles go through insertOrUpdate as well, so the update semantics carry
                // down the graph.
                cacheArticle = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheArticle, false);
        } else {
            // An absent article clears the link explicitly instead of leaving the column as
            // created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
        }

        // The list handle is created before the source list is read, so its current size can be
        // compared with the source.
        OsList articleEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleEventsIndex);
        RealmList<ArticleEvent> articleEventsList = objectSource.realmGet$articleEvents();
        // Example: a source of 0 items over an empty stored list takes the in-place branch and
        // does nothing; 2 items over an empty stored list clear it and append both.
        if (articleEventsList != null && articleEventsList.size() == articleEventsOsList.size()) {
            // Equal lengths: overwrite each row in place
            int objects = articleEventsList.size();
            for (int i = 0; i < objects; i++) {
                ArticleEvent articleEventsItem = articleEventsList.get(i);
                Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                if (cacheItemIndexarticleEvents == null) {
                    // Uncached elements are written through insertOrUpdate, and their row index
                    // replaces slot i.
                    cacheItemIndexarticleEvents = ArticleEventRealmProxy.insertOrUpdate(realm, articleEventsItem, cache);
                }
                articleEventsOsList.setRow(i, cacheItemIndexarticleEvents);
            }
        } else {
            // Taken when the sizes differ or the source is null. The stored list is emptied and
            // refilled only when a source exists, so a null source ends as an empty list.
            articleEventsOsList.removeAll();
            if (articleEventsList != null) {
                for (ArticleEvent articleEventsItem : articleEventsList) {
                    Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                    if (cacheItemIndexarticleEvents == null) {
                        cacheItemIndexarticleEvents = ArticleEventRealmProxy.insertOrUpdate(realm, articleEventsItem, cache);
                    }
                    articleEventsOsList.addRow(cacheItemIndexarticleEvents);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, objectSource.realmGet$articleScheduleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleGroupIdIndex, rowIndex, objectSource.realmGet$articleScheduleGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
        String realmGet$scheduleEventDateKey = objectSource.realmGet$scheduleEventDateKey();
        if (realmGet$scheduleEventDateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, realmGet$scheduleEventDateKey, false);
        } else {
            // Explicit null write, so the column ends null even if it held a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$scheduleTime = objectSource.realmGet$scheduleTime();
        if (realmGet$scheduleTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, realmGet$scheduleTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$scheduleTimeOffset = objectSource.realmGet$scheduleTimeOffset();
        if (realmGet$scheduleTimeOffset != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, realmGet$scheduleTimeOffset.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, false);
        }
        String realmGet$scheduleTimeNormalized = objectSource.realmGet$scheduleTimeNormalized();
        if (realmGet$scheduleTimeNormalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, realmGet$scheduleTimeNormalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, false);
        }
        // Required doubles and the boolean are always written, since they cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeUtcIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeUtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeNormalizedIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeNormalized(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminderEnabledIndex, rowIndex, objectSource.realmGet$reminderEnabled(), false);
        Short realmGet$reminderOffsetMins = objectSource.realmGet$reminderOffsetMins();
        if (realmGet$reminderOffsetMins != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, realmGet$reminderOffsetMins, false);
        } else {
            // A null reminder offset is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, objectSource.realmGet$timeZoneOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeOfDayMinsIndex, rowIndex, objectSource.realmGet$timeOfDayMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, objectSource.realmGet$doseCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedOriginalIndex, rowIndex, objectSource.realmGet$doseCountLoggedOriginal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedOriginalIndex, rowIndex, objectSource.realmGet$doseCountSkippedOriginal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowStartOffsetMins(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowEndOffsetMins(), false);
        String realmGet$scheduleEventDateKeyString = objectSource.realmGet$scheduleEventDateKeyString();
        if (realmGet$scheduleEventDateKeyString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, realmGet$scheduleEventDateKeyString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator. Caching, the same-path shortcut and the
     * per-object column writes follow the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ArticleScheduleEvent.class);
        long tableNativePtr = table.getNativePtr();
        ArticleScheduleEventColumnInfo columnInfo = (ArticleScheduleEventColumnInfo) realm.getSchema().getColumnInfo(ArticleScheduleEvent.class);
        ArticleScheduleEvent object = null;
        while (objects.hasNext()) {
            object = (ArticleScheduleEvent) objects.next();
            // Objects already written in this batch, or by an earlier call sharing the cache, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ArticleScheduleEventRealmProxyInterface objectSource = (ArticleScheduleEventRealmProxyInterface) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, objectSource.realmGet$isSynchronized(), false);

                Article articleObj = objectSource.realmGet$article();
                if (articleObj != null) {
                    Long cacheArticle = cache.get(articleObj);
                    if (cacheArticle == null) {
                        // The nested insertOrUpdate shares the batch cache, so an Article linked
                        // from several events is written once.
                        cacheArticle = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheArticle, false);
                } else {
                    // A null article is cleared explicitly, as in the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
                }

                OsList articleEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleEventsIndex);
                RealmList<ArticleEvent> articleEventsList = objectSource.realmGet$articleEvents();
                if (articleEventsList != null && articleEventsList.size() == articleEventsOsList.size()) {
                    // Equal lengths: overwrite each row in place
                    int objectsSize = articleEventsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ArticleEvent articleEventsItem = articleEventsList.get(i);
                        Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                        if (cacheItemIndexarticleEvents == null) {
                            cacheItemIndexarticleEvents = ArticleEventRealmProxy.insertOrUpdate(realm, articleEventsItem, cache);
                        }
                        articleEventsOsList.setRow(i, cacheItemIndexarticleEvents);
                    }
                } else {
                    // Sizes differ or the source is null: the list is emptied and then refilled
                    // from a non-null source.
                    articleEventsOsList.removeAll();
                    if (articleEventsList != null) {
                        for (ArticleEvent articleEventsItem : articleEventsList) {
                            Long cacheItemIndexarticleEvents = cache.get(articleEventsItem);
                            if (cacheItemIndexarticleEvents == null) {
                                cacheItemIndexarticleEvents = ArticleEventRealmProxy.insertOrUpdate(realm, articleEventsItem, cache);
                            }
                            articleEventsOsList.addRow(cacheItemIndexarticleEvents);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleIdIndex, rowIndex, objectSource.realmGet$articleScheduleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleScheduleGroupIdIndex, rowIndex, objectSource.realmGet$articleScheduleGroupId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
                String realmGet$scheduleEventDateKey = objectSource.realmGet$scheduleEventDateKey();
                if (realmGet$scheduleEventDateKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, realmGet$scheduleEventDateKey, false);
                } else {
                    // Null nullable values are written as explicit nulls, matching the
                    // single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyIndex, rowIndex, false);
                }
                java.util.Date realmGet$scheduleTime = objectSource.realmGet$scheduleTime();
                if (realmGet$scheduleTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, realmGet$scheduleTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$scheduleTimeOffset = objectSource.realmGet$scheduleTimeOffset();
                if (realmGet$scheduleTimeOffset != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, realmGet$scheduleTimeOffset.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeOffsetIndex, rowIndex, false);
                }
                String realmGet$scheduleTimeNormalized = objectSource.realmGet$scheduleTimeNormalized();
                if (realmGet$scheduleTimeNormalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, realmGet$scheduleTimeNormalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleTimeNormalizedIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeUtcIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeUtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.scheduleEpochTimeNormalizedIndex, rowIndex, objectSource.realmGet$scheduleEpochTimeNormalized(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reminderEnabledIndex, rowIndex, objectSource.realmGet$reminderEnabled(), false);
                Short realmGet$reminderOffsetMins = objectSource.realmGet$reminderOffsetMins();
                if (realmGet$reminderOffsetMins != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, realmGet$reminderOffsetMins, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reminderOffsetMinsIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneOffsetMinsIndex, rowIndex, objectSource.realmGet$timeZoneOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeOfDayMinsIndex, rowIndex, objectSource.realmGet$timeOfDayMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountExpectedIndex, rowIndex, objectSource.realmGet$doseCountExpected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountLoggedOriginalIndex, rowIndex, objectSource.realmGet$doseCountLoggedOriginal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseCountSkippedOriginalIndex, rowIndex, objectSource.realmGet$doseCountSkippedOriginal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowStartOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowStartOffsetMins(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.doseWindowEndOffsetMinsIndex, rowIndex, objectSource.realmGet$doseWindowEndOffsetMins(), false);
                String realmGet$scheduleEventDateKeyString = objectSource.realmGet$scheduleEventDateKeyString();
                if (realmGet$scheduleEventDateKeyString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, realmGet$scheduleEventDateKeyString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEventDateKeyStringIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its links, up to maxDepth levels. One shared
     * cache ensures that an object reached by several paths becomes a single unmanaged instance.
     * For each source, the cache stores the copy and the smallest depth at which it was filled;
     * links are copied recursively at the current depth plus one.
     */
    public static ArticleScheduleEvent createDetachedCopy(ArticleScheduleEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null link, the result is null. Example: with maxDepth
        // 1, the top object is at depth 0, its article is copied at depth 1, and that article's
        // own links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this source was already reached during the same detach operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleScheduleEvent unmanagedObject;
        if (cachedObject == null) {
            // On a first visit the new copy is registered before it is filled, so a cycle back to
            // realmObject returns this same instance.
            unmanagedObject = new ArticleScheduleEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArticleScheduleEvent) cachedObject.object;
            }
            // Reached again at a shallower depth than before: the same instance is refilled, so it
            // gains links that the deeper visit had cut off. Example: first met at depth 2 with
            // maxDepth 2, then at depth 1; the second pass copies one more level.
            unmanagedObject = (ArticleScheduleEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ArticleScheduleEventRealmProxyInterface unmanagedCopy = (ArticleScheduleEventRealmProxyInterface) unmanagedObject;
        ArticleScheduleEventRealmProxyInterface realmSource = (ArticleScheduleEventRealmProxyInterface) realmObject;

        // Deep copy of isSynchronized
        unmanagedCopy.realmSet$isSynchronized(realmSource.realmGet$isSynchronized());

        // Deep copy of article
        unmanagedCopy.realmSet$article(ArticleRealmProxy.createDetachedCopy(realmSource.realmGet$article(), currentDepth + 1, maxDepth, cache));

        // Deep copy of articleEvents
        if (currentDepth == maxDepth) {
            // At the limit, the list is set to null rather than to an empty list, because its
            // elements would be one level too deep.
            unmanagedCopy.realmSet$articleEvents(null);
        } else {
            // The managed list is read live from the source row; its elements are copied one by
            // one below.
            RealmList<ArticleEvent> managedlistarticleEvents = realmSource.realmGet$articleEvents();
            RealmList<ArticleEvent> unmanagedlistarticleEvents = new RealmList<ArticleEvent>();
            // The empty unmanaged list is attached to the copy before it is filled, so the copy
            // and the loop share one list.
            unmanagedCopy.realmSet$articleEvents(unmanagedlistarticleEvents);
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds the limit and elements are not dropped for depth.
            int nextDepth = currentDepth + 1;
            int size = managedlistarticleEvents.size();
            for (int i = 0; i < size; i++) {
                // Each element shares the cache, so an ArticleEvent that appears twice in the list
                // becomes the same unmanaged instance both times.
                ArticleEvent item = ArticleEventRealmProxy.createDetachedCopy(managedlistarticleEvents.get(i), nextDepth, maxDepth, cache);
                unmanagedlistarticleEvents.add(item);
            }
        }

        // Deep copy of articleScheduleId
        unmanagedCopy.realmSet$articleScheduleId(realmSource.realmGet$articleScheduleId());

        // Deep copy of articleScheduleGroupId
        unmanagedCopy.realmSet$articleScheduleGroupId(realmSource.realmGet$articleScheduleGroupId());

        // Deep copy of articleId
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());

        // Deep copy of scheduleEventDateKey
        unmanagedCopy.realmSet$scheduleEventDateKey(realmSource.realmGet$scheduleEventDateKey());

        // Deep copy of scheduleTime
        unmanagedCopy.realmSet$scheduleTime(realmSource.realmGet$scheduleTime());

        // Deep copy of scheduleTimeOffset
        unmanagedCopy.realmSet$scheduleTimeOffset(realmSource.realmGet$scheduleTimeOffset());

        // Deep copy of scheduleTimeNormalized
        unmanagedCopy.realmSet$scheduleTimeNormalized(realmSource.realmGet$scheduleTimeNormalized());

        // Deep copy of scheduleEpochTimeUtc
        unmanagedCopy.realmSet$scheduleEpochTimeUtc(realmSource.realmGet$scheduleEpochTimeUtc());

        // Deep copy of scheduleEpochTimeNormalized
        unmanagedCopy.realmSet$scheduleEpochTimeNormalized(realmSource.realmGet$scheduleEpochTimeNormalized());

        // Deep copy of reminderEnabled
        unmanagedCopy.realmSet$reminderEnabled(realmSource.realmGet$reminderEnabled());

        // Deep copy of reminderOffsetMins
        unmanagedCopy.realmSet$reminderOffsetMins(realmSource.realmGet$reminderOffsetMins());

        // Deep copy of timeZoneOffsetMins
        unmanagedCopy.realmSet$timeZoneOffsetMins(realmSource.realmGet$timeZoneOffsetMins());

        // Deep copy of timeOfDayMins
        unmanagedCopy.realmSet$timeOfDayMins(realmSource.realmGet$timeOfDayMins());

        // Deep copy of doseCountExpected
        unmanagedCopy.realmSet$doseCountExpected(realmSource.realmGet$doseCountExpected());

        // Deep copy of doseCountLoggedOriginal
        unmanagedCopy.realmSet$doseCountLoggedOriginal(realmSource.realmGet$doseCountLoggedOriginal());

        // Deep copy of doseCountSkippedOriginal
        unmanagedCopy.realmSet$doseCountSkippedOriginal(realmSource.realmGet$doseCountSkippedOriginal());

        // Deep copy of doseWindowStartOffsetMins
        unmanagedCopy.realmSet$doseWindowStartOffsetMins(realmSource.realmGet$doseWindowStartOffsetMins());

        // Deep copy of doseWindowEndOffsetMins
        unmanagedCopy.realmSet$doseWindowEndOffsetMins(realmSource.realmGet$doseWindowEndOffsetMins());

        // Deep copy of scheduleEventDateKeyString
        unmanagedCopy.realmSet$scheduleEventDateKeyString(realmSource.realmGet$scheduleEventDateKeyString());

        return unmanagedObject;
    }

    /**
     * Describes the live row. An invalid object, such as a deleted row or one whose Realm is
     * closed, returns a fixed text instead. The article link is shown only as Article or null and
     * the list only by its size, so the output never recurses into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below would otherwise throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is appended as {name:value}, comma separated, inside proxy[ ].
        StringBuilder stringBuilder = new StringBuilder("ArticleScheduleEvent = proxy[");
        stringBuilder.append("{isSynchronized:");
        stringBuilder.append(realmGet$isSynchronized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        stringBuilder.append(realmGet$article() != null ? "Article" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleEvents:");
        // Only the size is read, which avoids building a proxy for each ArticleEvent.
        stringBuilder.append("RealmList<ArticleEvent>[").append(realmGet$articleEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleScheduleId:");
        stringBuilder.append(realmGet$articleScheduleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleScheduleGroupId:");
        stringBuilder.append(realmGet$articleScheduleGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEventDateKey:");
        stringBuilder.append(realmGet$scheduleEventDateKey() != null ? realmGet$scheduleEventDateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTime:");
        // Dates are appended with Date.toString, which formats them in the default time zone.
        stringBuilder.append(realmGet$scheduleTime() != null ? realmGet$scheduleTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTimeOffset:");
        stringBuilder.append(realmGet$scheduleTimeOffset() != null ? realmGet$scheduleTimeOffset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleTimeNormalized:");
        stringBuilder.append(realmGet$scheduleTimeNormalized() != null ? realmGet$scheduleTimeNormalized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEpochTimeUtc:");
        stringBuilder.append(realmGet$scheduleEpochTimeUtc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEpochTimeNormalized:");
        stringBuilder.append(realmGet$scheduleEpochTimeNormalized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderEnabled:");
        stringBuilder.append(realmGet$reminderEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderOffsetMins:");
        // A null offset prints as the text null; a value prints as the short number.
        stringBuilder.append(realmGet$reminderOffsetMins() != null ? realmGet$reminderOffsetMins() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneOffsetMins:");
        stringBuilder.append(realmGet$timeZoneOffsetMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeOfDayMins:");
        stringBuilder.append(realmGet$timeOfDayMins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountExpected:");
        stringBuilder.append(realmGet$doseCountExpected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountLoggedOriginal:");
        stringBuilder.append(realmGet$doseCountLoggedOriginal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCountSkippedOriginal:");
        stringBuilder.append(realmGet$doseCountSkippedOriginal());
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
        stringBuilder.append("{scheduleEventDateKeyString:");
        stringBuilder.append(realmGet$scheduleEventDateKeyString() != null ? realmGet$scheduleEventDateKeyString() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the constructor string; no trailing comma follows the last
        // property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's Realm instance, row and flags.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than its contents: Realm path, table name and row
     * index, combined with the 17/31 scheme. Contents can change without changing the hash, which
     * matches equals below.
     */
    @Override
    public int hashCode() {
        // The path and table name can be null-checked below, so a null from either contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves. Example: for 5 the result is
        // 5; for 4294967297 (2^32 + 1) both halves are 1, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class and point at the same row index in
     * the same table of a Realm at the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, an unmanaged ArticleScheduleEvent never equals a proxy,
        // even when all values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        ArticleScheduleEventRealmProxy aArticleScheduleEvent = (ArticleScheduleEventRealmProxy)o;

        // Paths compare the Realm files, so proxies from two Realm instances opened on the same
        // file can still be equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticleScheduleEvent.proxyState.getRealm$realm().getPath();
        // Null-safe string comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same null-safe way, before the row index.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticleScheduleEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; with path and table equal, this decides whether both
        // proxies address one row.
        if (proxyState.getRow$realm().getIndex() != aArticleScheduleEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
