package com.wellera.android.pilldrillapp;

import android.app.Activity;

import com.wellera.android.pilldrillapp.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): starts the backend server stand-in, launches the launcher activity
 * (SplashActivity) under Robolectric, follows the activities it starts and prints each screen shown.
 * Steps to try, in -Dsteps="step;step;...": "tap:TEXT or VIEW_ID", "type:VIEW_ID=TEXT", "back".
 * Not a test: Surefire runs it only when asked, with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private Activity activity;
    private String shown = "";
    private String toast;

    @Test
    public void start() {
        StandIns.backend();
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow();
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("tap:")) {
                Ui.tap(activity, step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] field = step.substring(5).split("=", 2);
                Ui.type(activity, field[0], field[1]);
            }
            follow();
        }
    }

    /** Lets the app run a while, moves on to any activity it started, and prints what changed. */
    private void follow() {
        for (int round = 0; round < 10; round++) {
            Ui.settle(300);
            Activity next = Ui.startNext();
            if (next != null) {
                activity = next;
            }
            String latest = ShadowToast.getTextOfLatestToast();
            if (latest != null && !latest.equals(toast)) {
                toast = latest;
                System.out.println("Toast: " + toast);
            }
            String screen = Ui.screen(activity);
            if (!screen.equals(shown)) {
                shown = screen;
                System.out.println("Screen: " + screen);
            }
        }
    }
}
