package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.ArticleScheduleEventRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A scheduled dose slot for one article, with the events logged against it. The logic methods read
 * through the realmGet$ accessors rather than the fields, so a Realm proxy subclass overriding
 * them supplies the stored values.
 */
public class ArticleScheduleEvent extends RealmObject implements ArticleEventInterface, Serializable, Parcelable, ArticleScheduleEventRealmProxyInterface {

    @SerializedName("ArticleScheduleId")
    public long articleScheduleId;
    @SerializedName("ArticleScheduleGroupId")
    public long articleScheduleGroupId;
    @SerializedName("ArticleId")
    public long articleId;

    @SerializedName("ScheduleEventDateKey")
    public String scheduleEventDateKey;
    @SerializedName("ScheduleTime")
    public Date scheduleTime;
    @SerializedName("ScheduleTimeOffset")
    public Date scheduleTimeOffset;
    @SerializedName("ScheduleTimeNormalized")
    public String scheduleTimeNormalized;
    @SerializedName("ScheduleEpochTimeUtc")
    public double scheduleEpochTimeUtc;
    @SerializedName("ScheduleEpochTimeNormalized")
    public double scheduleEpochTimeNormalized;
    @SerializedName("ReminderEnabled")
    public boolean reminderEnabled;
    @SerializedName("ReminderOffsetMins")
    public Short reminderOffsetMins;
    @SerializedName("TimeZoneOffsetMins")
    public short timeZoneOffsetMins;
    @SerializedName("TimeOfDayMins")
    public short timeOfDayMins;
    @SerializedName("DoseCountExpected")
    public int doseCountExpected;
    @SerializedName("DoseCountLogged")
    public int doseCountLoggedOriginal;
    @SerializedName("DoseCountSkipped")
    public int doseCountSkippedOriginal;
    @SerializedName("DoseWindowStartOffsetMins")
    public short doseWindowStartOffsetMins;
    @SerializedName("DoseWindowEndOffsetMins")
    public short doseWindowEndOffsetMins;
    @SerializedName("ScheduleEventDateKeyString")
    public String scheduleEventDateKeyString;
    @SerializedName("Article")
    public Article article;
    @SerializedName("ArticleEvents")
    public RealmList<ArticleEvent> articleEvents;
    public boolean isSynchronized = true;

    public ArticleScheduleEvent() { }

    /**
     * Reads must follow the exact order and types of writeToParcel; reordering either side alone
     * shifts every later field. The two *Original counts are not parceled.
     */
    protected ArticleScheduleEvent(Parcel in) {
        article = in.readParcelable(Article.class.getClassLoader());
        // articleEvents is always non-null after unparceling, so the dose counts then come from
        // the events and never from the *Original fields.
        articleEvents = new RealmList<>();
        ArrayList<ArticleEvent> events = in.createTypedArrayList(ArticleEvent.CREATOR);
        if (events != null) {
            articleEvents.addAll(events);
        }
        articleScheduleId = in.readLong();
        articleScheduleGroupId = in.readLong();
        articleId = in.readLong();
        scheduleEventDateKey = in.readString();
        scheduleTime = (Date) in.readValue(Date.class.getClassLoader());
        scheduleTimeOffset = (Date) in.readValue(Date.class.getClassLoader());
        scheduleTimeNormalized = in.readString();
        scheduleEpochTimeUtc = in.readDouble();
        scheduleEpochTimeNormalized = in.readDouble();
        reminderEnabled = in.readByte() != 0;
        // The short fields travel as ints and are narrowed back here. reminderOffsetMins is
        // preceded by a presence byte, so a null offset arrives as null.
        reminderOffsetMins = in.readByte() != 0 ? Short.valueOf((short)in.readInt()) : null;
        timeZoneOffsetMins = (short)in.readInt();
        timeOfDayMins = (short)in.readInt();
        doseCountExpected = in.readInt();
        doseWindowStartOffsetMins = (short)in.readInt();
        doseWindowEndOffsetMins = (short)in.readInt();
        scheduleEventDateKeyString = in.readString();
        isSynchronized = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(article, flags);
        dest.writeTypedList(articleEvents);
        dest.writeLong(articleScheduleId);
        dest.writeLong(articleScheduleGroupId);
        dest.writeLong(articleId);
        dest.writeString(scheduleEventDateKey);
        dest.writeValue(scheduleTime);
        dest.writeValue(scheduleTimeOffset);
        dest.writeString(scheduleTimeNormalized);
        dest.writeDouble(scheduleEpochTimeUtc);
        dest.writeDouble(scheduleEpochTimeNormalized);
        dest.writeByte((byte) (reminderEnabled ? 1 : 0));
        // writeInt cannot take null, so a presence byte precedes the offset.
        if (reminderOffsetMins != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(reminderOffsetMins);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeInt(timeZoneOffsetMins);
        dest.writeInt(timeOfDayMins);
        dest.writeInt(doseCountExpected);
        dest.writeInt(doseWindowStartOffsetMins);
        dest.writeInt(doseWindowEndOffsetMins);
        dest.writeString(scheduleEventDateKeyString);
        dest.writeByte((byte) (isSynchronized ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleScheduleEvent> CREATOR = new Creator<ArticleScheduleEvent>() {
        @Override
        public ArticleScheduleEvent createFromParcel(Parcel in) {
            return new ArticleScheduleEvent(in);
        }

        @Override
        public ArticleScheduleEvent[] newArray(int size) {
            return new ArticleScheduleEvent[size];
        }
    };

    /**
     * An expected count of 0 is treated as 1, so one event of any type completes it. Every event
     * counts, whether logged or skipped.
     */
    public boolean eventCompleted() {
        return doseCountTotal() >= (realmGet$doseCountExpected() == 0 ? 1 : realmGet$doseCountExpected());
    }

    public boolean eventLoggedPartial() {
        return doseCountLogged() > 0;
    }

    public boolean eventLogged() {
        // With no expected count, a single logged dose is enough; otherwise all expected doses
        // must be logged.
        return realmGet$doseCountExpected() == 0 ? eventLoggedPartial() : doseCountLogged() >= realmGet$doseCountExpected();
    }

    /**
     * Overdue only once the scheduled time has passed, and only if it is neither fully logged nor
     * fully skipped.
     */
    public boolean eventOverdue() {
        return isDue() && !eventLogged() && !eventSkipped();
    }

    /**
     * Same zero-as-one rule as eventCompleted, counting only skipped events.
     */
    public boolean eventSkipped() {
        return doseCountSkipped() >= (realmGet$doseCountExpected() == 0 ? 1 : realmGet$doseCountExpected());
    }

    public boolean eventSkippedPartial() {
        return doseCountSkipped() > 0;
    }

    /**
     * Falls back to the server-supplied count only when articleEvents is null. An empty list gives
     * 0, not the stored count.
     */
    public int doseCountLogged() {
        if (realmGet$articleEvents() == null) {
            return realmGet$doseCountLoggedOriginal();
        }

        int countLogged = 0;
        for (ArticleEvent event : realmGet$articleEvents()) {
            // A type id above 0 counts as logged and exactly 0 as skipped. Negative ids fall in
            // neither count but still count in doseCountTotal.
            if (event.realmGet$articleEventTypeId() > 0) {
                countLogged++;
            }
        }

        return countLogged;
    }

    public int doseCountSkipped() {
        if (realmGet$articleEvents() == null) {
            return realmGet$doseCountSkippedOriginal();
        }

        int countSkipped = 0;
        for (ArticleEvent event : realmGet$articleEvents()) {
            if (event.realmGet$articleEventTypeId() == 0) {
                countSkipped++;
            }
        }

        return countSkipped;
    }

    /**
     * No fallback to the stored counts here, so with null events eventCompleted is false unless
     * the expected count is met by 0, which it never is.
     */
    public int doseCountTotal() {
        if (realmGet$articleEvents() == null) {
            return 0;
        }

        return realmGet$articleEvents().size();
    }

    /**
     * Offsets are minutes and the schedule time is seconds. For example 1,000,000 with a start
     * offset of -30 gives 998,200. The short times 60 fits in an int, and the cast to long drops
     * any fraction.
     */
    public long doseWindowStartEpoch() {
        return (long)(realmGet$scheduleEpochTimeUtc() + (realmGet$doseWindowStartOffsetMins() * 60));
    }

    public long doseWindowEndEpoch() {
        return (long)(realmGet$scheduleEpochTimeUtc() + (realmGet$doseWindowEndOffsetMins() * 60));
    }

    /**
     * Both window ends are inclusive. The current epoch is compared directly against
     * doseWindowStartEpoch and doseWindowEndEpoch, which are built from scheduleEpochTimeUtc.
     */
    public boolean isInDoseWindow() {
        long currentEpoch = DateTimeHelpers.epoch();
        return currentEpoch >= doseWindowStartEpoch() &&
                currentEpoch <= doseWindowEndEpoch();
    }

    public boolean isDue() {
        // Due from the scheduled instant itself, inclusive.
        return DateTimeHelpers.epoch() >= realmGet$scheduleEpochTimeUtc();
    }

    public boolean isDueDoseWindowIncomplete() {
        return isDue()
                && isInDoseWindow()
                && !eventCompleted();
    }

    public boolean isDueDoseWindow() {
        return isDue()
                && isInDoseWindow();
    }

    @Override
    public DoseStatus getDoseStatus() {
        // Passes the event-derived counts, not the *Original fields, whenever articleEvents is
        // set.
        return DoseStatus.getDoseStatus(
                realmGet$doseCountExpected(),
                doseCountLogged(),
                doseCountSkipped(),
                (long) realmGet$scheduleEpochTimeUtc(), false);
    }

    @Override
    public boolean containsMemo() {
        // Any non-null memo counts, including an empty string. This stops at the first one found.
        if (realmGet$articleEvents() != null) {
            for (ArticleEvent event : realmGet$articleEvents()) {
                if (event.realmGet$memo() != null) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public double sortableEpochTimeUtc() {
        // Uses the first event's time by list position, not the earliest, when any event exists.
        // The result is scaled by 1000, from the seconds used elsewhere here to milliseconds.
        return ((realmGet$articleEvents() != null && realmGet$articleEvents().size() > 0 ?
                realmGet$articleEvents().get(0).realmGet$eventEpochTimeUtc() :
                realmGet$scheduleEpochTimeUtc()) * 1000);
    }

    @Override
    public double SortableEpochTimeUtcForDashboard() {
        return realmGet$scheduleEpochTimeUtc();
    }

    @Override
    public Article realmGet$article() {
        return article;
    }

    @Override
    public RealmList<ArticleEvent> realmGet$articleEvents() {
        return articleEvents;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public long realmGet$articleScheduleGroupId() {
        return articleScheduleGroupId;
    }

    @Override
    public long realmGet$articleScheduleId() {
        return articleScheduleId;
    }

    @Override
    public int realmGet$doseCountExpected() {
        return doseCountExpected;
    }

    @Override
    public int realmGet$doseCountLoggedOriginal() {
        return doseCountLoggedOriginal;
    }

    @Override
    public int realmGet$doseCountSkippedOriginal() {
        return doseCountSkippedOriginal;
    }

    @Override
    public short realmGet$doseWindowEndOffsetMins() {
        return doseWindowEndOffsetMins;
    }

    @Override
    public short realmGet$doseWindowStartOffsetMins() {
        return doseWindowStartOffsetMins;
    }

    @Override
    public boolean realmGet$isSynchronized() {
        return isSynchronized;
    }

    @Override
    public boolean realmGet$reminderEnabled() {
        return reminderEnabled;
    }

    @Override
    public Short realmGet$reminderOffsetMins() {
        return reminderOffsetMins;
    }

    @Override
    public double realmGet$scheduleEpochTimeNormalized() {
        return scheduleEpochTimeNormalized;
    }

    @Override
    public double realmGet$scheduleEpochTimeUtc() {
        return scheduleEpochTimeUtc;
    }

    @Override
    public String realmGet$scheduleEventDateKey() {
        return scheduleEventDateKey;
    }

    @Override
    public String realmGet$scheduleEventDateKeyString() {
        return scheduleEventDateKeyString;
    }

    @Override
    public Date realmGet$scheduleTime() {
        return scheduleTime;
    }

    @Override
    public String realmGet$scheduleTimeNormalized() {
        return scheduleTimeNormalized;
    }

    @Override
    public Date realmGet$scheduleTimeOffset() {
        return scheduleTimeOffset;
    }

    @Override
    public short realmGet$timeOfDayMins() {
        return timeOfDayMins;
    }

    @Override
    public short realmGet$timeZoneOffsetMins() {
        return timeZoneOffsetMins;
    }

    @Override
    public void realmSet$article(Article value) {
        this.article = value;
    }

    @Override
    public void realmSet$articleEvents(RealmList value) {
        this.articleEvents = value;
    }

    @Override
    public void realmSet$articleId(long value) {
        this.articleId = value;
    }

    @Override
    public void realmSet$articleScheduleGroupId(long value) {
        this.articleScheduleGroupId = value;
    }

    @Override
    public void realmSet$articleScheduleId(long value) {
        this.articleScheduleId = value;
    }

    @Override
    public void realmSet$doseCountExpected(int value) {
        this.doseCountExpected = value;
    }

    @Override
    public void realmSet$doseCountLoggedOriginal(int value) {
        this.doseCountLoggedOriginal = value;
    }

    @Override
    public void realmSet$doseCountSkippedOriginal(int value) {
        this.doseCountSkippedOriginal = value;
    }

    @Override
    public void realmSet$doseWindowEndOffsetMins(short value) {
        this.doseWindowEndOffsetMins = value;
    }

    @Override
    public void realmSet$doseWindowStartOffsetMins(short value) {
        this.doseWindowStartOffsetMins = value;
    }

    @Override
    public void realmSet$isSynchronized(boolean value) {
        this.isSynchronized = value;
    }

    @Override
    public void realmSet$reminderEnabled(boolean value) {
        this.reminderEnabled = value;
    }

    @Override
    public void realmSet$reminderOffsetMins(Short value) {
        this.reminderOffsetMins = value;
    }

    @Override
    public void realmSet$scheduleEpochTimeNormalized(double value) {
        this.scheduleEpochTimeNormalized = value;
    }

    @Override
    public void realmSet$scheduleEpochTimeUtc(double value) {
        this.scheduleEpochTimeUtc = value;
    }

    @Override
    public void realmSet$scheduleEventDateKey(String value) {
        this.scheduleEventDateKey = value;
    }

    @Override
    public void realmSet$scheduleEventDateKeyString(String value) {
        this.scheduleEventDateKeyString = value;
    }

    @Override
    public void realmSet$scheduleTime(Date value) {
        this.scheduleTime = value;
    }

    @Override
    public void realmSet$scheduleTimeNormalized(String value) {
        this.scheduleTimeNormalized = value;
    }

    @Override
    public void realmSet$scheduleTimeOffset(Date value) {
        this.scheduleTimeOffset = value;
    }

    @Override
    public void realmSet$timeOfDayMins(short value) {
        this.timeOfDayMins = value;
    }

    @Override
    public void realmSet$timeZoneOffsetMins(short value) {
        this.timeZoneOffsetMins = value;
    }
}
