/*
 * Runs each Support and More tab check once for every mode in MODES, making a fresh account with
 * that appProfileId on each loop pass. The tab helper ends any earlier session, logs in, passes
 * the welcome screen and opens the named tab. A whole loop runs inside one test method, so each
 * pass starts from the state the previous one left. Results are confirmed on screen, in
 * SessionStore and in the backend State, read under its lock.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.NotificationRule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Support and More tabs of the limited (appProfileId 2) and generic (99) modes. */
@RunWith(RobolectricTestRunner.class)
public class LimitedModesTest {

    /**
     * Each test runs its body once per id, in this order, inside one test method with a single
     * tearDown at the end.
     */
    private static final int[] MODES = {2, 99};

    @After
    public void tearDown() {
        StandIns.reset();
    }

    /** Logs in a new account of that mode, goes past the welcome screen and opens the tab. */
    private static Activity tab(String email, String tab) {
        // Ends any session the previous loop pass left, so each mode logs in fresh.
        SessionStore.getInstance().endSession();
        Activity welcome = Ui.logIn(email);
        // next is awaited before tapping, because it may show only after the welcome screen loads.
        StandIns.idleUntil("the welcome", () -> Ui.shows(welcome, "next"));
        Ui.tap(welcome, "next");
        Activity canvas = Ui.startNext();
        Ui.tap(canvas, tab);
        return canvas;
    }

    @Test
    public void supportShowsWiFiHelpAndTheContactPage() {
        for (int mode : MODES) {
            Activity canvas = tab(StandIns.newAccount("Lim", mode, false), "Support");
            Ui.tap(canvas, "wifi");
            WebView page = (WebView) Ui.find(Ui.root(canvas), "webView");
            // The page is compared with the raw string resource that was passed to loadData, not
            // with rendered output.
            assertEquals(canvas.getString(R.string.SupportWiFi_HtmlBody), shadowOf(page).getLastLoadData().data);
            Ui.back(canvas);
            Ui.tap(canvas, "contact");
            assertTrue(Ui.screen(canvas), Ui.shows(canvas, "CONTACT SUPPORT"));
        }
    }

    @Test
    public void accountSavesTheTimeZoneAndChangesThePasswordThenLogOut() {
        for (int mode : MODES) {
            String email = StandIns.newAccount("Lim", mode, false);
            Activity canvas = tab(email, "More");
            Ui.tap(canvas, "manage_account");
            Ui.tap(canvas, "timezone_layout");
            // This list entry is expected to save as the IANA id America/New_York.
            Ui.tap(canvas, "(UTC-05:00) Eastern Time (US & Canada)");
            Ui.tap(canvas, "action_save");
            // The wait needs both the return to the menu and the member's stored zone, so the save
            // must have reached SessionStore.
            StandIns.idleUntil("the saved time zone", () -> Ui.shows(canvas, "manage_account")
                    && "America/New_York".equals(SessionStore.getInstance().getMember().realmGet$ianaTimeZoneId()));
            Ui.tap(canvas, "manage_account");
            Ui.tap(canvas, "change_password_layout");
            Ui.type(canvas, "existing_password", "secret1");
            Ui.type(canvas, "new_password", "secret22");
            Ui.type(canvas, "confirm_password", "secret22");
            Ui.tap(canvas, "action_save");
            // The toast text is the only sign of success the screen gives.
            StandIns.idleUntil("the change", () -> "Your password was changed.".equals(ShadowToast.getTextOfLatestToast()));
            synchronized (StandIns.backend().state()) {
                // The backend account must now hold the new password.
                assertEquals("secret22", StandIns.backend().state().accountByEmail(email).password);
            }
            Ui.back(canvas);
            Ui.tap(canvas, "log_out");
            Ui.tap(canvas, "Yes");
            // After logging out there is no session, and MainActivity is the next screen started.
            assertFalse(SessionStore.getInstance().sessionExists());
            assertTrue(Ui.startNext() instanceof MainActivity);
        }
    }

    @Test
    public void pushNotificationsForMeAreSaved() {
        for (int mode : MODES) {
            String email = StandIns.newAccount("Lim", mode, false);
            Activity canvas = tab(email, "More");
            Ui.tap(canvas, "manage_push");
            StandIns.idleUntil("the switches", () -> Ui.shows(canvas, "late"));
            Ui.tap(canvas, "late");
            Ui.tap(canvas, "action_save");
            StandIns.idleUntil("back on the menu", () -> Ui.shows(canvas, "manage_push"));
            String me = SessionStore.getInstance().getMember().realmGet$memberKey();
            synchronized (StandIns.backend().state()) {
                // Counts the rules in which this member shares with itself and has alertWhenLate
                // set; the assertion message names the two expected.
                int late = 0;
                for (NotificationRule rule : StandIns.backend().state().notificationRules) {
                    if (rule.sharingMemberKey.equals(me) && rule.recipientMemberKey.equals(me) && rule.alertWhenLate) {
                        late++;
                    }
                }
                assertEquals("the type-0 rule and the App channel's", 2, late);
            }
        }
    }

    @Test
    public void timelineOpensOnMyHistory() {
        for (int mode : MODES) {
            Activity canvas = tab(StandIns.newAccount("Lim", mode, false), "More");
            Ui.tap(canvas, "timeline");
            assertTrue(Ui.screen(canvas), Ui.shows(canvas, "HISTORY"));
        }
    }
}
