package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Daily summary for one member, stored in Realm and passed around as a Parcelable. keyId has no
 * serialized name and is derived from member key and base date.
 */
public class StatMemberDaily extends RealmObject implements Parcelable {

    @PrimaryKey
    public String keyId;

    @SerializedName("MemberKey")
    public String memberKey;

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

    @SerializedName("DeviceCountTotal")
    public byte deviceCountTotal;

    @SerializedName("DeviceCountOnline")
    public byte deviceCountOnline;

    @SerializedName("MedicationCount")
    public byte medicationCount;

    @SerializedName("PillBoxCompartmentCount")
    public byte pillBoxCompartmentCount;

    public StatMemberDaily() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change must be made in
     * both. keyId and the short counts are not parcelled, so a parcelled copy holds their
     * defaults.
     */
    protected StatMemberDaily(Parcel in) {
        memberKey = in.readString();
        appSourceId = in.readInt();
        // Each boolean is carried as one byte, 1 for true and 0 for false. Any nonzero byte reads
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
        return 0;
    }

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
     * Returns a new list, in input order, of the dailies whose memberKey equals the given key. It
     * is empty if none match. Every daily needs a non-null memberKey, or equals throws.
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

    private static String keyForStatMemberDaily(String memberKey, long baseDateEpoch) {
        // Locale.US keeps the digits ASCII whatever the device locale. For example, "m1" and 1500
        // give "m1|1500".
        return String.format(Locale.US, "%s|%d", memberKey, baseDateEpoch);
    }

    /**
     * Fills the Realm primary key of each daily and ignores a null list. Two dailies with the same
     * member and base date get the same keyId.
     */
    public static void setKeyIdsToDailies(List<StatMemberDaily> dailies) {
        if (dailies != null) {
            for (StatMemberDaily memberDaily : dailies) {
                memberDaily.keyId = keyForStatMemberDaily(memberDaily.memberKey, memberDaily.baseDateEpoch);
            }
        }
    }

}
