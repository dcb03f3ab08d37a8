/*
 * Holds one member event row with dose counts, dose window offsets and time values. Gson reads it
 * from the SerializedName JSON names, and Realm keeps it under a private keyId primary key.
 * setKeyIdsToEvents builds that key from memberKey, baseDateEpoch, articleId and
 * articleScheduleId, so it must run before the events are stored. getEventsForMemberKey and
 * getEventsForMemberForBaseDate each return a filtered copy of a list. Parcel support carries only
 * the primitive and String fields, and the realmGet$/realmSet$ methods give Realm's proxy plain
 * field access.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StatMemberEventRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatMemberEvent extends RealmObject implements Parcelable, StatMemberEventRealmProxyInterface {

    /**
     * Private and without SerializedName; within this class it is set only by setKeyIdsToEvents
     * and realmSet$keyId.
     */
    @PrimaryKey
    private String keyId;

    @SerializedName("BaseDateEpoch")
    public long baseDateEpoch;

    @SerializedName("MemberKey")
    public String memberKey;

    @SerializedName("ArticleId")
    public long articleId;

    @SerializedName("ScheduleEventDateKeyEpoch")
    public long scheduleEventDateKeyEpoch;

    @SerializedName("SortableEventTimeEpoch")
    public long sortableEventTimeEpoch;

    @SerializedName("TimeZoneOffsetMins")
    public int timeZoneOffsetMins;

    @SerializedName("DoseWindowStartOffsetMins")
    public int doseWindowStartOffsetMins;

    @SerializedName("DoseWindowEndOffsetMins")
    public int doseWindowEndOffsetMins;

    @SerializedName("DoseCountLogged")
    public int doseCountLogged;

    @SerializedName("DoseCountExpected")
    public int doseCountExpected;

    @SerializedName("DoseCountSkipped")
    public int doseCountSkipped;

    /**
     * These boxed Long fields are null when the JSON omits them. They are also not parceled, so
     * after a Parcel round trip they are null.
     */
    @SerializedName("ArticleEventId")
    public Long articleEventId;

    @SerializedName("ArticleIdLogged")
    public Long articleIdLogged;

    @SerializedName("EventTimeEpoch")
    public Long eventTimeEpoch;

    @SerializedName("ArticleScheduleId")
    public Long articleScheduleId;

    @SerializedName("ScheduleTimeEpoch")
    public Long scheduleTimeEpoch;

    /**
     * Reads in exactly writeToParcel's order; keyId and the five Long fields are not in the parcel
     * and stay null.
     */
    protected StatMemberEvent(Parcel in) {
        baseDateEpoch = in.readLong();
        memberKey = in.readString();
        articleId = in.readLong();
        scheduleEventDateKeyEpoch = in.readLong();
        sortableEventTimeEpoch = in.readLong();
        timeZoneOffsetMins = in.readInt();
        doseWindowStartOffsetMins = in.readInt();
        doseWindowEndOffsetMins = in.readInt();
        doseCountLogged = in.readInt();
        doseCountExpected = in.readInt();
        doseCountSkipped = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(baseDateEpoch);
        dest.writeString(memberKey);
        dest.writeLong(articleId);
        dest.writeLong(scheduleEventDateKeyEpoch);
        dest.writeLong(sortableEventTimeEpoch);
        dest.writeInt(timeZoneOffsetMins);
        dest.writeInt(doseWindowStartOffsetMins);
        dest.writeInt(doseWindowEndOffsetMins);
        dest.writeInt(doseCountLogged);
        dest.writeInt(doseCountExpected);
        dest.writeInt(doseCountSkipped);
    }

    /**
     * Realm needs this no-argument constructor, and Gson can use it to create instances.
     */
    public StatMemberEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild events through the protected Parcel constructor and to allocate
     * typed arrays.
     */
    public static final Creator<StatMemberEvent> CREATOR = new Creator<StatMemberEvent>() {
        @Override
        public StatMemberEvent createFromParcel(Parcel in) {
            return new StatMemberEvent(in);
        }

        @Override
        public StatMemberEvent[] newArray(int size) {
            return new StatMemberEvent[size];
        }
    };

    /**
     * Returns a new list of the events whose memberKey equals the given key, in input order. An
     * element with a null memberKey throws NullPointerException, a null key argument matches
     * nothing, and a null list throws.
     */
    public static List<StatMemberEvent> getEventsForMemberKey(List<StatMemberEvent> events, String memberKey) {
        List<StatMemberEvent> memberEvents = new ArrayList<>();
        for (StatMemberEvent e : events) {
            if (e.memberKey.equals(memberKey)) {
                memberEvents.add(e);
            }
        }
        return memberEvents;
    }

    /**
     * %d prints a null articleScheduleId as "null", so an event without a schedule id gets a key
     * such as "m1|1500000000|42|null". All such events for the same member, base date and article
     * then share one primary key. Locale.US keeps the digits ASCII.
     */
    private static String keyForStatMemberEvent(String memberKey, long baseDateEpoch, long articleId, Long articleScheduleId) {
        return String.format(Locale.US, "%s|%d|%d|%d", memberKey, baseDateEpoch, articleId, articleScheduleId);
    }

    /**
     * A null list is ignored. Otherwise each element's keyId is overwritten in place, and a null
     * element throws.
     */
    public static void setKeyIdsToEvents(List<StatMemberEvent> events) {
        if (events != null) {
            for (StatMemberEvent event : events) {
                event.keyId = keyForStatMemberEvent(event.memberKey, event.baseDateEpoch, event.articleId, event.articleScheduleId);
            }
        }
    }

    /**
     * Matches on baseDateEpoch alone and keeps input order, so any member filter must already be
     * applied to the list passed in, for example by getEventsForMemberKey. baseDate is unboxed for
     * the comparison, so a null baseDate throws NullPointerException once the list has an element.
     */
    public static List<StatMemberEvent> getEventsForMemberForBaseDate(Long baseDate, List<StatMemberEvent> events) {
        List<StatMemberEvent> memberEvents = new ArrayList<>();
        for (StatMemberEvent e : events) {
            if (e.baseDateEpoch == baseDate) {
                memberEvents.add(e);
            }
        }
        return memberEvents;
    }

    /**
     * Each Realm proxy getter below only returns its field; the Long getters can return null.
     */
    @Override
    public Long realmGet$articleEventId() {
        return articleEventId;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public Long realmGet$articleIdLogged() {
        return articleIdLogged;
    }

    @Override
    public Long realmGet$articleScheduleId() {
        return articleScheduleId;
    }

    @Override
    public long realmGet$baseDateEpoch() {
        return baseDateEpoch;
    }

    @Override
    public int realmGet$doseCountExpected() {
        return doseCountExpected;
    }

    @Override
    public int realmGet$doseCountLogged() {
        return doseCountLogged;
    }

    @Override
    public int realmGet$doseCountSkipped() {
        return doseCountSkipped;
    }

    @Override
    public int realmGet$doseWindowEndOffsetMins() {
        return doseWindowEndOffsetMins;
    }

    @Override
    public int realmGet$doseWindowStartOffsetMins() {
        return doseWindowStartOffsetMins;
    }

    @Override
    public Long realmGet$eventTimeEpoch() {
        return eventTimeEpoch;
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
    public long realmGet$scheduleEventDateKeyEpoch() {
        return scheduleEventDateKeyEpoch;
    }

    @Override
    public Long realmGet$scheduleTimeEpoch() {
        return scheduleTimeEpoch;
    }

    @Override
    public long realmGet$sortableEventTimeEpoch() {
        return sortableEventTimeEpoch;
    }

    @Override
    public int realmGet$timeZoneOffsetMins() {
        return timeZoneOffsetMins;
    }

    /**
     * The setters store the argument with no checks; the Long setters accept null.
     */
    @Override
    public void realmSet$articleEventId(Long articleEventId) {
        this.articleEventId = articleEventId;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$articleIdLogged(Long articleIdLogged) {
        this.articleIdLogged = articleIdLogged;
    }

    @Override
    public void realmSet$articleScheduleId(Long articleScheduleId) {
        this.articleScheduleId = articleScheduleId;
    }

    @Override
    public void realmSet$baseDateEpoch(long baseDateEpoch) {
        this.baseDateEpoch = baseDateEpoch;
    }

    @Override
    public void realmSet$doseCountExpected(int doseCountExpected) {
        this.doseCountExpected = doseCountExpected;
    }

    @Override
    public void realmSet$doseCountLogged(int doseCountLogged) {
        this.doseCountLogged = doseCountLogged;
    }

    @Override
    public void realmSet$doseCountSkipped(int doseCountSkipped) {
        this.doseCountSkipped = doseCountSkipped;
    }

    @Override
    public void realmSet$doseWindowEndOffsetMins(int doseWindowEndOffsetMins) {
        this.doseWindowEndOffsetMins = doseWindowEndOffsetMins;
    }

    @Override
    public void realmSet$doseWindowStartOffsetMins(int doseWindowStartOffsetMins) {
        this.doseWindowStartOffsetMins = doseWindowStartOffsetMins;
    }

    @Override
    public void realmSet$eventTimeEpoch(Long eventTimeEpoch) {
        this.eventTimeEpoch = eventTimeEpoch;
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
    public void realmSet$scheduleEventDateKeyEpoch(long scheduleEventDateKeyEpoch) {
        this.scheduleEventDateKeyEpoch = scheduleEventDateKeyEpoch;
    }

    @Override
    public void realmSet$scheduleTimeEpoch(Long scheduleTimeEpoch) {
        this.scheduleTimeEpoch = scheduleTimeEpoch;
    }

    @Override
    public void realmSet$sortableEventTimeEpoch(long sortableEventTimeEpoch) {
        this.sortableEventTimeEpoch = sortableEventTimeEpoch;
    }

    @Override
    public void realmSet$timeZoneOffsetMins(int timeZoneOffsetMins) {
        this.timeZoneOffsetMins = timeZoneOffsetMins;
    }

}
