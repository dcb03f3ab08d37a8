/*
 * Robolectric tests of the app's work away from its screens: the timed member sync, push token
 * refresh, push messages, start without internet, removal of the hub's setup Wi-Fi networks, and
 * the daily prefetch job together with its manifest entries. Services and jobs are found as the
 * platform finds them, through the manifest's intent filters or the JobInfo the app scheduled, and
 * are then built and driven through Robolectric. tearDown resets StandIns after each test.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.network.PdFirebaseInstanceIDService;
import com.wellera.android.pilldrillapp.network.PreemptiveDataSyncJob;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.RealmUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * getApplication gives the application Robolectric created for the running test. JUnit makes a
     * new instance of this class for each test method, so the field always matches that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        StandIns.reset();
    }

    @Test
    public void memberSyncBringsTheServersChangeToMyPeople() throws Exception {
        String email = StandIns.newAccount("Nora");
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "More");
        Ui.tap(canvas, "my_people");
        Ui.settle(300);
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Nora"));
        StandIns.account(email).firstName = "Norma";

        // A tick less than 115 s after the last sync is skipped.
        SessionStore.getInstance().disableAutomaticSync();
        // Disabling and then enabling restarts the timer whose tick is under test. The name stays
        // Nora because log in has just synced, which is less than 115 s ago.
        SessionStore.getInstance().enableAutomaticSync();
        Ui.settle(500);
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Nora"));

        // 120 s on, the timer's tick syncs.
        Field lastSync = SessionStore.class.getDeclaredField("_lastSync");
        // _lastSync is a private static field, so it is set by reflection with a null receiver.
        // Putting it at epoch() minus 120 places the last sync past the 115 s limit, since 120 >
        // 115.
        lastSync.setAccessible(true);
        lastSync.set(null, DateTimeHelpers.epoch() - 120);
        SessionStore.getInstance().disableAutomaticSync();
        SessionStore.getInstance().enableAutomaticSync();
        StandIns.idleUntil("the new name", () -> Ui.shows(canvas, "Norma"));
    }

    @Test
    public void refreshedPushTokenReachesTheServer() throws Exception {
        String email = StandIns.newAccount("Pia");
        Ui.logIn(email);
        // After the instance id is deleted, the next getToken returns a new token. The service
        // that handles INSTANCE_ID_EVENT gets onTokenRefresh called directly, and the server's
        // account must end up holding that same token.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        Service service = startByAction("com.google.firebase.INSTANCE_ID_EVENT", new Intent());
        ((PdFirebaseInstanceIDService) service).onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        StandIns.idleUntil("the server to keep the token", () -> token.equals(StandIns.account(email).pushToken));
    }

    @Test
    public void pushMessageIsShownAndSyncsTheDashboard() {
        List<Object> updates = new ArrayList<>();
        // The subscription is made before log in so the first sync's update is not missed.
        // Clearing the list afterwards leaves only the updates caused by the push message.
        DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(updates::add);
        Ui.logIn(StandIns.newAccount("Max"));
        StandIns.idleUntil("the first dashboard sync", () -> !updates.isEmpty());
        Ui.settle(500);
        updates.clear();

        // The message travels under FirebaseMessagingService's extra, as a messaging event carries
        // it. Its body must be shown as a toast, and it must set off a dashboard sync.
        startByAction("com.google.firebase.MESSAGING_EVENT", new Intent().putExtra(
                FirebaseMessagingService.EXTRA_REMOTE_MESSAGE, new RemoteMessage("cloud", null, "Time for your pills")));
        StandIns.idleUntil("the dashboard sync", () -> !updates.isEmpty());
        assertEquals("Time for your pills", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutInternetTheStartSaysSoAndTimeZonesComeWithTheSession() {
        // With no active network, the launch must toast the connection warning and leave the
        // time-zone table empty. setInstance(null) first clears any table an earlier load left.
        // Log in must then fill the table, so the zones also come with the session, and a Los
        // Angeles lookup must find a Windows zone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TimeZoneMapData.setInstance(null);
        String email = StandIns.newAccount("Ivo");
        Activity main = Ui.launch();
        StandIns.idleUntil("the toast", () -> "Check your internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TimeZoneMapData.getInstance().windowsTimeZones == null);

        Ui.tap(main, "log_in");
        Ui.type(main, "email", email);
        Ui.type(main, "password", "secret1");
        Ui.tap(main, "log_in");
        StandIns.idleUntil("the time zones", () -> TimeZoneMapData.getInstance().windowsTimeZones != null);
        assertTrue(TimeZoneMapData.getInstance().getWindowsTimeZoneFromIanaTimeZoneId("America/Los_Angeles") != null);
    }

    @Test
    public void startForgetsOnlyTheHubsSetupNetworks() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The SSIDs carry quotes, as WifiConfiguration stores named networks. After launch only
        // Home remains, so both other name prefixes count as the hub's setup networks.
        for (String ssid : new String[] {"\"Photon-7XQ2\"", "\"Home\"", "\"Wellera-A1\""}) {
            WifiConfiguration network = new WifiConfiguration();
            network.SSID = ssid;
            wifi.addNetwork(network);
        }
        Ui.launch();
        List<String> left = new ArrayList<>();
        for (WifiConfiguration network : wifi.getConfiguredNetworks()) {
            left.add(network.SSID);
        }
        assertEquals(Arrays.asList("\"Home\""), left);
    }

    @Test
    public void dailyPrefetchJobIsScheduledAsTheManifestDeclaresIt() throws Exception {
        // No launch or log in comes first, so job 0 must already be pending once the application
        // exists.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(0);
        ComponentName service = new ComponentName(app, PreemptiveDataSyncJob.class);
        assertEquals(service, job.getService());
        assertTrue(job.isPeriodic() && job.isPersisted());
        // 24 * 60 * 60 * 1000L is one day in milliseconds, 86,400,000.
        assertEquals(24 * 60 * 60 * 1000L, job.getIntervalMillis());
        // JobScheduler refuses a job service without this permission, and a persisted job of an
        // app that does not hold RECEIVE_BOOT_COMPLETED.
        assertEquals("android.permission.BIND_JOB_SERVICE", app.getPackageManager().getServiceInfo(service, 0).permission);
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains("android.permission.RECEIVE_BOOT_COMPLETED"));
    }

    @Test
    public void dailyPrefetchJobStoresTheNextFiveDaysAndPrunesOldDaysAndStats() throws Exception {
        // The store is seeded with dashboards at day offsets -40 and 10 and daily stats from 200
        // and 10 days ago. After the job, days 0 to 4 must each have a DashboardMember, both
        // seeded dashboards must be gone while day 4's exists, and the 200-day stat must be pruned
        // while the 10-day one is kept.
        Ui.logIn(StandIns.newAccount("Lea"));
        Member member = SessionStore.getInstance().getMember();
        int zone = member.realmGet$timeZoneOffsetMins();
        Realm realm = RealmUtility.getNewRealmInstance();
        realm.executeTransaction(store -> {
            for (int dateOffset : new int[] {-40, 10}) {
                Dashboard old = new Dashboard();
                old.realmSet$keyId(DateTimeHelpers.epochBaseDateForOffset(zone, dateOffset));
                store.copyToRealmOrUpdate(old);
            }
            for (int daysAgo : new int[] {200, 10}) {
                StatMemberDaily daily = new StatMemberDaily();
                // The key is the member key, a bar and the day count, so the asserts below can
                // find each seeded row again with the same string.
                daily.keyId = member.realmGet$memberKey() + "|" + daysAgo;
                daily.baseDateEpoch = DateTimeHelpers.epochBaseDateForOffset(zone, -daysAgo);
                store.copyToRealmOrUpdate(daily);
            }
        });

        // As JobScheduler runs the job WelleRa scheduled: the service it names, with the job's parameters.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(0);
        // The class is taken from the JobInfo, so the test follows whichever service the app
        // actually scheduled.
        JobService service = (JobService) Robolectric.buildService(Class.forName(job.getService().getClassName())
                .asSubclass(JobService.class)).create().get();
        // JobParameters has no public constructor, so reflection calls the hidden one with the
        // job's id and extras and nulls, zeros or false everywhere else. Its parameter list must
        // match the platform level Robolectric runs.
        JobParameters params = JobParameters.class.getConstructor(IBinder.class, String.class, int.class,
                PersistableBundle.class, Bundle.class, ClipData.class, int.class, boolean.class, boolean.class,
                boolean.class, Uri[].class, String[].class, Network.class).newInstance(null, null, job.getId(),
                job.getExtras(), null, null, 0, false, false, false, null, null, null);
        // onStartJob returns true when the work goes on after it returns, so the test then waits
        // for jobFinished.
        assertTrue(service.onStartJob(params));
        StandIns.idleUntil("the job to finish", () -> shadowOf(service).getIsJobFinished());

        for (int dateOffset = 0; dateOffset < 5; dateOffset++) {
            String keyId = DashboardMember.keyForDashboardMember(member, dateOffset);
            assertTrue(keyId, realm.where(DashboardMember.class).equalTo("keyId", keyId).findFirst() != null);
        }
        assertEquals(null, realm.where(Dashboard.class).equalTo("keyId", DateTimeHelpers.epochBaseDateForOffset(zone, -40)).findFirst());
        assertEquals(null, realm.where(Dashboard.class).equalTo("keyId", DateTimeHelpers.epochBaseDateForOffset(zone, 10)).findFirst());
        assertTrue(realm.where(Dashboard.class).equalTo("keyId", DateTimeHelpers.epochBaseDateForOffset(zone, 4)).findFirst() != null);
        assertEquals(null, realm.where(StatMemberDaily.class).equalTo("keyId", member.realmGet$memberKey() + "|200").findFirst());
        assertTrue(realm.where(StatMemberDaily.class).equalTo("keyId", member.realmGet$memberKey() + "|10").findFirst() != null);
        // getIsRescheduleNeeded holds the flag passed to jobFinished. false means the job asked
        // for no retry.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    /** Starts the app's service that the manifest declares for the action, as the cloud would. */
    private Service startByAction(String action, Intent extras) {
        // setPackage limits the query to this app's own services. Exactly one must match the
        // action, or the assert fails naming that action.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(action).setPackage(app.getPackageName()), 0);
        assertEquals(action, 1, found.size());
        try {
            // The name comes from the manifest, so a class renamed without its manifest entry
            // fails here as IllegalStateException.
            Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
            Intent intent = new Intent(extras).setAction(action).setClass(app, type);
            // The intent copies the caller's extras and adds the action and class. The service is
            // created, given one start with flags 0 and start id 1, and then returned so the
            // caller can drive it further.
            return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
