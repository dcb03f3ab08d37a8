package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend server stand-in once for the test JVM, where the server_base_url setting
 * points, and gives the tests their common steps.
 */
public final class StandIns {

    private static BackendServer backend;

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

    /** A new account on the server (normal mode); returns its e-mail. The password is "secret1". */
    public static String newAccount(String firstName) {
        return newAccount(firstName, 1, false);
    }

    public static String newAccount(String firstName, int appProfileId, boolean passwordExpired) {
        String email = firstName.toLowerCase() + "." + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        backend().addAccount(email, "secret1", firstName, "Tester", "Pacific Standard Time", appProfileId, passwordExpired);
        return email;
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
     * Ends the app's session and forgets its preferences and its dashboard store (whose sync state
     * would otherwise outlive the test), as a fresh install after each test.
     */
    public static void reset() {
        SessionStore.getInstance().endSession();
        PreferenceManager.setsInstance(null);
        try {
            Field store = DashboardStore.class.getDeclaredField("_sharedDashboardStore");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
