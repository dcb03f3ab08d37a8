package com.wellera.android.pilldrillapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.wellera.android.pilldrillapp.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Finds, reads and drives the views of the screen on show, as a user would. */
public final class Ui {

    private Ui() {
    }

    /** The showing dialog's view, else the activity's. */
    public static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    /** The shown view whose text or id name is the given one (case ignored), or null. */
    public static View find(View view, String textOrId) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID && textOrId.equalsIgnoreCase(idName(view))) {
            return view;
        }
        if (view instanceof TextView && textOrId.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), textOrId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view with that text or id (or its nearest clickable parent; in a list, its row),
     * then lets the main looper run.
     */
    public static void tap(Activity activity, String textOrId) {
        View view = await(activity, textOrId);
        if (view == null) {
            return;
        }
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView) {
                // Rows take taps through touch listeners on the list: touch the view's middle.
                touch((RecyclerView) row.getParent(), view);
                return;
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof TabHost) {
                // Robolectric's TabHost shadow keeps the tab indicators in the host itself, after
                // its content, with no click handler: a tap on one selects its tab.
                TabHost host = (TabHost) view.getParent();
                host.setCurrentTab(host.indexOfChild(view) - 1);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown view with that text or id, once it shows (the app may still be waiting for the
     * server); null when it was an item of a shown list, which is then clicked. Fails after 10 s.
     */
    private static View await(Activity activity, String textOrId) {
        long deadline = System.currentTimeMillis() + 10_000;
        View view;
        while ((view = find(root(activity), textOrId)) == null) {
            if (tapListItem(root(activity), textOrId)) {
                return null;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no \"" + textOrId + "\" on " + screen(activity));
            }
            settle(20);
        }
        return view;
    }

    private static void touch(RecyclerView list, View view) {
        // Taps on a list come further apart than a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
        int[] at = new int[2];
        int[] listAt = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        float x = at[0] - listAt[0] + view.getWidth() / 2f;
        float y = at[1] - listAt[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item with that text of a shown list, also one scrolled out of view. */
    private static boolean tapListItem(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                Object item = list.getItemAtPosition(i);
                if (item != null && text.equalsIgnoreCase(item.toString().trim())) {
                    // Scrolled to first, so the row is drawn (and shows its checked state).
                    list.setSelection(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapListItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void type(Activity activity, String id, String text) {
        View view = await(activity, id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + id + " on " + screen(activity));
        }
        ((EditText) view).setText(text);
    }

    /** True when a shown view has that text or id. */
    public static boolean shows(Activity activity, String textOrId) {
        return find(root(activity), textOrId) != null;
    }

    /** The activity, its shown fragments and the shown texts of the screen. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            out.append(" ").append(fragments(((FragmentActivity) activity).getSupportFragmentManager()));
        }
        out.append("\n  ").append(String.join(" | ", texts(root(activity), new ArrayList<>())));
        return out.toString();
    }

    /** The shown fragment of that type, also one nested in another, or null. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                T found = type.isInstance(fragment) ? type.cast(fragment) : fragment(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses Back and lets the main looper run. */
    public static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for last, if any, and returns it (else null). */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app at its launcher activity and returns the screen it shows after the splash. */
    public static Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIns.idleUntil("the splash to move on", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext();
    }

    /** From a fresh start, logs in on the log-in screen (password "secret1") and returns the screen that opens. */
    public static Activity logIn(String email) {
        Activity main = launch();
        tap(main, "log_in");
        type(main, "email", email);
        type(main, "password", "secret1");
        tap(main, "log_in");
        StandIns.idleUntil("the log-in to finish", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity next = startNext();
        settle(300);
        return next;
    }

    /**
     * Runs the main looper (and its clock) until the screen, as screen() prints it, contains that
     * text; fails after 10 s, showing the screen.
     */
    public static void waitFor(Activity activity, String text) {
        try {
            StandIns.idleUntil("\"" + text + "\"", () -> screen(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screen(activity));
        }
    }

    /** Runs the main looper with its clock for the given time, letting network answers arrive. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static List<String> fragments(FragmentManager manager) {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                names.add(fragment.getClass().getSimpleName());
                names.addAll(fragments(fragment.getChildFragmentManager()));
            }
        }
        return names;
    }

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (view instanceof EditText) {
                out.add("[" + idName(view) + ": " + text + "]");
            } else if (!text.isEmpty()) {
                out.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
