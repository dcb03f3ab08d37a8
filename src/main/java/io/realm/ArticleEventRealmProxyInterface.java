/*
 * Realm reaches a stored event record through this interface, with one realmGet$/realmSet$ pair
 * per field. The fields cover identifiers, several time values, a memo, a synchronization flag and
 * a dose count. Some fields link to other Realm objects rather than holding plain values.
 * Primitive-typed fields can never hold null, while boxed ones can.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;

import java.util.Date;

public interface ArticleEventRealmProxyInterface {
    public long realmGet$articleEventId();
    public long realmGet$articleId();
    public void realmSet$articleEventId(long value);
    public void realmSet$articleId(long value);
    public Date realmGet$insertTime();
    public void realmSet$insertTime(Date value);
    /**
     * These are boxed Long, unlike the primitive long ids above, so the schedule id and the group
     * id may each be absent as null.
     */
    public Long realmGet$articleScheduleId();
    public void realmSet$articleScheduleId(Long value);
    public Long realmGet$articleEventGroupId();
    public void realmSet$articleEventGroupId(Long value);
    /**
     * Object-typed accessors store a link to another Realm object. groupEvent points at the same
     * ArticleEvent type, so events can reference other events.
     */
    public ArticleEvent realmGet$groupEvent();
    public void realmSet$groupEvent(ArticleEvent value);
    public ArticleScheduleEvent realmGet$scheduleEvent();
    public void realmSet$scheduleEvent(ArticleScheduleEvent value);
    public int realmGet$articleEventTypeId();
    public void realmSet$articleEventTypeId(int value);
    public Date realmGet$eventTime();
    public void realmSet$eventTime(Date value);
    public Date realmGet$eventTimeOffset();
    public void realmSet$eventTimeOffset(Date value);
    public String realmGet$eventTimeNormalized();
    public void realmSet$eventTimeNormalized(String value);
    /**
     * Both epoch times are kept as double, so fractional values can be stored alongside the Date
     * fields.
     */
    public double realmGet$eventEpochTimeNormalized();
    public void realmSet$eventEpochTimeNormalized(double value);
    public double realmGet$eventEpochTimeUtc();
    public void realmSet$eventEpochTimeUtc(double value);
    public int realmGet$timeZoneOffsetMins();
    public void realmSet$timeZoneOffsetMins(int value);
    public String realmGet$scheduleEventDateKey();
    public void realmSet$scheduleEventDateKey(String value);
    public Article realmGet$article();
    public void realmSet$article(Article value);
    public String realmGet$memo();
    public void realmSet$memo(String value);
    public boolean realmGet$isSynchronized();
    public void realmSet$isSynchronized(boolean value);
    public int realmGet$doseCount();
    public void realmSet$doseCount(int value);
}
