/*
 * Keeps per-date dashboards for the session member and the members they can see, combining an
 * in-memory cache, Realm storage and a server sync that runs one step at a time. Local dose
 * changes enter as outbox events. Each is persisted to preferences, merged at once into the cached
 * dashboard member, and later uploaded one at a time by syncLoop, whose network callbacks call
 * syncLoop again until the outbox is empty. After that the loop checks stored expiry timestamps
 * for each queued date offset with the server, fetches only the offsets the server reports, saves
 * the results and notifies subscribers. The _isWorking and _isWorkingQueued flags fold sync calls
 * made during a running pass into one rerun, and a Timer can trigger sync every minute.
 */
package com.wellera.android.pilldrillapp.data;

import android.util.Log;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.DashboardMemberExpiry;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.RealmUtility;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Singleton whose state lives in static fields. Every public method except
 * removeFutureDashboardsForMember is synchronized on the one instance, so UI calls, network
 * callbacks and the timer thread take turns on the shared state.
 */
public class DashboardStore {
    /**
     * Period of the automatic sync timer in milliseconds: 1 * 60000 = 60,000 ms, one minute.
     */
    private final int _syncDelay = 1 * 60000;
    /**
     * Emits a new non-null Object after each store update and null after a failed outbox upload,
     * so subscribers must handle both values. It is wrapped in a SerializedSubject because onNext
     * is reached from the timer thread as well as from other callers.
     */
    private final Subject<Object, Object> _dashboardsUpdatedObservable = new SerializedSubject<>(PublishSubject.create());
    private static DashboardStore _sharedDashboardStore;
    /**
     * Cache of dashboard members keyed by DashboardMember.keyForDashboardMember(member,
     * dateOffset). It is filled lazily from Realm, and processIncomingDashboard replaces its
     * entries with fetched data.
     */
    private static HashMap<String, DashboardMember> _dashboardMembers;
    /**
     * Date offsets still waiting to be fetched from the server. queueDateOffsetSync keeps each
     * offset here at most once, and every sync call adds offset 0.
     */
    private static List<Integer> _dateOffsetsInQueue;
    /**
     * Pending local events keyed by OutboxEvent.keyForOutboxEvent. The table is written to
     * PreferenceManager on each add and each successful upload so the events outlive the process.
     */
    private static Hashtable<String, OutboxEvent> _outbox;
    /**
     * Key of the outbox event whose upload syncLoop last started; outboxItemSyncComplete removes
     * exactly this key on success.
     */
    private static String _outboxKeyInFlight;
    /**
     * SessionStore singleton captured in resetToDefaults, used to get the session member, resolve
     * member keys and read the member token.
     */
    private static SessionStore _sessionManager;
    /**
     * Value of DateTimeHelpers.epoch() when a sync pass last started. The timer task compares the
     * current time against it before starting another pass.
     */
    private static long _lastSync;
    /**
     * Null while automatic sync is off; enableAutomaticSync only creates a timer when this is
     * null.
     */
    private static Timer _timer;
    /**
     * True while a sync pass is running. Each pass ends by setting it false, either in a
     * completion handler, in a failure handler or on a missing token.
     */
    private static boolean _isWorking;
    /**
     * Set when sync is called during a running pass, so that the handler finishing the pass calls
     * sync once more.
     */
    private static boolean _isWorkingQueued;
    /**
     * Counters for local placeholder ids. They start at -1 and only decrease, so the ids handed
     * out are -2, -3 and so on, and they never clash with each other or with the positive ids that
     * outboxItemSyncComplete accepts from the server.
     */
    private static long _dummyArticleId;
    private static long _dummyArticleEventId;
    private static long _dummyArticleEventGroupId;

    /**
     * resetToDefaults reads the saved outbox from preferences and takes the SessionStore
     * singleton, so both must be usable when the store is first created.
     */
    private DashboardStore() {
        restoreData();
        resetToDefaults();
    }

    /**
     * Lets callers test for the singleton without creating it, since creating it reads preferences
     * and the session store.
     */
    public static synchronized boolean isInstanceCreated() {
        return _sharedDashboardStore != null;
    }

    /**
     * Lazily creates the single store. The static lock keeps two threads from building two
     * instances.
     */
    public static synchronized DashboardStore getInstance() {
        if (_sharedDashboardStore == null)
            _sharedDashboardStore = new DashboardStore();

        return _sharedDashboardStore;
    }

    /**
     * Emissions arrive on the thread that made the change, which can be the timer thread.
     */
    public synchronized Observable<Object> getDashboardsUpdatedObservable() {
        return _dashboardsUpdatedObservable;
    }

    /**
     * Starts a sync pass unless one is running. The pass always includes today's dashboard (offset
     * 0) besides any offsets already queued. A call made during a pass only sets _isWorkingQueued,
     * and the handler that finishes the pass reruns sync, so many calls collapse into one extra
     * pass.
     */
    public synchronized void sync() {
        Log.d("DashboardStore.sync()", "Sync function triggered.");
        if (!_isWorking) {
            _lastSync = DateTimeHelpers.epoch();
            queueDateOffsetSync(0);
            // The flag is set before syncLoop because syncLoop clears it again at once when there
            // is no member token.
            _isWorking = true;
            _isWorkingQueued = false;
            syncLoop();
        }
        else {
            // No new pass is started here; the running pass's completion handler checks this flag.
            _isWorkingQueued = true;
        }
    }

    /**
     * A fresh Object per update keeps every success emission distinct from null, which is the
     * failure signal.
     */
    private synchronized void notifyDashboardStoreUpdatedObservers() {
        Log.d("DashboardStore", "Dashboard store updated.");
        _dashboardsUpdatedObservable.onNext(new Object());
    }

    /**
     * Only a failed outbox upload sends this null emission.
     */
    private synchronized void notifyDashboardStoreUpdateFailureObservers() {
        Log.d("DashboardStore", "Dashboard store update failed.");
        _dashboardsUpdatedObservable.onNext(null);
    }

    /**
     * Clears the stored dashboards (asynchronously), every stored expiry timestamp and both copies
     * of the outbox, so pending local events are dropped without being uploaded.
     */
    public synchronized void resetEverything() {
        deleteAllDashboardsFromRealm();
        deleteAllDashboardMemberExpiriesFromRealm();
        PreferenceManager.getInstance().removeAllOutboxEvents();
        _outbox.clear();
    }

    /**
     * Builds a transient Dashboard for one date offset from the session member's visible member
     * keys, skipping keys the session store cannot resolve. Each friend's dashboard member comes
     * from the memory cache first, then from Realm, and a Realm hit is cached. The result is
     * marked loaded when at least one dashboard member was found. Otherwise an empty dashboard for
     * the offset is returned, as it also is when there is no session member or no visible key
     * list.
     */
    public synchronized Dashboard dashboardForDateOffset(int dateOffset) {
        Dashboard dashboard = new Dashboard();
        dashboard.realmSet$isLoaded(false);
        dashboard.realmSet$dateOffset(dateOffset);

        if (_sessionManager.getMember() == null) {
            return Dashboard.emptyDashboard(dateOffset);
        }

        if (_sessionManager.getMember().realmGet$visibleMemberKeys() == null) {
            return Dashboard.emptyDashboard(dateOffset);
        }

        dashboard.realmSet$recipientMember(_sessionManager.getMember());
        dashboard.realmSet$friends(new RealmList<Member>());
        for (String key : _sessionManager.getMember().realmGet$visibleMemberKeys()) {
            Member memberWithMemberKey = _sessionManager.getMemberWithMemberKey(key);
            if (memberWithMemberKey != null)
                dashboard.realmGet$friends().add(memberWithMemberKey);
        }

        dashboard.realmSet$dashboardMembers(new RealmList<DashboardMember>());
        for (Member friend: dashboard.realmGet$friends()) {
            String keyId = DashboardMember.keyForDashboardMember(friend, dateOffset);
            DashboardMember dashboardMember = _dashboardMembers.get(keyId);
            if (dashboardMember == null) {
                dashboardMember = getDashboardMemberForKeyIdFromRealm(keyId);
                // When nothing is stored for the key, its expiry record is deleted as well, so on
                // the next sync generateDashboardMemberExpiryList sends timestamp "0" for it
                // instead of a timestamp for data that is not stored.
                if (dashboardMember != null)
                    _dashboardMembers.put(keyId, dashboardMember);
                else
                    removeDashboardMemberExpiryForKeyId(keyId);
            }

            if (dashboardMember != null) {
                dashboard.realmSet$isLoaded(true);
                dashboard.realmGet$dashboardMembers().add(dashboardMember);
            }
        }

        // With visible keys but no stored dashboard member at all, callers get the empty dashboard
        // rather than one with an empty member list.
        if (!dashboard.realmGet$isLoaded())
            return Dashboard.emptyDashboard(dateOffset);

        return dashboard;
    }

    /**
     * Uses the same cache-then-Realm lookup as dashboardForDateOffset, for a single member key. An
     * unknown member or missing data yields DashboardMember.emptyDashboardMember(memberKey) with
     * isLoaded false, so callers receive a member whose lists they can read and edit.
     */
    public synchronized DashboardMember dashboardMemberForMemberKeyAndDateOffset(String memberKey, int dateOffset) {
        DashboardMember dashboardMember = null;

        Member memberWithMemberKey = _sessionManager.getMemberWithMemberKey(memberKey);
        if (memberWithMemberKey != null) {
            String keyId = DashboardMember.keyForDashboardMember(_sessionManager.getMemberWithMemberKey(memberKey), dateOffset);
            dashboardMember = _dashboardMembers.get(keyId);
            if (dashboardMember == null) {
                dashboardMember = getDashboardMemberForKeyIdFromRealm(keyId);
                if (dashboardMember != null)
                    _dashboardMembers.put(keyId, dashboardMember);
                else
                    removeDashboardMemberExpiryForKeyId(keyId);
            }
        }

        if (dashboardMember == null) {
            dashboardMember = DashboardMember.emptyDashboardMember(memberKey);
            dashboardMember.realmSet$isLoaded(false);
        }

        return dashboardMember;
    }

    /**
     * Entry point for local dose changes. The event is stored in the outbox and in preferences
     * first. It is then merged into the local dashboard so the UI shows it before upload, and
     * finally sync starts or queues an upload pass. The same object stays in _outbox, so the
     * schedule or group ids the merge fills in travel with the upload.
     */
    public synchronized void addOutboxEventToOutbox(OutboxEvent outboxEvent) {
        outboxEvent.keyId = OutboxEvent.keyForOutboxEvent(outboxEvent.memberKey, DateTimeHelpers.epochMills());
        _outbox.put(outboxEvent.keyId, outboxEvent);
        PreferenceManager.getInstance().setOutboxEvents(_outbox);

        if (outboxEvent.memberKey == null || outboxEvent.memberKey.equals("")) {
            throw new RuntimeException("MemberKey not specified");
        }
        else {
            mergeOutboxEventWithDashboardStore(outboxEvent);
        }

        sync();
    }

    /**
     * Replaces or adds an article, matched on articleId, on today's (offset 0) dashboard member
     * for the article's member. The list edit happens inside a Realm transaction; the member is
     * then saved and observers are notified.
     */
    public synchronized void mergeArticleWithDashboardStore(Article articleToMerge) {
        DashboardMember dashboardMember = dashboardMemberForMemberKeyAndDateOffset(articleToMerge.realmGet$memberKey(), 0);

        Article existingArticle = null;
        for (Article article: dashboardMember.realmGet$articles()) {
            if (article.realmGet$articleId() == articleToMerge.realmGet$articleId()) {
                existingArticle = article;
                break;
            }
        }
        final Article finalExistingArticle = existingArticle;
        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (finalExistingArticle != null) {
                    dashboardMember.realmGet$articles().remove(finalExistingArticle);
                }
                dashboardMember.realmGet$articles().add(articleToMerge);
            }
        });
        saveDashboardMemberToRealm(dashboardMember);
        notifyDashboardStoreUpdatedObservers();
    }

    /**
     * Each call moves the counter down before returning it, so from the starting value of -1 the
     * first id is -2.
     */
    private synchronized long getNextDummyArticleId() {
        _dummyArticleId = _dummyArticleId - 1;
        return _dummyArticleId;
    }

    private synchronized long getNextDummyArticleEventId() {
        _dummyArticleEventId = _dummyArticleEventId - 1;
        return _dummyArticleEventId;
    }

    private synchronized long getNextDummyArticleEventGroupId() {
        _dummyArticleEventGroupId = _dummyArticleEventGroupId - 1;
        return _dummyArticleEventGroupId;
    }

    /**
     * Builds a placeholder single-dose event with negative ids and the current time. Callers
     * overwrite the type, time, dose count and article id they need.
     */
    private synchronized ArticleEvent createDummyArticleEvent(Article article) {
        ArticleEvent articleEvent = new ArticleEvent();
        articleEvent.realmSet$article(article);
        articleEvent.realmSet$articleEventTypeId(2);
        articleEvent.realmSet$articleEventGroupId(getNextDummyArticleEventGroupId());
        articleEvent.realmSet$doseCount(1);
        articleEvent.realmSet$articleEventId(getNextDummyArticleEventId());
        articleEvent.realmSet$articleId(articleEvent.realmGet$article().realmGet$articleId());
        articleEvent.realmSet$eventEpochTimeUtc(DateTimeHelpers.epoch());

        return articleEvent;
    }

    /**
     * Builds a placeholder article shown as "(?)" with a negative id. It is used when an
     * unscheduled event names no article that exists on the dashboard member.
     */
    private synchronized Article createDummyArticleForMemberKey(String memberKey) {
        Article article = new Article();
        article.realmSet$memberKey(memberKey);
        article.realmSet$name("(?)");
        article.realmSet$nameAndLabel("(?)");
        article.realmSet$articleTypeId(1);
        article.realmSet$archived(false);
        article.realmSet$articleId(getNextDummyArticleId());
        article.realmSet$colorRgbHex("000000");
        article.realmSet$label("");
        article.realmSet$memberKey(_sessionManager.getMemberToken().getMemberKey());
        article.realmSet$tagId(0);
        article.realmSet$containerCompartmentId((byte)0);
        article.realmSet$containerWeekdayId((byte)0);
        return article;
    }

    /**
     * Expands one outbox event into doseCount single-dose events that share one new negative group
     * id. Example: doseCount 3 with fresh counters gives event ids -2, -3 and -4, all in group -2.
     * A doseCount of zero or less yields an empty list.
     */
    private List<ArticleEvent> createDummyArticleEvents(Article article, OutboxEvent outboxEvent, Member member) {
        List<ArticleEvent> articleEvents = new ArrayList<>();

        if (outboxEvent.doseCount > 0) {
            long groupId = getNextDummyArticleEventGroupId();
            for (int eventNumber = 1; eventNumber <= outboxEvent.doseCount; eventNumber++) {
                ArticleEvent articleEvent = new ArticleEvent();
                articleEvent.realmSet$article(article);
                articleEvent.realmSet$articleEventTypeId(outboxEvent.articleEventTypeId);
                articleEvent.realmSet$articleEventGroupId(groupId);
                articleEvent.realmSet$scheduleEventDateKey(outboxEvent.scheduleEventDateKey);
                articleEvent.realmSet$articleScheduleId(outboxEvent.articleScheduleId);
                articleEvent.realmSet$doseCount(1);
                articleEvent.realmSet$articleEventId(getNextDummyArticleEventId());
                articleEvent.realmSet$articleId(articleEvent.realmGet$article().realmGet$articleId());
                articleEvent.realmSet$eventEpochTimeUtc(DateTimeHelpers.epoch());
                articleEvent.realmSet$timeZoneOffsetMins(member.realmGet$timeZoneOffsetMins());
                articleEvents.add(articleEvent);
            }
        }

        return articleEvents;
    }

    /**
     * Applies an outbox event to the local dashboard before the server confirms it. After
     * validation it finds the dashboard member for the day the event falls on in the member's time
     * zone. An event with no schedule or group id is first attached to a matching scheduled or
     * unscheduled event. The method then edits the matched scheduled event's list, or adds to,
     * reduces or creates an unscheduled event. A positive doseCount adds doses and a negative one
     * removes them.
     */
    private synchronized void mergeOutboxEventWithDashboardStore(OutboxEvent outboxEvent) {

        //validate outboxevent
        if (outboxEvent.doseCount == 0) {
            throw new RuntimeException("Dose count of zero specified.");
        }
        // Event types outside 0..2 are rejected. Further down, type 0 replaces or clears a
        // scheduled event's doses instead of adding to them or removing them one by one.
        if (outboxEvent.articleEventTypeId < 0 || outboxEvent.articleEventTypeId > 2) {
            throw new RuntimeException("Invalid ArticleEventTypeId specified.");
        }
        // A scheduled event is placed on a day by its schedule time, so that time must be present.
        if (outboxEvent.articleScheduleId > 0 && outboxEvent.scheduleEpochTimeUtc == 0) {
            throw new RuntimeException("ScheduleEventTimeUtc must be specified if ArticleScheduleId is specified.");
        }

        Member member = SessionStore.getInstance().getMemberWithMemberKey(outboxEvent.memberKey);
        int timeZoneOffsetMins = member.realmGet$timeZoneOffsetMins();
        int dateOffset;
        // Scheduled events belong to the day of their schedule time, and other events to the day
        // they happened, both in the member's time-zone offset.
        if (outboxEvent.articleScheduleId > 0)
            dateOffset = DateTimeHelpers.dateOffsetGivenEpoch(outboxEvent.scheduleEpochTimeUtc, timeZoneOffsetMins);
        else
            dateOffset = DateTimeHelpers.dateOffsetGivenEpoch(outboxEvent.eventEpochTimeUtc, timeZoneOffsetMins);

        final DashboardMember dashboardMember = dashboardMemberForMemberKeyAndDateOffset(outboxEvent.memberKey, dateOffset);
        if (dashboardMember != null) {
            // An event with neither a schedule id nor a group id is matched against existing data.
            // The method first looks for a scheduled event for the article near the event's time,
            // and otherwise for an unscheduled event for the article, whose group the event then
            // joins. The ids are written onto the outbox event, so the upload in syncLoop then
            // uses the scheduled or grouped endpoint.
            if (outboxEvent.articleScheduleId == 0 && outboxEvent.articleEventGroupId == 0) {
                final ArticleScheduleEvent existingScheduleEvent = dashboardMember.findScheduledEventGivenArticleId(outboxEvent.articleId, outboxEvent.eventEpochTimeUtc);
                if (existingScheduleEvent != null) {
                    RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            outboxEvent.articleScheduleId = existingScheduleEvent.realmGet$articleScheduleId();
                            outboxEvent.scheduleEventDateKey = existingScheduleEvent.realmGet$scheduleEventDateKey();
                        }
                    });
                }
                else {
                    final ArticleEvent existingArticleEvent = dashboardMember.findUnscheduledEventGivenArticleId(outboxEvent.articleId, outboxEvent.eventEpochTimeUtc);
                    if (existingArticleEvent != null) {
                        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                outboxEvent.articleEventGroupId = existingArticleEvent.realmGet$articleEventGroupId();
                            }
                        });
                    }
                }
            }

            // Scheduled branch. A schedule event that is not found on this dashboard member leaves
            // the local data unchanged.
            if (outboxEvent.articleScheduleId > 0 ) {
                final ArticleScheduleEvent scheduleEvent = dashboardMember.findScheduledEventGivenArticleScheduleEventId(outboxEvent.articleScheduleId, outboxEvent.scheduleEventDateKey);
                if (scheduleEvent != null) {
                    RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Marks the schedule event as not yet synchronized with the server.
                            scheduleEvent.realmSet$isSynchronized(false);
                        }
                    });

                    if (outboxEvent.doseCount > 0) {
                        // Type 0 always replaces the existing doses. Any other type replaces them
                        // only when the list currently starts with a type 0 event, and otherwise
                        // appends to it.
                        if (outboxEvent.articleEventTypeId == 0) {
                            RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    scheduleEvent.realmGet$articleEvents().clear();
                                }
                            });
                        }
                        else {
                            if (scheduleEvent.realmGet$articleEvents().size() > 0) {
                                if (scheduleEvent.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 0) {
                                    RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            scheduleEvent.realmGet$articleEvents().clear();
                                        }
                                    });
                                }
                            }
                        }

                        Article article = scheduleEvent.realmGet$article();
                        // For article types 11 through 19 the events use the member's own article
                        // with outboxEvent.articleId, when it is on this dashboard member, not the
                        // article on the schedule event.
                        if (article.realmGet$articleTypeId() > 10 && article.realmGet$articleTypeId() < 20) {
                            Article memberArticle = dashboardMember.findArticleGivenArticleId(outboxEvent.articleId);
                            if (memberArticle != null)
                                article = memberArticle;
                        }
                        // Appends doseCount new single-dose events; for example, doseCount 2
                        // appends two events in one new group.
                        final List<ArticleEvent> articleEvents = createDummyArticleEvents(article, outboxEvent, member);
                        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                scheduleEvent.realmGet$articleEvents().addAll(articleEvents);
                            }
                        });
                    }

                    // Negative counts undo doses. Type 0 clears the list, and other types drop the
                    // last |doseCount| events. Example: doseCount -2 runs the loop for j = -1 and
                    // j = -2, removing two events from the end.
                    if (outboxEvent.doseCount < 0) {
                        if (outboxEvent.articleEventTypeId == 0) {
                            RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    scheduleEvent.realmGet$articleEvents().clear();
                                }
                            });
                        }
                        else {
                            RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    for (int j = -1; j >= outboxEvent.doseCount; j--) {
                                        scheduleEvent.realmGet$articleEvents().remove(scheduleEvent.realmGet$articleEvents().size() - 1);
                                    }
                                }
                            });
                        }
                    }
                }
            }
            else {
                //check for unscheduled event with matching groupid
                ArticleEvent existingUnscheduledEvent = dashboardMember.findUnscheduledEventGivenArticleEventGroupId(outboxEvent.articleEventGroupId);
                // Only additions are checked against the time window; a negative count always
                // applies to the matched group.
                if (existingUnscheduledEvent != null && outboxEvent.doseCount > 0) {
                    // Times are compared in seconds, and 60 * 15 is 15 minutes. Example: an
                    // existing event at 1000 and a new one at 1600 give a diff of 600, so the dose
                    // joins the group. At 2000 the diff is 1000, and an earlier time gives a
                    // negative diff; in both cases the group id is reset to 0 and a new event is
                    // made.
                    double diff = outboxEvent.eventEpochTimeUtc - existingUnscheduledEvent.realmGet$eventEpochTimeUtc();
                    if (diff > 60 * 15 || diff < 0) {
                        //if the differences greater than 15 min difference between old and new event,
                        //then don't group and instead make this a new event.
                        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                outboxEvent.articleEventGroupId = 0;
                            }
                        });
                        existingUnscheduledEvent = null;
                    }
                }

                // The outbox count is added to the matched event, so a negative count subtracts
                // from it. Reaching zero or below removes the event. Example: a dose count of 2
                // plus -2 gives 0, so the event leaves the unscheduled list.
                if (existingUnscheduledEvent != null ) {
                    final ArticleEvent finalExistingUnscheduledEvent = existingUnscheduledEvent;
                    RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            finalExistingUnscheduledEvent.realmSet$isSynchronized(false);
                            finalExistingUnscheduledEvent.realmSet$doseCount(finalExistingUnscheduledEvent.realmGet$doseCount() + outboxEvent.doseCount);
                            if (finalExistingUnscheduledEvent.realmGet$doseCount() <= 0) {
                                dashboardMember.realmGet$unscheduledEvents().remove(finalExistingUnscheduledEvent);
                            }
                        }
                    });
                }
                else {
                    // With no matching event, only additions create one; a negative count with
                    // nothing to reduce changes nothing.
                    if (outboxEvent.doseCount > 0) {
                        Article article2 = null;
                        // Looks up the named article on this dashboard member, and falls back to
                        // the "(?)" placeholder when the id is 0 or not found there.
                        if (outboxEvent.articleId > 0)
                            article2 = dashboardMember.findArticleGivenArticleId(outboxEvent.articleId);
                        if (article2 == null)
                            article2 = createDummyArticleForMemberKey(outboxEvent.memberKey);

                        // The placeholder event's type, time, dose count and article id are
                        // overwritten with the outbox values. One unscheduled event therefore
                        // carries the whole count, unlike the one-event-per-dose scheduled case.
                        final ArticleEvent articleEvent2 = createDummyArticleEvent(article2);
                        articleEvent2.realmSet$articleId(outboxEvent.articleId);
                        articleEvent2.realmSet$article(article2);
                        articleEvent2.realmSet$articleEventTypeId(outboxEvent.articleEventTypeId);
                        articleEvent2.realmSet$eventEpochTimeUtc(outboxEvent.eventEpochTimeUtc);
                        articleEvent2.realmSet$doseCount(outboxEvent.doseCount);
                        articleEvent2.realmSet$isSynchronized(false);
                        articleEvent2.realmSet$timeZoneOffsetMins(member.realmGet$timeZoneOffsetMins());
                        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                dashboardMember.realmGet$unscheduledEvents().add(articleEvent2);
                            }
                        });
                    }
                }
            }

            // Runs for every event that reached a dashboard member, even when no branch changed
            // anything, and notifies observers before the member is written back to Realm.
            notifyDashboardStoreUpdatedObservers();
            saveDashboardMemberToRealm(dashboardMember);
        }
    }

    /**
     * One step of a sync pass. With no member token the pass ends at once. Otherwise the outbox is
     * drained first, one event per call, because each upload's callback calls syncLoop again. Only
     * when the outbox is empty does the pass move on to dashboards. The next event to send follows
     * Hashtable key iteration order, not insertion order.
     */
    private synchronized void syncLoop() {
        Log.d("DashboardStore", "Dashboard sync in progress...");
        Token memberToken = _sessionManager.getMemberToken();
        if (memberToken == null) {
            _isWorking = false;
            return;
        }
        if (_outbox == null)
            _outbox = new Hashtable<String, OutboxEvent>();
        if (_outbox.size() > 0) {
            _outboxKeyInFlight = _outbox.keySet().iterator().next();
            final OutboxEvent outboxEvent = _outbox.get(_outboxKeyInFlight);
            // There are four upload forms. With a schedule id, the call either carries or omits
            // the article id. Without a schedule id, it either carries or omits the group id. A
            // positive id selects the form that carries it.
            if (outboxEvent.articleScheduleId > 0) {
                if (outboxEvent.articleId > 0) {
                    WelleRa.getWebService().createArticleEventForMemberKeyForSchedule(
                        memberToken.getMemberKey(),
                        memberToken.getToken(),
                        outboxEvent.doseCount,
                        outboxEvent.eventEpochTimeUtc,
                        outboxEvent.articleId,
                        outboxEvent.articleScheduleId,
                        outboxEvent.scheduleEventDateKey,
                        outboxEvent.articleEventTypeId).enqueue(new Callback<ArticleEvent>() {
                        @Override
                        public void onResponse(Call<ArticleEvent> call, retrofit2.Response<ArticleEvent> response) {
                            outboxItemSyncComplete(response);
                        }

                        @Override
                        public void onFailure(Call<ArticleEvent> call, Throwable t) {
                            // A network failure ends the pass with the event still in the outbox,
                            // so it is sent again on a later sync.
                            System.out.println("ERROR API");
                            t.printStackTrace();
                            outboxItemSyncDidFinishWithFailure();
                        }
                    });
                } else {
                    WelleRa.getWebService().createArticleEventForMemberKeyForSchedule(
                            memberToken.getMemberKey(),
                            memberToken.getToken(),
                            outboxEvent.doseCount,
                            outboxEvent.eventEpochTimeUtc,
                            outboxEvent.articleScheduleId,
                            outboxEvent.scheduleEventDateKey,
                            outboxEvent.articleEventTypeId).enqueue(new Callback<ArticleEvent>() {
                        @Override
                        public void onResponse(Call<ArticleEvent> call, retrofit2.Response<ArticleEvent> response) {
                            outboxItemSyncComplete(response);
                        }

                        @Override
                        public void onFailure(Call<ArticleEvent> call, Throwable t) {
                            System.out.println("ERROR API");
                            t.printStackTrace();
                            outboxItemSyncDidFinishWithFailure();
                        }
                    });
                }
            }
            else {
                if (outboxEvent.articleEventGroupId > 0) {
                    WelleRa.getWebService().createArticleEventForMemberKey(
                            memberToken.getMemberKey(),
                            memberToken.getToken(),
                            outboxEvent.doseCount,
                            outboxEvent.eventEpochTimeUtc,
                            outboxEvent.articleId,
                            outboxEvent.articleEventGroupId).enqueue(new Callback<ArticleEvent>() {
                        @Override
                        public void onResponse(Call<ArticleEvent> call, retrofit2.Response<ArticleEvent> response) {
                            outboxItemSyncComplete(response);
                        }

                        @Override
                        public void onFailure(Call<ArticleEvent> call, Throwable t) {
                            System.out.println("ERROR API");
                            t.printStackTrace();
                            outboxItemSyncDidFinishWithFailure();
                        }
                    });
                }
                else {
                    WelleRa.getWebService().createArticleEventForMemberKey(
                            memberToken.getMemberKey(),
                            memberToken.getToken(),
                            outboxEvent.doseCount,
                            outboxEvent.eventEpochTimeUtc,
                            outboxEvent.articleId).enqueue(new Callback<ArticleEvent>() {
                        @Override
                        public void onResponse(Call<ArticleEvent> call, retrofit2.Response<ArticleEvent> response) {
                            outboxItemSyncComplete(response);
                        }

                        @Override
                        public void onFailure(Call<ArticleEvent> call, Throwable t) {
                            System.out.println("ERROR API");
                            t.printStackTrace();
                            outboxItemSyncDidFinishWithFailure();
                        }
                    });
                }
            }
        }
        else if (_sessionManager.getMember().realmGet$visibleMemberKeys() == null || _sessionManager.getMember().realmGet$visibleMemberKeys().isEmpty()) {
            // With no visible members there are no expiries to compare, so all stored expiry
            // timestamps are dropped and the queued offsets are fetched directly.
            deleteAllDashboardMemberExpiriesFromRealm();
            getDashboards(null);
        }
        else {
            // Otherwise the stored expiry timestamps are checked with the server first, so that
            // only changed dashboards are fetched. An empty list, which happens when no visible
            // member resolves, falls back to fetching the whole queue.
            ArrayList<DashboardMemberExpiry> queuedDashboardMemberExpiries = generateDashboardMemberExpiryList();
            if (queuedDashboardMemberExpiries.isEmpty()) {
                getDashboards(null);
            }
            else {
                checkDashboardMemberExpiry(queuedDashboardMemberExpiries);
            }
        }
    }

    /**
     * Builds one expiry entry per resolvable visible member per queued offset, carrying the stored
     * timestamp, or "0" when none is stored. Example: two members and queue [0, 1] give four
     * entries. Member keys that no longer resolve lose their stored expiries. The entries are
     * saved and their offsets removed from the queue; checkDashboardMemberExpiryDidFinish requeues
     * only the offsets the server reports.
     */
    private ArrayList<DashboardMemberExpiry> generateDashboardMemberExpiryList() {
        ArrayList<DashboardMemberExpiry> queuedDashboardMemberExpiries = new ArrayList<DashboardMemberExpiry>();

        // Works on a copy so that clearDateOffsetsQueue later removes exactly the offsets used to
        // build the list.
        List<Integer> dateOffsets = new ArrayList<>(_dateOffsetsInQueue);
        for (String memberKey :  _sessionManager.getMember().realmGet$visibleMemberKeys()) {
            Member member = _sessionManager.getMemberWithMemberKey(memberKey);
            if (member == null) {
                removeDashboardMemberExpiriesForMemberKey(memberKey);
            }
            else {
                for (Integer dateOffset : dateOffsets) {
                    String memberExpiryKeyId = DashboardMemberExpiry.keyForDashboardMemberExpiry(member, dateOffset);
                    DashboardMemberExpiry existingDashboardMemberExpiry = getDashboardMemberExpiryForKeyIdFromRealm(memberExpiryKeyId);
                    if (existingDashboardMemberExpiry != null) {
                        queuedDashboardMemberExpiries.add(new DashboardMemberExpiry(memberExpiryKeyId, memberKey, dateOffset, existingDashboardMemberExpiry.realmGet$timestamp()));
                    }
                    else {
                        queuedDashboardMemberExpiries.add(new DashboardMemberExpiry(memberExpiryKeyId, memberKey, dateOffset, "0"));
                    }
                }
            }
        }

        if (!queuedDashboardMemberExpiries.isEmpty()) {
            saveAllDashboardMemberExpiriesToRealm(queuedDashboardMemberExpiries);
            clearDateOffsetsQueue(dateOffsets);
        }

        return queuedDashboardMemberExpiries;
    }

    /**
     * Fetches dashboards for the whole current queue in one batch. The expiries passed in are
     * saved only after a successful batch, so stored timestamps advance only once the matching
     * dashboards have arrived. An error response gives a null body from Retrofit, which the
     * handler treats like a failure.
     */
    private void getDashboards(final List<DashboardMemberExpiry> dashboardMemberExpiries) {
        Token memberToken = _sessionManager.getMemberToken();
        if (memberToken == null) {
            _isWorking = false;
            return;
        }
        // Passes the live queue list; offsets are dequeued as each returned dashboard is
        // processed.
        WelleRa.getWebService().getDashboardBatch(
                memberToken.getMemberKey(),
                memberToken.getToken(),
                _dateOffsetsInQueue).enqueue(new Callback<List<Dashboard>>() {
            @Override
            public void onResponse(Call<List<Dashboard>> call, retrofit2.Response<List<Dashboard>> response) {
                syncDashboardBatchDidFinish(response.body(), dashboardMemberExpiries);
            }

            @Override
            public void onFailure(Call<List<Dashboard>> call, Throwable t) {
                System.out.println("ERROR API");
                t.printStackTrace();
                syncDashboardBatchDidFinish(null, null);
            }
        });
    }

    /**
     * Sends the built expiry list so the server can report which dashboards changed. With no
     * member token the pass ends.
     */
    private void checkDashboardMemberExpiry(final ArrayList<DashboardMemberExpiry> queuedDashboardMemberExpiries) {
        Token memberToken = _sessionManager.getMemberToken();
        if (memberToken == null) {
            _isWorking = false;
            return;
        }
        WelleRa.getWebService().getDashboardMemberExpiry(
                memberToken.getMemberKey(),
                memberToken.getToken(),
                queuedDashboardMemberExpiries).enqueue(new Callback<List<DashboardMemberExpiry>>() {
            @Override
            public void onResponse(Call<List<DashboardMemberExpiry>> call, retrofit2.Response<List<DashboardMemberExpiry>> response) {
                checkDashboardMemberExpiryDidFinish(response.body(), queuedDashboardMemberExpiries);
            }

            @Override
            public void onFailure(Call<List<DashboardMemberExpiry>> call, Throwable t) {
                System.out.println("ERROR API");
                t.printStackTrace();
                checkDashboardMemberExpiryDidFinish(null, queuedDashboardMemberExpiries);
            }
        });
    }

    /**
     * A non-empty reply lists the entries whose dashboards must be fetched again: their key ids
     * are set, their offsets requeued and a batch fetched along with them. An empty or failed
     * reply ends the pass here with a success notification. Since
     * generateDashboardMemberExpiryList already removed the offsets from the queue, they are not
     * fetched in this pass.
     */
    private synchronized void checkDashboardMemberExpiryDidFinish(List<DashboardMemberExpiry> existingDashboardMemberExpiries, ArrayList<DashboardMemberExpiry> queuedDashboardMemberExpiries) {
        Log.d("DashboardStore", "Dashboard expire check complete.");

        if (existingDashboardMemberExpiries != null && !existingDashboardMemberExpiries.isEmpty()) {
            DashboardMemberExpiry.setKeyIdsToDashboardMemberExpiries(existingDashboardMemberExpiries);
            List<Integer> dateOffsets = DashboardMemberExpiry.getDateOffsetsFromDashboardMemberExpiries(existingDashboardMemberExpiries);
            queueDateOffsetsSync(dateOffsets);
            getDashboards(existingDashboardMemberExpiries);
        }
        else {
            notifyDashboardStoreUpdatedObservers();

            List<Integer> dateOffsets = DashboardMemberExpiry.getDateOffsetsFromDashboardMemberExpiries(queuedDashboardMemberExpiries);
            dequeueDateOffsetsSync(dateOffsets);
            // A pending rerun request is cancelled when both the queue and the outbox are empty.
            if (_dateOffsetsInQueue.isEmpty() && _outbox.isEmpty()) {
                _isWorkingQueued = false;
            }
            _isWorking = false;
            if (_isWorkingQueued)
                sync();
        }
    }

    /**
     * If outbox events arrived during the fetch, the batch is discarded and the pass goes back to
     * uploading; its offsets stay queued and are fetched again afterwards. Otherwise each returned
     * dashboard's offset is dequeued and its members cached, then dashboards and expiry timestamps
     * are saved. On failure the offsets stay queued, and observers are notified on both paths.
     */
    private synchronized void syncDashboardBatchDidFinish(List<Dashboard> dashboards, List<DashboardMemberExpiry> dashboardMemberExpiries) {
        Log.d("DashboardStore", "Dashboard sync complete.");
        if (_outbox.size() > 0) {
            syncLoop();
            return;
        }
        if (dashboards != null) {
            for (Dashboard dashboard : dashboards) {
                dequeueDateOffsetSync(dashboard.realmGet$dateOffset());
                processIncomingDashboard(dashboard);
            }

            saveAllDashboardsToRealm(dashboards);
            if (dashboardMemberExpiries != null)
                saveAllDashboardMemberExpiriesToRealm(dashboardMemberExpiries);
        }
        notifyDashboardStoreUpdatedObservers();
        _isWorking = false;
        if (_isWorkingQueued)
            sync();
    }

    /**
     * Gives an incoming dashboard its storage key, built from the session member's time zone and
     * the dashboard's date offset. It removes the previously stored dashboard with that key and
     * replaces each friend's cached dashboard member with the incoming one under its key. Without
     * a session member the dashboard is left unkeyed and nothing is cached.
     */
    private synchronized void processIncomingDashboard(Dashboard dashboard) {
        Member member = SessionStore.getInstance().getMember();
        if (member == null)
            return;
        final long dashboardKeyId = Dashboard.keyForDashboard(member.realmGet$timeZoneOffsetMins(), dashboard.realmGet$dateOffset());
        dashboard.realmSet$keyId(dashboardKeyId);
        removeDashboardForKeyIdFromRealm(dashboardKeyId);
        for (Member friend : dashboard.realmGet$friends()) {
            String keyId = DashboardMember.keyForDashboardMember(friend, dashboard.realmGet$dateOffset());
            DashboardMember dashboardMember = dashboard.dashboardMemberForMemberKey(friend.realmGet$memberKey());
            dashboardMember.realmSet$keyId(keyId);
            _dashboardMembers.put(keyId, dashboardMember);
        }
    }

    private synchronized void outboxItemSyncComplete(retrofit2.Response<ArticleEvent> response) {
        // A successful response with a null body counts as success, and so does an event with a
        // positive id. An error status or a returned id of zero or less is a failure, so the event
        // stays in the outbox and is sent again on the next sync.
        ArticleEvent articleEvent = response.body();
        if (response.isSuccessful() && (articleEvent == null || articleEvent.realmGet$articleEventId() > 0) && _outbox.size() > 0) {
            // Removes the key of the event that syncLoop sent.
            String key = _outboxKeyInFlight;
            _outbox.remove(key);
            // Persisting right after the removal keeps a restart from uploading the same event
            // twice.
            PreferenceManager.getInstance().setOutboxEvents(_outbox);
            // Continues with the next outbox event or, when none remain, with the dashboards.
            syncLoop();
        }
        else {
            outboxItemSyncDidFinishWithFailure();
        }
    }

    /**
     * Ends the pass without touching _isWorkingQueued. The failed event stays in the outbox until
     * a later sync sends it again.
     */
    private synchronized void outboxItemSyncDidFinishWithFailure() {
        notifyDashboardStoreUpdateFailureObservers();
        _isWorking = false;
    }


    /**
     * Cancels and drops the timer. A cancelled java.util.Timer cannot schedule new tasks, so
     * enableAutomaticSync creates a fresh one.
     */
    public synchronized void disableAutomaticSync() {
        if (_timer != null) {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    /**
     * The task runs at once and then every _syncDelay ms on the timer's own thread, and sync's
     * lock serializes it with other calls. A tick is skipped when a pass started within the last
     * 55 epoch() units. Example: _lastSync 1000 and now 1050 give 995, which is not above 1000, so
     * no sync runs; at 1060, 1005 > 1000 starts one.
     */
    public synchronized void enableAutomaticSync() {
        if (_timer == null) {
            _timer = new Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (DateTimeHelpers.epoch() - 55 > _lastSync)
                        sync();
                }
            }, new Date(), _syncDelay);
        }
    }

    /**
     * Resets the in-memory state. Outbox events saved in preferences are loaded so that unsent
     * events from an earlier run get uploaded. The placeholder counters restart at -1, and
     * automatic sync stays off until enableAutomaticSync is called.
     */
    private synchronized void resetToDefaults() {
        _dashboardMembers = new HashMap<>();
        _dateOffsetsInQueue = new ArrayList<>();
        _outbox = new Hashtable<>();
        _outbox.putAll(PreferenceManager.getInstance().getOutboxEventsMap());
        _isWorking = false;
        _isWorkingQueued = false;
        _dummyArticleId = -1;
        _dummyArticleEventId = -1;
        _dummyArticleEventGroupId = -1;

        _sessionManager = SessionStore.getInstance();

        disableAutomaticSync();
    }

    private synchronized void restoreData() {
    }

    /**
     * Linear search that returns the offset's index, or null when it is absent. The Integer
     * element is unboxed for ==, so equal values match.
     */
    private synchronized Integer findIndexOfDateOffsetSync(int dateOffset) {
        int i = 0;
        while(i < _dateOffsetsInQueue.size())
        {
            if(_dateOffsetsInQueue.get(i) == dateOffset) {
                return i;
            }
            i++;
        }
        return null;
    }

    /**
     * A null or empty list is ignored, and duplicates are skipped by queueDateOffsetSync.
     */
    public synchronized void queueDateOffsetsSync(List<Integer> dateOffsets) {
        if (dateOffsets != null && !dateOffsets.isEmpty()) {
            for (Integer dateOffset : dateOffsets) {
                queueDateOffsetSync(dateOffset);
            }
        }
    }

    /**
     * Adds the offset only when it is absent, so the queue holds each offset at most once.
     */
    public synchronized void queueDateOffsetSync(int dateOffset) {
        Integer index = findIndexOfDateOffsetSync(dateOffset);
        if (index == null)
            _dateOffsetsInQueue.add(dateOffset);
    }

    private synchronized void dequeueDateOffsetSync(int dateOffset) {
        Integer index = findIndexOfDateOffsetSync(dateOffset);
        if (index != null) {
            // The cast selects List.remove(int index); passing the Integer would call
            // remove(Object) instead.
            _dateOffsetsInQueue.remove((int)index);
        }
    }

    private synchronized void dequeueDateOffsetsSync(List<Integer> dateOffsets) {
        if (dateOffsets != null && !dateOffsets.isEmpty()) {
            for (Integer dateOffset : dateOffsets) {
                dequeueDateOffsetSync(dateOffset);
            }
        }
    }

    /**
     * removeAll drops, by value, every entry equal to any of the listed offsets.
     */
    private void clearDateOffsetsQueue(List<Integer> dateOffsets) {
        _dateOffsetsInQueue.removeAll(dateOffsets);
    }

    /**
     * Removes the article with the same articleId from today's dashboard member for the article's
     * member, then saves it. The save and the notification happen even when no article matched.
     */
    public synchronized void removeArticleFromDashboardStore(Article article) {
        DashboardMember dashboardMember = dashboardMemberForMemberKeyAndDateOffset(article.realmGet$memberKey(), 0);
        Article foundArticle = null;
        if (dashboardMember.realmGet$articles() != null) {
            for (Article iterator : dashboardMember.realmGet$articles()) {
                if (iterator.realmGet$articleId() == article.realmGet$articleId()) {
                    foundArticle = iterator;
                    break;
                }
            }
        }

        if (dashboardMember.realmGet$articles() != null && foundArticle != null) {
            final Article finalFoundArticle = foundArticle;
            RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    dashboardMember.realmGet$articles().remove(finalFoundArticle);
                }
            });
        }

        saveDashboardMemberToRealm(dashboardMember);
        notifyDashboardStoreUpdatedObservers();
    }

    /**
     * Replaces the unscheduled event with the same articleEventId, or adds it, on the dashboard
     * member for the given offset, creating the list when it is null. The member is written back
     * within the same transaction.
     */
    public synchronized void mergeArticleEventWithDashboardStore(int dateOffset, final ArticleEvent articleEvent) {
        final DashboardMember dashboardMember = dashboardMemberForMemberKeyAndDateOffset(articleEvent.realmGet$article().realmGet$memberKey(), dateOffset);
        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (dashboardMember.realmGet$unscheduledEvents() != null) {
                    ArticleEvent foundEvent = null;
                    for (ArticleEvent event : dashboardMember.realmGet$unscheduledEvents()) {
                        if (event.realmGet$articleEventId() == articleEvent.realmGet$articleEventId()) {
                            foundEvent = event;
                            break;
                        }
                    }
                    if (foundEvent != null) {
                        dashboardMember.realmGet$unscheduledEvents().remove(foundEvent);
                    }
                }
                else {
                    dashboardMember.realmSet$unscheduledEvents(new RealmList<ArticleEvent>());
                }
                dashboardMember.realmGet$unscheduledEvents().add(articleEvent);
                realm.copyToRealmOrUpdate(dashboardMember);
            }
        });
        notifyDashboardStoreUpdatedObservers();
    }

    /**
     * Same replace-or-add as the event merge, but matched on articleScheduleId in the scheduled
     * event list.
     */
    public synchronized void mergeArticleScheduleEventWithDashboardStore(int dateOffset, final ArticleScheduleEvent articleScheduleEvent) {
        final DashboardMember dashboardMember = dashboardMemberForMemberKeyAndDateOffset(articleScheduleEvent.realmGet$article().realmGet$memberKey(), dateOffset);
        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (dashboardMember.realmGet$scheduledEvents() != null) {
                    ArticleScheduleEvent foundScheduledEvent = null;
                    for (ArticleScheduleEvent scheduledEvent : dashboardMember.realmGet$scheduledEvents()) {
                        if (scheduledEvent.realmGet$articleScheduleId() == articleScheduleEvent.realmGet$articleScheduleId()) {
                            foundScheduledEvent = scheduledEvent;
                            break;
                        }
                    }
                    if (foundScheduledEvent != null) {
                        dashboardMember.realmGet$scheduledEvents().remove(foundScheduledEvent);
                    }
                }
                else {
                    dashboardMember.realmSet$scheduledEvents(new RealmList<ArticleScheduleEvent>());
                }
                dashboardMember.realmGet$scheduledEvents().add(articleScheduleEvent);
                realm.copyToRealmOrUpdate(dashboardMember);
            }
        });

        notifyDashboardStoreUpdatedObservers();
    }

    /**
     * Removes every cached entry whose key contains the member key as a substring.
     */
    private void removeDashboardMembersForMemberKey(String memberKey) {
        Iterator<String> iterator = _dashboardMembers.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.contains(memberKey)) {
                iterator.remove();
                _dashboardMembers.remove(key);
            }
        }
    }

    /**
     * Returns the live Realm object from the app's shared Realm instance, not a copy, so any edit
     * to it needs a transaction. Without a session member nothing is read.
     */
    private DashboardMember getDashboardMemberForKeyIdFromRealm(String keyId) {
        if (SessionStore.getInstance().getMember() != null) {
            RealmQuery<DashboardMember> dashboardMemberRealmQuery = WelleRa.getRealmInstance().where(DashboardMember.class);
            dashboardMemberRealmQuery.equalTo("keyId", keyId);
            return dashboardMemberRealmQuery.findFirst();
        }
        else
            return null;
    }

    /**
     * Deletes asynchronously, so the removal may complete after this method returns.
     */
    private void removeDashboardForKeyIdFromRealm(final Long keyId) {
        if (SessionStore.getInstance().getMember() != null) {
            RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<Dashboard> dashboardRealmQuery = realm.where(Dashboard.class);
                    dashboardRealmQuery.equalTo("keyId", keyId);
                    Dashboard existingDashboard = dashboardRealmQuery.findFirst();
                    if (existingDashboard != null) {
                        existingDashboard.deleteFromRealm();
                    }
                }
            });
        }
    }

    /**
     * Writes synchronously on the shared instance; copyToRealmOrUpdate inserts the object or
     * overwrites it by primary key.
     */
    private void saveDashboardMemberToRealm(final DashboardMember dashboardMember) {
        RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(dashboardMember);
            }
        });
    }

    /**
     * Asynchronous batch write of all fetched dashboards.
     */
    private void saveAllDashboardsToRealm(final List<Dashboard> dashboards) {
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(dashboards);
            }
        });
    }

    /**
     * Drops the member's cached dashboard members and prunes stored future dashboards through
     * RealmUtility. It then starts a sync so that they are fetched again.
     */
    public void removeFutureDashboardsForMember(Member member) {
        if (member != null) {
            removeDashboardMembersForMemberKey(member.realmGet$memberKey());
            RealmUtility.optimizeFutureDashboardsInRealm(member.realmGet$memberKey(), member.realmGet$timeZoneOffsetMins());
            sync();
        }
    }

    /**
     * Deletes all stored dashboards asynchronously.
     */
    private void deleteAllDashboardsFromRealm() {
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Dashboard> dashboards = realm.where(Dashboard.class).findAll();
                dashboards.deleteAllFromRealm();
            }
        });
    }

    /**
     * Uses a fresh Realm instance and a synchronous transaction, unlike the dashboard writes.
     */
    private void saveAllDashboardMemberExpiriesToRealm(final List<DashboardMemberExpiry> dashboardMemberExpiries) {
        RealmUtility.executeRealmTransaction(RealmUtility.getNewRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(dashboardMemberExpiries);
            }
        });
    }

    /**
     * Returns a detached copy made with copyFromRealm, because the Realm is closed before
     * returning and a managed object cannot be used after that. Returns null when no record has
     * the key.
     */
    private DashboardMemberExpiry getDashboardMemberExpiryForKeyIdFromRealm(String keyId) {
        final Realm realm = RealmUtility.getNewRealmInstance();
        RealmQuery<DashboardMemberExpiry> dashboardMemberExpiryRealmQuery = realm.where(DashboardMemberExpiry.class);
        dashboardMemberExpiryRealmQuery.equalTo("keyId", keyId);
        DashboardMemberExpiry dashboardMemberExpiry = dashboardMemberExpiryRealmQuery.findFirst();
        if (dashboardMemberExpiry != null)
            dashboardMemberExpiry = realm.copyFromRealm(dashboardMemberExpiry);
        realm.close();
        return dashboardMemberExpiry;
    }

    /**
     * Deletes every record with the key, so zero, one or several matches are handled alike.
     */
    private void removeDashboardMemberExpiryForKeyId(final String keyId) {
        RealmUtility.executeRealmTransactionAsync(RealmUtility.getNewRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<DashboardMemberExpiry> dashboardMemberExpiryRealmQuery = realm.where(DashboardMemberExpiry.class);
                dashboardMemberExpiryRealmQuery.equalTo("keyId", keyId);
                dashboardMemberExpiryRealmQuery.findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Removes, across all offsets, the stored expiries of a member that the session store no
     * longer resolves.
     */
    private void removeDashboardMemberExpiriesForMemberKey(final String memberKey) {
        RealmUtility.executeRealmTransactionAsync(RealmUtility.getNewRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<DashboardMemberExpiry> dashboardMemberExpiryRealmQuery = realm.where(DashboardMemberExpiry.class);
                dashboardMemberExpiryRealmQuery.equalTo("memberKey", memberKey);
                dashboardMemberExpiryRealmQuery.findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Runs synchronously, so the records are already gone when this method returns.
     */
    private void deleteAllDashboardMemberExpiriesFromRealm() {
        RealmUtility.executeRealmTransaction(RealmUtility.getNewRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<DashboardMemberExpiry> dashboardMemberExpiries = realm.where(DashboardMemberExpiry.class).findAll();
                dashboardMemberExpiries.deleteAllFromRealm();
            }
        });
    }
}
