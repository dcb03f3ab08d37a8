/*
 * Maps the ReportResult model onto a Realm table row. A ColumnInfo subclass resolves each field
 * name to a column index, and the proxy's realmGet$ and realmSet$ accessors read and write those
 * columns through the Row held by ProxyState. Static helpers around the accessors describe the
 * expected schema, build objects from a JSONObject or a streaming JsonReader, copy objects into a
 * Realm, insert them with raw table calls, and make unmanaged detached copies down to a depth
 * limit. Linked Member and ReportDate objects, and the StatMemberDaily and StatMemberEvent lists,
 * are handed to the matching proxies' helpers together with the same identity cache, so an object
 * reached twice maps to one row or copy. Getters check that the Realm is still valid before every
 * read. Setters do the same once construction has finished; during construction they follow the
 * default-value and excluded-field settings taken from the object context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.ReportDate;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;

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
 * Managed form of ReportResult. Each instance is bound to one table row, and every model field is
 * redirected to that row through the indices in columnInfo. An instance can only be used after
 * realm$injectObjectContext has filled proxyState and columnInfo.
 */
public class ReportResultRealmProxy extends ReportResult
        implements RealmObjectProxy, ReportResultRealmProxyInterface {

    /**
     * Holds the column index of each ReportResult field in the current table. The indices are
     * looked up by name, so the accessors never hard-code column positions. An instance can be
     * copied, so a snapshot keeps the indices it had when it was taken.
     */
    static final class ReportResultColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field. Each is filled by addColumnDetails from the schema and
         * must also be transferred in copy(ColumnInfo, ColumnInfo). An index left out there would
         * keep its default of 0 in a copied instance and point at the wrong column.
         */
        long memberKeyIndex;
        long memberIndex;
        long reportDateIndex;
        long currentStatDailiesIndex;
        long currentStatEventsIndex;
        long scheduleCountExpectedIndex;
        long scheduleCountLoggedIndex;
        long percentageAdherenceIndex;
        long moodEventsCountIndex;
        long moodScaleScoreIndex;
        long avgMoodScoreIndex;
        long unscheduledEventCountIndex;
        long symptomEventCountIndex;
        long isLoadedIndex;

        ReportResultColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of columns registered below. It matches the property count given to
            // the schema builder and the number of entries in FIELD_NAMES, so adding a field means
            // updating all three.
            super(14);
            // Looks up the class by its model name, the same name that
            // createExpectedObjectSchemaInfo gives to OsObjectSchemaInfo.Builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportResult");
            // Each addColumnDetails call resolves one property name to its column index and
            // returns it. The names must match the ones declared in createExpectedObjectSchemaInfo
            // exactly.
            this.memberKeyIndex = addColumnDetails("memberKey", objectSchemaInfo);
            this.memberIndex = addColumnDetails("member", objectSchemaInfo);
            this.reportDateIndex = addColumnDetails("reportDate", objectSchemaInfo);
            this.currentStatDailiesIndex = addColumnDetails("currentStatDailies", objectSchemaInfo);
            this.currentStatEventsIndex = addColumnDetails("currentStatEvents", objectSchemaInfo);
            this.scheduleCountExpectedIndex = addColumnDetails("scheduleCountExpected", objectSchemaInfo);
            this.scheduleCountLoggedIndex = addColumnDetails("scheduleCountLogged", objectSchemaInfo);
            this.percentageAdherenceIndex = addColumnDetails("percentageAdherence", objectSchemaInfo);
            this.moodEventsCountIndex = addColumnDetails("moodEventsCount", objectSchemaInfo);
            this.moodScaleScoreIndex = addColumnDetails("moodScaleScore", objectSchemaInfo);
            this.avgMoodScoreIndex = addColumnDetails("avgMoodScore", objectSchemaInfo);
            this.unscheduledEventCountIndex = addColumnDetails("unscheduledEventCount", objectSchemaInfo);
            this.symptomEventCountIndex = addColumnDetails("symptomEventCount", objectSchemaInfo);
            this.isLoadedIndex = addColumnDetails("isLoaded", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * the subclass index fields are filled afterwards by copy(src, this).
         */
        ReportResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The index fields are declared in this class, so this call is what transfers all 14
            // of them from src into the new instance.
            copy(src, this);
        }

        /**
         * Returns a new ReportResultColumnInfo that carries the same indices, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReportResultColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to ReportResultColumnInfo, so passing the ColumnInfo of another model
         * class throws ClassCastException. Every index field is transferred one to one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportResultColumnInfo src = (ReportResultColumnInfo) rawSrc;
            final ReportResultColumnInfo dst = (ReportResultColumnInfo) rawDst;
            dst.memberKeyIndex = src.memberKeyIndex;
            dst.memberIndex = src.memberIndex;
            dst.reportDateIndex = src.reportDateIndex;
            dst.currentStatDailiesIndex = src.currentStatDailiesIndex;
            dst.currentStatEventsIndex = src.currentStatEventsIndex;
            dst.scheduleCountExpectedIndex = src.scheduleCountExpectedIndex;
            dst.scheduleCountLoggedIndex = src.scheduleCountLoggedIndex;
            dst.percentageAdherenceIndex = src.percentageAdherenceIndex;
            dst.moodEventsCountIndex = src.moodEventsCountIndex;
            dst.moodScaleScoreIndex = src.moodScaleScoreIndex;
            dst.avgMoodScoreIndex = src.avgMoodScoreIndex;
            dst.unscheduledEventCountIndex = src.unscheduledEventCountIndex;
            dst.symptomEventCountIndex = src.symptomEventCountIndex;
            dst.isLoadedIndex = src.isLoadedIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. Every getter and setter reads its
     * column position from here.
     */
    private ReportResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the Row, the
     * construction flag, and the default-value and excluded-field settings that the setters check.
     */
    private ProxyState<ReportResult> proxyState;
    /**
     * Wrappers around the row's two list columns, created on the first getter call. They are
     * cached so that repeated realmGet$ calls return the same RealmList instance.
     */
    private RealmList<StatMemberDaily> currentStatDailiesRealmList;
    private RealmList<StatMemberEvent> currentStatEventsRealmList;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already have been set by
     * realm$injectObjectContext before this body runs, or the call throws NullPointerException.
     * Setters called before this point take the under-construction path.
     */
    ReportResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to its row by copying the Realm, the Row, the column info and the
     * construction settings out of BaseRealm.objectContext. The context is read without checks, so
     * it must already describe the object being built.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a repeated call harmless. A second call keeps the first binding instead of
        // replacing proxyState and losing its construction state.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReportResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReportResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names decide whether setters called
        // during construction write anything; see the isUnderConstruction branches below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the memberKey string column from the bound row. memberKey is declared nullable in the
     * schema, so null can be returned.
     */
    @SuppressWarnings("cast")
    public String realmGet$memberKey() {
        // Throws if this Realm instance is no longer valid for use, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberKeyIndex);
    }

    /**
     * Writes memberKey along one of two paths. While the object is under construction, it writes
     * through the Table with the trailing flag set to true, and only if default values are
     * accepted. Afterwards, it checks validity and writes through the Row. A null value clears the
     * column in both paths.
     */
    public void realmSet$memberKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, any assignment made before
            // construction finishes is dropped without writing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction path addresses the row by table and row index instead of going
                // through the Row setters used after construction.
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
     * Returns null for an empty link. Otherwise it asks the Realm for a Member object at the
     * linked row index, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public Member realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.memberIndex)) {
            return null;
        }
        return (Member) proxyState.getRealm$realm().get(Member.class, proxyState.getRow$realm().getLink(columnInfo.memberIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a Member row. During construction, an unmanaged Member is first copied into
     * this Realm with copyToRealm, so the link targets a managed row. After construction the value
     * is linked as given, and its row index is read through RealmObjectProxy, so it must already
     * be managed.
     */
    public void realmSet$member(Member value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded names are skipped. createOrUpdateUsingJsonObject excludes the link fields
            // its JSON is about to fill, so a construction-time value is not written only to be
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("member")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The cast to Realm means this path needs a typed Realm instance. copyToRealm
                    // returns the managed copy, and that copy, not the caller's object, is what
                    // gets linked.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            // A null value clears the link column instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.memberIndex);
                return;
            }
            proxyState.checkValidObject(value);

            // Links by row index: the target's index in its own table is stored in this row's
            // member column.
            row.getTable().setLink(columnInfo.memberIndex, row.getIndex(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getIndex(), true);
            return;
        }
        // After construction no copyToRealm step is taken; the value is validated and linked
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.memberIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.memberIndex, (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getIndex());
    }

    /**
     * Same link read as realmGet$member, applied to the reportDate column and returning a
     * ReportDate.
     */
    @SuppressWarnings("cast")
    public ReportDate realmGet$reportDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportDateIndex)) {
            return null;
        }
        return (ReportDate) proxyState.getRealm$realm().get(ReportDate.class, proxyState.getRow$realm().getLink(columnInfo.reportDateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$member for the reportDate link. This includes copying an unmanaged
     * ReportDate into the Realm during construction and checking the name "reportDate" against the
     * excluded fields.
     */
    public void realmSet$reportDate(ReportDate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reportDate")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reportDateIndex);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.reportDateIndex, row.getIndex(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reportDateIndex);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.reportDateIndex, (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getIndex());
    }

    /**
     * Returns a live RealmList over the currentStatDailies list column. The wrapper is built on
     * the first call and cached, so later calls return the same object, but the validity check
     * still runs on every call.
     */
    @SuppressWarnings("cast")
    public RealmList<StatMemberDaily> realmGet$currentStatDailies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (currentStatDailiesRealmList != null) {
            return currentStatDailiesRealmList;
        } else {
            // getModelList gives the native list of row references for the column. The RealmList
            // wraps it with the element class and the Realm, so items come back as StatMemberDaily
            // objects.
            final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currentStatDailiesIndex);
            currentStatDailiesRealmList = new RealmList<StatMemberDaily>(StatMemberDaily.class, osList, proxyState.getRealm$realm());
            return currentStatDailiesRealmList;
        }
    }

    /**
     * Replaces the whole currentStatDailies list with the elements of value. Unlike the scalar
     * setters, the construction branch does not return after preparing the value, as long as
     * defaults are accepted and the field is not excluded. It only converts an unmanaged list and
     * then falls through to the same validity check and Row write.
     */
    public void realmSet$currentStatDailies(RealmList<StatMemberDaily> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentStatDailies")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt into a new RealmList, and its
            // unmanaged elements are copied into the Realm. The caller's list is not modified.
            // Example: [managed A, unmanaged B, null] becomes [A, copy of B, null].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StatMemberDaily> original = value;
                value = new RealmList<StatMemberDaily>();
                for (StatMemberDaily item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and a normal call arrive here. Each element's row index is
        // read through RealmObjectProxy, so every element written below must be a managed object.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currentStatDailiesIndex);
        int objects = (value == null) ? 0 : value.size();
        // When the new list has as many elements as the stored one, each slot is overwritten in
        // place with setRow; otherwise the stored list is emptied and rebuilt with addRow.
        // Example: 3 stored and 3 given gives setRow at 0, 1 and 2. 3 stored and 2 given gives
        // removeAll and then two addRow calls.
        if ((value != null) && (objects == osList.size())) {
            // Equal lengths: overwrite each element in place
            int i = 0;
            for (StatMemberDaily linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with the stored list emptied, so null and an empty list leave
            // the same result.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (StatMemberDaily linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cached live list as realmGet$currentStatDailies, for the currentStatEvents column with
     * StatMemberEvent elements.
     */
    @SuppressWarnings("cast")
    public RealmList<StatMemberEvent> realmGet$currentStatEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (currentStatEventsRealmList != null) {
            return currentStatEventsRealmList;
        } else {
            final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currentStatEventsIndex);
            currentStatEventsRealmList = new RealmList<StatMemberEvent>(StatMemberEvent.class, osList, proxyState.getRealm$realm());
            return currentStatEventsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$currentStatDailies. An unmanaged list is converted during
     * construction. Equal lengths are overwritten slot by slot, and any other length or a null
     * value clears the stored list first.
     */
    public void realmSet$currentStatEvents(RealmList<StatMemberEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentStatEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StatMemberEvent> original = value;
                value = new RealmList<StatMemberEvent>();
                for (StatMemberEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currentStatEventsIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == osList.size())) {
            // Equal lengths: overwrite each element in place
            int i = 0;
            for (StatMemberEvent linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (StatMemberEvent linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * INTEGER columns are read as long and narrowed to the field's type. An int written through
     * the matching setter always fits, so it comes back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$scheduleCountExpected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleCountExpectedIndex);
    }

    /**
     * The int is widened to long for storage, so every int value round-trips exactly. The
     * construction path and the normal path differ only as described for realmSet$memberKey.
     */
    public void realmSet$scheduleCountExpected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountExpectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountExpectedIndex, value);
    }

    /**
     * scheduleCountLogged is a short in the model but uses the long INTEGER column, so the read
     * narrows with a cast. A stored 40000 would come back as -25536.
     */
    @SuppressWarnings("cast")
    public short realmGet$scheduleCountLogged() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.scheduleCountLoggedIndex);
    }

    /**
     * The short is widened to long, so every value from -32768 to 32767 is stored exactly.
     */
    public void realmSet$scheduleCountLogged(short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleCountLoggedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scheduleCountLoggedIndex, value);
    }

    /**
     * Same long-to-int read as the other int fields. Nothing here limits the value to the range 0
     * to 100.
     */
    @SuppressWarnings("cast")
    public int realmGet$percentageAdherence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.percentageAdherenceIndex);
    }

    /**
     * No range check is made; any int, negative values included, is stored as given.
     */
    public void realmSet$percentageAdherence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.percentageAdherenceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.percentageAdherenceIndex, value);
    }

    /**
     * Long-to-int read of the moodEventsCount column, following the same pattern as
     * scheduleCountExpected.
     */
    @SuppressWarnings("cast")
    public int realmGet$moodEventsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moodEventsCountIndex);
    }

    public void realmSet$moodEventsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.moodEventsCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moodEventsCountIndex, value);
    }

    /**
     * Long-to-int read of the moodScaleScore column, with no range applied.
     */
    @SuppressWarnings("cast")
    public int realmGet$moodScaleScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moodScaleScoreIndex);
    }

    public void realmSet$moodScaleScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.moodScaleScoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moodScaleScoreIndex, value);
    }

    /**
     * Long-to-int read of the avgMoodScore column. The field is an int, so any fraction has to be
     * dropped before the value is stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$avgMoodScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.avgMoodScoreIndex);
    }

    public void realmSet$avgMoodScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.avgMoodScoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.avgMoodScoreIndex, value);
    }

    /**
     * Narrowed to short in the same way as scheduleCountLogged.
     */
    @SuppressWarnings("cast")
    public short realmGet$unscheduledEventCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.unscheduledEventCountIndex);
    }

    public void realmSet$unscheduledEventCount(short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unscheduledEventCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unscheduledEventCountIndex, value);
    }

    /**
     * Narrowed to short in the same way as scheduleCountLogged.
     */
    @SuppressWarnings("cast")
    public short realmGet$symptomEventCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (short) proxyState.getRow$realm().getLong(columnInfo.symptomEventCountIndex);
    }

    public void realmSet$symptomEventCount(short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.symptomEventCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.symptomEventCountIndex, value);
    }

    /**
     * Reads the BOOLEAN column. The column is declared required, so there is no null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLoadedIndex);
    }

    /**
     * Same two-path pattern as the integer setters, writing with setBoolean.
     */
    public void realmSet$isLoaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLoadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLoadedIndex, value);
    }

    /**
     * Describes the table this proxy expects. It declares one persisted property per field, in the
     * same order as ReportResultColumnInfo and FIELD_NAMES, and the link and list properties name
     * their target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 here must equal the number of add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportResult", 14, 0);
        // The three flags are primary key, indexed and required. All false makes memberKey a plain
        // nullable string. None of the properties below is marked as a primary key either.
        builder.addPersistedProperty("memberKey", RealmFieldType.STRING, false, false, false);
        // An OBJECT link holds at most one target row; the two LIST properties below hold ordered
        // references to rows of their target classes.
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "Member");
        builder.addPersistedLinkProperty("reportDate", RealmFieldType.OBJECT, "ReportDate");
        builder.addPersistedLinkProperty("currentStatDailies", RealmFieldType.LIST, "StatMemberDaily");
        builder.addPersistedLinkProperty("currentStatEvents", RealmFieldType.LIST, "StatMemberEvent");
        // The integer and boolean properties pass true as the last flag, which makes them
        // required. This is why the JSON readers throw on null for them instead of storing null.
        builder.addPersistedProperty("scheduleCountExpected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleCountLogged", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("percentageAdherence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("moodEventsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("moodScaleScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avgMoodScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unscheduledEventCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("symptomEventCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isLoaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given live schema, so a fresh instance is made on each
     * call.
     */
    public static ReportResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportResultColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_ReportResult";
    }

    /**
     * Field names in schema order. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("memberKey");
        fieldNames.add("member");
        fieldNames.add("reportDate");
        fieldNames.add("currentStatDailies");
        fieldNames.add("currentStatEvents");
        fieldNames.add("scheduleCountExpected");
        fieldNames.add("scheduleCountLogged");
        fieldNames.add("percentageAdherence");
        fieldNames.add("moodEventsCount");
        fieldNames.add("moodScaleScore");
        fieldNames.add("avgMoodScore");
        fieldNames.add("unscheduledEventCount");
        fieldNames.add("symptomEventCount");
        fieldNames.add("isLoaded");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed ReportResult and fills it from the keys present in json. Keys missing
     * from json leave whatever the construction step wrote. Linked objects and list items are
     * built recursively by the target proxies, which receive the update flag; this object itself
     * is made with createObjectInternal whatever the flag's value.
     */
    @SuppressWarnings("cast")
    public static ReportResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link and list fields that json will set, so the setters run during creation
        // skip them. The initial capacity of 4 covers exactly those four fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("member")) {
            excludeFields.add("member");
        }
        if (json.has("reportDate")) {
            excludeFields.add("reportDate");
        }
        if (json.has("currentStatDailies")) {
            excludeFields.add("currentStatDailies");
        }
        if (json.has("currentStatEvents")) {
            excludeFields.add("currentStatEvents");
        }
        // true lets the setters run during construction accept default values, except for the
        // excluded names collected above.
        ReportResult obj = realm.createObjectInternal(ReportResult.class, true, excludeFields);

        final ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) obj;
        // A key set to JSON null clears memberKey; a missing key leaves it unchanged.
        if (json.has("memberKey")) {
            if (json.isNull("memberKey")) {
                objProxy.realmSet$memberKey(null);
            } else {
                objProxy.realmSet$memberKey((String) json.getString("memberKey"));
            }
        }
        if (json.has("member")) {
            if (json.isNull("member")) {
                objProxy.realmSet$member(null);
            } else {
                // The nested JSON object is turned into a managed Member by its own proxy before
                // being linked.
                Member memberObj = MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("member"), update);
                objProxy.realmSet$member(memberObj);
            }
        }
        if (json.has("reportDate")) {
            if (json.isNull("reportDate")) {
                objProxy.realmSet$reportDate(null);
            } else {
                ReportDate reportDateObj = ReportDateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reportDate"), update);
                objProxy.realmSet$reportDate(reportDateObj);
            }
        }
        if (json.has("currentStatDailies")) {
            if (json.isNull("currentStatDailies")) {
                objProxy.realmSet$currentStatDailies(null);
            } else {
                // The stored list is emptied first, and then each array element is appended in
                // order, so the result matches the array. An empty array leaves an empty list.
                // Every element must be a JSON object, or getJSONObject throws JSONException.
                objProxy.realmGet$currentStatDailies().clear();
                JSONArray array = json.getJSONArray("currentStatDailies");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    StatMemberDaily statMemberDailyObj = StatMemberDailyRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$currentStatDailies().add(statMemberDailyObj);
                }
            }
        }
        if (json.has("currentStatEvents")) {
            if (json.isNull("currentStatEvents")) {
                objProxy.realmSet$currentStatEvents(null);
            } else {
                objProxy.realmGet$currentStatEvents().clear();
                JSONArray array = json.getJSONArray("currentStatEvents");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    StatMemberEvent statMemberEventObj = StatMemberEventRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$currentStatEvents().add(statMemberEventObj);
                }
            }
        }
        // Non-nullable columns reject JSON null with IllegalArgumentException. The object has
        // already been created by that point.
        if (json.has("scheduleCountExpected")) {
            if (json.isNull("scheduleCountExpected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountExpected' to null.");
            } else {
                objProxy.realmSet$scheduleCountExpected((int) json.getInt("scheduleCountExpected"));
            }
        }
        if (json.has("scheduleCountLogged")) {
            if (json.isNull("scheduleCountLogged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountLogged' to null.");
            } else {
                // getInt yields an int, which is then narrowed to short. JSON 70000 is stored as
                // 4464, because only the low 16 bits survive the cast.
                objProxy.realmSet$scheduleCountLogged((short) json.getInt("scheduleCountLogged"));
            }
        }
        if (json.has("percentageAdherence")) {
            if (json.isNull("percentageAdherence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentageAdherence' to null.");
            } else {
                objProxy.realmSet$percentageAdherence((int) json.getInt("percentageAdherence"));
            }
        }
        if (json.has("moodEventsCount")) {
            if (json.isNull("moodEventsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moodEventsCount' to null.");
            } else {
                objProxy.realmSet$moodEventsCount((int) json.getInt("moodEventsCount"));
            }
        }
        if (json.has("moodScaleScore")) {
            if (json.isNull("moodScaleScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moodScaleScore' to null.");
            } else {
                objProxy.realmSet$moodScaleScore((int) json.getInt("moodScaleScore"));
            }
        }
        if (json.has("avgMoodScore")) {
            if (json.isNull("avgMoodScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avgMoodScore' to null.");
            } else {
                objProxy.realmSet$avgMoodScore((int) json.getInt("avgMoodScore"));
            }
        }
        if (json.has("unscheduledEventCount")) {
            if (json.isNull("unscheduledEventCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unscheduledEventCount' to null.");
            } else {
                // Narrowed to short in the same way as scheduleCountLogged.
                objProxy.realmSet$unscheduledEventCount((short) json.getInt("unscheduledEventCount"));
            }
        }
        if (json.has("symptomEventCount")) {
            if (json.isNull("symptomEventCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'symptomEventCount' to null.");
            } else {
                objProxy.realmSet$symptomEventCount((short) json.getInt("symptomEventCount"));
            }
        }
        if (json.has("isLoaded")) {
            if (json.isNull("isLoaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLoaded' to null.");
            } else {
                objProxy.realmSet$isLoaded((boolean) json.getBoolean("isLoaded"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ReportResult, then copies it into
     * the Realm in one step. Fields that are absent from the stream keep whatever values the new
     * ReportResult() instance started with.
     */
    @SuppressWarnings("cast")
    public static ReportResult createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Built unmanaged so the fields can be set in whatever order the stream delivers them. The
        // Realm row is only made at the end.
        final ReportResult obj = new ReportResult();
        final ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("memberKey")) {
                // peek distinguishes a null from a value without consuming it. A null is then
                // skipped, so the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberKey(null);
                } else {
                    objProxy.realmSet$memberKey((String) reader.nextString());
                }
            } else if (name.equals("member")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$member(null);
                } else {
                    // The nested object is read from the same reader, which is positioned at that
                    // object's opening brace.
                    Member memberObj = MemberRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$member(memberObj);
                }
            } else if (name.equals("reportDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportDate(null);
                } else {
                    ReportDate reportDateObj = ReportDateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reportDate(reportDateObj);
                }
            } else if (name.equals("currentStatDailies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentStatDailies(null);
                } else {
                    // Starts from an empty list and appends each parsed array element, so an empty
                    // array in the stream yields an empty, non-null list.
                    objProxy.realmSet$currentStatDailies(new RealmList<StatMemberDaily>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StatMemberDaily item = StatMemberDailyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$currentStatDailies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentStatEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentStatEvents(null);
                } else {
                    objProxy.realmSet$currentStatEvents(new RealmList<StatMemberEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StatMemberEvent item = StatMemberEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$currentStatEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("scheduleCountExpected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown, which leaves the
                    // reader just past the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountExpected' to null.");
                } else {
                    objProxy.realmSet$scheduleCountExpected((int) reader.nextInt());
                }
            } else if (name.equals("scheduleCountLogged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleCountLogged' to null.");
                } else {
                    objProxy.realmSet$scheduleCountLogged((short) reader.nextInt());
                }
            } else if (name.equals("percentageAdherence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentageAdherence' to null.");
                } else {
                    objProxy.realmSet$percentageAdherence((int) reader.nextInt());
                }
            } else if (name.equals("moodEventsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moodEventsCount' to null.");
                } else {
                    objProxy.realmSet$moodEventsCount((int) reader.nextInt());
                }
            } else if (name.equals("moodScaleScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moodScaleScore' to null.");
                } else {
                    objProxy.realmSet$moodScaleScore((int) reader.nextInt());
                }
            } else if (name.equals("avgMoodScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avgMoodScore' to null.");
                } else {
                    objProxy.realmSet$avgMoodScore((int) reader.nextInt());
                }
            } else if (name.equals("unscheduledEventCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unscheduledEventCount' to null.");
                } else {
                    objProxy.realmSet$unscheduledEventCount((short) reader.nextInt());
                }
            } else if (name.equals("symptomEventCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'symptomEventCount' to null.");
                } else {
                    objProxy.realmSet$symptomEventCount((short) reader.nextInt());
                }
            } else if (name.equals("isLoaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLoaded' to null.");
                } else {
                    objProxy.realmSet$isLoaded((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the filled object. Callers get its returned
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ReportResult for object. That is the object itself if it already belongs
     * to this Realm's file, a copy made earlier if the cache holds one, or a fresh copy otherwise.
     */
    public static ReportResult copyOrUpdate(Realm realm, ReportResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is refused with
            // IllegalArgumentException. Thread ids are compared before anything else is checked.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored here, so it is returned as it
            // is. A managed object from a different file on the same thread falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in the same operation, so an
        // object reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportResult) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills it from newObject field by field. Linked objects and list items
     * are passed to their proxies' copyOrUpdate, and cached copies are reused where present.
     */
    public static ReportResult copy(Realm realm, ReportResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ReportResult) realmObject;
        }

        // false means construction-time assignments are dropped, so every column ends up holding
        // only what the explicit setter calls below write.
        ReportResult realmObject1 = realm.createObjectInternal(ReportResult.class, false, Collections.<String>emptyList());

        // Registered before any links are followed, so a cycle that leads back to newObject
        // resolves to this new row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        ReportResultRealmProxyInterface realmObject1Proxy = (ReportResultRealmProxyInterface) realmObject1;
        ReportResultRealmProxyInterface newObjectProxy = (ReportResultRealmProxyInterface) newObject;

        // Values are read through the source's realmGet$ accessors and written through the new
        // proxy's setters.
        realmObject1Proxy.realmSet$memberKey(newObjectProxy.realmGet$memberKey());

        Member memberObj = newObjectProxy.realmGet$member();
        if (memberObj == null) {
            realmObject1Proxy.realmSet$member(null);
        } else {
            // A copy already in the cache is linked directly; otherwise
            // MemberRealmProxy.copyOrUpdate supplies the managed Member.
            Member cachememberObj = (Member) cache.get(memberObj);
            if (cachememberObj != null) {
                realmObject1Proxy.realmSet$member(cachememberObj);
            } else {
                realmObject1Proxy.realmSet$member(MemberRealmProxy.copyOrUpdate(realm, memberObj, update, cache));
            }
        }

        ReportDate reportDateObj = newObjectProxy.realmGet$reportDate();
        if (reportDateObj == null) {
            realmObject1Proxy.realmSet$reportDate(null);
        } else {
            ReportDate cachereportDateObj = (ReportDate) cache.get(reportDateObj);
            if (cachereportDateObj != null) {
                realmObject1Proxy.realmSet$reportDate(cachereportDateObj);
            } else {
                realmObject1Proxy.realmSet$reportDate(ReportDateRealmProxy.copyOrUpdate(realm, reportDateObj, update, cache));
            }
        }

        RealmList<StatMemberDaily> currentStatDailiesList = newObjectProxy.realmGet$currentStatDailies();
        // A null source list leaves the new row's list as it is. Otherwise the new list is cleared
        // and refilled in the source order.
        if (currentStatDailiesList != null) {
            RealmList<StatMemberDaily> currentStatDailiesRealmList = realmObject1Proxy.realmGet$currentStatDailies();
            currentStatDailiesRealmList.clear();
            for (int i = 0; i < currentStatDailiesList.size(); i++) {
                StatMemberDaily currentStatDailiesItem = currentStatDailiesList.get(i);
                StatMemberDaily cachecurrentStatDailies = (StatMemberDaily) cache.get(currentStatDailiesItem);
                if (cachecurrentStatDailies != null) {
                    currentStatDailiesRealmList.add(cachecurrentStatDailies);
                } else {
                    currentStatDailiesRealmList.add(StatMemberDailyRealmProxy.copyOrUpdate(realm, currentStatDailiesItem, update, cache));
                }
            }
        }

        RealmList<StatMemberEvent> currentStatEventsList = newObjectProxy.realmGet$currentStatEvents();
        if (currentStatEventsList != null) {
            RealmList<StatMemberEvent> currentStatEventsRealmList = realmObject1Proxy.realmGet$currentStatEvents();
            currentStatEventsRealmList.clear();
            for (int i = 0; i < currentStatEventsList.size(); i++) {
                StatMemberEvent currentStatEventsItem = currentStatEventsList.get(i);
                StatMemberEvent cachecurrentStatEvents = (StatMemberEvent) cache.get(currentStatEventsItem);
                if (cachecurrentStatEvents != null) {
                    currentStatEventsRealmList.add(cachecurrentStatEvents);
                } else {
                    currentStatEventsRealmList.add(StatMemberEventRealmProxy.copyOrUpdate(realm, currentStatEventsItem, update, cache));
                }
            }
        }

        // The scalar fields are copied last. None of them depends on another, so their order does
        // not matter.
        realmObject1Proxy.realmSet$scheduleCountExpected(newObjectProxy.realmGet$scheduleCountExpected());
        realmObject1Proxy.realmSet$scheduleCountLogged(newObjectProxy.realmGet$scheduleCountLogged());
        realmObject1Proxy.realmSet$percentageAdherence(newObjectProxy.realmGet$percentageAdherence());
        realmObject1Proxy.realmSet$moodEventsCount(newObjectProxy.realmGet$moodEventsCount());
        realmObject1Proxy.realmSet$moodScaleScore(newObjectProxy.realmGet$moodScaleScore());
        realmObject1Proxy.realmSet$avgMoodScore(newObjectProxy.realmGet$avgMoodScore());
        realmObject1Proxy.realmSet$unscheduledEventCount(newObjectProxy.realmGet$unscheduledEventCount());
        realmObject1Proxy.realmSet$symptomEventCount(newObjectProxy.realmGet$symptomEventCount());
        realmObject1Proxy.realmSet$isLoaded(newObjectProxy.realmGet$isLoaded());
        return realmObject1;
    }

    /**
     * Writes object into a new row with raw table calls and returns that row's index, without
     * building a managed proxy for it. Linked objects are inserted recursively. The cache maps
     * each written object to its row index, so shared or cyclic references reuse one row.
     */
    public static long insert(Realm realm, ReportResult object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this file path is not written again, and its
        // existing row index is returned. Unlike copyOrUpdate, this method makes no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReportResult.class);
        long tableNativePtr = table.getNativePtr();
        ReportResultColumnInfo columnInfo = (ReportResultColumnInfo) realm.getSchema().getColumnInfo(ReportResult.class);
        // createRow makes a new row and returns its key, which all the nativeSet calls below
        // address.
        long objKey = OsObject.createRow(table);
        // Cached before the links are followed, so a cycle that leads back to object stops at this
        // row.
        cache.put(object, objKey);
        ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) object;

        String realmGet$memberKey = objProxy.realmGet$memberKey();
        // A null memberKey is not written, so the column keeps whatever the new row holds by
        // default. insertOrUpdate writes an explicit null instead.
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, objKey, realmGet$memberKey, false);
        }

        Member memberObj = objProxy.realmGet$member();
        if (memberObj != null) {
            // A Member already written in this operation reuses its cached row index; otherwise it
            // is inserted first and its new index is linked.
            Long cachememberObj = cache.get(memberObj);
            if (cachememberObj == null) {
                cachememberObj = MemberRealmProxy.insert(realm, memberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, objKey, cachememberObj, false);
        }

        ReportDate reportDateObj = objProxy.realmGet$reportDate();
        if (reportDateObj != null) {
            Long cachereportDateObj = cache.get(reportDateObj);
            if (cachereportDateObj == null) {
                cachereportDateObj = ReportDateRealmProxy.insert(realm, reportDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportDateIndex, objKey, cachereportDateObj, false);
        }

        RealmList<StatMemberDaily> currentStatDailiesList = objProxy.realmGet$currentStatDailies();
        if (currentStatDailiesList != null) {
            // Opens an OsList over the new row's list column. Each element is appended in source
            // order, and elements not yet in the cache are inserted first.
            OsList currentStatDailiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatDailiesIndex);
            for (StatMemberDaily currentStatDailiesItem : currentStatDailiesList) {
                Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                if (cachecurrentStatDailiesItem == null) {
                    cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insert(realm, currentStatDailiesItem, cache);
                }
                currentStatDailiesOsList.addRow(cachecurrentStatDailiesItem);
            }
        }

        RealmList<StatMemberEvent> currentStatEventsList = objProxy.realmGet$currentStatEvents();
        if (currentStatEventsList != null) {
            OsList currentStatEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatEventsIndex);
            for (StatMemberEvent currentStatEventsItem : currentStatEventsList) {
                Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                if (cachecurrentStatEventsItem == null) {
                    cachecurrentStatEventsItem = StatMemberEventRealmProxy.insert(realm, currentStatEventsItem, cache);
                }
                currentStatEventsOsList.addRow(cachecurrentStatEventsItem);
            }
        }

        // The short fields are widened to long here, so their values are stored exactly.
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, objKey, objProxy.realmGet$scheduleCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, objKey, objProxy.realmGet$scheduleCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.percentageAdherenceIndex, objKey, objProxy.realmGet$percentageAdherence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moodEventsCountIndex, objKey, objProxy.realmGet$moodEventsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, objKey, objProxy.realmGet$moodScaleScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.avgMoodScoreIndex, objKey, objProxy.realmGet$avgMoodScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unscheduledEventCountIndex, objKey, objProxy.realmGet$unscheduledEventCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.symptomEventCountIndex, objKey, objProxy.realmGet$symptomEventCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, objKey, objProxy.realmGet$isLoaded(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once. Each
     * object from the iterator is then written as the single-object insert would write it, with
     * one cache shared across all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReportResult.class);
        long tableNativePtr = table.getNativePtr();
        ReportResultColumnInfo columnInfo = (ReportResultColumnInfo) realm.getSchema().getColumnInfo(ReportResult.class);
        ReportResult object = null;
        while (objects.hasNext()) {
            object = (ReportResult) objects.next();
            // Objects already written, in this batch or by a recursive call made for an earlier
            // object, are skipped so each one is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this Realm's file is recorded with its own row index, so
            // later links to it point at the existing row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) object;

            String realmGet$memberKey = objProxy.realmGet$memberKey();
            if (realmGet$memberKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, objKey, realmGet$memberKey, false);
            }

            Member memberObj = objProxy.realmGet$member();
            if (memberObj != null) {
                Long cachememberObj = cache.get(memberObj);
                if (cachememberObj == null) {
                    cachememberObj = MemberRealmProxy.insert(realm, memberObj, cache);
                }
                // Here the link is set through the Table object instead of Table.nativeSetLink,
                // with the same column, row key, target row and false flag.
                table.setLink(columnInfo.memberIndex, objKey, cachememberObj, false);
            }

            ReportDate reportDateObj = objProxy.realmGet$reportDate();
            if (reportDateObj != null) {
                Long cachereportDateObj = cache.get(reportDateObj);
                if (cachereportDateObj == null) {
                    cachereportDateObj = ReportDateRealmProxy.insert(realm, reportDateObj, cache);
                }
                table.setLink(columnInfo.reportDateIndex, objKey, cachereportDateObj, false);
            }

            RealmList<StatMemberDaily> currentStatDailiesList = objProxy.realmGet$currentStatDailies();
            if (currentStatDailiesList != null) {
                OsList currentStatDailiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatDailiesIndex);
                for (StatMemberDaily currentStatDailiesItem : currentStatDailiesList) {
                    Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                    if (cachecurrentStatDailiesItem == null) {
                        cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insert(realm, currentStatDailiesItem, cache);
                    }
                    currentStatDailiesOsList.addRow(cachecurrentStatDailiesItem);
                }
            }

            RealmList<StatMemberEvent> currentStatEventsList = objProxy.realmGet$currentStatEvents();
            if (currentStatEventsList != null) {
                OsList currentStatEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatEventsIndex);
                for (StatMemberEvent currentStatEventsItem : currentStatEventsList) {
                    Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                    if (cachecurrentStatEventsItem == null) {
                        cachecurrentStatEventsItem = StatMemberEventRealmProxy.insert(realm, currentStatEventsItem, cache);
                    }
                    currentStatEventsOsList.addRow(cachecurrentStatEventsItem);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, objKey, objProxy.realmGet$scheduleCountExpected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, objKey, objProxy.realmGet$scheduleCountLogged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.percentageAdherenceIndex, objKey, objProxy.realmGet$percentageAdherence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.moodEventsCountIndex, objKey, objProxy.realmGet$moodEventsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, objKey, objProxy.realmGet$moodScaleScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.avgMoodScoreIndex, objKey, objProxy.realmGet$avgMoodScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unscheduledEventCountIndex, objKey, objProxy.realmGet$unscheduledEventCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.symptomEventCountIndex, objKey, objProxy.realmGet$symptomEventCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, objKey, objProxy.realmGet$isLoaded(), false);
        }
    }

    /**
     * Like insert, but every column is written explicitly: a null string becomes a stored null, a
     * null link is cleared, and the lists are reconciled instead of only appended to. The row is
     * still made fresh by OsObject.createRow, as in insert.
     */
    public static long insertOrUpdate(Realm realm, ReportResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReportResult.class);
        long tableNativePtr = table.getNativePtr();
        ReportResultColumnInfo columnInfo = (ReportResultColumnInfo) realm.getSchema().getColumnInfo(ReportResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) object;

        String realmGet$memberKey = objProxy.realmGet$memberKey();
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, objKey, realmGet$memberKey, false);
        } else {
            // An explicit null, unlike insert, which skips the write when memberKey is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, objKey, false);
        }

        Member memberObj = objProxy.realmGet$member();
        if (memberObj != null) {
            Long cachememberObj = cache.get(memberObj);
            if (cachememberObj == null) {
                cachememberObj = MemberRealmProxy.insertOrUpdate(realm, memberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, objKey, cachememberObj, false);
        } else {
            // A null link is cleared, so the column ends up empty whatever it held before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.memberIndex, objKey);
        }

        ReportDate reportDateObj = objProxy.realmGet$reportDate();
        if (reportDateObj != null) {
            Long cachereportDateObj = cache.get(reportDateObj);
            if (cachereportDateObj == null) {
                cachereportDateObj = ReportDateRealmProxy.insertOrUpdate(realm, reportDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportDateIndex, objKey, cachereportDateObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportDateIndex, objKey);
        }

        // The OsList is opened before the source list is read, so that its current size can decide
        // between overwriting and rebuilding.
        OsList currentStatDailiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatDailiesIndex);
        RealmList<StatMemberDaily> currentStatDailiesList = objProxy.realmGet$currentStatDailies();
        // With equal sizes, each slot i is overwritten with setRow. Otherwise, including a null
        // source, the list is emptied and refilled. Example: a source of size 0 and a stored list
        // of size 0 take the equal branch and do nothing.
        if (currentStatDailiesList != null && currentStatDailiesList.size() == currentStatDailiesOsList.size()) {
            int objects = currentStatDailiesList.size();
            for (int i = 0; i < objects; i++) {
                StatMemberDaily currentStatDailiesItem = currentStatDailiesList.get(i);
                Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                if (cachecurrentStatDailiesItem == null) {
                    cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insertOrUpdate(realm, currentStatDailiesItem, cache);
                }
                currentStatDailiesOsList.setRow(i, cachecurrentStatDailiesItem);
            }
        } else {
            // A null source ends with an empty list, the same result as an empty source.
            currentStatDailiesOsList.removeAll();
            if (currentStatDailiesList != null) {
                for (StatMemberDaily currentStatDailiesItem : currentStatDailiesList) {
                    Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                    if (cachecurrentStatDailiesItem == null) {
                        cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insertOrUpdate(realm, currentStatDailiesItem, cache);
                    }
                    currentStatDailiesOsList.addRow(cachecurrentStatDailiesItem);
                }
            }
        }

        OsList currentStatEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatEventsIndex);
        RealmList<StatMemberEvent> currentStatEventsList = objProxy.realmGet$currentStatEvents();
        if (currentStatEventsList != null && currentStatEventsList.size() == currentStatEventsOsList.size()) {
            int objects = currentStatEventsList.size();
            for (int i = 0; i < objects; i++) {
                StatMemberEvent currentStatEventsItem = currentStatEventsList.get(i);
                Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                if (cachecurrentStatEventsItem == null) {
                    cachecurrentStatEventsItem = StatMemberEventRealmProxy.insertOrUpdate(realm, currentStatEventsItem, cache);
                }
                currentStatEventsOsList.setRow(i, cachecurrentStatEventsItem);
            }
        } else {
            currentStatEventsOsList.removeAll();
            if (currentStatEventsList != null) {
                for (StatMemberEvent currentStatEventsItem : currentStatEventsList) {
                    Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                    if (cachecurrentStatEventsItem == null) {
                        cachecurrentStatEventsItem = StatMemberEventRealmProxy.insertOrUpdate(realm, currentStatEventsItem, cache);
                    }
                    currentStatEventsOsList.addRow(cachecurrentStatEventsItem);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, objKey, objProxy.realmGet$scheduleCountExpected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, objKey, objProxy.realmGet$scheduleCountLogged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.percentageAdherenceIndex, objKey, objProxy.realmGet$percentageAdherence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moodEventsCountIndex, objKey, objProxy.realmGet$moodEventsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, objKey, objProxy.realmGet$moodScaleScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.avgMoodScoreIndex, objKey, objProxy.realmGet$avgMoodScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unscheduledEventCountIndex, objKey, objProxy.realmGet$unscheduledEventCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.symptomEventCountIndex, objKey, objProxy.realmGet$symptomEventCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, objKey, objProxy.realmGet$isLoaded(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It shares the table lookups and the cache across all objects,
     * and writes each object as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReportResult.class);
        long tableNativePtr = table.getNativePtr();
        ReportResultColumnInfo columnInfo = (ReportResultColumnInfo) realm.getSchema().getColumnInfo(ReportResult.class);
        ReportResult object = null;
        while (objects.hasNext()) {
            object = (ReportResult) objects.next();
            // Skips objects already handled earlier in the batch or reached through links, so each
            // gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ReportResultRealmProxyInterface objProxy = (ReportResultRealmProxyInterface) object;

            String realmGet$memberKey = objProxy.realmGet$memberKey();
            if (realmGet$memberKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, objKey, realmGet$memberKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, objKey, false);
            }

            Member memberObj = objProxy.realmGet$member();
            if (memberObj != null) {
                Long cachememberObj = cache.get(memberObj);
                if (cachememberObj == null) {
                    cachememberObj = MemberRealmProxy.insertOrUpdate(realm, memberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, objKey, cachememberObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.memberIndex, objKey);
            }

            ReportDate reportDateObj = objProxy.realmGet$reportDate();
            if (reportDateObj != null) {
                Long cachereportDateObj = cache.get(reportDateObj);
                if (cachereportDateObj == null) {
                    cachereportDateObj = ReportDateRealmProxy.insertOrUpdate(realm, reportDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reportDateIndex, objKey, cachereportDateObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reportDateIndex, objKey);
            }

            OsList currentStatDailiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatDailiesIndex);
            RealmList<StatMemberDaily> currentStatDailiesList = objProxy.realmGet$currentStatDailies();
            if (currentStatDailiesList != null && currentStatDailiesList.size() == currentStatDailiesOsList.size()) {
                int objectsSize = currentStatDailiesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    StatMemberDaily currentStatDailiesItem = currentStatDailiesList.get(i);
                    Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                    if (cachecurrentStatDailiesItem == null) {
                        cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insertOrUpdate(realm, currentStatDailiesItem, cache);
                    }
                    currentStatDailiesOsList.setRow(i, cachecurrentStatDailiesItem);
                }
            } else {
                currentStatDailiesOsList.removeAll();
                if (currentStatDailiesList != null) {
                    for (StatMemberDaily currentStatDailiesItem : currentStatDailiesList) {
                        Long cachecurrentStatDailiesItem = cache.get(currentStatDailiesItem);
                        if (cachecurrentStatDailiesItem == null) {
                            cachecurrentStatDailiesItem = StatMemberDailyRealmProxy.insertOrUpdate(realm, currentStatDailiesItem, cache);
                        }
                        currentStatDailiesOsList.addRow(cachecurrentStatDailiesItem);
                    }
                }
            }

            OsList currentStatEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currentStatEventsIndex);
            RealmList<StatMemberEvent> currentStatEventsList = objProxy.realmGet$currentStatEvents();
            if (currentStatEventsList != null && currentStatEventsList.size() == currentStatEventsOsList.size()) {
                int objectsSize = currentStatEventsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    StatMemberEvent currentStatEventsItem = currentStatEventsList.get(i);
                    Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                    if (cachecurrentStatEventsItem == null) {
                        cachecurrentStatEventsItem = StatMemberEventRealmProxy.insertOrUpdate(realm, currentStatEventsItem, cache);
                    }
                    currentStatEventsOsList.setRow(i, cachecurrentStatEventsItem);
                }
            } else {
                currentStatEventsOsList.removeAll();
                if (currentStatEventsList != null) {
                    for (StatMemberEvent currentStatEventsItem : currentStatEventsList) {
                        Long cachecurrentStatEventsItem = cache.get(currentStatEventsItem);
                        if (cachecurrentStatEventsItem == null) {
                            cachecurrentStatEventsItem = StatMemberEventRealmProxy.insertOrUpdate(realm, currentStatEventsItem, cache);
                        }
                        currentStatEventsOsList.addRow(cachecurrentStatEventsItem);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountExpectedIndex, objKey, objProxy.realmGet$scheduleCountExpected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleCountLoggedIndex, objKey, objProxy.realmGet$scheduleCountLogged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.percentageAdherenceIndex, objKey, objProxy.realmGet$percentageAdherence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.moodEventsCountIndex, objKey, objProxy.realmGet$moodEventsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.moodScaleScoreIndex, objKey, objProxy.realmGet$moodScaleScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.avgMoodScoreIndex, objKey, objProxy.realmGet$avgMoodScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unscheduledEventCountIndex, objKey, objProxy.realmGet$unscheduledEventCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.symptomEventCountIndex, objKey, objProxy.realmGet$symptomEventCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, objKey, objProxy.realmGet$isLoaded(), false);
        }
    }

    /**
     * Builds an unmanaged ReportResult from a managed one, following links down to maxDepth
     * levels, where currentDepth counts the levels already descended. The cache records each copy
     * with the shallowest depth it was made at, so a shared object is copied into one instance.
     */
    public static ReportResult createDetachedCopy(ReportResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Calls beyond the depth limit and null sources both yield null. Example: with maxDepth 1,
        // a call at currentDepth 2 returns null before the cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportResult unmanagedObject;
        // On the first visit, a new empty object is cached before its fields are filled, so a
        // cycle that leads back to realmObject returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new ReportResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReportResult) cachedObject.object;
            }
            // When reached again at a shallower depth, the existing instance is refilled and its
            // minDepth lowered, because links cut off at the deeper visit may now fit within
            // maxDepth. Example: first copied at depth 2 with maxDepth 2, its lists were null;
            // reached later at depth 1, they are filled.
            unmanagedObject = (ReportResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ReportResultRealmProxyInterface unmanagedCopy = (ReportResultRealmProxyInterface) unmanagedObject;
        ReportResultRealmProxyInterface realmSource = (ReportResultRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$memberKey(realmSource.realmGet$memberKey());

        // Deep copy of member
        unmanagedCopy.realmSet$member(MemberRealmProxy.createDetachedCopy(realmSource.realmGet$member(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reportDate
        unmanagedCopy.realmSet$reportDate(ReportDateRealmProxy.createDetachedCopy(realmSource.realmGet$reportDate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of currentStatDailies
        if (currentDepth == maxDepth) {
            // At the last allowed level the lists are set to null rather than copied, because
            // their elements would lie one level too deep.
            unmanagedCopy.realmSet$currentStatDailies(null);
        } else {
            RealmList<StatMemberDaily> managedcurrentStatDailiesList = realmSource.realmGet$currentStatDailies();
            RealmList<StatMemberDaily> unmanagedcurrentStatDailiesList = new RealmList<StatMemberDaily>();
            unmanagedCopy.realmSet$currentStatDailies(unmanagedcurrentStatDailiesList);
            int nextDepth = currentDepth + 1;
            // Each element is copied at the next depth by its own proxy. The new list was attached
            // before it was filled, so the attached instance is the one that receives the items.
            int size = managedcurrentStatDailiesList.size();
            for (int i = 0; i < size; i++) {
                StatMemberDaily item = StatMemberDailyRealmProxy.createDetachedCopy(managedcurrentStatDailiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcurrentStatDailiesList.add(item);
            }
        }

        // Deep copy of currentStatEvents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$currentStatEvents(null);
        } else {
            RealmList<StatMemberEvent> managedcurrentStatEventsList = realmSource.realmGet$currentStatEvents();
            RealmList<StatMemberEvent> unmanagedcurrentStatEventsList = new RealmList<StatMemberEvent>();
            unmanagedCopy.realmSet$currentStatEvents(unmanagedcurrentStatEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedcurrentStatEventsList.size();
            for (int i = 0; i < size; i++) {
                StatMemberEvent item = StatMemberEventRealmProxy.createDetachedCopy(managedcurrentStatEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcurrentStatEventsList.add(item);
            }
        }

        // Scalar fields are copied at every depth, maxDepth included.
        unmanagedCopy.realmSet$scheduleCountExpected(realmSource.realmGet$scheduleCountExpected());
        unmanagedCopy.realmSet$scheduleCountLogged(realmSource.realmGet$scheduleCountLogged());
        unmanagedCopy.realmSet$percentageAdherence(realmSource.realmGet$percentageAdherence());
        unmanagedCopy.realmSet$moodEventsCount(realmSource.realmGet$moodEventsCount());
        unmanagedCopy.realmSet$moodScaleScore(realmSource.realmGet$moodScaleScore());
        unmanagedCopy.realmSet$avgMoodScore(realmSource.realmGet$avgMoodScore());
        unmanagedCopy.realmSet$unscheduledEventCount(realmSource.realmGet$unscheduledEventCount());
        unmanagedCopy.realmSet$symptomEventCount(realmSource.realmGet$symptomEventCount());
        unmanagedCopy.realmSet$isLoaded(realmSource.realmGet$isLoaded());

        return unmanagedObject;
    }

    /**
     * Describes the row's values. Links show only their class name or null, and lists show only
     * their size, as in RealmList<StatMemberDaily>[3], so nested objects are not expanded.
     */
    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, is reported without reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportResult = proxy[");
        stringBuilder.append("{memberKey:");
        stringBuilder.append(realmGet$memberKey() != null ? realmGet$memberKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{member:");
        // Calls realmGet$member twice, once to test for null and once through the branch; only the
        // class name is appended.
        stringBuilder.append(realmGet$member() != null ? "Member" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportDate:");
        stringBuilder.append(realmGet$reportDate() != null ? "ReportDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStatDailies:");
        stringBuilder.append("RealmList<StatMemberDaily>[").append(realmGet$currentStatDailies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStatEvents:");
        stringBuilder.append("RealmList<StatMemberEvent>[").append(realmGet$currentStatEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountExpected:");
        stringBuilder.append(realmGet$scheduleCountExpected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleCountLogged:");
        stringBuilder.append(realmGet$scheduleCountLogged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentageAdherence:");
        stringBuilder.append(realmGet$percentageAdherence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moodEventsCount:");
        stringBuilder.append(realmGet$moodEventsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moodScaleScore:");
        stringBuilder.append(realmGet$moodScaleScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgMoodScore:");
        stringBuilder.append(realmGet$avgMoodScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unscheduledEventCount:");
        stringBuilder.append(realmGet$unscheduledEventCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symptomEventCount:");
        stringBuilder.append(realmGet$symptomEventCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLoaded:");
        stringBuilder.append(realmGet$isLoaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding, so static helpers and other proxies can read this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row rather than its field values: the Realm file path, the
     * table name and the row index. Two proxies for the same row therefore share a hash, which
     * matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, with 0 standing in for a null
        // path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its two halves. An index of 5
        // contributes 5, because its upper half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same Realm path, same
     * table name and same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A different class is never equal, so a proxy never equals a plain ReportResult instance.
        if (o == null || getClass() != o.getClass()) return false;

        ReportResultRealmProxy aReportResult = (ReportResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReportResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReportResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aReportResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
