package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.Account;
import backend.BackendServer;
import backend.State;
import hub.HubServer;

/**
 * Starts the backend server stand-in once for the test JVM, where the server_base_url setting
 * points, and gives the tests their common steps.
 */
public final class StandIns {

    private static BackendServer backend;
    private static HubServer hub;

    private StandIns() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(BackendServer.DEFAULT_PORT).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /**
     * Starts the hub stand-in where the device_base_url setting points (stopped by reset()); it sees
     * the networks "HomeNetwork" (WPA2), "Guest" (open) and a weaker "HomeNetwork".
     */
    public static HubServer hub() {
        backend();
        try {
            hub = new HubServer(HubServer.DEFAULT_PORT, Arrays.asList(
                    new HubServer.Network("HomeNetwork", -70, 6, 0x400004),
                    new HubServer.Network("Guest", -60, 1, 0),
                    new HubServer.Network("HomeNetwork", -50, 11, 0x400004)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        hub.start();
        return hub;
    }

    /**
     * Registers a new hub for the account with that e-mail, as pairing does. Unless firmwareVersion
     * is 0, the hub has just reported in with that version and Wi-Fi signal; else it never has.
     */
    public static NoodleDevice newHub(String email, int firmwareVersion, Integer wifiSignal) {
        State state = backend().state();
        synchronized (state) {
            String deviceId = UUID.randomUUID().toString().replace("-", "");
            NoodleDevice device = state.registerDevice(state.accountByEmail(email).memberKey, deviceId);
            if (firmwareVersion != 0) {
                state.checkIn(deviceId, firmwareVersion, wifiSignal);
            }
            return device;
        }
    }

    /** A new account on the server (normal mode); returns its e-mail. The password is "secret1". */
    public static String newAccount(String firstName) {
        return newAccount(firstName, 1, false);
    }

    public static String newAccount(String firstName, int appProfileId, boolean passwordExpired) {
        String email = firstName.toLowerCase() + "." + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        backend().addAccount(email, "secret1", firstName, "Tester", "Pacific Standard Time", appProfileId, passwordExpired);
        return email;
    }

    /** A session of the account through the app's web service, as another device of it would have. */
    public static Token token(String email) throws IOException {
        return WelleRa.getWebService().createMemberToken(new MemberAuthRequest(email, "secret1")).execute().body().getToken();
    }

    /** Through the server's API: the sharer's account gives the recipient's e-mail access at that level. */
    public static void share(Token sharer, String recipient, int level) throws IOException {
        WelleRa.getWebService().createMemberAccess(sharer.getMemberKey(), sharer.getToken(), sharer.getMemberKey(),
                recipient, "Friend", new byte[]{(byte) level}).execute();
    }

    /** The account with that e-mail on the server. */
    public static Account account(String email) {
        State state = backend().state();
        synchronized (state) {
            return state.accountByEmail(email);
        }
    }

    /** The server's events of the member's articles, in logging order. */
    public static List<ArticleEvent> serverEvents(String memberKey) {
        State state = backend().state();
        synchronized (state) {
            List<ArticleEvent> found = new ArrayList<>();
            for (ArticleEvent event : state.events) {
                if (event.article.memberKey.equals(memberKey)) {
                    found.add(event);
                }
            }
            return found;
        }
    }

    /** Whether the app's DashboardStore is in a sync pass. */
    public static boolean syncing() {
        try {
            Field working = DashboardStore.class.getDeclaredField("_isWorking");
            working.setAccessible(true);
            return working.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the app's session and forgets its preferences, time-zone table and session store (whose
     * sync flag a call still in flight would leave set), as a fresh install after each test; stops
     * the hub stand-in.
     */
    public static void reset() {
        // Answers still on their way (e.g. a screen's second GET) arrive now, not in the next test.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (hub != null) {
            hub.stop();
            hub = null;
        }
        SessionStore.getInstance().endSession();
        restart();
        PreferenceManager.setsInstance(null);
        TimeZoneMapData.setInstance(null);
    }

    /**
     * As when the app's process starts again: the session, dashboard and report stores are built
     * anew (the session from the saved preferences), with no sync under way or done yet and the
     * report and dashboard stores' timers stopped.
     */
    public static void restart() {
        try {
            Field reports = ReportStore.class.getDeclaredField("_sharedReportStore");
            reports.setAccessible(true);
            if (reports.get(null) != null) {
                ((ReportStore) reports.get(null)).disableAutomaticSync();
            }
            reports.set(null, null);
            Field reportSync = ReportStore.class.getDeclaredField("_lastSync");
            reportSync.setAccessible(true);
            reportSync.set(null, 0L);
            for (String name : new String[] {"_sharedSessionStore", "_appStrings", "_lastSync"}) {
                Field field = SessionStore.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("_lastSync") ? (Object) 0L : null);
            }
            Field dashboards = DashboardStore.class.getDeclaredField("_sharedDashboardStore");
            dashboards.setAccessible(true);
            if (dashboards.get(null) != null) {
                ((DashboardStore) dashboards.get(null)).disableAutomaticSync();
            }
            dashboards.set(null, null);
            Field dashboardSync = DashboardStore.class.getDeclaredField("_lastSync");
            dashboardSync.setAccessible(true);
            dashboardSync.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
