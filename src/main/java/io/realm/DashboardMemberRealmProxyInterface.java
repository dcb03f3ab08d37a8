/*
 * These accessors give Realm access to a stored per-member dashboard record. All getters are
 * declared first and all setters after, in matching order. The record holds adherence and count
 * figures, time ranges in two long forms, optional mood and pain scores, and lists of articles,
 * scheduled events and unscheduled events.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;

public interface DashboardMemberRealmProxyInterface {
    public String realmGet$keyId();
    public String realmGet$timestamp();
    public String realmGet$memberKey();
    /**
     * adherenceScore and mostRecentScan are boxed Double, so either may be null when no value is
     * stored.
     */
    public Double realmGet$adherenceScore();
    public int realmGet$doseCountLogged();
    public RealmList<Article> realmGet$articles();
    public short realmGet$timeZoneOffsetMins();
    public int realmGet$scheduleCountCompleted();
    public int realmGet$scheduleCountSkipped();
    public int realmGet$scheduleCountDue();
    public int realmGet$scheduleCountLogged();
    public int realmGet$doseCountDue();
    public Double realmGet$mostRecentScan();
    /**
     * The tick range and the Unix epoch range are separate long fields, and nothing here converts
     * one into the other, so each pair is set on its own.
     */
    public long realmGet$utcStartRangeTicks();
    public long realmGet$utcEndRangeTicks();
    /**
     * The mood and pain scores are boxed Byte, so each may be null and, when present, lies within
     * -128 through 127.
     */
    public Byte realmGet$moodScaleScore();
    public Byte realmGet$painScaleScore();
    public RealmList<ArticleScheduleEvent> realmGet$scheduledEvents();
    public RealmList<ArticleEvent> realmGet$unscheduledEvents();
    /**
     * doseCountExpected is a nullable Integer, while the other counts are primitive int and cannot
     * be null.
     */
    public Integer realmGet$doseCountExpected();
    public long realmGet$unixEpochTimeStartUtc();
    public long realmGet$unixEpochTimeEndUtc();
    public int realmGet$scheduleCountExpected();
    public boolean realmGet$isLoaded();
    public void realmSet$keyId(String value);
    public void realmSet$timestamp(String value);
    public void realmSet$memberKey(String value);
    public void realmSet$adherenceScore(Double value);
    public void realmSet$doseCountLogged(int value);
    public void realmSet$articles(RealmList<Article> value);
    public void realmSet$timeZoneOffsetMins(short value);
    public void realmSet$scheduleCountCompleted(int value);
    public void realmSet$scheduleCountSkipped(int value);
    public void realmSet$scheduleCountDue(int value);
    public void realmSet$scheduleCountLogged(int value);
    public void realmSet$doseCountDue(int value);
    public void realmSet$mostRecentScan(Double value);
    public void realmSet$utcStartRangeTicks(long value);
    public void realmSet$utcEndRangeTicks(long value);
    public void realmSet$moodScaleScore(Byte value);
    public void realmSet$painScaleScore(Byte value);
    public void realmSet$scheduledEvents(RealmList<ArticleScheduleEvent> value);
    public void realmSet$unscheduledEvents(RealmList<ArticleEvent> value);
    public void realmSet$doseCountExpected(Integer value);
    public void realmSet$unixEpochTimeStartUtc(long value);
    public void realmSet$unixEpochTimeEndUtc(long value);
    public void realmSet$scheduleCountExpected(int value);
    public void realmSet$isLoaded(boolean value);
}
