/*
 * Runs as a scheduled JobService that fetches dashboards for the next few date offsets, stores
 * them in Realm, then prunes stored dashboards and reporting stats that fall outside fixed
 * windows. onStartJob needs a session token and issues the request from a worker thread. It
 * returns true, so each Retrofit callback must call jobFinished; only the failure callback asks
 * for a reschedule. Storing and pruning run only while the session holds a Member, whose time zone
 * offset keys every dashboard and bounds every window.
 */
package com.wellera.android.pilldrillapp.network;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.RealmUtility;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreemptiveDataSyncJob extends JobService {

    /**
     * Lower bound passed to the dashboard pruning, as a date offset from today.
     */
    private static final int BUFFER_DASHBOARDS_PAST = -31;
    /**
     * Serves both as the count of offsets requested, 0 through 4, and as the upper pruning bound.
     */
    public static final int BUFFER_DASHBOARDS_FUTURE = 5;
    private static final int BUFFER_REPORTING_PAST = -182;  // ~ 6 months

    private final SessionStore _sessionManager = SessionStore.getInstance();

    /**
     * Built once in the constructor and sent as repeated dateOffset parameters; nothing modifies
     * it afterwards.
     */
    private final ArrayList<Integer> _dateOffsetsInQueue = new ArrayList<Integer>();

    public PreemptiveDataSyncJob() {
        for ( int i = 0; i < BUFFER_DASHBOARDS_FUTURE; i++ ) _dateOffsetsInQueue.add(i);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.d("PreemptiveDataSyncJob", "Advanced Dashboard job called");
        final Token token = _sessionManager.getMemberToken();
        // A return of false tells the system that no work is pending, so jobFinished is never
        // called on this path.
        if ( token == null ) return false;

        // onStartJob runs on the main thread, so do the work on a separate thread.
        Thread workerThread = new Thread(new Runnable() { public void run() {
            // The worker thread only enqueues the request; the callback then runs later on
            // Retrofit's callback executor.
            syncDashboardBatch(token, params);
        } });
        workerThread.start();

        // The job stays active until jobFinished is called, which both callback branches do.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }

    /*
    Advanced request processing
     */
    private void syncDashboardBatch(final Token token, final JobParameters params) {
        Log.d("PreemptiveDataSyncJob", "Advanced Dashboard sync started.");

        WelleRa.getWebService().getDashboardBatch(token.getMemberKey(), token.getToken(), _dateOffsetsInQueue)
                .enqueue(new Callback<List<Dashboard>>() {
            @Override
            public void onResponse(Call<List<Dashboard>> call, Response<List<Dashboard>> response) {
                // The body is null on a non-2xx reply; in that case saving is skipped but pruning
                // still runs.
                syncDashboardBatchDidFinish(response.body());
                // No reschedule is requested here, even when the reply carried an error status.
                jobFinished(params, false);
            }

            @Override
            public void onFailure(Call<List<Dashboard>> call, Throwable t) {
                Log.d("PreemptiveDataSyncJob", "Advanced Dashboard sync failed.");
                t.printStackTrace();
                // Returning true asks the scheduler to retry the job under its backoff policy.
                jobFinished(params, true);
            }

        });

    }

    private synchronized void syncDashboardBatchDidFinish(List<Dashboard> dashboards) {
        Log.d("PreemptiveDataSyncJob", "Advanced Dashboard sync complete.");

        Member member = SessionStore.getInstance().getMember();

        // Without a session member, the fetched dashboards are dropped and nothing is pruned.
        if ( member != null ) {
            // Make sure Realm is initialized before it is used from the job.
            Realm.init(this);

            Realm realm = RealmUtility.getNewRealmInstance();

            // Process dashboards and save to database
            if ( dashboards != null ) {
                // The keys are set before the save so that copyToRealmOrUpdate matches existing
                // rows by primary key.
                for ( Dashboard dashboard : dashboards ) processIncomingDashboard(dashboard);
                saveAllDashboardsToRealm(realm, dashboards);
            }

            optimizeDashboardsInRealm(realm, member.realmGet$timeZoneOffsetMins());
            optimizeStatsFromRealm(realm, member.realmGet$timeZoneOffsetMins());
            realm.close();
        }
    }

    private synchronized void processIncomingDashboard(Dashboard dashboard) {
        // The key is the epoch base date for the member's time zone offset and this dashboard's
        // dateOffset.
        dashboard.realmSet$keyId( DateTimeHelpers.epochBaseDateForOffset( SessionStore.getInstance().getMember().realmGet$timeZoneOffsetMins(),
                dashboard.realmGet$dateOffset() ));
        // direct primary key calculations for faster searching
        for (Member friend : dashboard.realmGet$friends()) {
            String dashMemberKeyId = DashboardMember.keyForDashboardMember(friend, dashboard.realmGet$dateOffset() );
            // Each friend's DashboardMember is keyed from the friend and the dateOffset, so a key
            // is unique per friend per day.
            dashboard.dashboardMemberForMemberKey(friend.realmGet$memberKey()).realmSet$keyId(dashMemberKeyId);
        }
    }

    private void saveAllDashboardsToRealm(Realm realm, final List<Dashboard> dashboards) {
        RealmUtility.executeRealmTransactionAsync(realm, new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts new dashboards and overwrites stored ones that have the same primary
                // key.
                realm.copyToRealmOrUpdate(dashboards);
            }
        });
    }

    private void optimizeDashboardsInRealm(Realm realm, int utcOffsetMins) {
        // Keeps the window running from offset -31 to offset +5, both converted with the member's
        // time zone.
        RealmUtility.optimizeDashboardsInRealm(realm,
                DateTimeHelpers.epochBaseDateForOffset(utcOffsetMins, BUFFER_DASHBOARDS_PAST),
                DateTimeHelpers.epochBaseDateForOffset(utcOffsetMins, BUFFER_DASHBOARDS_FUTURE));
        Log.d("PreemptiveDataSyncJob", "Optimize Dashboard called");
    }

    private void optimizeStatsFromRealm(Realm realm, int utcOffsetMins) {
        // Stats have only a lower bound of offset -182; newer stats are not touched.
        RealmUtility.optimizeReportingStatsInRealm(realm,
                DateTimeHelpers.epochBaseDateForOffset(utcOffsetMins, BUFFER_REPORTING_PAST));
        Log.d("PreemptiveDataSyncJob", "Optimize Reporting called");
    }

}
