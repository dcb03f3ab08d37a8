/*
 * Opens the app's single named Realm file and wraps Realm transactions so that a null handler
 * starts nothing. The pruning methods use these wrappers to delete cached dashboards and stats
 * that fall outside date bounds. The first two pruning methods take the caller's Realm and only
 * queue an async transaction, so they return before anything is deleted.
 * optimizeFutureDashboardsInRealm opens its own instance, runs synchronously and closes the
 * instance before returning.
 */
package com.wellera.android.pilldrillapp.utilities;

import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Utility for clearing out old Realm data
 */
public class RealmUtility {
    /**
     * Every instance from getNewRealmInstance opens this same file, so all callers read and write
     * one shared store.
     */
    private static final String REALM_FILENAME_NAME = "wellera.realm";

    public static Realm getNewRealmInstance(){
        // With schema version 0 and deleteRealmIfMigrationNeeded, a stored schema that differs
        // from the model classes makes Realm delete the file and all cached data instead of
        // migrating it.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(REALM_FILENAME_NAME)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();

        // The caller owns the returned instance and must close it on the thread that opened it.
        Realm realmDatabase = Realm.getInstance(realmConfiguration);

        return realmDatabase;
    }



    public static void executeRealmTransactionAsync(
            Realm realmInstance, Realm.Transaction transactionHandler){

        // A null handler is silently skipped, and realmInstance is only dereferenced when the
        // handler is non-null.
        if(transactionHandler != null){
            // The handler runs on a background thread with its own Realm passed in, so it must use
            // that parameter and not objects read from realmInstance.
            realmInstance.executeTransactionAsync(transactionHandler);
        }
    }
    public static void executeRealmTransactionAsync(
            Realm realmInstance, Realm.Transaction transactionHandler, Realm.Transaction.OnSuccess onSuccess){

        if(transactionHandler != null){
            // onSuccess only fires after the transaction commits; with a null handler neither
            // runs.
            realmInstance.executeTransactionAsync(transactionHandler, onSuccess);
        }
    }


    public static void executeRealmTransaction(Realm realmInstance, Realm.Transaction transactionHandler){
        if(transactionHandler != null){
            // Blocks until commit; if the handler throws, Realm cancels the transaction and
            // rethrows.
            realmInstance.executeTransaction(transactionHandler);
        }

    }
    //*****************************************************************/
    /**
    ** Overview: Deletes all dashboards whose keyId lies outside
     ** the range between the past bound and the future bound.
     ** param realmToUse: instance of the realm to use.
    **/
    //*****************************************************************/
    public static void optimizeDashboardsInRealm(
            Realm realmToUse,
            final long epochBaseDatePastBound,
            final long epochBaseDateFutureBound){

        RealmUtility.executeRealmTransactionAsync(realmToUse, new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<Dashboard> dashboardQuery = realm.where(Dashboard.class);
                //select all dashboards outside of the current range; these get deleted
                dashboardQuery.not().between("keyId", epochBaseDatePastBound, epochBaseDateFutureBound);
                RealmResults<Dashboard> dashboardsResults = dashboardQuery.findAll();
                dashboardsResults.deleteAllFromRealm();
            }
        });
    }

    //*****************************************************************/
    /**
    ** Overview: Deletes any report stats whose base date
     ** lies before the given past bound.
     ** param realmToUse: instance of the realm to use.
    **/
    //*****************************************************************/
    public static void optimizeReportingStatsInRealm(
            Realm realmToUse,
            final long epochBaseDatePastBound){

        RealmUtility.executeRealmTransactionAsync(realmToUse, new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<StatMemberDaily> dailyQuery = realm.where(StatMemberDaily.class);
                // lessThan is strict, so stats whose baseDateEpoch equals the bound are kept.
                dailyQuery.lessThan("baseDateEpoch", epochBaseDatePastBound);
                RealmResults<StatMemberDaily> dailyResults = dailyQuery.findAll();
                dailyResults.deleteAllFromRealm();

                // Daily and event deletions share one transaction and commit together.
                RealmQuery<StatMemberEvent> eventQuery = realm.where(StatMemberEvent.class);
                eventQuery.lessThan("baseDateEpoch", epochBaseDatePastBound);
                RealmResults<StatMemberEvent> eventResults = eventQuery.findAll();
                eventResults.deleteAllFromRealm();
            }
        });
    }

    //*****************************************************************/
    /**
    ** Overview: Deletes the member's dashboards that start after
     ** the base date for the given timeline offset.
    **/
    //*****************************************************************/
    public static void optimizeFutureDashboardsInRealm(
            final String memberKey, final int timeLineOffset){

        // Opening a private instance lets this run from any thread; the finally block closes it
        // even if the delete throws.
        Realm realmInstance = RealmUtility.getNewRealmInstance();
        final long epochBaseDateToday = DateTimeHelpers.epochBaseDateForOffset(timeLineOffset, 0);
        try {
            // Synchronous on purpose: the instance is closed right after, which would be unsafe
            // while a queued async transaction still depended on the caller's thread.
            RealmUtility.executeRealmTransaction(realmInstance, new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<DashboardMember> dashboardQuery = realm.where(DashboardMember.class);
                    // Strictly greater, and combined with the memberKey match, so a dashboard of
                    // this member starting exactly at today's base date survives.
                    dashboardQuery.greaterThan("unixEpochTimeStartUtc", epochBaseDateToday);
                    dashboardQuery.equalTo("memberKey", memberKey);

                    RealmResults<DashboardMember> dashboardResults = dashboardQuery.findAll();
                    dashboardResults.deleteAllFromRealm();
                }
            });
        } finally {
            realmInstance.close();
        }
    }
}
