/*
 * Maps the Dashboard model onto a Realm table, so that reading or writing a field acts on a
 * database row rather than on a plain Java field. Each instance holds a ProxyState (the realm and
 * the row) and a DashboardColumnInfo of column indices. Every getter and setter checks the realm
 * and then reads or writes that row; the two list fields are wrapped in RealmLists that are cached
 * after the first call. The static helpers declare the expected schema and move Dashboard object
 * graphs between JSON, unmanaged objects and the database: copyOrUpdate, copy and update, insert
 * and insertOrUpdate, and createDetachedCopy for the reverse direction. Each helper passes one
 * identity map through its nested calls into the Member and DashboardMember proxies, so an object
 * reachable by several paths is handled only once. The code that creates proxies sets
 * BaseRealm.objectContext just before `new DashboardRealmProxy()` and clears it in a finally
 * block, and realm$injectObjectContext reads that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;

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

public class DashboardRealmProxy extends Dashboard
    implements RealmObjectProxy, DashboardRealmProxyInterface {

  /**
   * Holds the column index of each of the six persisted Dashboard fields in the table schema. The
   * indices are resolved once by name, and every row access in the proxy then goes through them
   * instead of looking columns up again.
   */
  static final class DashboardColumnInfo extends ColumnInfo {
    long keyIdIndex;
    long dateOffsetIndex;
    long recipientMemberIndex;
    long friendsIndex;
    long dashboardMembersIndex;
    long isLoadedIndex;

    DashboardColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 6 matches the six addColumnDetails calls below. Adding a persisted field
      // means changing both this number and the list of calls.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dashboard");
      this.keyIdIndex = addColumnDetails("keyId", objectSchemaInfo);
      this.dateOffsetIndex = addColumnDetails("dateOffset", objectSchemaInfo);
      this.recipientMemberIndex = addColumnDetails("recipientMember", objectSchemaInfo);
      this.friendsIndex = addColumnDetails("friends", objectSchemaInfo);
      this.dashboardMembersIndex = addColumnDetails("dashboardMembers", objectSchemaInfo);
      this.isLoadedIndex = addColumnDetails("isLoaded", objectSchemaInfo);
    }

    /**
     * Builds a copy that starts from the base ColumnInfo state of src and then takes its six
     * indices through copy(src, this). The mutable flag is passed through to the superclass
     * unchanged.
     */
    DashboardColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DashboardColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DashboardColumnInfo src = (DashboardColumnInfo) rawSrc;
      final DashboardColumnInfo dst = (DashboardColumnInfo) rawDst;
      dst.keyIdIndex = src.keyIdIndex;
      dst.dateOffsetIndex = src.dateOffsetIndex;
      dst.recipientMemberIndex = src.recipientMemberIndex;
      dst.friendsIndex = src.friendsIndex;
      dst.dashboardMembersIndex = src.dashboardMembersIndex;
      dst.isLoadedIndex = src.isLoadedIndex;
    }
  }

  /**
   * The schema this proxy expects. It is built once when the class loads and is returned as-is by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Only realm$injectObjectContext assigns this field. Every accessor dereferences it, so it must
   * be set before any of them runs.
   */
  private DashboardColumnInfo columnInfo;
  private ProxyState<Dashboard> proxyState;
  /**
   * These two fields hold the list wrappers after the first getter call, so repeated calls to
   * realmGet$friends or realmGet$dashboardMembers return the same RealmList instance.
   */
  private RealmList<Member> friendsRealmList;
  private RealmList<DashboardMember> dashboardMembersRealmList;

  DashboardRealmProxy() {
    // proxyState must already be non-null when this body runs, or this line throws
    // NullPointerException. Once construction is marked finished, the setters stop taking their
    // under-construction branch and use the normal write path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection idempotent, so a second call cannot replace the state of a
    // proxy that is already bound to a row.
    if (this.proxyState != null) {
      return;
    }
    // Takes the realm, row, column info, default-value flag and excluded fields that the creating
    // code placed in the context. The callers in this class clear the context right after
    // construction, so it has to be read here.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DashboardColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Dashboard>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Long realmGet$keyId() {
    // Every getter checks the realm before it touches the row, so a realm that is no longer valid
    // fails here.
    proxyState.getRealm$realm().checkIfValid();
    // keyId is a nullable column, so a null cell comes back as null rather than 0.
    if (proxyState.getRow$realm().isNull(columnInfo.keyIdIndex)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.keyIdIndex);
  }

  public void realmSet$keyId(Long value) {
    // While the proxy is being constructed, any value from a Dashboard field initializer is
    // dropped. The key is already fixed when the row is created, through createObjectInternal or
    // createRowWithPrimaryKey.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to changed by users.
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction this setter never writes. It checks the realm and then always throws,
    // whatever the value.
    throw new RealmException("Primary key field 'keyId' cannot be changed after object was created.");
  }

  public int realmGet$dateOffset() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer. The cast back to int is lossless for values written
    // through the int setter below.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dateOffsetIndex);
  }

  public void realmSet$dateOffset(int value) {
    // During construction, the field initializer's default is written only when the context
    // accepts default values. Otherwise the row keeps the value it was created with.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The trailing true marks this write as a default value, unlike the direct row write used
      // after construction.
      row.getTable().setLong(columnInfo.dateOffsetIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.dateOffsetIndex, value);
  }

  public Member realmGet$recipientMember() {
    proxyState.getRealm$realm().checkIfValid();
    // A link column with no target reads as null.
    if (proxyState.getRow$realm().isNullLink(columnInfo.recipientMemberIndex)) {
      return null;
    }
    // Each call builds a new Member proxy for the linked row instead of returning a stored object.
    return proxyState.getRealm$realm().get(Member.class, proxyState.getRow$realm().getLink(columnInfo.recipientMemberIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$recipientMember(Member value) {
    // During construction the default value is skipped in two cases: when defaults are not
    // accepted, and when this field is in excludeFields, which the JSON import fills for link
    // fields it sets itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("recipientMember")) {
        return;
      }
      // An unmanaged Member is first copied into this realm, because a link can only point to an
      // existing row. Outside construction no such copy is made, so the value must pass
      // checkValidObject as given.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.recipientMemberIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link stores the row index of the target Member proxy, and the final true flags it as
        // a default-value write.
        row.getTable().setLink(columnInfo.recipientMemberIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Passing null clears the link instead of pointing it at a row.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.recipientMemberIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.recipientMemberIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public RealmList<Member> realmGet$friends() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (friendsRealmList != null) {
      return friendsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsIndex);
      friendsRealmList = new RealmList<Member>(Member.class, osList, proxyState.getRealm$realm());
      return friendsRealmList;
    }
  }

  public void realmSet$friends(RealmList<Member> value) {
    // Unlike the scalar setters, the under-construction branch does not return after preparing the
    // value. It falls through to the same write code used after construction.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("friends")) {
        return;
      }
      // An unmanaged list is rebuilt item by item. Managed and null items are kept as they are,
      // and unmanaged ones are replaced with copies stored in this realm. The caller's list is
      // never modified.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Member> original = value;
        value = new RealmList<Member>();
        for (Member item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsIndex);
    // A null list is treated as size 0. For example, with null and an empty stored list, the first
    // branch runs zero times; with null and a non-empty stored list, the list is cleared and the
    // method returns.
    int objects = (value == null) ? 0 : value.size();
    // When the sizes match, each slot is overwritten in place with setRow. For example, storing 3
    // members over a stored list of 3 gives three setRow calls, while storing 2 over 3 clears the
    // list and then appends 2 rows.
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        Member linkedObject = value.get(i);
        // Each element must be a valid object of this realm, because only its row index is stored
        // in the list.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        Member linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  public RealmList<DashboardMember> realmGet$dashboardMembers() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dashboardMembersRealmList != null) {
      return dashboardMembersRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardMembersIndex);
      dashboardMembersRealmList = new RealmList<DashboardMember>(DashboardMember.class, osList, proxyState.getRealm$realm());
      return dashboardMembersRealmList;
    }
  }

  public void realmSet$dashboardMembers(RealmList<DashboardMember> value) {
    // Follows the same rules as realmSet$friends: unmanaged DashboardMember items are copied into
    // the realm during construction, and the list is then overwritten in place if the sizes match
    // or cleared and refilled if they differ.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("dashboardMembers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DashboardMember> original = value;
        value = new RealmList<DashboardMember>();
        for (DashboardMember item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardMembersIndex);
    // A null value again counts as an empty list, so it ends up clearing the stored list.
    int objects = (value == null) ? 0 : value.size();
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        DashboardMember linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        DashboardMember linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  public boolean realmGet$isLoaded() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLoadedIndex);
  }

  public void realmSet$isLoaded(boolean value) {
    // Same default-value handling as realmSet$dateOffset: during construction the initializer's
    // value is written only if defaults are accepted, and the write is flagged as a default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isLoadedIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isLoadedIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares six persisted properties and no computed ones, with the class name that
    // DashboardColumnInfo looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dashboard", 6, 0);
    // keyId is the primary key and is indexed but not required, which is why a null keyId is
    // accepted and looked up with findFirstNull throughout this class.
    builder.addPersistedProperty("keyId", RealmFieldType.INTEGER, true, true, false);
    // dateOffset and isLoaded are required, and every import path rejects null for them with
    // IllegalArgumentException.
    builder.addPersistedProperty("dateOffset", RealmFieldType.INTEGER, false, false, true);
    // The three link properties name their target classes; the two list properties hold ordered
    // references to Member and DashboardMember rows.
    builder.addPersistedLinkProperty("recipientMember", RealmFieldType.OBJECT, "Member");
    builder.addPersistedLinkProperty("friends", RealmFieldType.LIST, "Member");
    builder.addPersistedLinkProperty("dashboardMembers", RealmFieldType.LIST, "DashboardMember");
    builder.addPersistedProperty("isLoaded", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DashboardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DashboardColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    // The table name is the class name with a "class_" prefix.
    return "class_Dashboard";
  }

  private static final List<String> FIELD_NAMES;
  static {
    List<String> field_names = new ArrayList<String>();
    field_names.add("keyId");
    field_names.add("dateOffset");
    field_names.add("recipientMember");
    field_names.add("friends");
    field_names.add("dashboardMembers");
    field_names.add("isLoaded");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static Dashboard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // The capacity 3 matches the three link fields that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(3);
    DashboardRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Dashboard.class);
      long pkColumnIndex = ((DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class)).keyIdIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is missing. So with update set and no keyId in
      // the JSON, a row whose key is null is matched if one exists; if none exists, the missing
      // key is rejected below.
      if (!json.isNull("keyId")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("keyId"));
      } else {
        rowIndex = table.findFirstNull(pkColumnIndex);
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set just long enough for the constructor to bind the new proxy to the
          // found row, with defaults disabled, and is cleared in finally even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dashboard.class), false, Collections.<String> emptyList());
          obj = new io.realm.DashboardRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Link fields that the JSON provides are excluded, so defaults for them are not written during
    // construction before the JSON values below replace them.
    if (obj == null) {
      if (json.has("recipientMember")) {
        excludeFields.add("recipientMember");
      }
      if (json.has("friends")) {
        excludeFields.add("friends");
      }
      if (json.has("dashboardMembers")) {
        excludeFields.add("dashboardMembers");
      }
      // A new row needs a primary key. An explicit JSON null creates a row with a null key, while
      // a missing key throws.
      if (json.has("keyId")) {
        if (json.isNull("keyId")) {
          obj = (DashboardRealmProxy) realm.createObjectInternal(Dashboard.class, null, true, excludeFields);
        } else {
          obj = (DashboardRealmProxy) realm.createObjectInternal(Dashboard.class, json.getLong("keyId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
      }
    }
    DashboardRealmProxyInterface objProxy = (DashboardRealmProxyInterface) obj;
    if (json.has("dateOffset")) {
      // A null for a non-nullable field throws. The row has already been created or found at this
      // point, so earlier fields and the new row remain in place.
      if (json.isNull("dateOffset")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dateOffset' to null.");
      } else {
        objProxy.realmSet$dateOffset((int) json.getInt("dateOffset"));
      }
    }
    if (json.has("recipientMember")) {
      if (json.isNull("recipientMember")) {
        objProxy.realmSet$recipientMember(null);
      } else {
        // The nested object is created or updated first, and the link is then pointed at its row.
        Member recipientMemberObj = MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipientMember"), update);
        objProxy.realmSet$recipientMember(recipientMemberObj);
      }
    }
    if (json.has("friends")) {
      if (json.isNull("friends")) {
        objProxy.realmSet$friends(null);
      } else {
        // An array replaces the list completely: the list is cleared, and each element is created
        // or updated and appended in array order. The getter returns the same cached list on every
        // iteration.
        objProxy.realmGet$friends().clear();
        JSONArray array = json.getJSONArray("friends");
        for (int i = 0; i < array.length(); i++) {
          Member item = MemberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$friends().add(item);
        }
      }
    }
    if (json.has("dashboardMembers")) {
      if (json.isNull("dashboardMembers")) {
        objProxy.realmSet$dashboardMembers(null);
      } else {
        objProxy.realmGet$dashboardMembers().clear();
        JSONArray array = json.getJSONArray("dashboardMembers");
        for (int i = 0; i < array.length(); i++) {
          DashboardMember item = DashboardMemberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$dashboardMembers().add(item);
        }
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

  public static Dashboard createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Dashboard obj = new Dashboard();
    DashboardRealmProxyInterface objProxy = (DashboardRealmProxyInterface) obj;
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("keyId")) {
        // After peek reports NULL, skipValue consumes the null token so the reader moves on to the
        // next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$keyId(null);
        } else {
          objProxy.realmSet$keyId((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("dateOffset")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dateOffset' to null.");
        } else {
          objProxy.realmSet$dateOffset((int) reader.nextInt());
        }
      } else if (name.equals("recipientMember")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$recipientMember(null);
        } else {
          Member recipientMemberObj = MemberRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$recipientMember(recipientMemberObj);
        }
      } else if (name.equals("friends")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$friends(null);
        } else {
          // A new list is assigned before the array is read, so the elements are appended to it
          // and not to any list set by Dashboard's initializer.
          objProxy.realmSet$friends(new RealmList<Member>());
          reader.beginArray();
          while (reader.hasNext()) {
            Member item = MemberRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$friends().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("dashboardMembers")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dashboardMembers(null);
        } else {
          objProxy.realmSet$dashboardMembers(new RealmList<DashboardMember>());
          reader.beginArray();
          while (reader.hasNext()) {
            DashboardMember item = DashboardMemberRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$dashboardMembers().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("isLoaded")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isLoaded' to null.");
        } else {
          objProxy.realmSet$isLoaded((boolean) reader.nextBoolean());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary-key check runs after endObject because the key can appear after the other
    // fields.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyId'.");
    }
    // The result is the managed copy of obj; obj itself stays unmanaged.
    return realm.copyToRealm(obj);
  }

  public static Dashboard copyOrUpdate(Realm realm, Dashboard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // An object that is already managed is not copied again. One from another thread is rejected,
    // and one from a realm with the same path is returned unchanged; one from a different path on
    // the same thread falls through and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results. It stops an object reachable by
    // several paths from being copied twice and ends reference cycles.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Dashboard) cachedRealmObject;
    }

    Dashboard realmObject = null;
    boolean canUpdate = update;
    // Updating only takes place if a row with the same key exists. Otherwise canUpdate becomes
    // false and a new row is created by copy. For example, keyId 7 with no matching row leads to
    // copy, while a matching row leads to update.
    if (canUpdate) {
      Table table = realm.getTable(Dashboard.class);
      long pkColumnIndex = ((DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class)).keyIdIndex;
      Number value = ((DashboardRealmProxyInterface) object).realmGet$keyId();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dashboard.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.DashboardRealmProxy();
          // The found row is cached before update runs, so a link cycle that leads back to this
          // object gets this proxy instead of starting another update.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static Dashboard copy(Realm realm, Dashboard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Creates a new managed row and copies every field of newObject into it, recursing through
    // copyOrUpdate for linked objects that are not yet in the cache.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Dashboard) cachedRealmObject;
    }

    // The key is set when the row is created, and defaults are not accepted, so only the values
    // copied below reach the row.
    Dashboard realmObject = realm.createObjectInternal(Dashboard.class, ((DashboardRealmProxyInterface) newObject).realmGet$keyId(), false, Collections.<String>emptyList());
    // The new object is cached before its links are followed, so a cycle leading back to newObject
    // links to this row instead of creating a second one.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    DashboardRealmProxyInterface realmObjectSource = (DashboardRealmProxyInterface) newObject;
    DashboardRealmProxyInterface realmObjectCopy = (DashboardRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$dateOffset(realmObjectSource.realmGet$dateOffset());

    Member recipientMemberObj = realmObjectSource.realmGet$recipientMember();
    if (recipientMemberObj == null) {
      realmObjectCopy.realmSet$recipientMember(null);
    } else {
      Member cacherecipientMember = (Member) cache.get(recipientMemberObj);
      if (cacherecipientMember != null) {
        realmObjectCopy.realmSet$recipientMember(cacherecipientMember);
      } else {
        realmObjectCopy.realmSet$recipientMember(MemberRealmProxy.copyOrUpdate(realm, recipientMemberObj, update, cache));
      }
    }

    RealmList<Member> friendsList = realmObjectSource.realmGet$friends();
    // A null source list leaves the new row's list empty. Otherwise items are appended in order,
    // using cached results where they exist.
    if (friendsList != null) {
      RealmList<Member> friendsRealmList = realmObjectCopy.realmGet$friends();
      friendsRealmList.clear();
      for (int i = 0; i < friendsList.size(); i++) {
        Member friendsItem = friendsList.get(i);
        Member cachefriends = (Member) cache.get(friendsItem);
        if (cachefriends != null) {
          friendsRealmList.add(cachefriends);
        } else {
          friendsRealmList.add(MemberRealmProxy.copyOrUpdate(realm, friendsItem, update, cache));
        }
      }
    }

    RealmList<DashboardMember> dashboardMembersList = realmObjectSource.realmGet$dashboardMembers();
    if (dashboardMembersList != null) {
      RealmList<DashboardMember> dashboardMembersRealmList = realmObjectCopy.realmGet$dashboardMembers();
      dashboardMembersRealmList.clear();
      for (int i = 0; i < dashboardMembersList.size(); i++) {
        DashboardMember dashboardMembersItem = dashboardMembersList.get(i);
        DashboardMember cachedashboardMembers = (DashboardMember) cache.get(dashboardMembersItem);
        if (cachedashboardMembers != null) {
          dashboardMembersRealmList.add(cachedashboardMembers);
        } else {
          dashboardMembersRealmList.add(DashboardMemberRealmProxy.copyOrUpdate(realm, dashboardMembersItem, update, cache));
        }
      }
    }

    realmObjectCopy.realmSet$isLoaded(realmObjectSource.realmGet$isLoaded());
    return realmObject;
  }

  /**
   * Writes the object straight into the table through native calls, without creating proxies, and
   * returns its row index. Unlike insertOrUpdate, it refuses to reuse an existing row.
   */
  public static long insert(Realm realm, Dashboard object, Map<RealmModel,Long> cache) {
    // A managed object from the same realm path is not written; its existing row index is returned
    // instead.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Dashboard.class);
    long tableNativePtr = table.getNativePtr();
    DashboardColumnInfo columnInfo = (DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class);
    long pkColumnIndex = columnInfo.keyIdIndex;
    Object primaryKeyValue = ((DashboardRealmProxyInterface) object).realmGet$keyId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
    } else {
      // An existing row with the same key, including a null key, makes this call throw instead of
      // overwriting that row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the links are written, so an object reached again through a
    // link resolves to this row instead of being inserted twice.
    cache.put(object, rowIndex);
    // The final false marks these as ordinary writes, not default values.
    Table.nativeSetLong(tableNativePtr, columnInfo.dateOffsetIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$dateOffset(), false);

    Member recipientMemberObj = ((DashboardRealmProxyInterface)object).realmGet$recipientMember();
    // Because the row is new, a null link or a null list is simply left unset.
    if (recipientMemberObj != null) {
      Long cacherecipientMember = cache.get(recipientMemberObj);
      if (cacherecipientMember == null) {
        cacherecipientMember = MemberRealmProxy.insert(realm, recipientMemberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recipientMemberIndex, rowIndex, cacherecipientMember, false);
    }

    RealmList<Member> friendsList = ((DashboardRealmProxyInterface) object).realmGet$friends();
    if (friendsList != null) {
      OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
      for (Member friendsItem : friendsList) {
        Long cacheItemIndexfriends = cache.get(friendsItem);
        if (cacheItemIndexfriends == null) {
          cacheItemIndexfriends = MemberRealmProxy.insert(realm, friendsItem, cache);
        }
        friendsOsList.addRow(cacheItemIndexfriends);
      }
    }

    RealmList<DashboardMember> dashboardMembersList = ((DashboardRealmProxyInterface) object).realmGet$dashboardMembers();
    if (dashboardMembersList != null) {
      OsList dashboardMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardMembersIndex);
      for (DashboardMember dashboardMembersItem : dashboardMembersList) {
        Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
        if (cacheItemIndexdashboardMembers == null) {
          cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insert(realm, dashboardMembersItem, cache);
        }
        dashboardMembersOsList.addRow(cacheItemIndexdashboardMembers);
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$isLoaded(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Dashboard.class);
    long tableNativePtr = table.getNativePtr();
    DashboardColumnInfo columnInfo = (DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class);
    long pkColumnIndex = columnInfo.keyIdIndex;
    Dashboard object = null;
    while (objects.hasNext()) {
      object = (Dashboard) objects.next();
      // Objects already in the cache, for example because they were inserted earlier as a link of
      // another element, are skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A managed object from the same realm is only recorded in the cache, so later links to it
        // use its existing row.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      Object primaryKeyValue = ((DashboardRealmProxyInterface) object).realmGet$keyId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
      } else {
        // As in the single-object insert, a key that is already in the table makes the batch
        // throw, and rows written before this element stay in place.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOffsetIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$dateOffset(), false);

      Member recipientMemberObj = ((DashboardRealmProxyInterface)object).realmGet$recipientMember();
      if (recipientMemberObj != null) {
        Long cacherecipientMember = cache.get(recipientMemberObj);
        if (cacherecipientMember == null) {
          cacherecipientMember = MemberRealmProxy.insert(realm, recipientMemberObj, cache);
        }
        table.setLink(columnInfo.recipientMemberIndex, rowIndex, cacherecipientMember, false);
      }

      RealmList<Member> friendsList = ((DashboardRealmProxyInterface) object).realmGet$friends();
      if (friendsList != null) {
        OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
        for (Member friendsItem : friendsList) {
          Long cacheItemIndexfriends = cache.get(friendsItem);
          if (cacheItemIndexfriends == null) {
            cacheItemIndexfriends = MemberRealmProxy.insert(realm, friendsItem, cache);
          }
          friendsOsList.addRow(cacheItemIndexfriends);
        }
      }

      RealmList<DashboardMember> dashboardMembersList = ((DashboardRealmProxyInterface) object).realmGet$dashboardMembers();
      if (dashboardMembersList != null) {
        OsList dashboardMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardMembersIndex);
        for (DashboardMember dashboardMembersItem : dashboardMembersList) {
          Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
          if (cacheItemIndexdashboardMembers == null) {
            cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insert(realm, dashboardMembersItem, cache);
          }
          dashboardMembersOsList.addRow(cacheItemIndexdashboardMembers);
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$isLoaded(), false);
    }
  }

  /**
   * Inserts the object, or overwrites the row that has the same key, and returns the row index.
   * Because the row may already hold data, null values are written explicitly: a null link is
   * cleared and a null list is emptied.
   */
  public static long insertOrUpdate(Realm realm, Dashboard object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Dashboard.class);
    long tableNativePtr = table.getNativePtr();
    DashboardColumnInfo columnInfo = (DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class);
    long pkColumnIndex = columnInfo.keyIdIndex;
    Object primaryKeyValue = ((DashboardRealmProxyInterface) object).realmGet$keyId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
    }
    // No duplicate-key check is made here; a match simply selects the row to overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dateOffsetIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$dateOffset(), false);

    Member recipientMemberObj = ((DashboardRealmProxyInterface)object).realmGet$recipientMember();
    if (recipientMemberObj != null) {
      Long cacherecipientMember = cache.get(recipientMemberObj);
      if (cacherecipientMember == null) {
        cacherecipientMember = MemberRealmProxy.insertOrUpdate(realm, recipientMemberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recipientMemberIndex, rowIndex, cacherecipientMember, false);
    } else {
      // This clears a link that an existing row may still hold, which insert does not need to do
      // for a fresh row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientMemberIndex, rowIndex);
    }

    // Wraps the list stored in the row, so the code below can compare its length with the source
    // list.
    OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
    RealmList<Member> friendsList = ((DashboardRealmProxyInterface) object).realmGet$friends();
    // Lists of the same length are overwritten slot by slot, and any other case is cleared and
    // appended. For example, a source of 2 over a stored 2 gives two setRow calls, a source of 1
    // over 2 gives removeAll plus one addRow, and a null source gives just removeAll.
    if (friendsList != null && friendsList.size() == friendsOsList.size()) {
      int objectCount = friendsList.size();
      for (int i = 0; i < objectCount; i++) {
        Member friendsItem = friendsList.get(i);
        Long cacheItemIndexfriends = cache.get(friendsItem);
        if (cacheItemIndexfriends == null) {
          cacheItemIndexfriends = MemberRealmProxy.insertOrUpdate(realm, friendsItem, cache);
        }
        friendsOsList.setRow(i, cacheItemIndexfriends);
      }
    } else {
      friendsOsList.removeAll();
      if (friendsList != null) {
        for (Member friendsItem : friendsList) {
          Long cacheItemIndexfriends = cache.get(friendsItem);
          if (cacheItemIndexfriends == null) {
            cacheItemIndexfriends = MemberRealmProxy.insertOrUpdate(realm, friendsItem, cache);
          }
          friendsOsList.addRow(cacheItemIndexfriends);
        }
      }
    }

    OsList dashboardMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardMembersIndex);
    RealmList<DashboardMember> dashboardMembersList = ((DashboardRealmProxyInterface) object).realmGet$dashboardMembers();
    // Uses the same overwrite-or-rebuild rule as the friends list, with DashboardMember rows
    // resolved through their own insertOrUpdate.
    if (dashboardMembersList != null && dashboardMembersList.size() == dashboardMembersOsList.size()) {
      int objectCount = dashboardMembersList.size();
      for (int i = 0; i < objectCount; i++) {
        DashboardMember dashboardMembersItem = dashboardMembersList.get(i);
        Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
        if (cacheItemIndexdashboardMembers == null) {
          cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insertOrUpdate(realm, dashboardMembersItem, cache);
        }
        dashboardMembersOsList.setRow(i, cacheItemIndexdashboardMembers);
      }
    } else {
      dashboardMembersOsList.removeAll();
      if (dashboardMembersList != null) {
        for (DashboardMember dashboardMembersItem : dashboardMembersList) {
          Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
          if (cacheItemIndexdashboardMembers == null) {
            cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insertOrUpdate(realm, dashboardMembersItem, cache);
          }
          dashboardMembersOsList.addRow(cacheItemIndexdashboardMembers);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$isLoaded(), false);
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Dashboard.class);
    long tableNativePtr = table.getNativePtr();
    DashboardColumnInfo columnInfo = (DashboardColumnInfo) realm.getSchema().getColumnInfo(Dashboard.class);
    long pkColumnIndex = columnInfo.keyIdIndex;
    Dashboard object = null;
    while (objects.hasNext()) {
      object = (Dashboard) objects.next();
      // Objects already handled in this batch, directly or as a link of an earlier element, are
      // skipped, so each is written at most once.
      if (cache.containsKey(object)) {
        continue;
      }
      // A managed object from the same realm keeps its row; only its index is recorded, so later
      // links to it use that row.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      Object primaryKeyValue = ((DashboardRealmProxyInterface) object).realmGet$keyId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardRealmProxyInterface)object).realmGet$keyId());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOffsetIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$dateOffset(), false);

      Member recipientMemberObj = ((DashboardRealmProxyInterface)object).realmGet$recipientMember();
      if (recipientMemberObj != null) {
        Long cacherecipientMember = cache.get(recipientMemberObj);
        if (cacherecipientMember == null) {
          cacherecipientMember = MemberRealmProxy.insertOrUpdate(realm, recipientMemberObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.recipientMemberIndex, rowIndex, cacherecipientMember, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientMemberIndex, rowIndex);
      }

      // The per-object list handling matches the single-object insertOrUpdate: overwrite in place
      // when the lengths match, otherwise clear and refill.
      OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
      RealmList<Member> friendsList = ((DashboardRealmProxyInterface) object).realmGet$friends();
      if (friendsList != null && friendsList.size() == friendsOsList.size()) {
        int objectCount = friendsList.size();
        for (int i = 0; i < objectCount; i++) {
          Member friendsItem = friendsList.get(i);
          Long cacheItemIndexfriends = cache.get(friendsItem);
          if (cacheItemIndexfriends == null) {
            cacheItemIndexfriends = MemberRealmProxy.insertOrUpdate(realm, friendsItem, cache);
          }
          friendsOsList.setRow(i, cacheItemIndexfriends);
        }
      } else {
        friendsOsList.removeAll();
        if (friendsList != null) {
          for (Member friendsItem : friendsList) {
            Long cacheItemIndexfriends = cache.get(friendsItem);
            if (cacheItemIndexfriends == null) {
              cacheItemIndexfriends = MemberRealmProxy.insertOrUpdate(realm, friendsItem, cache);
            }
            friendsOsList.addRow(cacheItemIndexfriends);
          }
        }
      }

      OsList dashboardMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardMembersIndex);
      RealmList<DashboardMember> dashboardMembersList = ((DashboardRealmProxyInterface) object).realmGet$dashboardMembers();
      if (dashboardMembersList != null && dashboardMembersList.size() == dashboardMembersOsList.size()) {
        int objectCount = dashboardMembersList.size();
        for (int i = 0; i < objectCount; i++) {
          DashboardMember dashboardMembersItem = dashboardMembersList.get(i);
          Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
          if (cacheItemIndexdashboardMembers == null) {
            cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insertOrUpdate(realm, dashboardMembersItem, cache);
          }
          dashboardMembersOsList.setRow(i, cacheItemIndexdashboardMembers);
        }
      } else {
        dashboardMembersOsList.removeAll();
        if (dashboardMembersList != null) {
          for (DashboardMember dashboardMembersItem : dashboardMembersList) {
            Long cacheItemIndexdashboardMembers = cache.get(dashboardMembersItem);
            if (cacheItemIndexdashboardMembers == null) {
              cacheItemIndexdashboardMembers = DashboardMemberRealmProxy.insertOrUpdate(realm, dashboardMembersItem, cache);
            }
            dashboardMembersOsList.addRow(cacheItemIndexdashboardMembers);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadedIndex, rowIndex, ((DashboardRealmProxyInterface)object).realmGet$isLoaded(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed Dashboard, following links only down to maxDepth. Beyond
   * that depth, links come back as null. For example, with maxDepth 0 the copy keeps its scalar
   * fields, but recipientMember is null (depth 1 > 0) and both lists are null.
   */
  public static Dashboard createDetachedCopy(Dashboard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    Dashboard unmanagedObject;
    // A cached copy made at the same or a lower depth already went at least as deep, so it is
    // returned. A copy first made at a greater depth is refilled from this lower depth, so that
    // more levels can be copied into the same instance.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Dashboard)cachedObject.object;
      } else {
        unmanagedObject = (Dashboard)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new Dashboard();
      // The new copy is cached before its links are followed, so a cycle back to this object
      // reuses it instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    DashboardRealmProxyInterface unmanagedCopy = (DashboardRealmProxyInterface) unmanagedObject;
    DashboardRealmProxyInterface realmSource = (DashboardRealmProxyInterface) realmObject;

    // The primary key is copied too, so that the detached object can later be matched back to its
    // row by key.
    unmanagedCopy.realmSet$keyId(realmSource.realmGet$keyId());
    unmanagedCopy.realmSet$dateOffset(realmSource.realmGet$dateOffset());

    // Deep copy of recipientMember
    unmanagedCopy.realmSet$recipientMember(MemberRealmProxy.createDetachedCopy(realmSource.realmGet$recipientMember(), currentDepth + 1, maxDepth, cache));

    // Deep copy of friends
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$friends(null);
    } else {
      RealmList<Member> managedfriendsList = realmSource.realmGet$friends();
      // The new list is assigned before it is filled. Elements past the depth limit would be added
      // as null, but the currentDepth check above prevents the loop from running at that depth.
      RealmList<Member> unmanagedfriendsList = new RealmList<Member>();
      unmanagedCopy.realmSet$friends(unmanagedfriendsList);
      int nextDepth = currentDepth + 1;
      int size = managedfriendsList.size();
      for (int i = 0; i < size; i++) {
        Member item = MemberRealmProxy.createDetachedCopy(managedfriendsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfriendsList.add(item);
      }
    }

    // Deep copy of dashboardMembers
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$dashboardMembers(null);
    } else {
      RealmList<DashboardMember> manageddashboardMembersList = realmSource.realmGet$dashboardMembers();
      RealmList<DashboardMember> unmanageddashboardMembersList = new RealmList<DashboardMember>();
      unmanagedCopy.realmSet$dashboardMembers(unmanageddashboardMembersList);
      int nextDepth = currentDepth + 1;
      int size = manageddashboardMembersList.size();
      for (int i = 0; i < size; i++) {
        DashboardMember item = DashboardMemberRealmProxy.createDetachedCopy(manageddashboardMembersList.get(i), nextDepth, maxDepth, cache);
        unmanageddashboardMembersList.add(item);
      }
    }
    unmanagedCopy.realmSet$isLoaded(realmSource.realmGet$isLoaded());

    return unmanagedObject;
  }

  /**
   * Copies every field except keyId from newObject onto the managed realmObject. The key already
   * matches, and the keyId setter would throw. Linked objects are always resolved with update set
   * to true, and cached results are used where they exist.
   */
  static Dashboard update(Realm realm, Dashboard realmObject, Dashboard newObject, Map<RealmModel, RealmObjectProxy> cache) {
    DashboardRealmProxyInterface realmObjectTarget = (DashboardRealmProxyInterface) realmObject;
    DashboardRealmProxyInterface realmObjectSource = (DashboardRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$dateOffset(realmObjectSource.realmGet$dateOffset());
    Member recipientMemberObj = realmObjectSource.realmGet$recipientMember();
    // A null source link clears the target link instead of leaving the old value in place.
    if (recipientMemberObj == null) {
      realmObjectTarget.realmSet$recipientMember(null);
    } else {
      Member cacherecipientMember = (Member) cache.get(recipientMemberObj);
      if (cacherecipientMember != null) {
        realmObjectTarget.realmSet$recipientMember(cacherecipientMember);
      } else {
        realmObjectTarget.realmSet$recipientMember(MemberRealmProxy.copyOrUpdate(realm, recipientMemberObj, true, cache));
      }
    }
    RealmList<Member> friendsList = realmObjectSource.realmGet$friends();
    RealmList<Member> friendsRealmList = realmObjectTarget.realmGet$friends();
    if (friendsList != null && friendsList.size() == friendsRealmList.size()) {
      // Lists of equal length are updated element by element.
      int objects = friendsList.size();
      for (int i = 0; i < objects; i++) {
        Member friendsItem = friendsList.get(i);
        Member cachefriends = (Member) cache.get(friendsItem);
        if (cachefriends != null) {
          friendsRealmList.set(i, cachefriends);
        } else {
          friendsRealmList.set(i, MemberRealmProxy.copyOrUpdate(realm, friendsItem, true, cache));
        }
      }
    } else {
      // Otherwise the list is cleared and refilled.
      friendsRealmList.clear();
      // A null source list leaves the target list empty after the clear above.
      if (friendsList != null) {
        for (int i = 0; i < friendsList.size(); i++) {
          Member friendsItem = friendsList.get(i);
          Member cachefriends = (Member) cache.get(friendsItem);
          if (cachefriends != null) {
            friendsRealmList.add(cachefriends);
          } else {
            friendsRealmList.add(MemberRealmProxy.copyOrUpdate(realm, friendsItem, true, cache));
          }
        }
      }
    }
    RealmList<DashboardMember> dashboardMembersList = realmObjectSource.realmGet$dashboardMembers();
    RealmList<DashboardMember> dashboardMembersRealmList = realmObjectTarget.realmGet$dashboardMembers();
    if (dashboardMembersList != null && dashboardMembersList.size() == dashboardMembersRealmList.size()) {
      // Lists of equal length are updated element by element.
      int objects = dashboardMembersList.size();
      for (int i = 0; i < objects; i++) {
        DashboardMember dashboardMembersItem = dashboardMembersList.get(i);
        DashboardMember cachedashboardMembers = (DashboardMember) cache.get(dashboardMembersItem);
        if (cachedashboardMembers != null) {
          dashboardMembersRealmList.set(i, cachedashboardMembers);
        } else {
          dashboardMembersRealmList.set(i, DashboardMemberRealmProxy.copyOrUpdate(realm, dashboardMembersItem, true, cache));
        }
      }
    } else {
      // Otherwise the list is cleared and refilled.
      dashboardMembersRealmList.clear();
      if (dashboardMembersList != null) {
        for (int i = 0; i < dashboardMembersList.size(); i++) {
          DashboardMember dashboardMembersItem = dashboardMembersList.get(i);
          DashboardMember cachedashboardMembers = (DashboardMember) cache.get(dashboardMembersItem);
          if (cachedashboardMembers != null) {
            dashboardMembersRealmList.add(cachedashboardMembers);
          } else {
            dashboardMembersRealmList.add(DashboardMemberRealmProxy.copyOrUpdate(realm, dashboardMembersItem, true, cache));
          }
        }
      }
    }
    realmObjectTarget.realmSet$isLoaded(realmObjectSource.realmGet$isLoaded());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid proxy returns a fixed string before any getter runs, because the getters would
    // throw on an invalid realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Dashboard = proxy[");
    stringBuilder.append("{keyId:");
    stringBuilder.append(realmGet$keyId() != null ? realmGet$keyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateOffset:");
    stringBuilder.append(realmGet$dateOffset());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recipientMember:");
    stringBuilder.append(realmGet$recipientMember() != null ? "Member" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friends:");
    stringBuilder.append("RealmList<Member>[").append(realmGet$friends().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dashboardMembers:");
    stringBuilder.append("RealmList<DashboardMember>[").append(realmGet$dashboardMembers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLoaded:");
    stringBuilder.append(realmGet$isLoaded());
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
    // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DashboardRealmProxy aDashboard = (DashboardRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aDashboard.proxyState.getRealm$realm().getPath();
    // Compares paths in a null-safe way: two null paths count as equal, and a null path never
    // equals a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDashboard.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file and same table, but a different row index, means a different object.
    if (proxyState.getRow$realm().getIndex() != aDashboard.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
