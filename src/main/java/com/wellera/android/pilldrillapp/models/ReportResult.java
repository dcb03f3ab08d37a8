/*
 * Holds one member's adherence report as a Realm-stored, Parcelable object. Raw per-day stats
 * (currentStatDailies) and per-dose events (currentStatEvents) come in, and calculateStatsSummary
 * folds the dailies into the counter and score fields. The getEvents and getArticle helpers filter
 * event lists by scheduled state, by article id or by logged article id. Most filters take an
 * explicit list so they can be chained, with overloads that start from currentStatEvents,
 * optionally narrowed by schedule state first. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ReportResultRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class ReportResult extends RealmObject implements Parcelable, ReportResultRealmProxyInterface {
  public String memberKey;
  public ReportDate reportDate;
  public Member member;
  public RealmList<StatMemberDaily> currentStatDailies;
  public RealmList<StatMemberEvent> currentStatEvents;
  public int scheduleCountExpected;
  /**
   * The three short counters are filled only by calculateStatsSummary and are not written to a
   * Parcel, so a copy rebuilt from a Parcel has them at zero.
   */
  public short scheduleCountLogged;
  public short unscheduledEventCount;
  public short symptomEventCount;
  /**
   * Stays at the -1 sentinel until calculateStatsSummary sees a positive expected count; after
   * that it holds logged over expected as a rounded percentage.
   */
  public int percentageAdherence = DEFAULT_PERCENTAGE_ADHERENCE;
  public static final int DEFAULT_PERCENTAGE_ADHERENCE = -1;
  /**
   * Number of dailies that had a positive mood score; it is the divisor for avgMoodScore.
   */
  private int moodEventsCount = 0;
  /**
   * Sum of the positive daily mood scores, not an average.
   */
  public int moodScaleScore;
  /**
   * Stays -1 until at least one daily carries a positive mood score.
   */
  public int avgMoodScore = -1;
  public boolean isLoaded = false;

  /**
   * Leaves both stat lists null, so currentStatDailies must be set before calculateStatsSummary is
   * called.
   */
  public ReportResult() {
  }

  public ReportResult(String memberKey, Member member) {
    this.memberKey = memberKey;
    this.member = member;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; a change to one must be mirrored
   * in the other, or every later value is read from the wrong position.
   */
  protected ReportResult(Parcel in) {
    memberKey = in.readString();
    member = in.readParcelable(Member.class.getClassLoader());
    // Both lists are always created here, even when the parcel held a null list
    // (createTypedArrayList then returns null), so an unparceled object never has null stat lists.
    currentStatDailies = new RealmList<>();
    List<StatMemberDaily> dailies = in.createTypedArrayList(StatMemberDaily.CREATOR);
    if (dailies != null) {
      currentStatDailies.addAll(dailies);
    }
    currentStatEvents = new RealmList<>();
    List<StatMemberEvent> events = in.createTypedArrayList(StatMemberEvent.CREATOR);
    if (events != null) {
      currentStatEvents.addAll(events);
    }
    scheduleCountExpected = in.readInt();
    percentageAdherence = in.readInt();
    moodEventsCount = in.readInt();
    moodScaleScore = in.readInt();
    avgMoodScore = in.readInt();
  }

  public static final Creator<ReportResult> CREATOR = new Creator<ReportResult>() {
    @Override
    public ReportResult createFromParcel(Parcel in) {
      return new ReportResult(in);
    }

    @Override
    public ReportResult[] newArray(int size) {
      return new ReportResult[size];
    }
  };

  /**
   * Distinct article ids among the events in currentStatEvents whose scheduled state matches
   * isScheduled.
   */
  public List<Long> getArticlesWhereScheduled(boolean isScheduled) {
    return getArticleIdsWithinEvents(getEventsWhereScheduled(isScheduled, currentStatEvents));
  }

  /**
   * Keeps first-seen order and drops repeats with a linear contains check, so ids 5, 8, 5 give [5,
   * 8]; a null list gives an empty result.
   */
  public List<Long> getArticleIdsWithinEvents(List<StatMemberEvent> statEvents) {
    List<Long> articles = new ArrayList<>();
    if (statEvents != null) {
      for (StatMemberEvent ev : statEvents) {
        if (!articles.contains(ev.articleId)) {
          articles.add(ev.articleId);
        }
      }
    }
    return articles;
  }

  // Scheduled events have a schedule time; unscheduled ones don't
  public List<StatMemberEvent> getEventsWhereScheduled(boolean isScheduled, List<StatMemberEvent>
      statMemberEvents) {
    // Always returns a new list, empty for null input, and leaves the input list unchanged.
    List<StatMemberEvent> events = new ArrayList<>();
    if (statMemberEvents != null) {
      for (StatMemberEvent ev : statMemberEvents) {
        if ((ev.scheduleTimeEpoch != null && isScheduled) || (ev.scheduleTimeEpoch ==
            null && !isScheduled)) {
          events.add(ev);
        }
      }
    }
    return events;
  }

  /**
   * Sum of doseCountLogged over the given events; 0 for a null or empty list.
   */
  public int getDoseCountLoggedWithinEvents(List<StatMemberEvent> statMemberEvents){
    int doseCount = 0;
    if (statMemberEvents != null){
      for(StatMemberEvent ev : statMemberEvents){
        doseCount += ev.doseCountLogged;
      }
    }
    return doseCount;
  }

  /**
   * Matches on articleId, the article the event belongs to, whereas the Logged variants below
   * match articleIdLogged.
   */
  public List<StatMemberEvent> getEventsForArticleId(long articleId,
      List<StatMemberEvent> statMemberEvents) {
    List<StatMemberEvent> events = new ArrayList<>();
    if (statMemberEvents != null) {
      for (StatMemberEvent ev : statMemberEvents) {
        if (articleId == ev.articleId) {
          events.add(ev);
        }
      }
    }
    return events;
  }

  /**
   * Narrows currentStatEvents by schedule state first, then by article id.
   */
  public List<StatMemberEvent> getEventsForArticleId(long articleId, boolean isScheduled) {
    return getEventsForArticleId(articleId, getEventsWhereScheduled(isScheduled, currentStatEvents));
  }

  public List<StatMemberEvent> getEventsForArticleId(long articleId) {
    return getEventsForArticleId(articleId, currentStatEvents);
  }

  /**
   * articleIds must be non-null whenever the event list is non-empty; with ids [3, 7] and events
   * for articles 3, 4 and 7, the events for 3 and 7 are kept.
   */
  public List<StatMemberEvent> getEventsForArticleIds(List<Long> articleIds, List<StatMemberEvent>
      statMemberEvents) {
    List<StatMemberEvent> events = new ArrayList<>();
    if (statMemberEvents != null) {
      for (StatMemberEvent ev : statMemberEvents) {
        if (articleIds.contains(ev.articleId)) {
          events.add(ev);
        }
      }
    }
    return events;
  }

  public List<StatMemberEvent> getEventsForArticleIds(ArrayList<Long> articleIds, boolean
      isScheduled) {
    return getEventsForArticleIds(articleIds, getEventsWhereScheduled(isScheduled, currentStatEvents));
  }

  public List<StatMemberEvent> getEventsForArticleIds(ArrayList<Long> articleIds) {
    return getEventsForArticleIds(articleIds, currentStatEvents);
  }

  /**
   * articleIdLogged can be null, so it is checked first; comparing a null wrapper with a long
   * would unbox it and throw NullPointerException. Events with no logged article never match.
   */
  public List<StatMemberEvent> getEventsForArticleIdLogged(long articleId, List<StatMemberEvent>
      statMemberEvents) {
    List<StatMemberEvent> events = new ArrayList<>();
    if (statMemberEvents != null) {
      for (StatMemberEvent ev : statMemberEvents) {
        if (ev.articleIdLogged != null && articleId == ev.articleIdLogged) {
          events.add(ev);
        }
      }
    }
    return events;
  }

  public List<StatMemberEvent> getEventsForArticleIdLogged(long articleId, boolean isScheduled) {
    return getEventsForArticleIdLogged(articleId, getEventsWhereScheduled(isScheduled, currentStatEvents));
  }

  public List<StatMemberEvent> getEventsForArticleIdLogged(long articleId) {
    return getEventsForArticleIdLogged(articleId, currentStatEvents);
  }

  /**
   * Same null guard as the single-id version; articleIdsLogged must be non-null whenever an event
   * has a logged article.
   */
  public List<StatMemberEvent> getEventsForArticleIdsLogged(List<Long> articleIdsLogged, List<StatMemberEvent>
      statMemberEvents) {
    List<StatMemberEvent> events = new ArrayList<>();
    if (statMemberEvents != null) {
      for (StatMemberEvent ev : statMemberEvents) {
        if (ev.articleIdLogged != null && articleIdsLogged.contains(ev.articleIdLogged)) {
          events.add(ev);
        }
      }
    }
    return events;
  }

  public List<StatMemberEvent> getEventsForArticleIdsLogged(List<Long> articleIdsLogged, boolean
      isScheduled) {
    return getEventsForArticleIdsLogged(articleIdsLogged, getEventsWhereScheduled(isScheduled, currentStatEvents));
  }

  public List<StatMemberEvent> getEventsForArticleIdsLogged(List<Long> articleIdsLogged) {
    return getEventsForArticleIdsLogged(articleIdsLogged, currentStatEvents);
  }

  /* Calculates aggregated stats for this result, based on the daily breakdown stats in
     currentStatDailies.
  */
  public void calculateStatsSummary() {
    // Adds onto the current field values rather than resetting them, so the counters must be zero
    // before the call; a second call counts every daily again. currentStatDailies must be
    // non-null.
    for (StatMemberDaily daily : currentStatDailies) {
      //Aggregates total schedule count expected and logged
      scheduleCountExpected += daily.scheduleCountExpected;
      // The compound assignment narrows the sum back to short without a check, so totals past
      // 32767 wrap around; the same holds for the two event counts below.
      scheduleCountLogged += daily.scheduleCountLogged;

      //Aggregates moods only if valid value (valid values are >0)
      if (daily.moodScaleScore > 0) {
        moodScaleScore += daily.moodScaleScore;
        moodEventsCount++;
      }

      unscheduledEventCount += daily.unscheduledEventCount;
      symptomEventCount += daily.symptomEventCount;
    }

    // Calculate percentage adherence from 2 key stats
    if (scheduleCountExpected > 0) {
      // Example: 7 logged of 9 expected gives 7 / 9 * 100 = 77.8, rounded to 78; with no expected
      // doses the -1 default is kept.
      percentageAdherence = (int) Math.round(((double) scheduleCountLogged / (double)
          scheduleCountExpected) * 100);
    }

    if(moodEventsCount != 0) {
      // Example: two valid days scoring 3 and 4 give 7 / 2 = 3.5, which Math.round turns into 4;
      // days scoring 0 or less are left out of both the sum and the count.
      avgMoodScore = (int) Math.round(moodScaleScore / (double) moodEventsCount);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written to the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the same nine values the Parcel constructor reads, in the same order; reportDate,
    // isLoaded and the short counters are left out.
    dest.writeString(memberKey);
    dest.writeParcelable(member, flags);
    dest.writeTypedList(currentStatDailies);
    dest.writeTypedList(currentStatEvents);
    dest.writeInt(scheduleCountExpected);
    dest.writeInt(percentageAdherence);
    dest.writeInt(moodEventsCount);
    dest.writeInt(moodScaleScore);
    dest.writeInt(avgMoodScore);
  }

    /**
     * Implementations of ReportResultRealmProxyInterface from here on: each getter returns and
     * each setter assigns the matching field directly, with no checks or side effects.
     */
    @Override
    public int realmGet$avgMoodScore() {
        return avgMoodScore;
    }

    @Override
    public RealmList<StatMemberDaily> realmGet$currentStatDailies() {
        return currentStatDailies;
    }

    @Override
    public RealmList<StatMemberEvent> realmGet$currentStatEvents() {
        return currentStatEvents;
    }

    @Override
    public boolean realmGet$isLoaded() {
        return isLoaded;
    }

    @Override
    public Member realmGet$member() {
        return member;
    }

    @Override
    public String realmGet$memberKey() {
        return memberKey;
    }

    @Override
    public int realmGet$moodEventsCount() {
        return moodEventsCount;
    }

    @Override
    public int realmGet$moodScaleScore() {
        return moodScaleScore;
    }

    @Override
    public int realmGet$percentageAdherence() {
        return percentageAdherence;
    }

    @Override
    public ReportDate realmGet$reportDate() {
        return reportDate;
    }

    @Override
    public int realmGet$scheduleCountExpected() {
        return scheduleCountExpected;
    }

    @Override
    public short realmGet$scheduleCountLogged() {
        return scheduleCountLogged;
    }

    @Override
    public short realmGet$symptomEventCount() {
        return symptomEventCount;
    }

    @Override
    public short realmGet$unscheduledEventCount() {
        return unscheduledEventCount;
    }

    @Override
    public void realmSet$avgMoodScore(int avgMoodScore) {
        this.avgMoodScore = avgMoodScore;
    }

    @Override
    public void realmSet$currentStatDailies(RealmList<StatMemberDaily> currentStatDailies) {
        this.currentStatDailies = currentStatDailies;
    }

    @Override
    public void realmSet$currentStatEvents(RealmList<StatMemberEvent> currentStatEvents) {
        this.currentStatEvents = currentStatEvents;
    }

    @Override
    public void realmSet$isLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    @Override
    public void realmSet$member(Member member) {
        this.member = member;
    }

    @Override
    public void realmSet$memberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    @Override
    public void realmSet$moodEventsCount(int moodEventsCount) {
        this.moodEventsCount = moodEventsCount;
    }

    @Override
    public void realmSet$moodScaleScore(int moodScaleScore) {
        this.moodScaleScore = moodScaleScore;
    }

    @Override
    public void realmSet$percentageAdherence(int percentageAdherence) {
        this.percentageAdherence = percentageAdherence;
    }

    @Override
    public void realmSet$reportDate(ReportDate reportDate) {
        this.reportDate = reportDate;
    }

    @Override
    public void realmSet$scheduleCountExpected(int scheduleCountExpected) {
        this.scheduleCountExpected = scheduleCountExpected;
    }

    @Override
    public void realmSet$scheduleCountLogged(short scheduleCountLogged) {
        this.scheduleCountLogged = scheduleCountLogged;
    }

    @Override
    public void realmSet$symptomEventCount(short symptomEventCount) {
        this.symptomEventCount = symptomEventCount;
    }

    @Override
    public void realmSet$unscheduledEventCount(short unscheduledEventCount) {
        this.unscheduledEventCount = unscheduledEventCount;
    }
}
