/*
 * Stores a member key, a date offset and a timestamp as a Realm object that Gson fills from JSON.
 * Static helpers reduce lists of these to distinct date offsets, and fill each keyId with a
 * "memberKey|epoch" string built from the member's time-zone offset and the date offset, the same
 * format DashboardMember uses for its key. Filling key ids depends on finding each member in
 * SessionStore, so the session must already hold those members before that call.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.DashboardMemberExpiryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DashboardMemberExpiry extends RealmObject implements DashboardMemberExpiryRealmProxyInterface {

    @PrimaryKey
    public String keyId;
    @SerializedName("DateOffset")
    public int dateOffset;
    @SerializedName("MemberKey")
    public String memberKey;
    @SerializedName("Timestamp")
    public String timestamp;

    public DashboardMemberExpiry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fields are set through the realmSet$ accessors after context injection, so a proxy subclass
     * receives the values.
     */
    public DashboardMemberExpiry(String keyId, String memberKey, int dateOffset, String timestamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$keyId(keyId);
        realmSet$memberKey(memberKey);
        realmSet$dateOffset(dateOffset);
        realmSet$timestamp(timestamp);
    }

    /**
     * Returns each distinct date offset once, in first-seen order, so offsets 0, 2, 0, 1 give [0,
     * 2, 1]. A null list yields an empty list. The contains check makes the work grow with the
     * square of the entry count.
     */
    public static List<Integer> getDateOffsetsFromDashboardMemberExpiries(List<DashboardMemberExpiry> dashboardMemberExpiries) {
        List<Integer> dateOffsetsToRemove = new ArrayList<>();
        if (dashboardMemberExpiries != null) {
            for (DashboardMemberExpiry r : dashboardMemberExpiries) {
                if (!dateOffsetsToRemove.contains(r.realmGet$dateOffset())) {
                    dateOffsetsToRemove.add(r.realmGet$dateOffset());
                }
            }
        }
        return dateOffsetsToRemove;
    }

    private static String keyForDashboardMemberExpiry(String memberKey, long epochBaseDate) {
        return String.format(Locale.US, "%s|%d", memberKey, epochBaseDate);
    }

    /**
     * Synchronized on this class, which is a separate lock from the one DashboardMember's key
     * method uses.
     */
    public synchronized static String keyForDashboardMemberExpiry(Member member, int dayInPast) {
        long epochTime = DateTimeHelpers.epochBaseDateForOffset(member.realmGet$timeZoneOffsetMins(), dayInPast);
        return keyForDashboardMemberExpiry(member.realmGet$memberKey(), epochTime);
    }

    /**
     * dateOffset serves as the day-in-past count. Entries whose member is not found in
     * SessionStore keep their existing keyId, and a null list is ignored.
     */
    public static void setKeyIdsToDashboardMemberExpiries(List<DashboardMemberExpiry> dashboardMemberExpiries) {
        if (dashboardMemberExpiries != null) {
            for (DashboardMemberExpiry r : dashboardMemberExpiries) {
                Member member = SessionStore.getInstance().getMemberWithMemberKey(r.realmGet$memberKey());
                if (member != null) {
                    r.realmSet$keyId(keyForDashboardMemberExpiry(member, r.realmGet$dateOffset()));
                }
            }
        }
    }

    @Override
    public int realmGet$dateOffset() {
        return dateOffset;
    }

    @Override
    public String realmGet$keyId() {
        return keyId;
    }

    @Override
    public String realmGet$memberKey() {
        return memberKey;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$dateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
    }

    @Override
    public void realmSet$keyId(String keyId) {
        this.keyId = keyId;
    }

    @Override
    public void realmSet$memberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    @Override
    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
