package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.SetupWizard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;
import backend.State;

/**
 * The setup wizard from the app's start (sign-up, the demo account, whom to set up, skipping, the
 * schedule and alert steps, hub settings) against the backend stand-in. Its Wi-Fi step (pairing) is
 * HubPairingTest's: here it is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {

    @After
    public void tearDown() {
        StandIns.reset();
    }

    @Test
    public void signUpRefusesEachMissingOrWrongFieldAndATakenEmailThenCreatesTheAccount() {
        String taken = StandIns.newAccount("Ann");
        Activity wizard = signUpForm();
        // Each row holds the toast that Next is expected to show for the form as filled so far,
        // then a field and the value typed into it afterwards. The field typed therefore need not
        // be the one the toast names.
        String[][] steps = {
                {"First name is required.", "first_name", "Ann"},
                {"Last name is required.", "last_name", "Lee"},
                {"Password is required.", "password", "pw1"},
                {"Email address is required.", "email", "ann@"},
                {"Email is not valid.", "phone_number", "12ab"},
                {"Phone number is not valid!", "email", taken},
                {"Please select a time zone.", "email", taken},
        };
        for (String[] step : steps) {
            Ui.tap(wizard, "Next");
            // Robolectric's ShadowToast records the most recent toast shown, so each message must
            // appear before the next tap replaces it.
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            Ui.type(wizard, step[1], step[2]);
        }
        pickPacificTime(wizard);
        Ui.tap(wizard, "Next");
        // The refusal comes from the server asynchronously, so the main looper is run until the
        // toast appears.
        StandIns.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast().startsWith("Sign up failed."));
        assertEquals("Sign up failed. The e-mail address " + taken + " is already in use.", ShadowToast.getTextOfLatestToast());

        // nanoTime keeps the address unique across runs against the same server.
        String email = "ann.lee." + System.nanoTime() + "@mail.example";
        Ui.type(wizard, "email", email);
        Ui.tap(wizard, "Next");
        Ui.waitFor(wizard, "Who will use the Hub?");
        Account account = StandIns.account(email);
        // The picker's Pacific entry is saved as the zone name "Pacific Standard Time", and the
        // password is the one typed in the first rows.
        assertEquals("Ann Lee pw1 Pacific Standard Time", account.firstName + " " + account.lastName + " "
                + account.password + " " + account.timeZoneId);
        // The sign-up has also begun the app's session for the new member.
        assertEquals(account.memberKey, SessionStore.getInstance().getMemberToken().getMemberKey());
    }

    @Test
    public void demoOnTheSignUpFormLogsInToTheDemoAccount() {
        Activity wizard = signUpForm();
        // Typing "demo" as the e-mail skips the rest of the form and signs in to the server's demo
        // account.
        Ui.type(wizard, "email", "demo");
        Ui.tap(wizard, "Next");
        Ui.waitFor(wizard, "Who will use the Hub?");
        assertEquals(BackendServer.DEMO_EMAIL, SessionStore.getInstance().getMember().realmGet$email());
    }

    @Test
    public void someoneElseBecomesAProxyFriendOnTheDashboard() {
        Activity wizard = signUp("Bea");
        Ui.tap(wizard, "someone_else");
        Ui.tap(wizard, "action_next");
        // With both names empty, Next shows both errors together; Ok dismisses them.
        assertTrue(Ui.screen(wizard), Ui.shows(wizard, "First name is required. Last name is required."));
        Ui.tap(wizard, "Ok");
        Ui.type(wizard, "etFirstname", "Pip");
        Ui.type(wizard, "etLastname", "Proxy");
        Ui.tap(wizard, "action_next");
        // Once the names are accepted, the wizard moves on to the Wi-Fi step, whose buttons these
        // are.
        Ui.waitFor(wizard, "CONTINUE | SKIP");

        SetupWizard setup = SessionStore.getInstance().getSetupWizard();
        assertEquals(SetupWizard.SetupWizardStepTypeEnum.WiFi, setup.getCurrentStepTypeEnum());
        // The friends list is refreshed from the server after the proxy is made, so the test waits
        // for it.
        StandIns.idleUntil("the proxy among the friends", () -> friend("Pip") != null);
        Member proxy = friend("Pip");
        assertEquals(proxy.realmGet$memberKey(), setup.getSetupMemberKey());
        assertTrue(proxy.realmGet$isProxy());
        // The signed-in member is listed as an administrator of the proxy.
        assertTrue(SessionStore.getInstance().getMember().realmGet$adminMemberKeys().contains(proxy.realmGet$memberKey()));

        // Back on an interim screen once the account is made: the main screen, showing both.
        wizard.onBackPressed();
        Activity canvas = Ui.startNext();
        assertTrue(canvas instanceof CanvasActivity);
        Ui.waitFor(canvas, "Pip");
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Bea"));
    }

    @Test
    public void backFromTheAccountStepReturnsToLogInAndSkippingEachStepLeavesForTheApp() {
        Activity form = signUpForm();
        form.onBackPressed();
        // Back on the account form closes it and starts the main screen.
        assertTrue(form.isFinishing());
        Activity main = Ui.startNext();
        assertTrue(main instanceof MainActivity);
        Ui.tap(main, "Sign up");
        Activity first = Ui.startNext();
        // BACK on the wizard's first screen also closes it and returns to the main screen.
        Ui.tap(first, "BACK");
        assertTrue(first.isFinishing());
        assertTrue(Ui.startNext() instanceof MainActivity);
        // A second startNext returns null, because only one activity was started.
        assertNull(Ui.startNext()); // once

        Activity wizard = signUp("Cal");
        Ui.tap(wizard, "my_own");
        SetupWizard setup = SessionStore.getInstance().getSetupWizard();
        // Choosing "my own" makes the signed-in member the one being set up.
        assertEquals(SessionStore.getInstance().getMemberToken().getMemberKey(), setup.getSetupMemberKey());
        String[] headings = {"Connect your Hub", "Add your medications", "Choose your alerts", "Almost done"};
        for (String heading : headings) {
            Ui.waitFor(wizard, heading);
            // The last step has no SKIP; its button leaves the wizard.
            Ui.tap(wizard, heading.equals("Almost done") ? "NO, CONTINUE TO APP" : "SKIP");
        }
        assertTrue(wizard.isFinishing());
        // Finishing the last step clears the setup wizard from the session store, and the
        // dashboard activity is started next.
        assertNull(SessionStore.getInstance().getSetupWizard());
        assertTrue(Ui.startNext() instanceof CanvasActivity);
    }

    @Test
    public void scheduleStepOffersThePillBoxOrGoesStraightToTheMembersMedicationsThenMovesOn() {
        Activity wizard = signUp("Dot");
        // Today's dashboard must have loaded before the schedule step reads the member's
        // medications.
        awaitToday();
        Ui.tap(wizard, "my_own");
        Ui.tap(wizard, "SKIP");
        Ui.tap(wizard, "CONTINUE");
        // "no" skips the pill box and goes straight to the member's medications; back returns to
        // the choice to try "yes".
        Ui.tap(wizard, "no");
        Ui.waitFor(wizard, "Next, you will add each medication");
        wizard.onBackPressed();
        Ui.tap(wizard, "yes");
        Ui.waitFor(wizard, "PillBoxEditFragment");
        Ui.tap(wizard, "Next");
        Ui.waitFor(wizard, "Next, you will add any other medications");
        Ui.tap(wizard, "btn_ok");
        Ui.waitFor(wizard, "+ Add medication");
        Ui.tap(wizard, "Next");
        Ui.waitFor(wizard, "Choose your alerts");
        // Leaving the medication list marks the Schedule step completed.
        assertTrue(SessionStore.getInstance().getSetupWizard().isStepEnumCompleted(SetupWizard.SetupWizardStepTypeEnum.Schedule));
    }

    @Test
    public void notificationStepSavesTheAlertsThenTheHubsSettings() {
        Activity wizard = signUp("Eve");
        // Nonzero firmware means the hub has already reported in, which is why its status later
        // reads ONLINE.
        NoodleDevice hub = StandIns.newHub(SessionStore.getInstance().getMember().realmGet$email(), 42, -50);
        Ui.tap(wizard, "my_own");
        Ui.tap(wizard, "SKIP");
        Ui.tap(wizard, "SKIP");
        Ui.tap(wizard, "CONTINUE");
        Ui.waitFor(wizard, "SetupNotificationSettingsFragment");
        Ui.tap(wizard, "mood");
        Ui.tap(wizard, "action_next");
        // Leaving the alerts step saves them, as the toast confirms.
        Ui.waitFor(wizard, "SetupHubSettingsFragment");
        assertEquals("Change saved.", ShadowToast.getTextOfLatestToast());
        // Back to the alerts, which load again, and saved once more: still one rule a type.
        wizard.onBackPressed();
        Ui.waitFor(wizard, "SetupNotificationSettingsFragment");
        Ui.tap(wizard, "action_next");
        Ui.waitFor(wizard, "SetupHubSettingsFragment");
        String me = SessionStore.getInstance().getMemberToken().getMemberKey();
        State state = StandIns.backend().state();
        synchronized (state) {
            String saved = "";
            for (NotificationRule rule : state.notificationRules) {
                if (rule.sharingMemberKey.equals(me)) {
                    // Appends type, then mood, late and symptom flags, for each rule of this
                    // member, in the server's stored order.
                    saved += " " + rule.notificationTypeId + ":" + rule.alertOnMood + rule.alertWhenLate + rule.alertOnSymptom;
                }
            }
            // The type-0 rule with the switches (mood on, late always on) and the App channel's copy.
            assertEquals(" 0:truetruefalse 2:truetruefalse", saved);
        }

        Ui.waitFor(wizard, "ONLINE");
        Ui.tap(wizard, "txtBrightness");
        Ui.tap(wizard, "High");
        // Each change sends the whole hub: the name waits for the brightness to land, or the two
        // requests may arrive in either order.
        StandIns.idleUntil("the hub's brightness on the server", () -> {
            synchronized (state) {
                // The hub's brightness is compared on the server's copy while holding the state's
                // lock; High is expected to arrive as 0xff.
                return hub.brightness == 0xff;
            }
        });
        EditText name = (EditText) Ui.find(Ui.root(wizard), "etDevicename");
        name.setText("Eve's hub");
        // The Done action is what sends the new name, so setText alone does not reach the server.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIns.idleUntil("the hub's settings on the server", () -> {
            synchronized (state) {
                return "Eve's hub".equals(hub.name) && hub.brightness == 0xff;
            }
        });
        Ui.tap(wizard, "Next");
        // With the hub's settings saved, Next goes on to the final step.
        Ui.waitFor(wizard, "Almost done");
    }

    @Test
    public void createScheduleFromAnEmptyDayRunsTheScheduleStepAloneAndReturns() {
        // A new account has no schedule, so its day offers the create-schedule button.
        Activity canvas = Ui.logIn(StandIns.newAccount("Fay"));
        Ui.waitFor(canvas, "CREATE A SCHEDULE");
        awaitToday();
        Ui.tap(canvas, "fb_createschedule");
        Activity wizard = Ui.startNext();
        Ui.tap(wizard, "no");
        Ui.tap(wizard, "btn_ok");
        Ui.waitFor(wizard, "+ Add medication");
        Ui.tap(wizard, "Next");
        // Started from the dashboard, the wizard runs only the schedule step and finishes after
        // it.
        assertTrue(wizard.isFinishing());
        assertNull(SessionStore.getInstance().getSetupWizard());
        // No new activity is started; the dashboard activity that started the wizard is still
        // there to return to.
        assertNull(Ui.startNext());
    }

    /** From a fresh start: Sign up, then the account form. */
    private static Activity signUpForm() {
        // Starts the server before the app first calls it.
        StandIns.backend();
        Activity main = Ui.launch();
        Ui.tap(main, "Sign up");
        Activity wizard = Ui.startNext();
        // CONTINUE on the wizard's first screen opens the account form.
        Ui.tap(wizard, "CONTINUE");
        return wizard;
    }

    /** Signs up a new member with the form's pre-selected time zone; returns the wizard asking whom to set up. */
    private static Activity signUp(String firstName) {
        Activity wizard = signUpForm();
        Ui.type(wizard, "first_name", firstName);
        Ui.type(wizard, "last_name", "Tester");
        // nanoTime makes each sign-up's e-mail unique.
        Ui.type(wizard, "email", firstName.toLowerCase() + "." + System.nanoTime() + "@mail.example");
        Ui.type(wizard, "password", "secret1");
        pickPacificTime(wizard);
        Ui.tap(wizard, "Next");
        Ui.waitFor(wizard, "Who will use the Hub?");
        return wizard;
    }

    /** The time-zone picker, its list fetched from the server, and back to the form. */
    private static void pickPacificTime(Activity wizard) {
        Ui.tap(wizard, "time_zone");
        // The picker's entries come from the server's time-zone list; this one is stored as
        // "Pacific Standard Time".
        Ui.tap(wizard, "(UTC-08:00) Pacific Time (US & Canada)");
    }

    /** Lets the app load the signed-in member's day from the server. */
    private static void awaitToday() {
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        StandIns.idleUntil("today's dashboard", () ->
                DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(memberKey, 0).realmGet$isLoaded());
        // A further 100 ms lets the screens that depend on the loaded day catch up.
        Ui.settle(100);
    }

    /**
     * Returns the first of the signed-in member's friends with that first name, or null if there
     * is none yet.
     */
    private static Member friend(String firstName) {
        for (Member friend : SessionStore.getInstance().getMember().realmGet$friends()) {
            if (firstName.equals(friend.realmGet$firstName())) {
                return friend;
            }
        }
        return null;
    }
}
