/*
 * Realm accesses a stored scheduled-event record through this interface, one realmGet$/realmSet$
 * pair per field. The record keeps schedule times in Date, string and double epoch forms, along
 * with dose-window offsets and expected and original dose counts. It also links to one Article and
 * to a list of ArticleEvent objects.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;

import java.util.Date;

public interface ArticleScheduleEventRealmProxyInterface {
    /**
     * The matching setter, realmSet$scheduleEventDateKeyString, is declared last, and this string
     * is stored separately from scheduleEventDateKey.
     */
    public String realmGet$scheduleEventDateKeyString();
    public Date realmGet$scheduleTime();
    public void realmSet$scheduleTime(Date value);
    public String realmGet$scheduleTimeNormalized();
    public void realmSet$scheduleTimeNormalized(String value);
    public Date realmGet$scheduleTimeOffset();
    public void realmSet$scheduleTimeOffset(Date value);
    /**
     * The time-of-day and offset values are primitive short, so they cannot be null and stay
     * within -32768 to 32767.
     */
    public short realmGet$timeOfDayMins();
    public void realmSet$timeOfDayMins(short value);
    public short realmGet$timeZoneOffsetMins();
    public void realmSet$timeZoneOffsetMins(short value);
    public long realmGet$articleScheduleId();
    public void realmSet$articleScheduleId(long value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$articleScheduleGroupId();
    public void realmSet$articleScheduleGroupId(long value);
    public short realmGet$doseWindowEndOffsetMins();
    public void realmSet$doseWindowEndOffsetMins(short value);
    public short realmGet$doseWindowStartOffsetMins();
    public void realmSet$doseWindowStartOffsetMins(short value);
    /**
     * reminderOffsetMins is a boxed Short, the only nullable offset in this interface, so a
     * reminder offset can be absent.
     */
    public Short realmGet$reminderOffsetMins();
    public void realmSet$reminderOffsetMins(Short value);
    public int realmGet$doseCountExpected();
    public void realmSet$doseCountExpected(int value);
    public boolean realmGet$reminderEnabled();
    public void realmSet$reminderEnabled(boolean value);
    public double realmGet$scheduleEpochTimeNormalized();
    public void realmSet$scheduleEpochTimeNormalized(double value);
    public double realmGet$scheduleEpochTimeUtc();
    public void realmSet$scheduleEpochTimeUtc(double value);
    /**
     * articleEvents links ArticleEvent objects, and each of those declares its own scheduleEvent
     * field of this type.
     */
    public RealmList<ArticleEvent> realmGet$articleEvents();
    public void realmSet$articleEvents(RealmList<ArticleEvent> value);
    public int realmGet$doseCountLoggedOriginal();
    public void realmSet$doseCountLoggedOriginal(int value);
    public int realmGet$doseCountSkippedOriginal();
    public void realmSet$doseCountSkippedOriginal(int value);
    public Article realmGet$article();
    public void realmSet$article(Article value);
    public boolean realmGet$isSynchronized();
    public void realmSet$isSynchronized(boolean value);
    public String realmGet$scheduleEventDateKey();
    public void realmSet$scheduleEventDateKey(String value);
    public void realmSet$scheduleEventDateKeyString(String value);
}
