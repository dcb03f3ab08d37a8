/*
 * Holds one member's dashboard data, keyed by member and a day offset, as a Realm object that Gson
 * fills from JSON: server counts and scores, the member's articles, and the scheduled and
 * unscheduled events logged against them. Query methods scan these lists in stored order and
 * return the first match, a new filtered list, or a value derived from the events, such as an
 * adherence ratio or the latest mood tag. Merged event lists always put scheduled events first and
 * are then passed to ArticuleEventHelper for sorting. Every read and write of a field goes through
 * the realmGet$/realmSet$ accessors, so a Realm proxy subclass can supply managed values in place
 * of the plain fields.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.ArticuleEventHelper;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.DashboardMemberRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Locale;

public class DashboardMember extends RealmObject implements DashboardMemberRealmProxyInterface {

    @PrimaryKey
    public String keyId;
    /**
     * Has no server key mapping; the constructor sets it true and emptyDashboardMember sets it
     * false, which marks a placeholder that holds only empty lists.
     */
    public boolean isLoaded;

    @SerializedName("AdherenceScore")
    public Double adherenceScore;
    @SerializedName("Articles")
    public RealmList<Article> articles;
    @SerializedName("DoseCountDue")
    public int doseCountDue;
    @SerializedName("DoseCountExpected")
    public Integer doseCountExpected;
    @SerializedName("DoseCountLogged")
    public int doseCountLogged;
    @SerializedName("MemberKey")
    public String memberKey;
    @SerializedName("MoodScaleScore")
    public Byte moodScaleScore;
    @SerializedName("MostRecentScan")
    public Double mostRecentScan;
    @SerializedName("PainScaleScore")
    public Byte painScaleScore;
    @SerializedName("ScheduleCountCompleted")
    public int scheduleCountCompleted;
    @SerializedName("ScheduleCountExpected")
    public int scheduleCountExpected;
    @SerializedName("ScheduleCountDue")
    public int scheduleCountDue;
    @SerializedName("ScheduleCountLogged")
    public int scheduleCountLogged;
    @SerializedName("ScheduleCountSkipped")
    public int scheduleCountSkipped;
    @SerializedName("ScheduledEvents")
    public RealmList<ArticleScheduleEvent> scheduledEvents;
    @SerializedName("TimeZoneOffsetMins")
    public short timeZoneOffsetMins;
    @SerializedName("Timestamp")
    public String timestamp;
    @SerializedName("UnixEpochTimeEndUtc")
    public long unixEpochTimeEndUtc;
    @SerializedName("UnixEpochTimeStartUtc")
    public long unixEpochTimeStartUtc;
    @SerializedName("UnscheduledEvents")
    public RealmList<ArticleEvent> unscheduledEvents;
    @SerializedName("UtcEndRangeTicks")
    public long utcEndRangeTicks;
    @SerializedName("UtcStartRangeTicks")
    public long utcStartRangeTicks;

    /**
     * A Realm proxy subclass needs its object context injected before any accessor runs, so that
     * step comes first; every new instance then starts marked as loaded.
     */
    public DashboardMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isLoaded(true);
    }

    /**
     * Joins the member key and epoch base date with a pipe, so "M1" and 1700000000 give
     * "M1|1700000000". Locale.US keeps the number in ASCII digits whatever the device locale.
     * DashboardMemberExpiry builds its key in the same format from the same inputs, so both
     * records for one member and day share a key string.
     */
    private static String keyForDashboardMember(String memberKey, long epochBaseDate) {
        return String.format(Locale.US, "%s|%d", memberKey, epochBaseDate);
    }

    /**
     * Converts a day offset into an epoch base date using the member's own time-zone offset, so
     * the same dayInPast can yield different keys for members in different zones. Synchronized on
     * the class, so concurrent callers run one at a time.
     */
    public synchronized static String keyForDashboardMember(Member member, int dayInPast) {
        long epochTime = DateTimeHelpers.epochBaseDateForOffset(member.realmGet$timeZoneOffsetMins(), dayInPast);
        return keyForDashboardMember(member.realmGet$memberKey(), epochTime);
    }

    /**
     * Builds a new list with every scheduled event first, then every unscheduled one, each in
     * stored order; a null list is skipped. The new unmanaged RealmList only collects references,
     * so adding to it leaves the stored lists unchanged.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEvents() {
        RealmList<ArticleEventInterface> events = new RealmList<>();
        if (realmGet$scheduledEvents() != null) {
            for (ArticleScheduleEvent scheduledEvent : realmGet$scheduledEvents()) {
                events.add(scheduledEvent);
            }
        }
        if (realmGet$unscheduledEvents() != null) {
            for (ArticleEvent unscheduledEvent : realmGet$unscheduledEvents()) {
                events.add(unscheduledEvent);
            }
        }
        return events;
    }

    /**
     * Like the merged list, but drops scheduled events that have no article events logged against
     * them; unscheduled events are always included.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForTimeline() {
        RealmList<ArticleEventInterface> events = new RealmList<>();
        for (ArticleScheduleEvent scheduledEvent : realmGet$scheduledEvents()) {
            if (scheduledEvent.realmGet$articleEvents().size() > 0) {
                events.add(scheduledEvent);
            }
        }
        for (ArticleEvent unscheduledEvent : realmGet$unscheduledEvents()) {
            events.add(unscheduledEvent);
        }

        return events;
    }

    /**
     * Keeps every scheduled event, logged or not, followed by every unscheduled event.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForHistory() {
        RealmList<ArticleEventInterface> events = new RealmList<>();
        for (ArticleScheduleEvent scheduledEvent : realmGet$scheduledEvents()) {
            events.add(scheduledEvent);
        }
        for (ArticleEvent unscheduledEvent : realmGet$unscheduledEvents()) {
            events.add(unscheduledEvent);
        }

        return events;
    }

    /**
     * Same contents as arrayOfScheduledAndUnscheduledEvents, ordered by the helper's epoch sort.
     */
    public List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEvents() {
        return ArticuleEventHelper.sortEventsByEpoch(arrayOfScheduledAndUnscheduledEvents());
    }

    public List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEventsForTimeline() {
        return ArticuleEventHelper.sortEventsByEpoch(arrayOfScheduledAndUnscheduledEventsForTimeline());
    }

    /**
     * Same merged list, ordered by the helper's dashboard sort rather than the plain epoch sort
     * used above.
     */
    public List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEventsForDashboard() {
        return ArticuleEventHelper.sortEventsByEpochForDashboard((RealmList) arrayOfScheduledAndUnscheduledEvents());
    }

    /**
     * Computes adherence from the scheduled events and ignores the stored adherenceScore field. An
     * event counts as due once its scheduled time has passed, or as soon as it is logged, so the
     * logged count never exceeds the due count. Example: past and logged, past and unlogged,
     * future and logged, future and unlogged give due 3 and logged 2, so about 0.667.
     */
    public Double adherenceScore() {
        // Seconds since the epoch as a double, the unit scheduleEpochTimeUtc is compared in.
        double currentTimeEpoch = System.currentTimeMillis() / 1000.0;
        int eventsLoggedCount = 0;
        int currentEventsDueCount = 0;
        for (ArticleScheduleEvent event : realmGet$scheduledEvents()) {
            if (event.realmGet$scheduleEpochTimeUtc() < currentTimeEpoch || event.eventLogged()) {
                currentEventsDueCount++;
            }
            if (event.eventLogged()) {
                eventsLoggedCount++;
            }
        }

        // Every logged event is also counted as due, so due can be zero only when logged is zero;
        // this check therefore keeps the division from dividing by zero and returns null when
        // nothing is due yet.
        if (eventsLoggedCount == 0 && currentEventsDueCount == 0) {
            return null;
        } else {
            return ((double) eventsLoggedCount) / ((double) currentEventsDueCount);
        }
    }

    /**
     * Returns the tag id of the most recent mood event (article type 14), not the stored
     * moodScaleScore field. The result is null when no mood event has a time above zero or none of
     * the newest-so-far events carries a tag.
     */
    public Integer moodScaleScore() {
        double currentMaxEpochTime = 0;
        Integer moodTagId = null;
        for (ArticleScheduleEvent scheduledEvent : realmGet$scheduledEvents()) {
            // article type 14: mood
            if (scheduledEvent.realmGet$article().realmGet$articleTypeId() == 14) {
                for (ArticleEvent scheduledArticleEvent : scheduledEvent.realmGet$articleEvents()) {
                    // Strict comparison: on equal times the event seen first wins, and scheduled
                    // events are scanned before unscheduled ones.
                    if (currentMaxEpochTime < scheduledArticleEvent.realmGet$eventEpochTimeUtc()) {
                        currentMaxEpochTime = scheduledArticleEvent.realmGet$eventEpochTimeUtc();
                        // A newer event with no tag still advances currentMaxEpochTime but leaves
                        // the earlier tag in place.
                        if (scheduledArticleEvent.realmGet$article().realmGet$tagId() != null) {
                            moodTagId = scheduledArticleEvent.realmGet$article().realmGet$tagId();
                        }
                    }
                }
            }
        }

        for (ArticleEvent unscheduledEvent : realmGet$unscheduledEvents()) {
            if (unscheduledEvent.realmGet$article().realmGet$articleTypeId() == 14) {
                if (currentMaxEpochTime < unscheduledEvent.realmGet$eventEpochTimeUtc()) {
                    currentMaxEpochTime = unscheduledEvent.realmGet$eventEpochTimeUtc();
                    if (unscheduledEvent.realmGet$article().realmGet$tagId() != null) {
                        moodTagId = unscheduledEvent.realmGet$article().realmGet$tagId();
                    }
                }
            }
        }

        return moodTagId;
    }

    public boolean containsTag(int tagId) {
        for (Article article : realmGet$articles()) {
            // Null tags are skipped before the unboxed comparison, which would otherwise throw.
            if (article.realmGet$tagId() != null && article.realmGet$tagId() == tagId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first event for the article whose dose window contains the desired time. The
     * window offsets are minutes relative to the scheduled time. Example: scheduled at 10000 with
     * offsets -30 and 60, desired times from 8200 to 13600 seconds match, both bounds included.
     */
    public ArticleScheduleEvent findScheduledEventGivenArticleId(long articleId, double desiredEpochTimeUtc) {
        for (ArticleScheduleEvent event : realmGet$scheduledEvents()) {
            if (event.realmGet$articleId() == articleId) {
                double diff = desiredEpochTimeUtc - event.realmGet$scheduleEpochTimeUtc();
                if (diff >= event.realmGet$doseWindowStartOffsetMins() * 60.0 && diff <= event.realmGet$doseWindowEndOffsetMins() * 60.0) {
                    return event;
                }
            }
        }

        return null;
    }

    /**
     * Matches the first unscheduled event for the article that was logged no more than 15 minutes
     * before the desired time. Example: an event at 1000 matches desired times 1000 through 1900,
     * but not 999 or 1901.
     */
    public ArticleEvent findUnscheduledEventGivenArticleId(long articleId, double desiredEpochTimeUtc) {

        for (ArticleEvent event : realmGet$unscheduledEvents()) {
            if (event.realmGet$articleId() == articleId) {
                double diff = desiredEpochTimeUtc - event.realmGet$eventEpochTimeUtc();
                if (diff >= 0 && diff <= 15 * 60) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first unscheduled event in the group, or null; later events with the same group
     * id are never returned.
     */
    public ArticleEvent findUnscheduledEventGivenArticleEventGroupId(long articleEventGroupId) {
        for (ArticleEvent event : realmGet$unscheduledEvents()) {
            if (event.realmGet$articleEventGroupId() == articleEventGroupId) {
                return event;
            }
        }
        return null;
    }

    /**
     * Both the schedule id and the date key must match. equals is called on the event's key, so a
     * null argument matches nothing.
     */
    public ArticleScheduleEvent findScheduledEventGivenArticleScheduleEventId(long articleScheduleId, String scheduledArticleEventDateKey) {

        for (ArticleScheduleEvent event : realmGet$scheduledEvents()) {
            if (event.realmGet$articleScheduleId() == articleScheduleId && event.realmGet$scheduleEventDateKey().equals(scheduledArticleEventDateKey)) {
                return event;
            }
        }

        return null;
    }

    public Article findArticleGivenArticleId(long articleId) {
        for (Article article : realmGet$articles()) {
            if (article.realmGet$articleId() == articleId) {
                return article;
            }
        }
        return null;
    }

    /**
     * First article that is both a pill box and a parent article; findPillBoxes returns all of
     * them.
     */
    public Article findPillBoxParentArticle() {
        for (Article article : realmGet$articles()) {
            if (article.realmGet$isPillBox() && article.realmGet$isParentArticle()) {
                return article;
            }
        }
        return null;
    }

    /**
     * Only parent cube articles; child cube articles, such as the mood faces, are left out.
     */
    public List<Article> findCubes() {
        RealmList<Article> cubes = new RealmList<>();
        for (Article article : realmGet$articles()) {
            if (article.realmGet$isCube() && article.realmGet$isParentArticle()) {
                cubes.add(article);
            }
        }
        return cubes;
    }

    /**
     * Unlike findCubes, this keeps every non-cube article, parent or child, so pill boxes and
     * medications are included too.
     */
    public List<Article> findNonCubes() {
        RealmList<Article> cubes = new RealmList<>();
        for (Article article : realmGet$articles()) {
            if (!article.realmGet$isCube()) {
                cubes.add(article);
            }
        }

        return cubes;
    }

    /**
     * The child cube articles of mood type 14.
     */
    public List<Article> findMoodCubeFaces() {
        RealmList<Article> cubes = new RealmList<>();
        for (Article article : realmGet$articles()) {
            if (article.realmGet$isCube() && !article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 14) {
                cubes.add(article);
            }
        }
        return cubes;
    }

    /**
     * Finds a child article of the given type whose tag and parent id both match. A null tagId
     * returns null at once. The boxed equals calls compare by value, so an article whose tag or
     * parent id is null fails to match rather than throwing.
     */
    public Article findChildArticleByTagId(int articleTypeId, Integer tagId, long parentArticleId) {
        if (tagId == null) {
            return null;
        }

        for (Article article : realmGet$articles()) {
            if (article.realmGet$articleTypeId() == articleTypeId && !article.realmGet$isParentArticle() && tagId.equals(article.realmGet$tagId())
                    && Long.valueOf(parentArticleId).equals(article.realmGet$parentArticleId())) {
                return article;
            }
        }

        return null;
    }

    public List<Article> findPillBoxes() {
        RealmList<Article> pillBoxes = new RealmList<>();
        for (Article article : realmGet$articles()) {
            if (article.realmGet$isPillBox() && article.realmGet$isParentArticle()) {
                pillBoxes.add(article);
            }
        }
        return pillBoxes;
    }

    /**
     * For an empty article list the stored list itself is returned, not a new one. Otherwise the
     * method collects parent articles that are neither pill boxes nor cubes.
     */
    public List<Article> findMedications() {
        if (realmGet$articles().size() == 0) {
            return realmGet$articles();
        }

        RealmList<Article> medications = new RealmList<>();
        for (Article article : realmGet$articles()) {
            if (!article.realmGet$isPillBox() && !article.realmGet$isCube() && article.realmGet$isParentArticle()) {
                medications.add(article);
            }
        }

        return medications;
    }

    /**
     * Collects child articles of symptom type 15. An empty stored list is returned as is, and a
     * null one gives a new empty list.
     */
    public List<Article> findSymptoms() {
        if (realmGet$articles() != null && realmGet$articles().size() == 0) {
            return realmGet$articles();
        }

        RealmList<Article> symptoms = new RealmList<>();
        if (realmGet$articles() != null) {
            for (Article article : realmGet$articles()) {
                // article type 15: symptom
                if (!article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 15) {
                    symptoms.add(article);
                }
            }
        }

        return symptoms;
    }

    /**
     * True when any parent article has symptom type 15, whereas findSymptoms collects the child
     * articles of that type.
     */
    public boolean containsSymptomCube() {
        if (realmGet$articles() != null && realmGet$articles().size() == 0) {
            return false;
        }

        if (realmGet$articles() != null) {
            for (Article article : realmGet$articles()) {
                if (article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 15) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Parent articles of type 30. As in findSymptoms, an empty stored list is returned as is and a
     * null one gives a new empty list.
     */
    public List<Article> findPodMedications() {
        if (realmGet$articles() != null && realmGet$articles().size() == 0) {
            return realmGet$articles();
        }

        RealmList<Article> medications = new RealmList<>();
        if (realmGet$articles() != null) {
            for (Article article : realmGet$articles()) {
                // article type 30: pod medication
                if (article.realmGet$isParentArticle() && article.realmGet$articleTypeId() == 30) {
                    medications.add(article);
                }
            }
        }

        return medications;
    }

    /**
     * Builds an unmanaged placeholder with empty lists, so the scanning methods above can iterate
     * it. isLoaded is false to tell it apart from other instances; keyId is left unset.
     */
    public static DashboardMember emptyDashboardMember(String memberKey) {
        DashboardMember dashboardMember = new DashboardMember();
        dashboardMember.realmSet$scheduledEvents(new RealmList<>());
        dashboardMember.realmSet$unscheduledEvents(new RealmList<>());
        dashboardMember.realmSet$articles(new RealmList<>());
        dashboardMember.realmSet$isLoaded(false);
        dashboardMember.realmSet$memberKey(memberKey);

        return dashboardMember;
    }

    /**
     * True if any scheduled or unscheduled event reports a memo; a null list is skipped.
     */
    public boolean containsMemo() {
        if (realmGet$scheduledEvents() != null) {
            for (ArticleScheduleEvent scheduledEvent : realmGet$scheduledEvents()) {
                if (scheduledEvent.containsMemo()) {
                    return true;
                }
            }
        }

        if (realmGet$unscheduledEvents() != null) {
            for (ArticleEvent unscheduledEvent : realmGet$unscheduledEvents()) {
                if (unscheduledEvent.containsMemo()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Plain accessors required by the proxy interface. The methods above touch fields only through
     * these, so a Realm proxy subclass that overrides them takes effect everywhere.
     */
    @Override
    public Double realmGet$adherenceScore() {
        return adherenceScore;
    }

    @Override
    public RealmList<Article> realmGet$articles() {
        return articles;
    }

    @Override
    public int realmGet$doseCountDue() {
        return doseCountDue;
    }

    @Override
    public Integer realmGet$doseCountExpected() {
        return doseCountExpected;
    }

    @Override
    public int realmGet$doseCountLogged() {
        return doseCountLogged;
    }

    @Override
    public boolean realmGet$isLoaded() {
        return isLoaded;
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
    public Byte realmGet$moodScaleScore() {
        return moodScaleScore;
    }

    @Override
    public Double realmGet$mostRecentScan() {
        return mostRecentScan;
    }

    @Override
    public Byte realmGet$painScaleScore() {
        return painScaleScore;
    }

    @Override
    public int realmGet$scheduleCountCompleted() {
        return scheduleCountCompleted;
    }

    @Override
    public int realmGet$scheduleCountDue() {
        return scheduleCountDue;
    }

    @Override
    public int realmGet$scheduleCountExpected() {
        return scheduleCountExpected;
    }

    @Override
    public int realmGet$scheduleCountLogged() {
        return scheduleCountLogged;
    }

    @Override
    public int realmGet$scheduleCountSkipped() {
        return scheduleCountSkipped;
    }

    @Override
    public RealmList<ArticleScheduleEvent> realmGet$scheduledEvents() {
        return scheduledEvents;
    }

    @Override
    public short realmGet$timeZoneOffsetMins() {
        return timeZoneOffsetMins;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public long realmGet$unixEpochTimeEndUtc() {
        return unixEpochTimeEndUtc;
    }

    @Override
    public long realmGet$unixEpochTimeStartUtc() {
        return unixEpochTimeStartUtc;
    }

    @Override
    public RealmList<ArticleEvent> realmGet$unscheduledEvents() {
        return unscheduledEvents;
    }

    @Override
    public long realmGet$utcEndRangeTicks() {
        return utcEndRangeTicks;
    }

    @Override
    public long realmGet$utcStartRangeTicks() {
        return utcStartRangeTicks;
    }

    @Override
    public void realmSet$adherenceScore(Double adherenceScore) {
        this.adherenceScore = adherenceScore;
    }

    /**
     * The list setters take a raw RealmList, so element types are not checked at compile time.
     */
    @Override
    public void realmSet$articles(RealmList articles) {
        this.articles = articles;
    }

    @Override
    public void realmSet$doseCountDue(int doseCountDue) {
        this.doseCountDue = doseCountDue;
    }

    @Override
    public void realmSet$doseCountExpected(Integer doseCountExpected) {
        this.doseCountExpected = doseCountExpected;
    }

    @Override
    public void realmSet$doseCountLogged(int doseCountLogged) {
        this.doseCountLogged = doseCountLogged;
    }

    @Override
    public void realmSet$isLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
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
    public void realmSet$moodScaleScore(Byte moodScaleScore) {
        this.moodScaleScore = moodScaleScore;
    }

    @Override
    public void realmSet$mostRecentScan(Double mostRecentScan) {
        this.mostRecentScan = mostRecentScan;
    }

    @Override
    public void realmSet$painScaleScore(Byte painScaleScore) {
        this.painScaleScore = painScaleScore;
    }

    @Override
    public void realmSet$scheduleCountCompleted(int scheduleCountCompleted) {
        this.scheduleCountCompleted = scheduleCountCompleted;
    }

    @Override
    public void realmSet$scheduleCountDue(int scheduleCountDue) {
        this.scheduleCountDue = scheduleCountDue;
    }

    @Override
    public void realmSet$scheduleCountExpected(int scheduleCountExpected) {
        this.scheduleCountExpected = scheduleCountExpected;
    }

    @Override
    public void realmSet$scheduleCountLogged(int scheduleCountLogged) {
        this.scheduleCountLogged = scheduleCountLogged;
    }

    @Override
    public void realmSet$scheduleCountSkipped(int scheduleCountSkipped) {
        this.scheduleCountSkipped = scheduleCountSkipped;
    }

    @Override
    public void realmSet$scheduledEvents(RealmList scheduledEvents) {
        this.scheduledEvents = scheduledEvents;
    }

    @Override
    public void realmSet$timeZoneOffsetMins(short timeZoneOffsetMins) {
        this.timeZoneOffsetMins = timeZoneOffsetMins;
    }

    @Override
    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$unixEpochTimeEndUtc(long unixEpochTimeEndUtc) {
        this.unixEpochTimeEndUtc = unixEpochTimeEndUtc;
    }

    @Override
    public void realmSet$unixEpochTimeStartUtc(long unixEpochTimeStartUtc) {
        this.unixEpochTimeStartUtc = unixEpochTimeStartUtc;
    }

    @Override
    public void realmSet$unscheduledEvents(RealmList unscheduledEvents) {
        this.unscheduledEvents = unscheduledEvents;
    }

    @Override
    public void realmSet$utcEndRangeTicks(long utcEndRangeTicks) {
        this.utcEndRangeTicks = utcEndRangeTicks;
    }

    @Override
    public void realmSet$utcStartRangeTicks(long utcStartRangeTicks) {
        this.utcStartRangeTicks = utcStartRangeTicks;
    }
}
