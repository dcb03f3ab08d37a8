/*
 * Keeps member report statistics in in-memory caches and in Realm, and fetches them from the web
 * service one date range at a time. Ranges wait in a queue as "startEend" keys. sync() marks the
 * store busy, and syncLoop() sends a request for the first queued range. The callback goes to
 * statsSyncComplete, which either saves the fresh dailies and events or, when no body arrives,
 * rebuilds the caches from Realm through asynchronous queries. Either way the range leaves the
 * queue, and sync() runs again while ranges remain. Observers get a null item as a change signal
 * and then read per-member results through getReportingStatsForRange.
 */
package com.wellera.android.pilldrillapp.data;

import android.util.Log;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.ReportDate;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;
import com.wellera.android.pilldrillapp.models.StatMemberQueryParameters;
import com.wellera.android.pilldrillapp.models.StatMemberResponse;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.RealmUtility;
import com.wellera.android.pilldrillapp.utilities.ReportDateHelper;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class ReportStore {

    // periods of existing service
    public static final int RANGE_MODE_DAY = 0;
    public static final int RANGE_MODE_WEEK = 1;
    public static final int RANGE_MODE_MONTH = 2;
    public static final int RANGE_MODE_YEAR = 3;
    /**
     * One day in seconds. It is the step between base dates in getStatsForRangeWithMemberKey, and
     * it moves a queued range's start one day earlier.
     */
    public static final long SECONDS_IN_DAY = 86400;

    /**
     * When this many requests in a row end without a response body, syncLoop moves the head range
     * behind the others and goes idle instead of sending again.
     */
    private static final Integer COUNT_ATTEMPTS_BEFORE_SHIFT_DOWN = 5;
    /**
     * Number of parts a range key has to split into: the start and the end.
     */
    private static final int REQUEST_PARAMS_COUNT = 2;
    private static ReportStore _sharedReportStore = null;
    /**
     * Time in seconds that the last sync started. The timer task skips a tick unless more than 295
     * seconds have passed since then.
     */
    private static long _lastSync = 0; // seconds since epoch
    // objects
    private final Subject<Object, Object> _reportUpdatedObservable = new SerializedSubject<>(PublishSubject.create());
    /**
     * Pending ranges, stored as keys from keyForDateRangeQueue with no duplicates. Index 0 is the
     * next range to request.
     */
    private ArrayList<String> _dateRangesInQueue;

    /**
     * Keys of the session member's visible members. The list is refilled before each queue and
     * request, and the same list drives response processing and the Realm fallback.
     */
    private List<String> adminAndVisibleMemberKeys = new ArrayList<>();

    //Maps to hold the cache in the application
    private HashMap<String, StatMemberDaily> dailyStatsForMembers = new HashMap<>();
    private HashMap<String, List<StatMemberEvent>> eventStatsForMembers = new HashMap<>();

    /**
     * Range mode that sync() queues. getReportingStatsForRange overwrites it with the last mode it
     * was asked for.
     */
    private int mRangeMode = RANGE_MODE_WEEK;

    // support objects
    private SessionStore _sessionManager;
    private boolean _isWorking;
    private Timer _timer;
    /**
     * Timer period in milliseconds: 300000 ms is five minutes.
     */
    private final int _syncDelay = 300000;

    /**
     * Counts member Realm fallback loads still pending. Observers are notified once it drops back
     * to zero.
     */
    private int pendingOfflineLoads = 0;

    /**
     * Requests sent since the last response that had a body. It is reset when a body arrives or
     * when the head range is shifted down.
     */
    private int _syncAttempts = 0;

    // MUST have private constructor for singleton
    private ReportStore() {
        resetToDefaults();
    }

    synchronized public Observable<Object> getReportStoreUpdatedObservable() {
        return _reportUpdatedObservable;
    }

    /**
     * Creates the single store on first use. The method is synchronized on the class, so two
     * threads cannot build two instances.
     */
    synchronized public static ReportStore getInstance() {
        if (_sharedReportStore == null) {
            _sharedReportStore = new ReportStore();
        }
        return _sharedReportStore;
    }

    public List<String>  getAdminAndVisibleMemberKeys(){
        return this.adminAndVisibleMemberKeys;
    }

    /**
     * Builds a cache key such as "abc|1500000000" for member abc on that base date.
     */
    private static String keyForStatMember(String memberKey, long baseDateEpoch) {
        return String.format(Locale.US, "%s|%d", memberKey, baseDateEpoch);
    }

    /**
     * Builds a range key such as "100e200" for start 100 and end 200. The "e" separator lets
     * paramsForRangeFromDateRangeKey split the key back into its two numbers.
     */
    private static String keyForDateRangeQueue(long startTimeEpochSeconds, long endTimeEpochSeconds) {
        String result = String.format(Locale.US, "%de%d", startTimeEpochSeconds, endTimeEpochSeconds);
        return result;
    }

    private static String[] paramsForRangeFromDateRangeKey(String dateRangeKey) {
        String[] params = dateRangeKey.split("e");
        return params;
    }

    /**
     * Returns the position of an equal key in the queue, or null when the key is absent.
     */
    synchronized private Integer findIndexOfDateRangeSync(final String dateRangeKey) {
        Integer result = null;
        for (int i = 0; i < _dateRangesInQueue.size(); i++) {
            String currDateRangeKey = _dateRangesInQueue.get(i);
            if (currDateRangeKey.equals(dateRangeKey)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Resolves mode and index to a range in the session member's time zone and queues it starting
     * one day before its first base date. For example, a range starting at 1000000 is queued from
     * 913600. The session has to hold a member.
     */
    synchronized public void queueDateRangeSync(int mode, int index) {
        Member admin = SessionStore.getInstance().getMember();

        adminAndVisibleMemberKeys.clear();

        adminAndVisibleMemberKeys.addAll(admin.realmGet$visibleMemberKeys());

        ReportDate currentDate = ReportDateHelper.getRangeEpochFromModeAndIndex(mode, index, admin.realmGet$ianaTimeZoneId());
        queueDateRangeSync(currentDate.realmGet$startBaseDateEpochUtc() - SECONDS_IN_DAY, currentDate.realmGet$endBaseDateEpochUtc());
    }

    /**
     * Appends the key only when it is absent, so each range is queued at most once and a key
     * already in the queue keeps its position.
     */
    synchronized private void queueDateRangeSync(long startTimeEpochSeconds, long endTimeEpochSeconds) {
        String dateRangeKey = keyForDateRangeQueue(startTimeEpochSeconds, endTimeEpochSeconds);
        if (!(_dateRangesInQueue.contains(dateRangeKey)))
            _dateRangesInQueue.add(dateRangeKey);
    }

    synchronized private void dequeueDateRangeSync(long startTimeEpochSeconds, long endTimeEpochSeconds) {
        String dateRangeKey = keyForDateRangeQueue(startTimeEpochSeconds, endTimeEpochSeconds);
        if (_dateRangesInQueue.contains(dateRangeKey)) {
            _dateRangesInQueue.remove(dateRangeKey);
        }
    }

    /**
     * Clears stored stats from Realm only. The in-memory caches and the queue stay as they are.
     */
    public void resetEverything() {
        deleteAllStatsFromRealm();
    }

    /**
     * Called from the constructor. It leaves the store with an empty queue, empty caches, not busy
     * and with no timer.
     */
    synchronized private void resetToDefaults() {
        // reset queue
        _dateRangesInQueue = new ArrayList<String>();
        // reset members
        dailyStatsForMembers = new HashMap<String, StatMemberDaily>();
        eventStatsForMembers = new HashMap<String, List<StatMemberEvent>>();
        // reset some tags
        _isWorking = false;
        // grab session
        _sessionManager = SessionStore.getInstance();
        // turn off timer
        disableAutomaticSync();
    }

    /**
     * cancel stops any further runs. Dropping the reference lets enableAutomaticSync create a new
     * Timer, because a cancelled java.util.Timer cannot schedule tasks again.
     */
    synchronized public void disableAutomaticSync() {
        if (_timer != null) {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    /**
     * Starts a timer that fires at once and then every _syncDelay ms. Each tick calls sync() only
     * when more than 295 seconds have passed since _lastSync, so a manual sync shortly before a
     * tick suppresses that tick. The method does nothing if a timer already exists.
     */
    synchronized public void enableAutomaticSync() {
        if (_timer == null) {
            _timer = new java.util.Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                                           @Override
                                           public void run() {
                                               if ((DateTimeHelpers.epoch() - 295) > _lastSync)
                                                   sync();
                                           }
                                       }

                    , new Date() // tell timer when to start
                    , _syncDelay // tell timer how long to wait between iterations of sync()
            );
        }
    }

    /**
     * Starts work only when idle: it records the time, queues the current range for mRangeMode at
     * index 0, marks the store busy and runs syncLoop. A call made while a request is in flight
     * does nothing beyond the log line.
     */
    synchronized public void sync() {
        Log.d("ReportStore.sync()", "Sync function triggered.");
        if (!_isWorking) {
            _lastSync = DateTimeHelpers.epoch();
            queueDateRangeSync(mRangeMode, 0);
            _isWorking = true;
            syncLoop();
        }
    }

    /**
     * Sends one request for the head of the queue. _isWorking stays true until statsSyncComplete
     * or one of the early returns here clears it.
     */
    synchronized private void syncLoop() {
        Log.d("ReportStore","Report sync in progress...");
        // With no token or no queued range there is nothing to request, so the store goes idle.
        if ((_sessionManager.getMemberToken() == null) || (_dateRangesInQueue.isEmpty())) {
            _isWorking = false;
            return;
        }

        final String dateRangeKey = _dateRangesInQueue.get(0);

        // Both parts are parsed before the length check below, so the key has to hold two numbers.
        final String[] params = paramsForRangeFromDateRangeKey(dateRangeKey);
        final long startTimeEpochSeconds = Long.parseLong(params[0]);
        final long endTimeEpochSeconds = Long.parseLong(params[1]);

        // A key with too few parts is dropped, and the next queued range, if any, is started.
        if (params.length < REQUEST_PARAMS_COUNT) {
            _isWorking = false;
            _dateRangesInQueue.remove(dateRangeKey);
            if (!_dateRangesInQueue.isEmpty()) {
                sync();
            }
            return;
        }

        // After COUNT_ATTEMPTS_BEFORE_SHIFT_DOWN requests with no body, the head range is removed
        // and appended again. This moves it behind any other queued ranges, and the store stays
        // idle until the next sync() call.
        if(_syncAttempts >= COUNT_ATTEMPTS_BEFORE_SHIFT_DOWN){
            dequeueDateRangeSync(startTimeEpochSeconds, endTimeEpochSeconds);
            queueDateRangeSync(startTimeEpochSeconds, endTimeEpochSeconds);
            _syncAttempts = 0;
            _isWorking = false;
            return;
        }

        // The member list is refreshed before each request, so the query covers the session
        // member's current visible members.
        Member admin = SessionStore.getInstance().getMember();

        adminAndVisibleMemberKeys.clear();

        adminAndVisibleMemberKeys.addAll(admin.realmGet$visibleMemberKeys());

        final StatMemberQueryParameters queryParameters =
                new StatMemberQueryParameters(adminAndVisibleMemberKeys, startTimeEpochSeconds, endTimeEpochSeconds);

        // Counted before the call is made. statsSyncComplete resets the count only when a body
        // arrives.
        _syncAttempts++;

        WelleRa.getWebService()
                .getStatMemberResponse(admin.realmGet$memberKey(), SessionStore.getInstance().getMemberToken().getToken(), queryParameters)
                .enqueue(new Callback<StatMemberResponse>() {
                             @Override
                             public void onResponse(Call<StatMemberResponse> call, Response<StatMemberResponse> response) {

                                 // Retrofit's body() is null for non-success HTTP responses, and
                                 // statsSyncComplete handles that the same way as a network
                                 // failure.
                                 statsSyncComplete(response.body(), startTimeEpochSeconds, endTimeEpochSeconds);

                             }

                             @Override
                             public void onFailure(Call<StatMemberResponse> call, Throwable t) {
                                 System.out.println("ERROR API");
                                 t.printStackTrace();
                                 statsSyncComplete(null, startTimeEpochSeconds, endTimeEpochSeconds);
                             }
                         }
                );
    }

    /**
     * Removes the range from the queue first. With a body it resets the attempt count, stores the
     * data when both lists are present and notifies observers. With no body it falls back to
     * Realm, which queues the range again for each member missing cached data. In both cases the
     * store then goes idle and starts the next queued range.
     */
    private void statsSyncComplete(StatMemberResponse response, final long startTimeEpochSeconds
            , final long endTimeEpochSeconds) {
        dequeueDateRangeSync(startTimeEpochSeconds, endTimeEpochSeconds);

        if (response != null) {
            _syncAttempts = 0;

            final List<StatMemberDaily> statMemberDailies = response.statMemberDailies;
            final List<StatMemberEvent> statMemberEvents = response.statMemberEvents;

            if ((statMemberDailies != null) && (statMemberEvents != null)) {

                processIncomingStatsMemberResponse(statMemberDailies, statMemberEvents);
            }
            notifyReportStoreUpdatedObservers();
        } else {
            buildStatsMapsForRealmData(startTimeEpochSeconds, endTimeEpochSeconds);
        }
        _isWorking = false;
        if (!_dateRangesInQueue.isEmpty()) {
            sync();
        }
    }

    /**
     * For each visible member, fills the caches from the response and collects that member's daily
     * base dates. The smallest and largest base dates across all members become the Realm window,
     * which is cleared before the whole response is saved. For example, dailies at 100 and 300 for
     * one member and at 200 for another give the window 100 to 300. With no dailies at all, both
     * bounds stay 0.
     */
    private void processIncomingStatsMemberResponse(final List<StatMemberDaily> statMemberDailies, final List<StatMemberEvent> statMemberEvents) {
        long beginRealmEpochTime = 0, endRealmEpochTime = 0;

        for (String memberKey : adminAndVisibleMemberKeys) {
            final List<StatMemberDaily> rawMemberDailies = StatMemberDaily.getDailiesForMemberKey(statMemberDailies, memberKey);
            final List<StatMemberEvent> rawMemberEvents = StatMemberEvent.getEventsForMemberKey(statMemberEvents, memberKey);

            ArrayList<Long> baseDateEpochsRemaining = new ArrayList<>();
            generateDailiesMap(rawMemberDailies, baseDateEpochsRemaining, memberKey);
            generateEventsMap(rawMemberEvents, baseDateEpochsRemaining, memberKey);
            // Sorting puts the earliest base date first and the latest last, ready for the window
            // checks below.
            Collections.sort(baseDateEpochsRemaining);

            if (!baseDateEpochsRemaining.isEmpty()) {
                if ((beginRealmEpochTime == 0) || (beginRealmEpochTime > baseDateEpochsRemaining.get(0))) {
                    beginRealmEpochTime = baseDateEpochsRemaining.get(0);
                }

                if((endRealmEpochTime == 0) || (endRealmEpochTime <= baseDateEpochsRemaining.get(baseDateEpochsRemaining.size() - 1)))
                    endRealmEpochTime = baseDateEpochsRemaining.get(baseDateEpochsRemaining.size() - 1);
            }
        }

        // Clear the stored stats in the received range before saving the new ones
        removeDailiesToRealmBetween(beginRealmEpochTime, endRealmEpochTime);
        removeEventsToRealmBetween(beginRealmEpochTime, endRealmEpochTime);

        // Add keys for querying
        StatMemberDaily.setKeyIdsToDailies(statMemberDailies);
        saveDailiesToRealm(statMemberDailies);

        // Add keys for querying
        StatMemberEvent.setKeyIdsToEvents(statMemberEvents);
        saveEventsToRealm(statMemberEvents);
    }

    /**
     * For each visible member that lacks either the daily or the events cache entry at the range
     * start, this counts one pending load, starts the asynchronous Realm query chain and queues
     * the range again for a later retry. Observers are notified right away, and again when the
     * last pending load finishes.
     */
    private void buildStatsMapsForRealmData(final long startTimeEpochSeconds
            , final long endTimeEpochSeconds) {
        // no response means the request failed. Check Realm.
        for (String memberKey : adminAndVisibleMemberKeys) {
            if (dailyStatsForMembers.get(keyForStatMember(memberKey, startTimeEpochSeconds)) == null
                    || eventStatsForMembers.get(keyForStatMember(memberKey, startTimeEpochSeconds)) == null) {
                pendingOfflineLoads++;
                getDailiesFromRealm(memberKey, startTimeEpochSeconds, endTimeEpochSeconds);
                queueDateRangeSync(startTimeEpochSeconds, endTimeEpochSeconds);
            }
        }

        notifyReportStoreUpdatedObservers();
    }

    /**
     * Last step of the Realm fallback chain. Example: with two members pending the counter is 2;
     * the first completion takes it to 1 without a notice, and the second takes it to 0 and
     * notifies. When no session member is present it returns before decrementing.
     */
    private void buildStatsMapsForRealmDataForMember(final String memberLookupKey, RealmResults<StatMemberDaily> dailies, RealmResults<StatMemberEvent> events) {

        Member admin = SessionStore.getInstance().getMember();
        if (admin == null) {
            return;
        }
        // add dailies to maps
        ArrayList<Long> baseDateEpochsRemaining = new ArrayList<>();
        if(dailies != null && dailies.size() > 0){
            generateDailiesMap(dailies, baseDateEpochsRemaining, memberLookupKey);
        }

        // Generate events
        if(events != null  && events.size() > 0){
            // generateEventsMap only fills base dates collected from dailies, so when no dailies
            // were found no events are cached for this member.
            generateEventsMap(StatMemberEvent.getEventsForMemberKey(events, memberLookupKey), baseDateEpochsRemaining, memberLookupKey);
        }

        // The counter is shared by all pending fallbacks and counts the loads still running.
        pendingOfflineLoads--;
        if (pendingOfflineLoads <= 0){
            pendingOfflineLoads = 0;
            notifyReportStoreUpdatedObservers();
        }

        Log.d("ReportStore","Report store realm data restored.");
    }

    /**
     * Puts each daily under memberKey|baseDate, with a later daily on the same base date replacing
     * an earlier one. Every base date is appended to the caller's list, duplicates included.
     */
    private void generateDailiesMap(final List<StatMemberDaily> statMemberDailies, final ArrayList<Long> baseDateEpochsRemaining, final String memberLookupKey) {

        HashMap<String, StatMemberDaily> dailyStatTemporalMAp = new HashMap<String, StatMemberDaily>();
        for (StatMemberDaily statMemberDaily : statMemberDailies) {
            String key = keyForStatMember(memberLookupKey, statMemberDaily.realmGet$baseDateEpoch());
            dailyStatTemporalMAp.put(key, statMemberDaily);
            //Filling the epochs array
            baseDateEpochsRemaining.add(statMemberDaily.realmGet$baseDateEpoch());
        }

        dailyStatsForMembers.putAll(dailyStatTemporalMAp);
    }

    /**
     * Stores one event list for each base date already in the list. Events reach the cache only
     * for days that had a daily.
     */
    private void generateEventsMap(final List<StatMemberEvent> statMemberEvents, final ArrayList<Long> baseDateEpochsRemaining, final String memberLookupKey) {

        for (Long epoch : baseDateEpochsRemaining) {
            final List<StatMemberEvent> eventsForBaseDate = StatMemberEvent.getEventsForMemberForBaseDate(epoch, statMemberEvents);
            String key = keyForStatMember(memberLookupKey, epoch);
            eventStatsForMembers.put(key, eventsForBaseDate);
        }
    }

    /**
     * Emits null as a bare change signal. Subscribers read the data themselves afterwards.
     */
    synchronized public void notifyReportStoreUpdatedObservers() {
        Log.d("ReportStore","Report store updated.");
        _reportUpdatedObservable.onNext(null);
    }

    /**
     * Builds one ReportResult per visible member from the caches, working out each member's range
     * in that member's own time zone. It also stores mode as mRangeMode, so later sync() calls
     * queue ranges of this length.
     */
    synchronized public HashMap<String, ReportResult> getReportingStatsForRange(int mode, int index) {
        HashMap<String, ReportResult> map = new HashMap<String, ReportResult>();
        List<String> auxMemberKeys = new ArrayList<>(adminAndVisibleMemberKeys);
        for (String memberKey : auxMemberKeys) {
            Member currentMember = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
            this.mRangeMode = mode;
            ReportDate currentDate = ReportDateHelper.getRangeEpochFromModeAndIndex(mode, index, currentMember.realmGet$ianaTimeZoneId());
            ReportResult currentResult = getStatsForRangeWithMemberKey(memberKey, currentDate);
            currentResult.realmSet$member(currentMember);
            map.put(memberKey, currentResult);
        }
        return map;
    }

    /**
     * Walks each base date from start to end inclusive, in steps of SECONDS_IN_DAY; for example, a
     * start of 0 and an end of 172800 checks three days. Cached dailies and events are added when
     * present, then ReportResult computes its summary. Days missing from the cache are skipped, so
     * the result can be partial.
     */
    public ReportResult getStatsForRangeWithMemberKey(String memberKey, ReportDate reportDate) {
        ReportResult reportResult = new ReportResult();
        reportResult.realmSet$reportDate(reportDate);
        reportResult.realmSet$memberKey(memberKey);

        RealmList<StatMemberDaily> dailies = new RealmList<StatMemberDaily>();
        reportResult.realmSet$currentStatDailies(dailies);

        RealmList<StatMemberEvent> events = new RealmList<>();
        reportResult.realmSet$currentStatEvents(events);

        for (long currentBaseDateEpoch = reportDate.realmGet$startBaseDateEpochUtc(); currentBaseDateEpoch <= reportDate.realmGet$endBaseDateEpochUtc(); currentBaseDateEpoch += SECONDS_IN_DAY) {
            StatMemberDaily daily = dailyStatsForMembers.get(keyForStatMember(memberKey, currentBaseDateEpoch));
            if (daily != null) {
                reportResult.realmGet$currentStatDailies().add(daily);
            }

            //Adding all the events on that day
            List<StatMemberEvent> rawMemberEvents = eventStatsForMembers.get(keyForStatMember(memberKey, currentBaseDateEpoch));
            if (rawMemberEvents != null) {
                reportResult.realmGet$currentStatEvents().addAll(rawMemberEvents);
            }
        }
        reportResult.calculateStatsSummary();
        return reportResult;
    }

    //Realm Fetch stat dailies corresponding to one member key
    private void getDailiesFromRealm(final String memberKey, final long utcStartEpoch, final long utcFinishEpoch) {

        // Asynchronous query with an inclusive base date window. Once results load, the listener
        // removes itself so later Realm changes do not re-run the chain, and passes the dailies on
        // to getEventsFromRealm.
        RealmQuery< StatMemberDaily > mStatMemberDailiesRealm = WelleRa.getRealmInstance().where(StatMemberDaily.class);
        mStatMemberDailiesRealm.equalTo("memberKey", memberKey);
        mStatMemberDailiesRealm.between("baseDateEpoch", utcStartEpoch, utcFinishEpoch);
        final RealmResults<StatMemberDaily> results = mStatMemberDailiesRealm.findAllAsync();
        results.addChangeListener( new RealmChangeListener<RealmResults<StatMemberDaily>>() {
            @Override
            public void onChange( RealmResults<StatMemberDaily> dailies ) {
                Log.d("ReportStore.dailies","Dailies Fetched");
                results.removeChangeListener(this);
                getEventsFromRealm(memberKey, utcStartEpoch, utcFinishEpoch, dailies);
                results.removeChangeListener(this);
            }
        } );
    }

    //Realm Fetch all events corresponding to a memberKey
    private void getEventsFromRealm(final String memberKey, final long utcStartEpoch, final long utcFinishEpoch,
                                    final RealmResults<StatMemberDaily> statMemberDailies){

        // Second asynchronous query over the same member and window. Its listener removes itself
        // and hands both result sets to buildStatsMapsForRealmDataForMember.
        RealmQuery< StatMemberEvent > mStatMemberEvents = WelleRa.getRealmInstance().where(StatMemberEvent.class);
        mStatMemberEvents.equalTo("memberKey", memberKey);
        mStatMemberEvents.between("baseDateEpoch", utcStartEpoch, utcFinishEpoch);
        final RealmResults<StatMemberEvent> results = mStatMemberEvents.findAllAsync();
        results.addChangeListener( new RealmChangeListener<RealmResults<StatMemberEvent>>() {
            @Override
            public void onChange( RealmResults<StatMemberEvent> events ) {
                Log.d("ReportStore.events","Events Fetched");
                results.removeChangeListener(this);
                buildStatsMapsForRealmDataForMember(memberKey, statMemberDailies, events);
            }
        } );
    }

    private void saveDailiesToRealm(final List<StatMemberDaily> statMemberDailies) {
        // copyToRealmOrUpdate inserts new objects and updates existing ones that share a primary
        // key, inside a transaction run through the async helper.
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(statMemberDailies);
            }
        });
    }

    private void saveEventsToRealm(final List<StatMemberEvent> statMemberEvents) {
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(statMemberEvents);
            }
        });
    }

    /**
     * Deletes stored dailies of every member whose base date lies in the inclusive window, not
     * only those of the members in the response.
     */
    private void removeDailiesToRealmBetween(final long startDate, final long endDate) {
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<StatMemberDaily> query = realm.where(StatMemberDaily.class);

                query.between("baseDateEpoch", startDate, endDate);

                RealmResults<StatMemberDaily> result = query.findAll();
                if (result != null) {
                    result.deleteAllFromRealm();
                }
            }
        });
    }
    /**
     * Same inclusive window as for dailies, and it also covers every member's events.
     */
    private void removeEventsToRealmBetween(final long startDate, final long endDate) {
        RealmUtility.executeRealmTransactionAsync(WelleRa.getRealmInstance(), new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<StatMemberEvent> query = realm.where(StatMemberEvent.class);

                query.between("baseDateEpoch", startDate, endDate);

                RealmResults<StatMemberEvent> result = query.findAll();
                if (result != null) {
                    result.deleteAllFromRealm();
                }
            }
        });
    }

     /**
      * Uses the synchronous transaction helper and removes every stored daily and event for all
      * members.
      */
     private void deleteAllStatsFromRealm() {
         RealmUtility.executeRealmTransaction(WelleRa.getRealmInstance(), new Realm.Transaction() {
             @Override
             public void execute(Realm realm) {
                 RealmResults<StatMemberDaily> allDailies = realm.where(StatMemberDaily.class).findAll();
                 allDailies.deleteAllFromRealm();
                 RealmResults<StatMemberEvent> allEvents = realm.where(StatMemberEvent.class).findAll();
                 allEvents.deleteAllFromRealm();
             }

         });
     }


}
