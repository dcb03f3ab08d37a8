/*
 * Holds one member's daily statistics row, which Gson fills from the JSON names in each
 * SerializedName and Realm stores under the keyId primary key. The static helpers work on lists of
 * rows. setKeyIdsToDailies builds each keyId from memberKey and baseDateEpoch, so it has to run
 * before the rows are saved. getDailiesForMemberKey picks out one member's rows. Parcelable
 * support passes a subset of the fields between components, and the realmGet$/realmSet$ methods
 * give Realm's proxy interface plain field access.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StatMemberDailyRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatMemberDaily extends RealmObject implements Parcelable, StatMemberDailyRealmProxyInterface {

    /**
     * Has no SerializedName and is built as memberKey|baseDateEpoch by setKeyIdsToDailies. Two
     * rows with the same member and base date therefore get the same key, and Realm treats them as
     * one object.
     */
    @PrimaryKey
    public String keyId;

    @SerializedName("MemberKey")
    public String memberKey;

    /**
     * The event and schedule counts are shorts, so each holds -32768 to 32767.
     */
    @SerializedName("MoodEventCount")
    public short moodEventCount;

    @SerializedName("SymptomEventCount")
    public short symptomEventCount;

    @SerializedName("ArticleEventCount")
    public short articleEventCount;

    @SerializedName("UnscheduledEventCount")
    public short unscheduledEventCount;

    @SerializedName("AppArticleEventCount")
    public short appArticleEventCount;

    @SerializedName("PillBoxEventCount")
    public short pillBoxEventCount;

    @SerializedName("DeviceArticleEventCount")
    public short deviceArticleEventCount;

    @SerializedName("ScheduleCountExpected")
    public short scheduleCountExpected;

    @SerializedName("ScheduleCountLogged")
    public short scheduleCountLogged;

    @SerializedName("ScheduleCountSkipped")
    public short scheduleCountSkipped;

    @SerializedName("AppSourceId")
    public int appSourceId;

    @SerializedName("IsTester")
    public boolean isTester;

    @SerializedName("IsSystemAdmin")
    public boolean isSystemAdmin;

    @SerializedName("IsVip")
    public boolean isVip;

    @SerializedName("TimeZoneId")
    public String timeZoneId;

    @SerializedName("BaseDateEpoch")
    public long baseDateEpoch;

    @SerializedName("MoodScaleScore")
    public int moodScaleScore;

    /**
     * The device, medication and compartment counts are bytes, so each holds -128 to 127.
     */
    @SerializedName("DeviceCountTotal")
    public byte deviceCountTotal;

    @SerializedName("DeviceCountOnline")
    public byte deviceCountOnline;

    @SerializedName("MedicationCount")
    public byte medicationCount;

    @SerializedName("PillBoxCompartmentCount")
    public byte pillBoxCompartmentCount;

    /**
     * Realm needs this no-argument constructor, and Gson can use it to create instances.
     */
    public StatMemberDaily() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value. Fields not in the parcel, including keyId and all the short event
     * and schedule counts, keep their Java defaults of null or 0.
     */
    protected StatMemberDaily(Parcel in) {
        memberKey = in.readString();
        appSourceId = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isTester = in.readByte() != 0;
        isSystemAdmin = in.readByte() != 0;
        isVip = in.readByte() != 0;
        timeZoneId = in.readString();
        baseDateEpoch = in.readLong();
        moodScaleScore = in.readInt();
        deviceCountTotal = in.readByte();
        deviceCountOnline = in.readByte();
        medicationCount = in.readByte();
        pillBoxCompartmentCount = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString accept null, so a null memberKey or timeZoneId survives the
        // round trip.
        dest.writeString(memberKey);
        dest.writeInt(appSourceId);
        dest.writeByte((byte) (isTester ? 1 : 0));
        dest.writeByte((byte) (isSystemAdmin ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(timeZoneId);
        dest.writeLong(baseDateEpoch);
        dest.writeInt(moodScaleScore);
        dest.writeByte(deviceCountTotal);
        dest.writeByte(deviceCountOnline);
        dest.writeByte(medicationCount);
        dest.writeByte(pillBoxCompartmentCount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Creator<StatMemberDaily> CREATOR = new Creator<StatMemberDaily>() {
        @Override
        public StatMemberDaily createFromParcel(Parcel in) {
            return new StatMemberDaily(in);
        }

        @Override
        public StatMemberDaily[] newArray(int size) {
            return new StatMemberDaily[size];
        }
    };

    /**
     * Returns a new list of the dailies whose memberKey equals the given key, in input order, and
     * leaves the input unchanged. An element with a null memberKey throws NullPointerException, a
     * null memberKey argument matches nothing, and a null list throws.
     */
    public static List<StatMemberDaily> getDailiesForMemberKey(List<StatMemberDaily> dailies, String memberKey) {
        List<StatMemberDaily> memberDailies = new ArrayList<>();
        for (StatMemberDaily memberDaily : dailies) {
            if (memberDaily.memberKey.equals(memberKey)) {
                memberDailies.add(memberDaily);
            }
        }
        return memberDailies;
    }

    /**
     * Locale.US keeps the number in ASCII digits whatever the device locale. For example,
     * memberKey "m1" with baseDateEpoch 1500000000 gives "m1|1500000000", and a null memberKey is
     * printed as "null".
     */
    private static String keyForStatMemberDaily(String memberKey, long baseDateEpoch) {
        return String.format(Locale.US, "%s|%d", memberKey, baseDateEpoch);
    }

    /**
     * Overwrites keyId on each element in place. A null list is ignored, but a null element throws
     * NullPointerException.
     */
    public static void setKeyIdsToDailies(List<StatMemberDaily> dailies) {
        if (dailies != null) {
            for (StatMemberDaily memberDaily : dailies) {
                memberDaily.keyId = keyForStatMemberDaily(memberDaily.memberKey, memberDaily.baseDateEpoch);
            }
        }
    }

    /**
     * Each Realm proxy getter below only returns the matching public field.
     */
    @Override
    public short realmGet$appArticleEventCount() {
        return appArticleEventCount;
    }

    @Override
    public int realmGet$appSourceId() {
        return appSourceId;
    }

    @Override
    public short realmGet$articleEventCount() {
        return articleEventCount;
    }

    @Override
    public long realmGet$baseDateEpoch() {
        return baseDateEpoch;
    }

    @Override
    public short realmGet$deviceArticleEventCount() {
        return deviceArticleEventCount;
    }

    @Override
    public byte realmGet$deviceCountOnline() {
        return deviceCountOnline;
    }

    @Override
    public byte realmGet$deviceCountTotal() {
        return deviceCountTotal;
    }

    @Override
    public boolean realmGet$isSystemAdmin() {
        return isSystemAdmin;
    }

    @Override
    public boolean realmGet$isTester() {
        return isTester;
    }

    @Override
    public boolean realmGet$isVip() {
        return isVip;
    }

    @Override
    public String realmGet$keyId() {
        return keyId;
    }

    @Override
    public byte realmGet$medicationCount() {
        return medicationCount;
    }

    @Override
    public String realmGet$memberKey() {
        return memberKey;
    }

    @Override
    public short realmGet$moodEventCount() {
        return moodEventCount;
    }

    @Override
    public int realmGet$moodScaleScore() {
        return moodScaleScore;
    }

    @Override
    public byte realmGet$pillBoxCompartmentCount() {
        return pillBoxCompartmentCount;
    }

    @Override
    public short realmGet$pillBoxEventCount() {
        return pillBoxEventCount;
    }

    @Override
    public short realmGet$scheduleCountExpected() {
        return scheduleCountExpected;
    }

    @Override
    public short realmGet$scheduleCountLogged() {
        return scheduleCountLogged;
    }

    @Override
    public short realmGet$scheduleCountSkipped() {
        return scheduleCountSkipped;
    }

    @Override
    public short realmGet$symptomEventCount() {
        return symptomEventCount;
    }

    @Override
    public String realmGet$timeZoneId() {
        return timeZoneId;
    }

    @Override
    public short realmGet$unscheduledEventCount() {
        return unscheduledEventCount;
    }

    /**
     * The setters store the argument as given, with no range or null checks, so keyId can be set
     * to a value that does not match memberKey and baseDateEpoch.
     */
    @Override
    public void realmSet$appArticleEventCount(short appArticleEventCount) {
        this.appArticleEventCount = appArticleEventCount;
    }

    @Override
    public void realmSet$appSourceId(int appSourceId) {
        this.appSourceId = appSourceId;
    }

    @Override
    public void realmSet$articleEventCount(short articleEventCount) {
        this.articleEventCount = articleEventCount;
    }

    @Override
    public void realmSet$baseDateEpoch(long baseDateEpoch) {
        this.baseDateEpoch = baseDateEpoch;
    }

    @Override
    public void realmSet$deviceArticleEventCount(short deviceArticleEventCount) {
        this.deviceArticleEventCount = deviceArticleEventCount;
    }

    @Override
    public void realmSet$deviceCountOnline(byte deviceCountOnline) {
        this.deviceCountOnline = deviceCountOnline;
    }

    @Override
    public void realmSet$deviceCountTotal(byte deviceCountTotal) {
        this.deviceCountTotal = deviceCountTotal;
    }

    @Override
    public void realmSet$isSystemAdmin(boolean isSystemAdmin) {
        this.isSystemAdmin = isSystemAdmin;
    }

    @Override
    public void realmSet$isTester(boolean isTester) {
        this.isTester = isTester;
    }

    @Override
    public void realmSet$isVip(boolean isVip) {
        this.isVip = isVip;
    }

    @Override
    public void realmSet$keyId(String keyId) {
        this.keyId = keyId;
    }

    @Override
    public void realmSet$medicationCount(byte medicationCount) {
        this.medicationCount = medicationCount;
    }

    @Override
    public void realmSet$memberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    @Override
    public void realmSet$moodEventCount(short moodEventCount) {
        this.moodEventCount = moodEventCount;
    }

    @Override
    public void realmSet$moodScaleScore(int moodScaleScore) {
        this.moodScaleScore = moodScaleScore;
    }

    @Override
    public void realmSet$pillBoxCompartmentCount(byte pillBoxCompartmentCount) {
        this.pillBoxCompartmentCount = pillBoxCompartmentCount;
    }

    @Override
    public void realmSet$pillBoxEventCount(short pillBoxEventCount) {
        this.pillBoxEventCount = pillBoxEventCount;
    }

    @Override
    public void realmSet$scheduleCountExpected(short scheduleCountExpected) {
        this.scheduleCountExpected = scheduleCountExpected;
    }

    @Override
    public void realmSet$scheduleCountLogged(short scheduleCountLogged) {
        this.scheduleCountLogged = scheduleCountLogged;
    }

    @Override
    public void realmSet$scheduleCountSkipped(short scheduleCountSkipped) {
        this.scheduleCountSkipped = scheduleCountSkipped;
    }

    @Override
    public void realmSet$symptomEventCount(short symptomEventCount) {
        this.symptomEventCount = symptomEventCount;
    }

    @Override
    public void realmSet$timeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    @Override
    public void realmSet$unscheduledEventCount(short unscheduledEventCount) {
        this.unscheduledEventCount = unscheduledEventCount;
    }

}
