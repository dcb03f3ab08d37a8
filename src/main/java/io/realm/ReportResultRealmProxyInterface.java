/*
 * Declares the accessor pairs through which a Realm proxy reads and writes each stored field of a
 * report result. The fields are scalar counts and scores, a member key, links to one ReportDate
 * and one Member, and two lists of per-member event and daily statistics. Each realmGet$ has a
 * matching realmSet$ of the same type.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.ReportDate;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;

public interface ReportResultRealmProxyInterface {
    public int realmGet$avgMoodScore();
    public boolean realmGet$isLoaded();
    public int realmGet$moodEventsCount();
    public int realmGet$moodScaleScore();
    public int realmGet$percentageAdherence();
    /**
     * The logged count is a short while the expected count below is an int. An int passed to
     * realmSet$scheduleCountLogged therefore needs a cast, and anything above 32767 wraps to a
     * negative number.
     */
    public short realmGet$scheduleCountLogged();
    public int realmGet$scheduleCountExpected();
    public short realmGet$symptomEventCount();
    public short realmGet$unscheduledEventCount();
    public void realmSet$avgMoodScore(int value);
    public void realmSet$isLoaded(boolean value);
    public void realmSet$moodEventsCount(int value);
    public void realmSet$moodScaleScore(int value);
    public void realmSet$percentageAdherence(int value);
    public void realmSet$scheduleCountLogged(short value);
    public void realmSet$scheduleCountExpected(int value);
    public void realmSet$symptomEventCount(short value);
    public void realmSet$unscheduledEventCount(short value);
    public String realmGet$memberKey();
    public void realmSet$memberKey(String value);
    public ReportDate realmGet$reportDate();
    public void realmSet$reportDate(ReportDate value);
    public Member realmGet$member();
    public void realmSet$member(Member value);
    public RealmList<StatMemberEvent> realmGet$currentStatEvents();
    public void realmSet$currentStatEvents(RealmList<StatMemberEvent> value);
    public RealmList<StatMemberDaily> realmGet$currentStatDailies();
    public void realmSet$currentStatDailies(RealmList<StatMemberDaily> value);
}
