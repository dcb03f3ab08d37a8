/*
 * Maps the Article model onto one row of a Realm table. ArticleColumnInfo holds the column index
 * of each of the 38 persisted fields, and every realmGet$/realmSet$ accessor reads or writes the
 * row held in proxyState at those indices. Static helpers move Article data into and out of the
 * database: they parse JSON objects and streams into managed objects, copy or insert unmanaged
 * object graphs row by row using identity caches that stop cycles, and copy managed objects back
 * out to a bounded depth. realm$injectObjectContext must fill columnInfo and proxyState from the
 * thread's object context before any accessor runs. Setters behave differently while the object is
 * still under construction. Nested Member, ArticleScheduleGroup and RecipeIngredient objects are
 * handed to those types' own proxy classes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.RecipeIngredient;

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
 * Managed subclass of Article. Each accessor goes to the database row instead of the inherited
 * fields, so any read or write needs a bound, valid row. Two instances are equal only when they
 * point at the same row of the same table in the same Realm file, whatever their field values.
 */
public class ArticleRealmProxy extends Article
    implements RealmObjectProxy, ArticleRealmProxyInterface {

    /**
     * Caches the column index of every Article field so that accessors never look a column up by
     * name. The indices are resolved once from the schema and then copied into mutable or
     * immutable snapshots through the two copy methods.
     */
    static final class ArticleColumnInfo extends ColumnInfo {
        /**
         * Each index field below holds the column index that addColumnDetails returned for the
         * field of the same name. Until the constructor or copy assigns it, Java leaves it at
         * zero, which would point an accessor at the first column.
         */
        long childArticlesIndex;
        long memberIndex;
        long articleScheduleGroupsIndex;
        long recipeIngredientsIndex;
        long memberKeyIndex;
        long articleIdIndex;
        long parentArticleIdIndex;
        long articleTypeIdIndex;
        long isNewArticleIndex;
        long isChildArticleIndex;
        long isParentArticleIndex;
        long containerWeekdayIdIndex;
        long containerCompartmentIdIndex;
        long childContainerCompartmentsIndex;
        long tagIdIndex;
        long tagIndex;
        long isTaggedIndex;
        long isRfidEnabledIndex;
        long isDeviceCompatibleIndex;
        long labelIndex;
        long labelHeaderIndex;
        long labelFooterIndex;
        long labelHeaderAndFooterIndex;
        long labelForDisplayIndex;
        long labelForDisplayAltIndex;
        long nameIndex;
        long nameAndLabelIndex;
        long descriptionIndex;
        long rfidHexIndex;
        long colorRgbHexIndex;
        long rfidHexCollectionIndex;
        long isCubeIndex;
        long isPillBoxIndex;
        long archivedIndex;
        long withFoodIndex;
        long isScheduledIndex;
        long activeIndex;
        long mySortOrderIndex;

        /**
         * Resolves each field's column index from the "Article" object schema. super(38) sizes the
         * base for the 38 columns registered below. Adding a persisted field therefore means
         * changing this count, adding an addColumnDetails line, adding a copy line, and adding the
         * property to createExpectedObjectSchemaInfo and FIELD_NAMES.
         */
        ArticleColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            // The lookup uses the model name "Article". It has to match the name passed to the
            // schema builder in createExpectedObjectSchemaInfo, or the schema lookup cannot find
            // this model's columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Article");
            this.childArticlesIndex = addColumnDetails("childArticles", objectSchemaInfo);
            this.memberIndex = addColumnDetails("member", objectSchemaInfo);
            this.articleScheduleGroupsIndex = addColumnDetails("articleScheduleGroups", objectSchemaInfo);
            this.recipeIngredientsIndex = addColumnDetails("recipeIngredients", objectSchemaInfo);
            this.memberKeyIndex = addColumnDetails("memberKey", objectSchemaInfo);
            this.articleIdIndex = addColumnDetails("articleId", objectSchemaInfo);
            this.parentArticleIdIndex = addColumnDetails("parentArticleId", objectSchemaInfo);
            this.articleTypeIdIndex = addColumnDetails("articleTypeId", objectSchemaInfo);
            this.isNewArticleIndex = addColumnDetails("isNewArticle", objectSchemaInfo);
            this.isChildArticleIndex = addColumnDetails("isChildArticle", objectSchemaInfo);
            this.isParentArticleIndex = addColumnDetails("isParentArticle", objectSchemaInfo);
            this.containerWeekdayIdIndex = addColumnDetails("containerWeekdayId", objectSchemaInfo);
            this.containerCompartmentIdIndex = addColumnDetails("containerCompartmentId", objectSchemaInfo);
            this.childContainerCompartmentsIndex = addColumnDetails("childContainerCompartments", objectSchemaInfo);
            this.tagIdIndex = addColumnDetails("tagId", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
            this.isTaggedIndex = addColumnDetails("isTagged", objectSchemaInfo);
            this.isRfidEnabledIndex = addColumnDetails("isRfidEnabled", objectSchemaInfo);
            this.isDeviceCompatibleIndex = addColumnDetails("isDeviceCompatible", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", objectSchemaInfo);
            this.labelHeaderIndex = addColumnDetails("labelHeader", objectSchemaInfo);
            this.labelFooterIndex = addColumnDetails("labelFooter", objectSchemaInfo);
            this.labelHeaderAndFooterIndex = addColumnDetails("labelHeaderAndFooter", objectSchemaInfo);
            this.labelForDisplayIndex = addColumnDetails("labelForDisplay", objectSchemaInfo);
            this.labelForDisplayAltIndex = addColumnDetails("labelForDisplayAlt", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameAndLabelIndex = addColumnDetails("nameAndLabel", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.rfidHexIndex = addColumnDetails("rfidHex", objectSchemaInfo);
            this.colorRgbHexIndex = addColumnDetails("colorRgbHex", objectSchemaInfo);
            this.rfidHexCollectionIndex = addColumnDetails("rfidHexCollection", objectSchemaInfo);
            this.isCubeIndex = addColumnDetails("isCube", objectSchemaInfo);
            this.isPillBoxIndex = addColumnDetails("isPillBox", objectSchemaInfo);
            this.archivedIndex = addColumnDetails("archived", objectSchemaInfo);
            this.withFoodIndex = addColumnDetails("withFood", objectSchemaInfo);
            this.isScheduledIndex = addColumnDetails("isScheduled", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", objectSchemaInfo);
            this.mySortOrderIndex = addColumnDetails("mySortOrder", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class takes the mutability flag, and copy then assigns every
         * index from src, so the new instance starts with exactly the same column mapping as its
         * source.
         */
        ArticleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot with the requested mutability. The indices are copied from this
         * instance, not resolved again from a schema, so this method never touches the database.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to ArticleColumnInfo, so passing column info that belongs to
         * another model fails with a ClassCastException. Every index field must be listed here;
         * any field left out would stay zero in the copy and make its accessor read the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleColumnInfo src = (ArticleColumnInfo) rawSrc;
            final ArticleColumnInfo dst = (ArticleColumnInfo) rawDst;
            dst.childArticlesIndex = src.childArticlesIndex;
            dst.memberIndex = src.memberIndex;
            dst.articleScheduleGroupsIndex = src.articleScheduleGroupsIndex;
            dst.recipeIngredientsIndex = src.recipeIngredientsIndex;
            dst.memberKeyIndex = src.memberKeyIndex;
            dst.articleIdIndex = src.articleIdIndex;
            dst.parentArticleIdIndex = src.parentArticleIdIndex;
            dst.articleTypeIdIndex = src.articleTypeIdIndex;
            dst.isNewArticleIndex = src.isNewArticleIndex;
            dst.isChildArticleIndex = src.isChildArticleIndex;
            dst.isParentArticleIndex = src.isParentArticleIndex;
            dst.containerWeekdayIdIndex = src.containerWeekdayIdIndex;
            dst.containerCompartmentIdIndex = src.containerCompartmentIdIndex;
            dst.childContainerCompartmentsIndex = src.childContainerCompartmentsIndex;
            dst.tagIdIndex = src.tagIdIndex;
            dst.tagIndex = src.tagIndex;
            dst.isTaggedIndex = src.isTaggedIndex;
            dst.isRfidEnabledIndex = src.isRfidEnabledIndex;
            dst.isDeviceCompatibleIndex = src.isDeviceCompatibleIndex;
            dst.labelIndex = src.labelIndex;
            dst.labelHeaderIndex = src.labelHeaderIndex;
            dst.labelFooterIndex = src.labelFooterIndex;
            dst.labelHeaderAndFooterIndex = src.labelHeaderAndFooterIndex;
            dst.labelForDisplayIndex = src.labelForDisplayIndex;
            dst.labelForDisplayAltIndex = src.labelForDisplayAltIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameAndLabelIndex = src.nameAndLabelIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.rfidHexIndex = src.rfidHexIndex;
            dst.colorRgbHexIndex = src.colorRgbHexIndex;
            dst.rfidHexCollectionIndex = src.rfidHexCollectionIndex;
            dst.isCubeIndex = src.isCubeIndex;
            dst.isPillBoxIndex = src.isPillBoxIndex;
            dst.archivedIndex = src.archivedIndex;
            dst.withFoodIndex = src.withFoodIndex;
            dst.isScheduledIndex = src.isScheduledIndex;
            dst.activeIndex = src.activeIndex;
            dst.mySortOrderIndex = src.mySortOrderIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * The initializer runs before the static block below, but the two are independent: neither
     * reads the other.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as in the schema builder and in ArticleColumnInfo. The
        // list is wrapped as unmodifiable, so code that receives it from getFieldNames cannot add,
        // remove or reorder names.
        List<String> fieldNames = new ArrayList<String>(38);
        fieldNames.add("childArticles");
        fieldNames.add("member");
        fieldNames.add("articleScheduleGroups");
        fieldNames.add("recipeIngredients");
        fieldNames.add("memberKey");
        fieldNames.add("articleId");
        fieldNames.add("parentArticleId");
        fieldNames.add("articleTypeId");
        fieldNames.add("isNewArticle");
        fieldNames.add("isChildArticle");
        fieldNames.add("isParentArticle");
        fieldNames.add("containerWeekdayId");
        fieldNames.add("containerCompartmentId");
        fieldNames.add("childContainerCompartments");
        fieldNames.add("tagId");
        fieldNames.add("tag");
        fieldNames.add("isTagged");
        fieldNames.add("isRfidEnabled");
        fieldNames.add("isDeviceCompatible");
        fieldNames.add("label");
        fieldNames.add("labelHeader");
        fieldNames.add("labelFooter");
        fieldNames.add("labelHeaderAndFooter");
        fieldNames.add("labelForDisplay");
        fieldNames.add("labelForDisplayAlt");
        fieldNames.add("name");
        fieldNames.add("nameAndLabel");
        fieldNames.add("description");
        fieldNames.add("rfidHex");
        fieldNames.add("colorRgbHex");
        fieldNames.add("rfidHexCollection");
        fieldNames.add("isCube");
        fieldNames.add("isPillBox");
        fieldNames.add("archived");
        fieldNames.add("withFood");
        fieldNames.add("isScheduled");
        fieldNames.add("active");
        fieldNames.add("mySortOrder");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy, taken from the object context. It stays null until
     * realm$injectObjectContext runs, and every accessor reads it without a null check.
     */
    private ArticleColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the default-value flag and the excluded fields.
     * Every accessor dereferences it, so it must be set before the first accessor call.
     */
    private ProxyState<Article> proxyState;
    /**
     * Lazily built list wrappers, one per list field. Each is created by the first call to the
     * matching getter and then returned by later calls, so all callers on this proxy share one
     * RealmList instance per field.
     */
    private RealmList<Article> childArticlesRealmList;
    private RealmList<ArticleScheduleGroup> articleScheduleGroupsRealmList;
    private RealmList<RecipeIngredient> recipeIngredientsRealmList;
    private RealmList<String> rfidHexCollectionRealmList;

    /**
     * Marks construction as finished. From then on, setters skip the construction branch and write
     * through the normal checked path. The call dereferences proxyState, so
     * realm$injectObjectContext must already have run for this instance when this line executes.
     */
    ArticleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy. A non-null proxyState means the
     * context was already injected, and the early return keeps that first binding instead of
     * replacing it with whatever the thread context holds now.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The Realm puts column info, the target row, the default-value flag and the
        // excluded-field list into this thread-local context before the proxy is created. Each
        // value read here becomes part of this proxy's state for its whole life.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Article>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<Article> realmGet$childArticles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childArticlesRealmList != null) {
            return childArticlesRealmList;
        } else {
            // On the first call the row's link-list column for childArticles is wrapped in a
            // RealmList of Article and cached. checkIfValid runs before the cache test, so even a
            // cached wrapper is not handed out once the owning Realm instance can no longer be
            // used.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childArticlesIndex);
            childArticlesRealmList = new RealmList<Article>(Article.class, osList, proxyState.getRealm$realm());
            return childArticlesRealmList;
        }
    }

    /**
     * Replaces the linked child Article rows with the elements of value, in order. Passing null
     * empties the list. The linked objects themselves are not modified; only the link entries
     * stored in this row change.
     */
    public void realmSet$childArticles(RealmList<Article> value) {
        // While the object is under construction, a write is dropped unless the context accepts
        // default values. It is also dropped when "childArticles" is in excludeFields, so that a
        // value supplied later, for instance from a JSON source, is not preceded by a default that
        // would then have to be cleared.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("childArticles")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Each element that is not yet managed is
            // copied into this Realm with copyToRealm, while null and already managed elements are
            // kept as they are. This branch does not return, so the converted list then goes
            // through the normal write below.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childArticlesIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: with three stored links and three items in value, positions 0 to 2 are
        // overwritten one by one. With two or four items, the list is emptied and refilled. Each
        // item passes checkValidObject before its proxy state is used to read the target row
        // index.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of clearing the list.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before the null test, so setting null leaves an empty list
            // rather than the old links. Any non-null value is then appended element by element,
            // which keeps its order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the single link to a Member row. A null link returns null. Otherwise the target row
     * index is turned into a Member proxy by the Realm, with the accept-default flag false and no
     * excluded fields.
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
     * Sets or clears the single link to a Member. While under construction, the same default-value
     * and exclusion checks as the list setters apply.
     */
    public void realmSet$member(Member value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("member")) {
                return;
            }
            // An unmanaged Member is copied into the Realm first, so the link always targets a
            // managed row. The write then goes through the table with the trailing true flag,
            // which marks it as a default-value write, and the method returns without running the
            // validity check below.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.memberIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.memberIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path after construction. The Realm must be usable, null clears the link, and any
        // other Member must be a valid managed object whose row index becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.memberIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.memberIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<ArticleScheduleGroup> realmGet$articleScheduleGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (articleScheduleGroupsRealmList != null) {
            return articleScheduleGroupsRealmList;
        } else {
            // Same lazy caching as childArticles, for the list of links to ArticleScheduleGroup
            // rows. The wrapper is bound to this row's articleScheduleGroups column and is reused
            // on later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleScheduleGroupsIndex);
            articleScheduleGroupsRealmList = new RealmList<ArticleScheduleGroup>(ArticleScheduleGroup.class, osList, proxyState.getRealm$realm());
            return articleScheduleGroupsRealmList;
        }
    }

    /**
     * Works like realmSet$childArticles, for ArticleScheduleGroup links. During construction it
     * checks the "articleScheduleGroups" exclusion and copies unmanaged groups into the Realm,
     * then falls through to the shared write below.
     */
    public void realmSet$articleScheduleGroups(RealmList<ArticleScheduleGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articleScheduleGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ArticleScheduleGroup> original = value;
                value = new RealmList<ArticleScheduleGroup>();
                for (ArticleScheduleGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleScheduleGroupsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: a row with no groups and an empty value takes this branch with zero iterations.
        // One stored group and an empty value takes the else branch, which clears the stored link
        // and adds nothing.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of clearing the list.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ArticleScheduleGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, as in the other list setters. Null therefore
            // leaves the group list empty instead of unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ArticleScheduleGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RecipeIngredient> realmGet$recipeIngredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recipeIngredientsRealmList != null) {
            return recipeIngredientsRealmList;
        } else {
            // Lazily wraps the recipeIngredients link list and caches it, with the same validity
            // check on every call.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recipeIngredientsIndex);
            recipeIngredientsRealmList = new RealmList<RecipeIngredient>(RecipeIngredient.class, osList, proxyState.getRealm$realm());
            return recipeIngredientsRealmList;
        }
    }

    /**
     * Replaces the linked RecipeIngredient rows in order. During construction the
     * "recipeIngredients" exclusion and the conversion of unmanaged items apply, and null empties
     * the stored list.
     */
    public void realmSet$recipeIngredients(RealmList<RecipeIngredient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recipeIngredients")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecipeIngredient> original = value;
                value = new RealmList<RecipeIngredient>();
                for (RecipeIngredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recipeIngredientsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: four items against four stored links overwrite each position with setRow. Five
        // items against four stored links clear the list and append all five with addRow.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of clearing the list.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When sizes differ or value is null, every existing link is dropped first. The links
            // are removed only from this row's list; the RecipeIngredient rows themselves stay.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored string, or null when the cell holds null. The schema declares this string
     * column optional, so null is a legal stored value.
     */
    public String realmGet$memberKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memberKeyIndex);
    }

    /**
     * Scalar setters have no excluded-field check. While under construction, every accepted
     * default is written, even for a field that a JSON source will set afterwards. A null value
     * goes through setNull because setString is only called with a non-null value.
     */
    public void realmSet$memberKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memberKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, validity is checked once, then null and non-null values go to
        // different row methods, as in every nullable setter here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memberKeyIndex, value);
        }
    }

    /**
     * articleId is a required integer column, so the row never holds null for it and the getter
     * returns the raw 64-bit value without a null check.
     */
    public long realmGet$articleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.articleIdIndex);
    }

    /**
     * The parameter is a primitive long, so there is no null branch. During construction the value
     * is written with the default-value flag and the method returns before the validity check.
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

    /**
     * Optional integer column. A null cell is returned as null, and any other value is returned as
     * a boxed Long. The (long) cast only matches getLong's own type.
     */
    public Long realmGet$parentArticleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentArticleIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.parentArticleIdIndex);
    }

    /**
     * A null Long is routed to setNull instead of being unboxed, which would throw a
     * NullPointerException at setLong.
     */
    public void realmSet$parentArticleId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentArticleIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.parentArticleIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentArticleIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentArticleIdIndex, value);
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int on read. A stored value outside
     * int range, such as 4294967297 (2^32 + 1), would read back as 1, because only the low 32 bits
     * survive the cast.
     */
    public int realmGet$articleTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.articleTypeIdIndex);
    }

    /**
     * The int widens to long for storage, so every int passed here reads back unchanged through
     * the getter.
     */
    public void realmSet$articleTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.articleTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.articleTypeIdIndex, value);
    }

    /**
     * Required boolean column, read straight from the row. It cannot be null, which is why JSON
     * input that sets it to null is rejected with an exception.
     */
    public boolean realmGet$isNewArticle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewArticleIndex);
    }

    /**
     * Two-path write used by every primitive setter. During construction it is either skipped or
     * written as a default through the table; afterwards the Realm is validated and the row is
     * written directly.
     */
    public void realmSet$isNewArticle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNewArticleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewArticleIndex, value);
    }

    /**
     * Required boolean column; reading it has no null case.
     */
    public boolean realmGet$isChildArticle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isChildArticleIndex);
    }

    /**
     * Same two-path write as isNewArticle, for the isChildArticle column.
     */
    public void realmSet$isChildArticle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChildArticleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChildArticleIndex, value);
    }

    /**
     * Required boolean column, read directly from the row.
     */
    public boolean realmGet$isParentArticle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isParentArticleIndex);
    }

    /**
     * Same construction-time and normal write paths as the other boolean setters.
     */
    public void realmSet$isParentArticle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isParentArticleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isParentArticleIndex, value);
    }

    /**
     * Optional integer column narrowed to byte. A stored 300 reads back as 44, since only the low
     * eight bits (0x2C) survive the cast; values from -128 to 127 read back unchanged. A null cell
     * yields null, not 0.
     */
    public Byte realmGet$containerWeekdayId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.containerWeekdayIdIndex)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.containerWeekdayIdIndex);
    }

    /**
     * The Byte is widened to long for setLong. A negative byte therefore stays negative, so -1 is
     * stored as -1 and reads back as -1.
     */
    public void realmSet$containerWeekdayId(Byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.containerWeekdayIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.containerWeekdayIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.containerWeekdayIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.containerWeekdayIdIndex, value);
        }
    }

    /**
     * Same nullable byte narrowing as containerWeekdayId, applied to the containerCompartmentId
     * column.
     */
    public Byte realmGet$containerCompartmentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.containerCompartmentIdIndex)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.containerCompartmentIdIndex);
    }

    /**
     * Null clears the cell. Any other Byte is widened to long and stored, both during construction
     * and afterwards.
     */
    public void realmSet$containerCompartmentId(Byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.containerCompartmentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.containerCompartmentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.containerCompartmentIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.containerCompartmentIdIndex, value);
        }
    }

    /**
     * Required integer column narrowed to byte, so there is no null check. A stored 255 would read
     * back as -1 after the cast.
     */
    public byte realmGet$childContainerCompartments() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte) proxyState.getRow$realm().getLong(columnInfo.childContainerCompartmentsIndex);
    }

    /**
     * Primitive byte, so there is never a null to handle. The value widens to long before it is
     * written.
     */
    public void realmSet$childContainerCompartments(byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childContainerCompartmentsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childContainerCompartmentsIndex, value);
    }

    /**
     * Optional integer column narrowed to int. A null cell returns null rather than 0, so callers
     * can tell an absent tag id from a zero one.
     */
    public Integer realmGet$tagId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tagIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tagIdIndex);
    }

    /**
     * A null Integer clears the cell. Otherwise it is unboxed and widened to long for storage.
     */
    public void realmSet$tagId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.tagIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tagIdIndex, value);
        }
    }

    /**
     * Optional string column, so a null return means the cell holds null.
     */
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    /**
     * Null goes to setNull and any other string to setString, in both the construction and the
     * normal branch.
     */
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
        }
    }

    /**
     * Required boolean column, read from the row on every call with no caching.
     */
    public boolean realmGet$isTagged() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTaggedIndex);
    }

    /**
     * Same boolean write pattern, for the isTagged column.
     */
    public void realmSet$isTagged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTaggedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTaggedIndex, value);
    }

    /**
     * Required boolean column read straight from the row.
     */
    public boolean realmGet$isRfidEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRfidEnabledIndex);
    }

    /**
     * Writes isRfidEnabled through the same two paths as the other boolean setters.
     */
    public void realmSet$isRfidEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRfidEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRfidEnabledIndex, value);
    }

    /**
     * Required boolean column with no null state.
     */
    public boolean realmGet$isDeviceCompatible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeviceCompatibleIndex);
    }

    /**
     * Boolean setter following the same construction and normal write rules as the setters above.
     */
    public void realmSet$isDeviceCompatible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeviceCompatibleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeviceCompatibleIndex, value);
    }

    /**
     * Optional string column. It may read back as null as well as an empty string.
     */
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    /**
     * Nullable string setter. During construction, a null default is stored as null through the
     * table rather than being skipped.
     */
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
        }
    }

    /**
     * Optional string column, read from the current row each time.
     */
    public String realmGet$labelHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelHeaderIndex);
    }

    /**
     * Same nullable string write as label, for labelHeader.
     */
    public void realmSet$labelHeader(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelHeaderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelHeaderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelHeaderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelHeaderIndex, value);
        }
    }

    /**
     * Optional string column.
     */
    public String realmGet$labelFooter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelFooterIndex);
    }

    /**
     * Nullable string setter for labelFooter, with the same construction-time default handling.
     */
    public void realmSet$labelFooter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelFooterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelFooterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelFooterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelFooterIndex, value);
        }
    }

    /**
     * Optional string column; the getter does no combining of other fields, it only reads this
     * column.
     */
    public String realmGet$labelHeaderAndFooter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelHeaderAndFooterIndex);
    }

    /**
     * Stores the given string as it is. Nothing here derives it from labelHeader or labelFooter.
     */
    public void realmSet$labelHeaderAndFooter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelHeaderAndFooterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelHeaderAndFooterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelHeaderAndFooterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelHeaderAndFooterIndex, value);
        }
    }

    /**
     * Optional string column read from the row.
     */
    public String realmGet$labelForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelForDisplayIndex);
    }

    /**
     * Nullable string setter for labelForDisplay.
     */
    public void realmSet$labelForDisplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelForDisplayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelForDisplayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelForDisplayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelForDisplayIndex, value);
        }
    }

    /**
     * Optional string column.
     */
    public String realmGet$labelForDisplayAlt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelForDisplayAltIndex);
    }

    /**
     * Nullable string setter for labelForDisplayAlt, with the same two write paths.
     */
    public void realmSet$labelForDisplayAlt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelForDisplayAltIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelForDisplayAltIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelForDisplayAltIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelForDisplayAltIndex, value);
        }
    }

    /**
     * Optional string column; null is a possible return.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Null clears the name cell, and any other value replaces it.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Optional string column, stored independently of name and label.
     */
    public String realmGet$nameAndLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameAndLabelIndex);
    }

    /**
     * Stores the given value directly; it is not computed from name or label here.
     */
    public void realmSet$nameAndLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameAndLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameAndLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameAndLabelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameAndLabelIndex, value);
        }
    }

    /**
     * Optional string column.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Nullable string setter for description.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Optional string column holding a single value, separate from the rfidHexCollection list.
     */
    public String realmGet$rfidHex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rfidHexIndex);
    }

    /**
     * Null clears the cell and any other string is stored unchanged. No format check is made on
     * the text.
     */
    public void realmSet$rfidHex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rfidHexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rfidHexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rfidHexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rfidHexIndex, value);
        }
    }

    /**
     * Optional string column; the text is returned exactly as stored.
     */
    public String realmGet$colorRgbHex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorRgbHexIndex);
    }

    /**
     * Nullable string setter for colorRgbHex. The value is not parsed or validated here.
     */
    public void realmSet$colorRgbHex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorRgbHexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorRgbHexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorRgbHexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorRgbHexIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$rfidHexCollection() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rfidHexCollectionRealmList != null) {
            return rfidHexCollectionRealmList;
        } else {
            // Unlike the link lists, this wraps a list of plain string values (STRING_LIST), so
            // elements are Strings rather than objects and may be null. The wrapper is cached in
            // the same way as the link-list wrappers.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rfidHexCollectionIndex, RealmFieldType.STRING_LIST);
            rfidHexCollectionRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return rfidHexCollectionRealmList;
        }
    }

    /**
     * Replaces the stored strings with value's items in order. There is no in-place overwrite
     * branch, and no copying is needed during construction because strings are stored by value.
     */
    public void realmSet$rfidHexCollection(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rfidHexCollection")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rfidHexCollectionIndex, RealmFieldType.STRING_LIST);
        // The list is cleared before the null test, so null leaves an empty list. A null element
        // becomes a null entry through addNull rather than being skipped.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Required boolean column read directly from the row.
     */
    public boolean realmGet$isCube() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCubeIndex);
    }

    /**
     * Boolean setter for isCube, with the same construction and normal paths.
     */
    public void realmSet$isCube(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCubeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCubeIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isPillBox() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPillBoxIndex);
    }

    /**
     * Boolean setter for isPillBox.
     */
    public void realmSet$isPillBox(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPillBoxIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPillBoxIndex, value);
    }

    /**
     * Required boolean column; false is the only alternative to true, since the column cannot be
     * null.
     */
    public boolean realmGet$archived() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.archivedIndex);
    }

    /**
     * Boolean setter for archived, with the same construction-time default handling.
     */
    public void realmSet$archived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.archivedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.archivedIndex, value);
    }

    /**
     * Required integer column narrowed to byte. A stored 255 reads back as -1, and only values
     * from -128 to 127 read back unchanged.
     */
    public byte realmGet$withFood() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte) proxyState.getRow$realm().getLong(columnInfo.withFoodIndex);
    }

    /**
     * The byte widens to long for storage, so the stored number keeps the byte's sign.
     */
    public void realmSet$withFood(byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.withFoodIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.withFoodIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isScheduled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isScheduledIndex);
    }

    /**
     * Boolean setter for isScheduled.
     */
    public void realmSet$isScheduled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isScheduledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isScheduledIndex, value);
    }

    /**
     * Required boolean column read from the row.
     */
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Boolean setter for active.
     */
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * Required integer column narrowed to int, in the same way as articleTypeId.
     */
    public int realmGet$mySortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mySortOrderIndex);
    }

    /**
     * The int widens to long, so any int value is stored exactly.
     */
    public void realmSet$mySortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mySortOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mySortOrderIndex, value);
    }

    /**
     * Describes the table this class expects: 38 persisted properties and no computed ones. Link
     * properties name their target model. In addPersistedProperty, the last flag marks a column as
     * required, and it is true for every field with a primitive Java type. That is why those
     * getters never return null and JSON null is rejected for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Article", 38, 0);
        builder.addPersistedLinkProperty("childArticles", RealmFieldType.LIST, "Article");
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "Member");
        builder.addPersistedLinkProperty("articleScheduleGroups", RealmFieldType.LIST, "ArticleScheduleGroup");
        builder.addPersistedLinkProperty("recipeIngredients", RealmFieldType.LIST, "RecipeIngredient");
        builder.addPersistedProperty("memberKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("articleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parentArticleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("articleTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isNewArticle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isChildArticle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isParentArticle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("containerWeekdayId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("containerCompartmentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("childContainerCompartments", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tagId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTagged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isRfidEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDeviceCompatible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelFooter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelHeaderAndFooter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelForDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelForDisplayAlt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameAndLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rfidHex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colorRgbHex", RealmFieldType.STRING, false, false, false);
        // The false flag leaves the strings in this list nullable, which is why the setters and
        // inserts can store null entries in it.
        builder.addPersistedValueListProperty("rfidHexCollection", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("isCube", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPillBox", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("archived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("withFood", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isScheduled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mySortOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves new column indices against the given schema. Snapshots of the result are made
     * through ArticleColumnInfo's copy methods.
     */
    public static ArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed Article and fills it from a JSON object. An absent key leaves its field as
     * set at creation, and a key mapped to null clears an optional field but throws
     * IllegalArgumentException for a required one. Nested objects are created by recursive calls,
     * and update is only passed on to those calls.
     */
    @SuppressWarnings("cast")
    public static Article createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The five list and link fields that appear in the JSON are excluded from default filling
        // at creation, so their lists are not filled first and cleared afterwards. The capacity of
        // 5 matches the number of such fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("childArticles")) {
            excludeFields.add("childArticles");
        }
        if (json.has("member")) {
            excludeFields.add("member");
        }
        if (json.has("articleScheduleGroups")) {
            excludeFields.add("articleScheduleGroups");
        }
        if (json.has("recipeIngredients")) {
            excludeFields.add("recipeIngredients");
        }
        if (json.has("rfidHexCollection")) {
            excludeFields.add("rfidHexCollection");
        }
        // The true argument lets construction-time defaults be written, except for the fields
        // excluded above.
        Article obj = realm.createObjectInternal(Article.class, true, excludeFields);

        final ArticleRealmProxyInterface objProxy = (ArticleRealmProxyInterface) obj;
        if (json.has("childArticles")) {
            if (json.isNull("childArticles")) {
                objProxy.realmSet$childArticles(null);
            } else {
                // The list is cleared before elements are appended. realmGet$childArticles returns
                // the same cached wrapper on each loop pass. An array element that is not a JSON
                // object makes getJSONObject throw JSONException.
                objProxy.realmGet$childArticles().clear();
                JSONArray array = json.getJSONArray("childArticles");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each child is created by a recursive call to this method, so a deeply nested
                    // childArticles tree is built depth first before it is linked here.
                    Article childArticlesItem = ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$childArticles().add(childArticlesItem);
                }
            }
        }
        if (json.has("member")) {
            if (json.isNull("member")) {
                objProxy.realmSet$member(null);
            } else {
                // The nested Member is created through its own proxy and then linked. By that
                // point construction has finished, so the link is written through the checked
                // path.
                Member memberObj = MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("member"), update);
                objProxy.realmSet$member(memberObj);
            }
        }
        if (json.has("articleScheduleGroups")) {
            if (json.isNull("articleScheduleGroups")) {
                objProxy.realmSet$articleScheduleGroups(null);
            } else {
                // Same clear-then-append handling as childArticles, with elements created by the
                // ArticleScheduleGroup proxy.
                objProxy.realmGet$articleScheduleGroups().clear();
                JSONArray array = json.getJSONArray("articleScheduleGroups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ArticleScheduleGroup articleScheduleGroupsItem = ArticleScheduleGroupRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$articleScheduleGroups().add(articleScheduleGroupsItem);
                }
            }
        }
        if (json.has("recipeIngredients")) {
            if (json.isNull("recipeIngredients")) {
                objProxy.realmSet$recipeIngredients(null);
            } else {
                // Same clear-then-append handling, with elements created by the RecipeIngredient
                // proxy.
                objProxy.realmGet$recipeIngredients().clear();
                JSONArray array = json.getJSONArray("recipeIngredients");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RecipeIngredient recipeIngredientsItem = RecipeIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$recipeIngredients().add(recipeIngredientsItem);
                }
            }
        }
        if (json.has("memberKey")) {
            if (json.isNull("memberKey")) {
                objProxy.realmSet$memberKey(null);
            } else {
                objProxy.realmSet$memberKey((String) json.getString("memberKey"));
            }
        }
        if (json.has("articleId")) {
            if (json.isNull("articleId")) {
                // A null articleId throws here. The object has already been created, and the link
                // and list fields handled above have already been written by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
            } else {
                objProxy.realmSet$articleId((long) json.getLong("articleId"));
            }
        }
        if (json.has("parentArticleId")) {
            if (json.isNull("parentArticleId")) {
                objProxy.realmSet$parentArticleId(null);
            } else {
                objProxy.realmSet$parentArticleId((long) json.getLong("parentArticleId"));
            }
        }
        if (json.has("articleTypeId")) {
            if (json.isNull("articleTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleTypeId' to null.");
            } else {
                // A present, non-null articleTypeId is read with getInt and stored unchanged in
                // the int column.
                objProxy.realmSet$articleTypeId((int) json.getInt("articleTypeId"));
            }
        }
        if (json.has("isNewArticle")) {
            if (json.isNull("isNewArticle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewArticle' to null.");
            } else {
                objProxy.realmSet$isNewArticle((boolean) json.getBoolean("isNewArticle"));
            }
        }
        if (json.has("isChildArticle")) {
            if (json.isNull("isChildArticle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChildArticle' to null.");
            } else {
                objProxy.realmSet$isChildArticle((boolean) json.getBoolean("isChildArticle"));
            }
        }
        if (json.has("isParentArticle")) {
            if (json.isNull("isParentArticle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParentArticle' to null.");
            } else {
                objProxy.realmSet$isParentArticle((boolean) json.getBoolean("isParentArticle"));
            }
        }
        if (json.has("containerWeekdayId")) {
            if (json.isNull("containerWeekdayId")) {
                objProxy.realmSet$containerWeekdayId(null);
            } else {
                // The value is read with getInt and then cast to byte: a JSON 200 is stored as
                // -56, because only the low eight bits are kept.
                objProxy.realmSet$containerWeekdayId((byte) json.getInt("containerWeekdayId"));
            }
        }
        if (json.has("containerCompartmentId")) {
            if (json.isNull("containerCompartmentId")) {
                objProxy.realmSet$containerCompartmentId(null);
            } else {
                objProxy.realmSet$containerCompartmentId((byte) json.getInt("containerCompartmentId"));
            }
        }
        if (json.has("childContainerCompartments")) {
            if (json.isNull("childContainerCompartments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childContainerCompartments' to null.");
            } else {
                // Required byte field. Null is rejected, and other values go through the same
                // getInt then byte truncation.
                objProxy.realmSet$childContainerCompartments((byte) json.getInt("childContainerCompartments"));
            }
        }
        if (json.has("tagId")) {
            if (json.isNull("tagId")) {
                objProxy.realmSet$tagId(null);
            } else {
                // Optional int field. A JSON null clears it, and any other value is read with
                // getInt.
                objProxy.realmSet$tagId((int) json.getInt("tagId"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("isTagged")) {
            if (json.isNull("isTagged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTagged' to null.");
            } else {
                objProxy.realmSet$isTagged((boolean) json.getBoolean("isTagged"));
            }
        }
        if (json.has("isRfidEnabled")) {
            if (json.isNull("isRfidEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRfidEnabled' to null.");
            } else {
                objProxy.realmSet$isRfidEnabled((boolean) json.getBoolean("isRfidEnabled"));
            }
        }
        if (json.has("isDeviceCompatible")) {
            if (json.isNull("isDeviceCompatible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeviceCompatible' to null.");
            } else {
                objProxy.realmSet$isDeviceCompatible((boolean) json.getBoolean("isDeviceCompatible"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("labelHeader")) {
            if (json.isNull("labelHeader")) {
                objProxy.realmSet$labelHeader(null);
            } else {
                objProxy.realmSet$labelHeader((String) json.getString("labelHeader"));
            }
        }
        if (json.has("labelFooter")) {
            if (json.isNull("labelFooter")) {
                objProxy.realmSet$labelFooter(null);
            } else {
                objProxy.realmSet$labelFooter((String) json.getString("labelFooter"));
            }
        }
        if (json.has("labelHeaderAndFooter")) {
            if (json.isNull("labelHeaderAndFooter")) {
                objProxy.realmSet$labelHeaderAndFooter(null);
            } else {
                objProxy.realmSet$labelHeaderAndFooter((String) json.getString("labelHeaderAndFooter"));
            }
        }
        if (json.has("labelForDisplay")) {
            if (json.isNull("labelForDisplay")) {
                objProxy.realmSet$labelForDisplay(null);
            } else {
                objProxy.realmSet$labelForDisplay((String) json.getString("labelForDisplay"));
            }
        }
        if (json.has("labelForDisplayAlt")) {
            if (json.isNull("labelForDisplayAlt")) {
                objProxy.realmSet$labelForDisplayAlt(null);
            } else {
                objProxy.realmSet$labelForDisplayAlt((String) json.getString("labelForDisplayAlt"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nameAndLabel")) {
            if (json.isNull("nameAndLabel")) {
                objProxy.realmSet$nameAndLabel(null);
            } else {
                objProxy.realmSet$nameAndLabel((String) json.getString("nameAndLabel"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("rfidHex")) {
            if (json.isNull("rfidHex")) {
                objProxy.realmSet$rfidHex(null);
            } else {
                objProxy.realmSet$rfidHex((String) json.getString("rfidHex"));
            }
        }
        if (json.has("colorRgbHex")) {
            if (json.isNull("colorRgbHex")) {
                objProxy.realmSet$colorRgbHex(null);
            } else {
                objProxy.realmSet$colorRgbHex((String) json.getString("colorRgbHex"));
            }
        }
        if (json.has("rfidHexCollection")) {
            if (json.isNull("rfidHexCollection")) {
                objProxy.realmSet$rfidHexCollection(null);
            } else {
                // String list: the list is cleared, then each element is added, with a JSON null
                // becoming a null entry and any other element read through getString.
                objProxy.realmGet$rfidHexCollection().clear();
                JSONArray array = json.getJSONArray("rfidHexCollection");
                for (int i = 0; i < array.length(); i++) {
                    objProxy.realmGet$rfidHexCollection().add(array.isNull(i) ? null : array.getString(i));
                }
            }
        }
        if (json.has("isCube")) {
            if (json.isNull("isCube")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCube' to null.");
            } else {
                objProxy.realmSet$isCube((boolean) json.getBoolean("isCube"));
            }
        }
        if (json.has("isPillBox")) {
            if (json.isNull("isPillBox")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPillBox' to null.");
            } else {
                objProxy.realmSet$isPillBox((boolean) json.getBoolean("isPillBox"));
            }
        }
        if (json.has("archived")) {
            if (json.isNull("archived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'archived' to null.");
            } else {
                objProxy.realmSet$archived((boolean) json.getBoolean("archived"));
            }
        }
        if (json.has("withFood")) {
            if (json.isNull("withFood")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withFood' to null.");
            } else {
                // Required byte field, truncated to eight bits like the other byte fields.
                objProxy.realmSet$withFood((byte) json.getInt("withFood"));
            }
        }
        if (json.has("isScheduled")) {
            if (json.isNull("isScheduled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isScheduled' to null.");
            } else {
                objProxy.realmSet$isScheduled((boolean) json.getBoolean("isScheduled"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("mySortOrder")) {
            if (json.isNull("mySortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mySortOrder' to null.");
            } else {
                objProxy.realmSet$mySortOrder((int) json.getInt("mySortOrder"));
            }
        }
        // The returned object is the managed instance that was created above, with every present
        // key applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Article using its own setters,
     * then copies the finished object into the Realm and returns the managed copy. Keys are
     * handled in whatever order the stream gives them.
     */
    @SuppressWarnings("cast")
    public static Article createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Article obj = new Article();
        final ArticleRealmProxyInterface objProxy = (ArticleRealmProxyInterface) obj;
        // beginObject and endObject bracket the loop. Each branch must consume exactly one value
        // so that the next nextName call lands on a key.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("childArticles")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the setter runs; without it the
                    // reader would still be positioned on that null when the loop asks for the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$childArticles(null);
                } else {
                    // A fresh unmanaged list is set first, so each parsed element can be appended
                    // to it through the getter.
                    objProxy.realmSet$childArticles(new RealmList<Article>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Recursive call: a nested child Article is parsed by this same method,
                        // which copies its own result into the Realm before returning it.
                        Article item = ArticleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$childArticles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("member")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$member(null);
                } else {
                    // The Member is parsed by its own proxy, which consumes the whole nested
                    // object from the stream.
                    Member memberObj = MemberRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$member(memberObj);
                }
            } else if (name.equals("articleScheduleGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleScheduleGroups(null);
                } else {
                    objProxy.realmSet$articleScheduleGroups(new RealmList<ArticleScheduleGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ArticleScheduleGroup item = ArticleScheduleGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articleScheduleGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recipeIngredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recipeIngredients(null);
                } else {
                    objProxy.realmSet$recipeIngredients(new RealmList<RecipeIngredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeIngredient item = RecipeIngredientRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$recipeIngredients().add(item);
                    }
                    reader.endArray();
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
                    // The null is consumed before the exception is thrown. This object has not
                    // been copied into the Realm at this point, because copyToRealm runs only
                    // after the whole object has been read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                } else {
                    objProxy.realmSet$articleId((long) reader.nextLong());
                }
            } else if (name.equals("parentArticleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentArticleId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentArticleId(null);
                }
            } else if (name.equals("articleTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleTypeId' to null.");
                } else {
                    objProxy.realmSet$articleTypeId((int) reader.nextInt());
                }
            } else if (name.equals("isNewArticle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNewArticle' to null.");
                } else {
                    objProxy.realmSet$isNewArticle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isChildArticle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChildArticle' to null.");
                } else {
                    objProxy.realmSet$isChildArticle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isParentArticle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isParentArticle' to null.");
                } else {
                    objProxy.realmSet$isParentArticle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("containerWeekdayId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt followed by a byte cast: 260 is stored as 4, since only the low
                    // eight bits survive.
                    objProxy.realmSet$containerWeekdayId((byte) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$containerWeekdayId(null);
                }
            } else if (name.equals("containerCompartmentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$containerCompartmentId((byte) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$containerCompartmentId(null);
                }
            } else if (name.equals("childContainerCompartments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childContainerCompartments' to null.");
                } else {
                    objProxy.realmSet$childContainerCompartments((byte) reader.nextInt());
                }
            } else if (name.equals("tagId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagId(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                }
            } else if (name.equals("isTagged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTagged' to null.");
                } else {
                    objProxy.realmSet$isTagged((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRfidEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRfidEnabled' to null.");
                } else {
                    objProxy.realmSet$isRfidEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeviceCompatible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeviceCompatible' to null.");
                } else {
                    objProxy.realmSet$isDeviceCompatible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                }
            } else if (name.equals("labelHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labelHeader((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labelHeader(null);
                }
            } else if (name.equals("labelFooter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labelFooter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labelFooter(null);
                }
            } else if (name.equals("labelHeaderAndFooter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labelHeaderAndFooter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labelHeaderAndFooter(null);
                }
            } else if (name.equals("labelForDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labelForDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labelForDisplay(null);
                }
            } else if (name.equals("labelForDisplayAlt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labelForDisplayAlt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labelForDisplayAlt(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nameAndLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nameAndLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameAndLabel(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("rfidHex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rfidHex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rfidHex(null);
                }
            } else if (name.equals("colorRgbHex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorRgbHex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorRgbHex(null);
                }
            } else if (name.equals("rfidHexCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rfidHexCollection(null);
                } else {
                    objProxy.realmSet$rfidHexCollection(new RealmList<String>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Inside the string array, a null element is consumed with skipValue and
                        // stored as a null entry; any other element is read with nextString.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            objProxy.realmGet$rfidHexCollection().add(null);
                        } else {
                            objProxy.realmGet$rfidHexCollection().add(reader.nextString());
                        }
                    }
                    reader.endArray();
                }
            } else if (name.equals("isCube")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCube' to null.");
                } else {
                    objProxy.realmSet$isCube((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPillBox")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPillBox' to null.");
                } else {
                    objProxy.realmSet$isPillBox((boolean) reader.nextBoolean());
                }
            } else if (name.equals("archived")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'archived' to null.");
                } else {
                    objProxy.realmSet$archived((boolean) reader.nextBoolean());
                }
            } else if (name.equals("withFood")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withFood' to null.");
                } else {
                    objProxy.realmSet$withFood((byte) reader.nextInt());
                }
            } else if (name.equals("isScheduled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isScheduled' to null.");
                } else {
                    objProxy.realmSet$isScheduled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mySortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mySortOrder' to null.");
                } else {
                    objProxy.realmSet$mySortOrder((int) reader.nextInt());
                }
            } else {
                // A key that matches no field is skipped whole, including any nested object or
                // array value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object built above is copied into the Realm, so the caller receives a
        // managed Article.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path. It
     * rejects managed objects whose Realm belongs to another thread, reuses a copy already in the
     * cache, and only otherwise creates a new copy.
     */
    public static Article copyOrUpdate(Realm realm, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path comparison, so even an object from the same
            // file is refused when its Realm instance belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every field of newObject into it. Links are followed
     * through copyOrUpdate, so linked objects are copied too unless they are already managed or
     * already in the cache.
     */
    public static Article copy(Realm realm, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        // The false argument means construction-time defaults are not written, so every field
        // value comes from the source below.
        Article realmObject = realm.createObjectInternal(Article.class, false, Collections.<String>emptyList());
        // The new proxy is cached before any link is followed. A cycle back to newObject, such as
        // an article among its own descendants' children, then resolves to this row instead of
        // recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final ArticleRealmProxyInterface realmObjectSource = (ArticleRealmProxyInterface) newObject;
        final ArticleRealmProxyInterface realmObjectCopy = (ArticleRealmProxyInterface) realmObject;

        RealmList<Article> childArticlesList = realmObjectSource.realmGet$childArticles();
        if (childArticlesList != null) {
            RealmList<Article> childArticlesRealmList = realmObjectCopy.realmGet$childArticles();
            // The target list is cleared and rebuilt in the source's order. Items already in the
            // cache reuse their copy, so an object shared by several lists is copied only once.
            childArticlesRealmList.clear();

            for (int i = 0; i < childArticlesList.size(); i++) {
                Article childArticlesItem = childArticlesList.get(i);
                Article cachechildArticles = (Article) cache.get(childArticlesItem);
                if (cachechildArticles != null) {
                    childArticlesRealmList.add(cachechildArticles);
                } else {
                    childArticlesRealmList.add(ArticleRealmProxy.copyOrUpdate(realm, childArticlesItem, update, cache));
                }
            }
        }

        // A null source member clears the link. Otherwise the cached copy is used, or the Member
        // is copied through its own proxy.
        Member memberObj = realmObjectSource.realmGet$member();
        if (memberObj == null) {
            realmObjectCopy.realmSet$member(null);
        } else {
            Member cachemember = (Member) cache.get(memberObj);
            if (cachemember != null) {
                realmObjectCopy.realmSet$member(cachemember);
            } else {
                realmObjectCopy.realmSet$member(MemberRealmProxy.copyOrUpdate(realm, memberObj, update, cache));
            }
        }

        RealmList<ArticleScheduleGroup> articleScheduleGroupsList = realmObjectSource.realmGet$articleScheduleGroups();
        if (articleScheduleGroupsList != null) {
            RealmList<ArticleScheduleGroup> articleScheduleGroupsRealmList = realmObjectCopy.realmGet$articleScheduleGroups();
            articleScheduleGroupsRealmList.clear();

            for (int i = 0; i < articleScheduleGroupsList.size(); i++) {
                ArticleScheduleGroup articleScheduleGroupsItem = articleScheduleGroupsList.get(i);
                ArticleScheduleGroup cacheArticleScheduleGroups = (ArticleScheduleGroup) cache.get(articleScheduleGroupsItem);
                if (cacheArticleScheduleGroups != null) {
                    articleScheduleGroupsRealmList.add(cacheArticleScheduleGroups);
                } else {
                    articleScheduleGroupsRealmList.add(ArticleScheduleGroupRealmProxy.copyOrUpdate(realm, articleScheduleGroupsItem, update, cache));
                }
            }
        }

        RealmList<RecipeIngredient> recipeIngredientsList = realmObjectSource.realmGet$recipeIngredients();
        if (recipeIngredientsList != null) {
            RealmList<RecipeIngredient> recipeIngredientsRealmList = realmObjectCopy.realmGet$recipeIngredients();
            recipeIngredientsRealmList.clear();

            for (int i = 0; i < recipeIngredientsList.size(); i++) {
                RecipeIngredient recipeIngredientsItem = recipeIngredientsList.get(i);
                RecipeIngredient cacherecipeIngredients = (RecipeIngredient) cache.get(recipeIngredientsItem);
                if (cacherecipeIngredients != null) {
                    recipeIngredientsRealmList.add(cacherecipeIngredients);
                } else {
                    recipeIngredientsRealmList.add(RecipeIngredientRealmProxy.copyOrUpdate(realm, recipeIngredientsItem, update, cache));
                }
            }
        }

        // Scalar fields are copied through the getter/setter pairs, so boxed null values carry
        // over as nulls in the optional columns.
        realmObjectCopy.realmSet$memberKey(realmObjectSource.realmGet$memberKey());
        realmObjectCopy.realmSet$articleId(realmObjectSource.realmGet$articleId());
        realmObjectCopy.realmSet$parentArticleId(realmObjectSource.realmGet$parentArticleId());
        realmObjectCopy.realmSet$articleTypeId(realmObjectSource.realmGet$articleTypeId());
        realmObjectCopy.realmSet$isNewArticle(realmObjectSource.realmGet$isNewArticle());
        realmObjectCopy.realmSet$isChildArticle(realmObjectSource.realmGet$isChildArticle());
        realmObjectCopy.realmSet$isParentArticle(realmObjectSource.realmGet$isParentArticle());
        realmObjectCopy.realmSet$containerWeekdayId(realmObjectSource.realmGet$containerWeekdayId());
        realmObjectCopy.realmSet$containerCompartmentId(realmObjectSource.realmGet$containerCompartmentId());
        realmObjectCopy.realmSet$childContainerCompartments(realmObjectSource.realmGet$childContainerCompartments());
        realmObjectCopy.realmSet$tagId(realmObjectSource.realmGet$tagId());
        realmObjectCopy.realmSet$tag(realmObjectSource.realmGet$tag());
        realmObjectCopy.realmSet$isTagged(realmObjectSource.realmGet$isTagged());
        realmObjectCopy.realmSet$isRfidEnabled(realmObjectSource.realmGet$isRfidEnabled());
        realmObjectCopy.realmSet$isDeviceCompatible(realmObjectSource.realmGet$isDeviceCompatible());
        realmObjectCopy.realmSet$label(realmObjectSource.realmGet$label());
        realmObjectCopy.realmSet$labelHeader(realmObjectSource.realmGet$labelHeader());
        realmObjectCopy.realmSet$labelFooter(realmObjectSource.realmGet$labelFooter());
        realmObjectCopy.realmSet$labelHeaderAndFooter(realmObjectSource.realmGet$labelHeaderAndFooter());
        realmObjectCopy.realmSet$labelForDisplay(realmObjectSource.realmGet$labelForDisplay());
        realmObjectCopy.realmSet$labelForDisplayAlt(realmObjectSource.realmGet$labelForDisplayAlt());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$nameAndLabel(realmObjectSource.realmGet$nameAndLabel());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$rfidHex(realmObjectSource.realmGet$rfidHex());
        realmObjectCopy.realmSet$colorRgbHex(realmObjectSource.realmGet$colorRgbHex());
        // The setter clears the new row's string list and appends the source's strings, including
        // null entries.
        realmObjectCopy.realmSet$rfidHexCollection(realmObjectSource.realmGet$rfidHexCollection());
        realmObjectCopy.realmSet$isCube(realmObjectSource.realmGet$isCube());
        realmObjectCopy.realmSet$isPillBox(realmObjectSource.realmGet$isPillBox());
        realmObjectCopy.realmSet$archived(realmObjectSource.realmGet$archived());
        realmObjectCopy.realmSet$withFood(realmObjectSource.realmGet$withFood());
        realmObjectCopy.realmSet$isScheduled(realmObjectSource.realmGet$isScheduled());
        realmObjectCopy.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectCopy.realmSet$mySortOrder(realmObjectSource.realmGet$mySortOrder());
        return realmObject;
    }

    /**
     * Writes an unmanaged Article into a new row without creating a proxy, and returns the row
     * index. An object that is already managed by a Realm with the same path is not written again;
     * its existing row index is returned instead.
     */
    public static long insert(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before links are followed, so a cycle that leads back to this
        // object links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        ArticleRealmProxyInterface objectSource = (ArticleRealmProxyInterface) object;

        RealmList<Article> childArticlesList = objectSource.realmGet$childArticles();
        if (childArticlesList != null) {
            // The OsList is opened on the new row's childArticles column. Each child is linked by
            // row index, taken from the cache or from a recursive insert.
            OsList childArticlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childArticlesIndex);
            for (Article childArticlesItem : childArticlesList) {
                Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                if (cacheItemIndexchildArticles == null) {
                    cacheItemIndexchildArticles = ArticleRealmProxy.insert(realm, childArticlesItem, cache);
                }
                childArticlesOsList.addRow(cacheItemIndexchildArticles);
            }
        }

        Member memberObj = objectSource.realmGet$member();
        if (memberObj != null) {
            Long cachemember = cache.get(memberObj);
            if (cachemember == null) {
                cachemember = MemberRealmProxy.insert(realm, memberObj, cache);
            }
            // Writes the member link directly by table pointer, row and target index. The false
            // flag means this is not a default-value write.
            Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, rowIndex, cachemember, false);
        }

        RealmList<ArticleScheduleGroup> articleScheduleGroupsList = objectSource.realmGet$articleScheduleGroups();
        if (articleScheduleGroupsList != null) {
            OsList articleScheduleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleScheduleGroupsIndex);
            for (ArticleScheduleGroup articleScheduleGroupsItem : articleScheduleGroupsList) {
                Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                if (cacheItemIndexarticleScheduleGroups == null) {
                    cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insert(realm, articleScheduleGroupsItem, cache);
                }
                articleScheduleGroupsOsList.addRow(cacheItemIndexarticleScheduleGroups);
            }
        }

        RealmList<RecipeIngredient> recipeIngredientsList = objectSource.realmGet$recipeIngredients();
        if (recipeIngredientsList != null) {
            OsList recipeIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipeIngredientsIndex);
            for (RecipeIngredient recipeIngredientsItem : recipeIngredientsList) {
                Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                if (cacheItemIndexrecipeIngredients == null) {
                    cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insert(realm, recipeIngredientsItem, cache);
                }
                recipeIngredientsOsList.addRow(cacheItemIndexrecipeIngredients);
            }
        }

        String realmGet$memberKey = objectSource.realmGet$memberKey();
        // A null optional value is skipped rather than written, so the new row keeps whatever its
        // cell holds at creation for that column.
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        }
        // Required columns are written unconditionally, straight from the primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
        Long realmGet$parentArticleId = objectSource.realmGet$parentArticleId();
        if (realmGet$parentArticleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, realmGet$parentArticleId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleTypeIdIndex, rowIndex, objectSource.realmGet$articleTypeId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewArticleIndex, rowIndex, objectSource.realmGet$isNewArticle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildArticleIndex, rowIndex, objectSource.realmGet$isChildArticle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentArticleIndex, rowIndex, objectSource.realmGet$isParentArticle(), false);
        Byte realmGet$containerWeekdayId = objectSource.realmGet$containerWeekdayId();
        if (realmGet$containerWeekdayId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, realmGet$containerWeekdayId, false);
        }
        Byte realmGet$containerCompartmentId = objectSource.realmGet$containerCompartmentId();
        if (realmGet$containerCompartmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, realmGet$containerCompartmentId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childContainerCompartmentsIndex, rowIndex, objectSource.realmGet$childContainerCompartments(), false);
        Integer realmGet$tagId = objectSource.realmGet$tagId();
        if (realmGet$tagId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tagIdIndex, rowIndex, realmGet$tagId, false);
        }
        String realmGet$tag = objectSource.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaggedIndex, rowIndex, objectSource.realmGet$isTagged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRfidEnabledIndex, rowIndex, objectSource.realmGet$isRfidEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceCompatibleIndex, rowIndex, objectSource.realmGet$isDeviceCompatible(), false);
        String realmGet$label = objectSource.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }
        String realmGet$labelHeader = objectSource.realmGet$labelHeader();
        if (realmGet$labelHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, realmGet$labelHeader, false);
        }
        String realmGet$labelFooter = objectSource.realmGet$labelFooter();
        if (realmGet$labelFooter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, realmGet$labelFooter, false);
        }
        String realmGet$labelHeaderAndFooter = objectSource.realmGet$labelHeaderAndFooter();
        if (realmGet$labelHeaderAndFooter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, realmGet$labelHeaderAndFooter, false);
        }
        String realmGet$labelForDisplay = objectSource.realmGet$labelForDisplay();
        if (realmGet$labelForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, realmGet$labelForDisplay, false);
        }
        String realmGet$labelForDisplayAlt = objectSource.realmGet$labelForDisplayAlt();
        if (realmGet$labelForDisplayAlt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, realmGet$labelForDisplayAlt, false);
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameAndLabel = objectSource.realmGet$nameAndLabel();
        if (realmGet$nameAndLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, realmGet$nameAndLabel, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$rfidHex = objectSource.realmGet$rfidHex();
        if (realmGet$rfidHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, realmGet$rfidHex, false);
        }
        String realmGet$colorRgbHex = objectSource.realmGet$colorRgbHex();
        if (realmGet$colorRgbHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, realmGet$colorRgbHex, false);
        }

        RealmList<String> rfidHexCollectionList = objectSource.realmGet$rfidHexCollection();
        if (rfidHexCollectionList != null) {
            // Strings are appended in order, and null items are stored as null entries through
            // addNull.
            OsList rfidHexCollectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rfidHexCollectionIndex);
            for (String rfidHexCollectionItem : rfidHexCollectionList) {
                if (rfidHexCollectionItem == null) {
                    rfidHexCollectionOsList.addNull();
                } else {
                    rfidHexCollectionOsList.addString(rfidHexCollectionItem);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCubeIndex, rowIndex, objectSource.realmGet$isCube(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPillBoxIndex, rowIndex, objectSource.realmGet$isPillBox(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, objectSource.realmGet$archived(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.withFoodIndex, rowIndex, objectSource.realmGet$withFood(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledIndex, rowIndex, objectSource.realmGet$isScheduled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, objectSource.realmGet$active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mySortOrderIndex, rowIndex, objectSource.realmGet$mySortOrder(), false);
        // The returned index lets a caller, or a parent insert, link to this new row.
        return rowIndex;
    }

    /**
     * Bulk version of insert. Objects already in the cache are skipped, objects already managed by
     * this Realm path are only recorded with their row index, and every other object gets a new
     * row filled the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once for the whole iterator rather than once
        // per object.
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        while (objects.hasNext()) {
            Article object = (Article) objects.next();
            // This skips objects already written earlier in this call, including ones reached
            // through another object's links.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ArticleRealmProxyInterface objectSource = (ArticleRealmProxyInterface) object;

            RealmList<Article> childArticlesList = objectSource.realmGet$childArticles();
            if (childArticlesList != null) {
                OsList childArticlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childArticlesIndex);
                for (Article childArticlesItem : childArticlesList) {
                    Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                    if (cacheItemIndexchildArticles == null) {
                        cacheItemIndexchildArticles = ArticleRealmProxy.insert(realm, childArticlesItem, cache);
                    }
                    childArticlesOsList.addRow(cacheItemIndexchildArticles);
                }
            }

            Member memberObj = objectSource.realmGet$member();
            if (memberObj != null) {
                Long cachemember = cache.get(memberObj);
                if (cachemember == null) {
                    cachemember = MemberRealmProxy.insert(realm, memberObj, cache);
                }
                // The target index comes from the cache or from a recursive Member insert. Here
                // the link is written through table.setLink with the default-value flag false.
                table.setLink(columnInfo.memberIndex, rowIndex, cachemember, false);
            }

            RealmList<ArticleScheduleGroup> articleScheduleGroupsList = objectSource.realmGet$articleScheduleGroups();
            if (articleScheduleGroupsList != null) {
                OsList articleScheduleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleScheduleGroupsIndex);
                for (ArticleScheduleGroup articleScheduleGroupsItem : articleScheduleGroupsList) {
                    Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                    if (cacheItemIndexarticleScheduleGroups == null) {
                        cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insert(realm, articleScheduleGroupsItem, cache);
                    }
                    articleScheduleGroupsOsList.addRow(cacheItemIndexarticleScheduleGroups);
                }
            }

            RealmList<RecipeIngredient> recipeIngredientsList = objectSource.realmGet$recipeIngredients();
            if (recipeIngredientsList != null) {
                OsList recipeIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipeIngredientsIndex);
                for (RecipeIngredient recipeIngredientsItem : recipeIngredientsList) {
                    Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                    if (cacheItemIndexrecipeIngredients == null) {
                        cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insert(realm, recipeIngredientsItem, cache);
                    }
                    recipeIngredientsOsList.addRow(cacheItemIndexrecipeIngredients);
                }
            }

            String realmGet$memberKey = objectSource.realmGet$memberKey();
            if (realmGet$memberKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
            Long realmGet$parentArticleId = objectSource.realmGet$parentArticleId();
            if (realmGet$parentArticleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, realmGet$parentArticleId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.articleTypeIdIndex, rowIndex, objectSource.realmGet$articleTypeId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewArticleIndex, rowIndex, objectSource.realmGet$isNewArticle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildArticleIndex, rowIndex, objectSource.realmGet$isChildArticle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentArticleIndex, rowIndex, objectSource.realmGet$isParentArticle(), false);
            Byte realmGet$containerWeekdayId = objectSource.realmGet$containerWeekdayId();
            if (realmGet$containerWeekdayId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, realmGet$containerWeekdayId, false);
            }
            Byte realmGet$containerCompartmentId = objectSource.realmGet$containerCompartmentId();
            if (realmGet$containerCompartmentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, realmGet$containerCompartmentId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.childContainerCompartmentsIndex, rowIndex, objectSource.realmGet$childContainerCompartments(), false);
            Integer realmGet$tagId = objectSource.realmGet$tagId();
            if (realmGet$tagId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tagIdIndex, rowIndex, realmGet$tagId, false);
            }
            String realmGet$tag = objectSource.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaggedIndex, rowIndex, objectSource.realmGet$isTagged(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRfidEnabledIndex, rowIndex, objectSource.realmGet$isRfidEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceCompatibleIndex, rowIndex, objectSource.realmGet$isDeviceCompatible(), false);
            String realmGet$label = objectSource.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            }
            String realmGet$labelHeader = objectSource.realmGet$labelHeader();
            if (realmGet$labelHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, realmGet$labelHeader, false);
            }
            String realmGet$labelFooter = objectSource.realmGet$labelFooter();
            if (realmGet$labelFooter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, realmGet$labelFooter, false);
            }
            String realmGet$labelHeaderAndFooter = objectSource.realmGet$labelHeaderAndFooter();
            if (realmGet$labelHeaderAndFooter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, realmGet$labelHeaderAndFooter, false);
            }
            String realmGet$labelForDisplay = objectSource.realmGet$labelForDisplay();
            if (realmGet$labelForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, realmGet$labelForDisplay, false);
            }
            String realmGet$labelForDisplayAlt = objectSource.realmGet$labelForDisplayAlt();
            if (realmGet$labelForDisplayAlt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, realmGet$labelForDisplayAlt, false);
            }
            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$nameAndLabel = objectSource.realmGet$nameAndLabel();
            if (realmGet$nameAndLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, realmGet$nameAndLabel, false);
            }
            String realmGet$description = objectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$rfidHex = objectSource.realmGet$rfidHex();
            if (realmGet$rfidHex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, realmGet$rfidHex, false);
            }
            String realmGet$colorRgbHex = objectSource.realmGet$colorRgbHex();
            if (realmGet$colorRgbHex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, realmGet$colorRgbHex, false);
            }

            RealmList<String> rfidHexCollectionList = objectSource.realmGet$rfidHexCollection();
            if (rfidHexCollectionList != null) {
                OsList rfidHexCollectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rfidHexCollectionIndex);
                for (String rfidHexCollectionItem : rfidHexCollectionList) {
                    if (rfidHexCollectionItem == null) {
                        rfidHexCollectionOsList.addNull();
                    } else {
                        rfidHexCollectionOsList.addString(rfidHexCollectionItem);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCubeIndex, rowIndex, objectSource.realmGet$isCube(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPillBoxIndex, rowIndex, objectSource.realmGet$isPillBox(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, objectSource.realmGet$archived(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.withFoodIndex, rowIndex, objectSource.realmGet$withFood(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledIndex, rowIndex, objectSource.realmGet$isScheduled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, objectSource.realmGet$active(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mySortOrderIndex, rowIndex, objectSource.realmGet$mySortOrder(), false);
        }
    }

    /**
     * Like insert, but every column is written explicitly. Null optional values are stored as
     * null, a missing member nullifies the link, and each list column is brought to the source's
     * contents. Linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ArticleRealmProxyInterface objectSource = (ArticleRealmProxyInterface) object;

        // The OsList is opened before the source list is read so that the two sizes can be
        // compared. Equal sizes overwrite positions with setRow; otherwise the list is cleared and
        // rebuilt with addRow.
        OsList childArticlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childArticlesIndex);
        RealmList<Article> childArticlesList = objectSource.realmGet$childArticles();
        // Example: an empty source and an empty stored list take this branch with no iterations. A
        // null source always takes the else branch and leaves the list empty.
        if (childArticlesList != null && childArticlesList.size() == childArticlesOsList.size()) {
            int objects = childArticlesList.size();
            for (int i = 0; i < objects; i++) {
                Article childArticlesItem = childArticlesList.get(i);
                Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                if (cacheItemIndexchildArticles == null) {
                    cacheItemIndexchildArticles = ArticleRealmProxy.insertOrUpdate(realm, childArticlesItem, cache);
                }
                childArticlesOsList.setRow(i, cacheItemIndexchildArticles);
            }
        } else {
            childArticlesOsList.removeAll();
            if (childArticlesList != null) {
                for (Article childArticlesItem : childArticlesList) {
                    Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                    if (cacheItemIndexchildArticles == null) {
                        cacheItemIndexchildArticles = ArticleRealmProxy.insertOrUpdate(realm, childArticlesItem, cache);
                    }
                    childArticlesOsList.addRow(cacheItemIndexchildArticles);
                }
            }
        }

        Member memberObj = objectSource.realmGet$member();
        if (memberObj != null) {
            Long cachemember = cache.get(memberObj);
            if (cachemember == null) {
                cachemember = MemberRealmProxy.insertOrUpdate(realm, memberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, rowIndex, cachemember, false);
        } else {
            // A null member clears the link explicitly, where insert would leave the link cell as
            // it was at creation.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.memberIndex, rowIndex);
        }

        OsList articleScheduleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleScheduleGroupsIndex);
        RealmList<ArticleScheduleGroup> articleScheduleGroupsList = objectSource.realmGet$articleScheduleGroups();
        if (articleScheduleGroupsList != null && articleScheduleGroupsList.size() == articleScheduleGroupsOsList.size()) {
            int objects = articleScheduleGroupsList.size();
            for (int i = 0; i < objects; i++) {
                ArticleScheduleGroup articleScheduleGroupsItem = articleScheduleGroupsList.get(i);
                Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                if (cacheItemIndexarticleScheduleGroups == null) {
                    cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insertOrUpdate(realm, articleScheduleGroupsItem, cache);
                }
                articleScheduleGroupsOsList.setRow(i, cacheItemIndexarticleScheduleGroups);
            }
        } else {
            articleScheduleGroupsOsList.removeAll();
            if (articleScheduleGroupsList != null) {
                for (ArticleScheduleGroup articleScheduleGroupsItem : articleScheduleGroupsList) {
                    Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                    if (cacheItemIndexarticleScheduleGroups == null) {
                        cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insertOrUpdate(realm, articleScheduleGroupsItem, cache);
                    }
                    articleScheduleGroupsOsList.addRow(cacheItemIndexarticleScheduleGroups);
                }
            }
        }

        OsList recipeIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipeIngredientsIndex);
        RealmList<RecipeIngredient> recipeIngredientsList = objectSource.realmGet$recipeIngredients();
        if (recipeIngredientsList != null && recipeIngredientsList.size() == recipeIngredientsOsList.size()) {
            int objects = recipeIngredientsList.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient recipeIngredientsItem = recipeIngredientsList.get(i);
                Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                if (cacheItemIndexrecipeIngredients == null) {
                    cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredientsItem, cache);
                }
                recipeIngredientsOsList.setRow(i, cacheItemIndexrecipeIngredients);
            }
        } else {
            recipeIngredientsOsList.removeAll();
            if (recipeIngredientsList != null) {
                for (RecipeIngredient recipeIngredientsItem : recipeIngredientsList) {
                    Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                    if (cacheItemIndexrecipeIngredients == null) {
                        cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredientsItem, cache);
                    }
                    recipeIngredientsOsList.addRow(cacheItemIndexrecipeIngredients);
                }
            }
        }

        String realmGet$memberKey = objectSource.realmGet$memberKey();
        if (realmGet$memberKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
        } else {
            // A null memberKey is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
        Long realmGet$parentArticleId = objectSource.realmGet$parentArticleId();
        if (realmGet$parentArticleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, realmGet$parentArticleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.articleTypeIdIndex, rowIndex, objectSource.realmGet$articleTypeId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewArticleIndex, rowIndex, objectSource.realmGet$isNewArticle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildArticleIndex, rowIndex, objectSource.realmGet$isChildArticle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentArticleIndex, rowIndex, objectSource.realmGet$isParentArticle(), false);
        Byte realmGet$containerWeekdayId = objectSource.realmGet$containerWeekdayId();
        if (realmGet$containerWeekdayId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, realmGet$containerWeekdayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, false);
        }
        Byte realmGet$containerCompartmentId = objectSource.realmGet$containerCompartmentId();
        if (realmGet$containerCompartmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, realmGet$containerCompartmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childContainerCompartmentsIndex, rowIndex, objectSource.realmGet$childContainerCompartments(), false);
        Integer realmGet$tagId = objectSource.realmGet$tagId();
        if (realmGet$tagId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tagIdIndex, rowIndex, realmGet$tagId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIdIndex, rowIndex, false);
        }
        String realmGet$tag = objectSource.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaggedIndex, rowIndex, objectSource.realmGet$isTagged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRfidEnabledIndex, rowIndex, objectSource.realmGet$isRfidEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceCompatibleIndex, rowIndex, objectSource.realmGet$isDeviceCompatible(), false);
        String realmGet$label = objectSource.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String realmGet$labelHeader = objectSource.realmGet$labelHeader();
        if (realmGet$labelHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, realmGet$labelHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, false);
        }
        String realmGet$labelFooter = objectSource.realmGet$labelFooter();
        if (realmGet$labelFooter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, realmGet$labelFooter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, false);
        }
        String realmGet$labelHeaderAndFooter = objectSource.realmGet$labelHeaderAndFooter();
        if (realmGet$labelHeaderAndFooter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, realmGet$labelHeaderAndFooter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, false);
        }
        String realmGet$labelForDisplay = objectSource.realmGet$labelForDisplay();
        if (realmGet$labelForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, realmGet$labelForDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, false);
        }
        String realmGet$labelForDisplayAlt = objectSource.realmGet$labelForDisplayAlt();
        if (realmGet$labelForDisplayAlt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, realmGet$labelForDisplayAlt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, false);
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameAndLabel = objectSource.realmGet$nameAndLabel();
        if (realmGet$nameAndLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, realmGet$nameAndLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$rfidHex = objectSource.realmGet$rfidHex();
        if (realmGet$rfidHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, realmGet$rfidHex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, false);
        }
        String realmGet$colorRgbHex = objectSource.realmGet$colorRgbHex();
        if (realmGet$colorRgbHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, realmGet$colorRgbHex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, false);
        }

        // The string list is always cleared first and then refilled. A null source list therefore
        // leaves it empty.
        OsList rfidHexCollectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rfidHexCollectionIndex);
        rfidHexCollectionOsList.removeAll();
        RealmList<String> rfidHexCollectionList = objectSource.realmGet$rfidHexCollection();
        if (rfidHexCollectionList != null) {
            for (String rfidHexCollectionItem : rfidHexCollectionList) {
                if (rfidHexCollectionItem == null) {
                    rfidHexCollectionOsList.addNull();
                } else {
                    rfidHexCollectionOsList.addString(rfidHexCollectionItem);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCubeIndex, rowIndex, objectSource.realmGet$isCube(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPillBoxIndex, rowIndex, objectSource.realmGet$isPillBox(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, objectSource.realmGet$archived(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.withFoodIndex, rowIndex, objectSource.realmGet$withFood(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledIndex, rowIndex, objectSource.realmGet$isScheduled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, objectSource.realmGet$active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mySortOrderIndex, rowIndex, objectSource.realmGet$mySortOrder(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It skips cached objects, records objects already managed by
     * this Realm path, and writes each remaining object into a new row with every column set
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        while (objects.hasNext()) {
            Article object = (Article) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            // For each object, the link-list column is opened on its new row before the source
            // list is read, so the same size comparison decides between overwriting and
            // rebuilding.
            OsList childArticlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childArticlesIndex);
            ArticleRealmProxyInterface objectSource = (ArticleRealmProxyInterface) object;
            RealmList<Article> childArticlesList = objectSource.realmGet$childArticles();

            if (childArticlesList != null && childArticlesList.size() == childArticlesOsList.size()) {
                int objectsSize = childArticlesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Article childArticlesItem = childArticlesList.get(i);
                    Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                    if (cacheItemIndexchildArticles == null) {
                        cacheItemIndexchildArticles = ArticleRealmProxy.insertOrUpdate(realm, childArticlesItem, cache);
                    }
                    childArticlesOsList.setRow(i, cacheItemIndexchildArticles);
                }
            } else {
                childArticlesOsList.removeAll();
                if (childArticlesList != null) {
                    for (Article childArticlesItem : childArticlesList) {
                        Long cacheItemIndexchildArticles = cache.get(childArticlesItem);
                        if (cacheItemIndexchildArticles == null) {
                            cacheItemIndexchildArticles = ArticleRealmProxy.insertOrUpdate(realm, childArticlesItem, cache);
                        }
                        childArticlesOsList.addRow(cacheItemIndexchildArticles);
                    }
                }
            }

            Member memberObj = objectSource.realmGet$member();
            if (memberObj != null) {
                Long cachemember = cache.get(memberObj);
                if (cachemember == null) {
                    cachemember = MemberRealmProxy.insertOrUpdate(realm, memberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.memberIndex, rowIndex, cachemember, false);
            } else {
                // An absent member nullifies the link for this row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.memberIndex, rowIndex);
            }

            OsList articleScheduleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articleScheduleGroupsIndex);
            RealmList<ArticleScheduleGroup> articleScheduleGroupsList = objectSource.realmGet$articleScheduleGroups();

            if (articleScheduleGroupsList != null && articleScheduleGroupsList.size() == articleScheduleGroupsOsList.size()) {
                int objectsSize = articleScheduleGroupsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ArticleScheduleGroup articleScheduleGroupsItem = articleScheduleGroupsList.get(i);
                    Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                    if (cacheItemIndexarticleScheduleGroups == null) {
                        cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insertOrUpdate(realm, articleScheduleGroupsItem, cache);
                    }
                    articleScheduleGroupsOsList.setRow(i, cacheItemIndexarticleScheduleGroups);
                }
            } else {
                articleScheduleGroupsOsList.removeAll();
                if (articleScheduleGroupsList != null) {
                    for (ArticleScheduleGroup articleScheduleGroupsItem : articleScheduleGroupsList) {
                        Long cacheItemIndexarticleScheduleGroups = cache.get(articleScheduleGroupsItem);
                        if (cacheItemIndexarticleScheduleGroups == null) {
                            cacheItemIndexarticleScheduleGroups = ArticleScheduleGroupRealmProxy.insertOrUpdate(realm, articleScheduleGroupsItem, cache);
                        }
                        articleScheduleGroupsOsList.addRow(cacheItemIndexarticleScheduleGroups);
                    }
                }
            }

            OsList recipeIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipeIngredientsIndex);
            RealmList<RecipeIngredient> recipeIngredientsList = objectSource.realmGet$recipeIngredients();

            if (recipeIngredientsList != null && recipeIngredientsList.size() == recipeIngredientsOsList.size()) {
                int objectsSize = recipeIngredientsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    RecipeIngredient recipeIngredientsItem = recipeIngredientsList.get(i);
                    Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                    if (cacheItemIndexrecipeIngredients == null) {
                        cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredientsItem, cache);
                    }
                    recipeIngredientsOsList.setRow(i, cacheItemIndexrecipeIngredients);
                }
            } else {
                recipeIngredientsOsList.removeAll();
                if (recipeIngredientsList != null) {
                    for (RecipeIngredient recipeIngredientsItem : recipeIngredientsList) {
                        Long cacheItemIndexrecipeIngredients = cache.get(recipeIngredientsItem);
                        if (cacheItemIndexrecipeIngredients == null) {
                            cacheItemIndexrecipeIngredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredientsItem, cache);
                        }
                        recipeIngredientsOsList.addRow(cacheItemIndexrecipeIngredients);
                    }
                }
            }

            String realmGet$memberKey = objectSource.realmGet$memberKey();
            if (realmGet$memberKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, realmGet$memberKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberKeyIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIdIndex, rowIndex, objectSource.realmGet$articleId(), false);
            Long realmGet$parentArticleId = objectSource.realmGet$parentArticleId();
            if (realmGet$parentArticleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, realmGet$parentArticleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentArticleIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.articleTypeIdIndex, rowIndex, objectSource.realmGet$articleTypeId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewArticleIndex, rowIndex, objectSource.realmGet$isNewArticle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildArticleIndex, rowIndex, objectSource.realmGet$isChildArticle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentArticleIndex, rowIndex, objectSource.realmGet$isParentArticle(), false);
            Byte realmGet$containerWeekdayId = objectSource.realmGet$containerWeekdayId();
            if (realmGet$containerWeekdayId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, realmGet$containerWeekdayId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.containerWeekdayIdIndex, rowIndex, false);
            }
            Byte realmGet$containerCompartmentId = objectSource.realmGet$containerCompartmentId();
            if (realmGet$containerCompartmentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, realmGet$containerCompartmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.containerCompartmentIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.childContainerCompartmentsIndex, rowIndex, objectSource.realmGet$childContainerCompartments(), false);
            Integer realmGet$tagId = objectSource.realmGet$tagId();
            if (realmGet$tagId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tagIdIndex, rowIndex, realmGet$tagId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIdIndex, rowIndex, false);
            }
            String realmGet$tag = objectSource.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaggedIndex, rowIndex, objectSource.realmGet$isTagged(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRfidEnabledIndex, rowIndex, objectSource.realmGet$isRfidEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceCompatibleIndex, rowIndex, objectSource.realmGet$isDeviceCompatible(), false);
            String realmGet$label = objectSource.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
            }
            String realmGet$labelHeader = objectSource.realmGet$labelHeader();
            if (realmGet$labelHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, realmGet$labelHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelHeaderIndex, rowIndex, false);
            }
            String realmGet$labelFooter = objectSource.realmGet$labelFooter();
            if (realmGet$labelFooter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, realmGet$labelFooter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelFooterIndex, rowIndex, false);
            }
            String realmGet$labelHeaderAndFooter = objectSource.realmGet$labelHeaderAndFooter();
            if (realmGet$labelHeaderAndFooter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, realmGet$labelHeaderAndFooter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelHeaderAndFooterIndex, rowIndex, false);
            }
            String realmGet$labelForDisplay = objectSource.realmGet$labelForDisplay();
            if (realmGet$labelForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, realmGet$labelForDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelForDisplayIndex, rowIndex, false);
            }
            String realmGet$labelForDisplayAlt = objectSource.realmGet$labelForDisplayAlt();
            if (realmGet$labelForDisplayAlt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, realmGet$labelForDisplayAlt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelForDisplayAltIndex, rowIndex, false);
            }
            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$nameAndLabel = objectSource.realmGet$nameAndLabel();
            if (realmGet$nameAndLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, realmGet$nameAndLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameAndLabelIndex, rowIndex, false);
            }
            String realmGet$description = objectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$rfidHex = objectSource.realmGet$rfidHex();
            if (realmGet$rfidHex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, realmGet$rfidHex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rfidHexIndex, rowIndex, false);
            }
            String realmGet$colorRgbHex = objectSource.realmGet$colorRgbHex();
            if (realmGet$colorRgbHex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, realmGet$colorRgbHex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorRgbHexIndex, rowIndex, false);
            }

            // The string list is cleared and rebuilt on every object, with null items stored as
            // null entries.
            OsList rfidHexCollectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rfidHexCollectionIndex);
            rfidHexCollectionOsList.removeAll();
            RealmList<String> rfidHexCollectionList = objectSource.realmGet$rfidHexCollection();
            if (rfidHexCollectionList != null) {
                for (String rfidHexCollectionItem : rfidHexCollectionList) {
                    if (rfidHexCollectionItem == null) {
                        rfidHexCollectionOsList.addNull();
                    } else {
                        rfidHexCollectionOsList.addString(rfidHexCollectionItem);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCubeIndex, rowIndex, objectSource.realmGet$isCube(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPillBoxIndex, rowIndex, objectSource.realmGet$isPillBox(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, objectSource.realmGet$archived(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.withFoodIndex, rowIndex, objectSource.realmGet$withFood(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledIndex, rowIndex, objectSource.realmGet$isScheduled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, objectSource.realmGet$active(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mySortOrderIndex, rowIndex, objectSource.realmGet$mySortOrder(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed Article, following links at most maxDepth levels deep.
     * It returns null for a null input or once currentDepth exceeds maxDepth.
     */
    public static Article createDetachedCopy(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was filled. The same managed object reached twice yields one shared unmanaged
        // copy.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already filled at this depth or a shallower one, that copy is
            // returned as is. Example: filled at depth 3 and met again at depth 1, it is refilled
            // with minDepth 1 so that more levels of its links are copied.
            if (currentDepth >= cachedObject.minDepth){
                return (Article) cachedObject.object;
            }
            unmanagedObject = (Article) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ArticleRealmProxyInterface unmanagedCopy = (ArticleRealmProxyInterface) unmanagedObject;
        ArticleRealmProxyInterface realmSource = (ArticleRealmProxyInterface) realmObject;

        // At maxDepth the lists are set to null rather than to empty lists, which marks that their
        // contents were not copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$childArticles(null);
        } else {
            RealmList<Article> managedchildArticlesList = realmSource.realmGet$childArticles();
            final RealmList<Article> unmanagedchildArticlesList = new RealmList<Article>();
            unmanagedCopy.realmSet$childArticles(unmanagedchildArticlesList);
            int nextDepth = currentDepth + 1;
            // Every child is copied at the next depth. A child that the recursive call returns as
            // null is still added to the list, which keeps positions aligned with the source.
            int size = managedchildArticlesList.size();
            for (int i = 0; i < size; i++) {
                Article item = ArticleRealmProxy.createDetachedCopy(managedchildArticlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildArticlesList.add(item);
            }
        }

        // The member is copied at currentDepth + 1. At maxDepth that call returns null, so the
        // link is dropped in the copy.
        unmanagedCopy.realmSet$member(MemberRealmProxy.createDetachedCopy(realmSource.realmGet$member(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$articleScheduleGroups(null);
        } else {
            RealmList<ArticleScheduleGroup> managedarticleScheduleGroupsList = realmSource.realmGet$articleScheduleGroups();
            final RealmList<ArticleScheduleGroup> unmanagedarticleScheduleGroupsList = new RealmList<ArticleScheduleGroup>();
            unmanagedCopy.realmSet$articleScheduleGroups(unmanagedarticleScheduleGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedarticleScheduleGroupsList.size();
            for (int i = 0; i < size; i++) {
                ArticleScheduleGroup item = ArticleScheduleGroupRealmProxy.createDetachedCopy(managedarticleScheduleGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedarticleScheduleGroupsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recipeIngredients(null);
        } else {
            RealmList<RecipeIngredient> managedrecipeIngredientsList = realmSource.realmGet$recipeIngredients();
            final RealmList<RecipeIngredient> unmanagedrecipeIngredientsList = new RealmList<RecipeIngredient>();
            unmanagedCopy.realmSet$recipeIngredients(unmanagedrecipeIngredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecipeIngredientsList.size();
            for (int i = 0; i < size; i++) {
                RecipeIngredient item = RecipeIngredientRealmProxy.createDetachedCopy(managedrecipeIngredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipeIngredientsList.add(item);
            }
        }

        unmanagedCopy.realmSet$memberKey(realmSource.realmGet$memberKey());
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$parentArticleId(realmSource.realmGet$parentArticleId());
        unmanagedCopy.realmSet$articleTypeId(realmSource.realmGet$articleTypeId());
        unmanagedCopy.realmSet$isNewArticle(realmSource.realmGet$isNewArticle());
        unmanagedCopy.realmSet$isChildArticle(realmSource.realmGet$isChildArticle());
        unmanagedCopy.realmSet$isParentArticle(realmSource.realmGet$isParentArticle());
        unmanagedCopy.realmSet$containerWeekdayId(realmSource.realmGet$containerWeekdayId());
        unmanagedCopy.realmSet$containerCompartmentId(realmSource.realmGet$containerCompartmentId());
        unmanagedCopy.realmSet$childContainerCompartments(realmSource.realmGet$childContainerCompartments());
        unmanagedCopy.realmSet$tagId(realmSource.realmGet$tagId());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        unmanagedCopy.realmSet$isTagged(realmSource.realmGet$isTagged());
        unmanagedCopy.realmSet$isRfidEnabled(realmSource.realmGet$isRfidEnabled());
        unmanagedCopy.realmSet$isDeviceCompatible(realmSource.realmGet$isDeviceCompatible());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$labelHeader(realmSource.realmGet$labelHeader());
        unmanagedCopy.realmSet$labelFooter(realmSource.realmGet$labelFooter());
        unmanagedCopy.realmSet$labelHeaderAndFooter(realmSource.realmGet$labelHeaderAndFooter());
        unmanagedCopy.realmSet$labelForDisplay(realmSource.realmGet$labelForDisplay());
        unmanagedCopy.realmSet$labelForDisplayAlt(realmSource.realmGet$labelForDisplayAlt());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nameAndLabel(realmSource.realmGet$nameAndLabel());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$rfidHex(realmSource.realmGet$rfidHex());
        unmanagedCopy.realmSet$colorRgbHex(realmSource.realmGet$colorRgbHex());

        // The strings are copied even at maxDepth, because they are stored values, not links to
        // other objects.
        unmanagedCopy.realmSet$rfidHexCollection(new RealmList<String>());
        unmanagedCopy.realmGet$rfidHexCollection().addAll(realmSource.realmGet$rfidHexCollection());

        unmanagedCopy.realmSet$isCube(realmSource.realmGet$isCube());
        unmanagedCopy.realmSet$isPillBox(realmSource.realmGet$isPillBox());
        unmanagedCopy.realmSet$archived(realmSource.realmGet$archived());
        unmanagedCopy.realmSet$withFood(realmSource.realmGet$withFood());
        unmanagedCopy.realmSet$isScheduled(realmSource.realmGet$isScheduled());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$mySortOrder(realmSource.realmGet$mySortOrder());

        return unmanagedObject;
    }

    /**
     * Gives a one-line summary. List fields show only their sizes and member shows just "Member"
     * or "null". An invalid object prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Article = proxy[");
        stringBuilder.append("{childArticles:");
        stringBuilder.append("RealmList<Article>[").append(realmGet$childArticles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{member:");
        stringBuilder.append(realmGet$member() != null ? "Member" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleScheduleGroups:");
        stringBuilder.append("RealmList<ArticleScheduleGroup>[").append(realmGet$articleScheduleGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeIngredients:");
        stringBuilder.append("RealmList<RecipeIngredient>[").append(realmGet$recipeIngredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberKey:");
        // The getter is called twice for each nullable field, once for the test and once for the
        // value, so each call reads the row again.
        stringBuilder.append(realmGet$memberKey() != null ? realmGet$memberKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentArticleId:");
        stringBuilder.append(realmGet$parentArticleId() != null ? realmGet$parentArticleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleTypeId:");
        stringBuilder.append(realmGet$articleTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewArticle:");
        stringBuilder.append(realmGet$isNewArticle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChildArticle:");
        stringBuilder.append(realmGet$isChildArticle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParentArticle:");
        stringBuilder.append(realmGet$isParentArticle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerWeekdayId:");
        stringBuilder.append(realmGet$containerWeekdayId() != null ? realmGet$containerWeekdayId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerCompartmentId:");
        stringBuilder.append(realmGet$containerCompartmentId() != null ? realmGet$containerCompartmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childContainerCompartments:");
        stringBuilder.append(realmGet$childContainerCompartments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagId:");
        stringBuilder.append(realmGet$tagId() != null ? realmGet$tagId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTagged:");
        stringBuilder.append(realmGet$isTagged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRfidEnabled:");
        stringBuilder.append(realmGet$isRfidEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeviceCompatible:");
        stringBuilder.append(realmGet$isDeviceCompatible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelHeader:");
        stringBuilder.append(realmGet$labelHeader() != null ? realmGet$labelHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelFooter:");
        stringBuilder.append(realmGet$labelFooter() != null ? realmGet$labelFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelHeaderAndFooter:");
        stringBuilder.append(realmGet$labelHeaderAndFooter() != null ? realmGet$labelHeaderAndFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelForDisplay:");
        stringBuilder.append(realmGet$labelForDisplay() != null ? realmGet$labelForDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelForDisplayAlt:");
        stringBuilder.append(realmGet$labelForDisplayAlt() != null ? realmGet$labelForDisplayAlt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameAndLabel:");
        stringBuilder.append(realmGet$nameAndLabel() != null ? realmGet$nameAndLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rfidHex:");
        stringBuilder.append(realmGet$rfidHex() != null ? realmGet$rfidHex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorRgbHex:");
        stringBuilder.append(realmGet$colorRgbHex() != null ? realmGet$colorRgbHex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rfidHexCollection:");
        stringBuilder.append("RealmList<String>[").append(realmGet$rfidHexCollection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCube:");
        stringBuilder.append(realmGet$isCube());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPillBox:");
        stringBuilder.append(realmGet$isPillBox());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archived:");
        stringBuilder.append(realmGet$archived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withFood:");
        stringBuilder.append(realmGet$withFood());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isScheduled:");
        stringBuilder.append(realmGet$isScheduled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mySortOrder:");
        stringBuilder.append(realmGet$mySortOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding. The copy, insert and list-setter code reads realm paths and row
     * indices through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the 17/31 scheme. equals
     * compares the same three values, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. Example: a row index of 5 contributes
        // (int)(5 ^ 0) = 5, while a row index above 2^32 mixes its high half into the low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The getClass comparison means that an ArticleRealmProxy never equals a plain unmanaged
     * Article, even one with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleRealmProxy aArticle = (ArticleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticle.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the Realm paths: two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path and table name match, the row index decides whether the two proxies point
        // at the same row.
        if (proxyState.getRow$realm().getIndex() != aArticle.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name of the underlying table: the prefix "class_" followed by the model name used in the
     * schema.
     */
    public static String getTableName() {
        return "class_Article";
    }

    /**
     * Returns the same unmodifiable list on every call, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
