/*
 * Robolectric tests that drive the app's screens through signing in, the saved session, the
 * welcome for each mode, password expiry and log out, and check the backend's account data. Most
 * tests make a fresh account with StandIns.newAccount and then log in with secret1. tearDown
 * resets StandIns after each test. Tests that call StandIns.restart launch again afterwards to
 * check what a stored session leads to. Started activities are read through nextActivity, and
 * toasts through ShadowToast.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.EnterpriseChangePasswordActivity;
import com.wellera.android.pilldrillapp.activities.EnterpriseWelcomeActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.services.DeleteNotificationTokenService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.State;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void tearDown() {
        // JUnit runs @After even when an assert threw, so the reset is never skipped by a failing
        // test.
        StandIns.reset();
    }

    @Test
    public void wrongPasswordStaysOnLogInThenTheRightOneOpensTheMainScreen() {
        String email = StandIns.newAccount("Lena");
        Activity main = Ui.launch();
        Ui.tap(main, "log_in");
        Ui.type(main, "email", email);
        Ui.type(main, "password", "wrong1");
        Ui.tap(main, "log_in");
        Ui.settle(500);
        assertEquals("Provided information is invalid.", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.screen(main), Ui.shows(main, "forgot_password") && nextActivity() == null);

        Ui.type(main, "password", "secret1");
        Ui.tap(main, "log_in");
        // The log-in answer comes asynchronously, so the test waits for an activity start instead
        // of checking at once.
        StandIns.idleUntil("the main screen", () -> nextActivity() != null);
        assertTrue(Ui.startNext() instanceof CanvasActivity);
        assertEquals("Login successful.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badEmailOrEmptyPasswordIsRefusedOnTheScreenAndBackReturns() {
        Activity main = Ui.launch();
        Ui.tap(main, "log_in");
        Ui.type(main, "email", "not-an-address");
        Ui.type(main, "password", "secret1");
        Ui.tap(main, "log_in");
        assertTrue(Ui.screen(main), Ui.shows(main, "Please enter a valid e-mail address."));
        Ui.tap(main, "Ok");

        Ui.type(main, "email", "someone@mail.example");
        Ui.type(main, "password", "");
        Ui.tap(main, "log_in");
        assertTrue(Ui.screen(main), Ui.shows(main, "Please enter your password."));
        Ui.tap(main, "Ok");

        Ui.tap(main, "go_back");
        assertTrue(Ui.screen(main), Ui.shows(main, "Sign up"));
    }

    @Test
    public void forgotPasswordOpensTheWebPage() {
        Activity main = Ui.launch();
        Ui.tap(main, "log_in");
        Ui.tap(main, "forgot_password");
        Intent browser = nextActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/ForgotPassword?AppSourceId=2", browser.getDataString());
    }

    @Test
    public void savedSessionStartsTheMainScreenWithTheServersMember() {
        // The first name is changed on the server after log in. The relaunch showing the new name
        // proves the saved session is refreshed from the server and not only read from storage,
        // and the generic welcome message carries it once the app strings arrive.
        String email = StandIns.newAccount("Saul");
        Ui.logIn(email);
        StandIns.account(email).firstName = "Paul";

        StandIns.restart();
        assertTrue(Ui.launch() instanceof CanvasActivity);
        assertEquals("Paul", SessionStore.getInstance().getMember().realmGet$firstName());
        StandIns.idleUntil("the app strings", () -> SessionStore.getInstance().getAppStrings() != null);
        assertTrue(SessionStore.getInstance().getGenericModeWelcomeMessage().contains("Paul"));
    }

    @Test
    public void tokenTheServerDoesNotKnowEndsTheSession() {
        Ui.logIn(StandIns.newAccount("Tess"));
        State state = StandIns.backend().state();
        // The server answers only once its state is free, so taking the same lock keeps this clear
        // from overlapping a request being served.
        synchronized (state) {
            state.tokens.clear();
        }

        StandIns.restart();
        assertTrue(Ui.launch() instanceof MainActivity);
        assertNull(SessionStore.getInstance().getMemberToken());
        StandIns.restart();
        assertFalse(SessionStore.getInstance().sessionExists());
    }

    @Test
    public void genericModeWelcomesWithTheServersTextThenOpensItsTabs() {
        // With 99 as the second argument, the welcome loads the server's HTML into webView and the
        // canvas shows five tabs. Compare with 2, which gives llRegularWelcome and no Meds tab.
        Activity welcome = Ui.logIn(StandIns.newAccount("Gina", 99, false));
        assertTrue(welcome instanceof EnterpriseWelcomeActivity);
        WebView html = welcome.findViewById(R.id.webView);
        StandIns.idleUntil("the welcome text", () -> shadowOf(html).getLastLoadData() != null);
        assertTrue(shadowOf(html).getLastLoadData().data.contains("Welcome, Gina"));
        Ui.tap(welcome, "next");
        Activity canvas = Ui.startNext();
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("Dashboard | Meds | Hub | Support | More"));

        // Started again, the welcome asks for its text and is left before the text arrives (the
        // server answers once its state is free).
        StandIns.restart();
        State state = StandIns.backend().state();
        synchronized (state) {
            // While the lock is held the server cannot answer, so the welcome is destroyed before
            // its text arrives. The store must still receive the text, and the settle afterwards
            // gives a late callback time to run.
            Robolectric.buildActivity(EnterpriseWelcomeActivity.class).setup().pause().stop().destroy();
        }
        StandIns.idleUntil("the text", () -> SessionStore.getInstance().getGenericModeWelcomeMessage() != null);
        Ui.settle(200);
    }

    @Test
    public void limitedModeWelcomesThenOpensItsTabs() {
        Activity welcome = Ui.logIn(StandIns.newAccount("Lima", 2, false));
        assertTrue(Ui.screen(welcome), Ui.shows(welcome, "llRegularWelcome") && !Ui.shows(welcome, "webView"));
        Ui.tap(welcome, "next");
        Activity canvas = Ui.startNext();
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("Dashboard | Hub | Support | More"));
    }

    @Test
    public void expiredPasswordIsChangedBeforeTheMainScreen() {
        // A true third argument leads to EnterpriseChangePasswordActivity at log in. The change
        // screen is filled in with the log-in password, and saving must open CanvasActivity and
        // update the server's account.
        String email = StandIns.newAccount("Exa", 1, true);
        Activity change = Ui.logIn(email);
        assertTrue(change instanceof EnterpriseChangePasswordActivity);
        assertEquals("secret1", ((TextView) Ui.find(Ui.root(change), "existing_password")).getText().toString());
        // containsValue checks every value in the preferences file, so the password may not be
        // kept there under any key.
        assertFalse(change.getSharedPreferences("com.wellera.preference.PREF", 0).getAll().containsValue("secret1"));
        Ui.type(change, "new_password", "brandNew8");
        Ui.type(change, "confirm_password", "brandNew8");
        Ui.tap(change, "Save");
        StandIns.idleUntil("the main screen", () -> nextActivity() != null);
        assertTrue(Ui.startNext() instanceof CanvasActivity);
        assertEquals("Your password was changed.", ShadowToast.getTextOfLatestToast());
        assertEquals("brandNew8", StandIns.account(email).password);
        assertFalse(StandIns.account(email).passwordExpired);
    }

    @Test
    public void expiredPasswordAtStartRefusesAWrongOldPassword() {
        // Here the expiry is found at a later launch from the saved session, not at log in. A
        // wrong old password must leave the screen, the server's expiry flag and the success toast
        // unchanged, and the right one leads on to the welcome.
        String email = StandIns.newAccount("Lex", 2, true);
        Ui.logIn(email);
        StandIns.restart();
        Activity change = Ui.launch();
        assertTrue(change instanceof EnterpriseChangePasswordActivity);
        Ui.type(change, "existing_password", "wrong1");
        Ui.type(change, "new_password", "brandNew8");
        Ui.type(change, "confirm_password", "brandNew8");
        Ui.tap(change, "Save");
        Ui.settle(500);
        assertTrue(Ui.screen(change), nextActivity() == null && Ui.shows(change, "new_password"));
        assertFalse("Your password was changed.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StandIns.account(email).passwordExpired);

        Ui.type(change, "existing_password", "secret1");
        Ui.tap(change, "Save");
        StandIns.idleUntil("the welcome", () -> nextActivity() != null);
        assertTrue(Ui.startNext() instanceof EnterpriseWelcomeActivity);
    }

    @Test
    public void newPasswordsThatDifferOrAreMissingAreRefusedOnTheScreen() {
        Activity change = Ui.logIn(StandIns.newAccount("Mia", 1, true));
        Ui.type(change, "new_password", "brandNew8");
        Ui.type(change, "confirm_password", "brandNew9");
        Ui.tap(change, "Save");
        assertTrue(Ui.screen(change), Ui.shows(change, "The new passwords do not match."));
        Ui.tap(change, "OK");

        Ui.type(change, "existing_password", "");
        // confirm_password is set back to match, so only the emptied existing password is left to
        // trigger the check.
        Ui.type(change, "confirm_password", "brandNew8");
        Ui.tap(change, "Save");
        assertTrue(Ui.screen(change), Ui.shows(change, "Please fill in all password fields."));
    }

    @Test
    public void logOutFromTheLimitedMoreTabEndsTheSessionAndDropsThePushToken() {
        Activity welcome = Ui.logIn(StandIns.newAccount("Otto", 2, false));
        // The token is read before log out so that the end can check it really changed.
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        Ui.tap(welcome, "next");
        Activity canvas = Ui.startNext();
        Ui.tap(canvas, "More");
        Ui.tap(canvas, "log_out");
        Ui.tap(canvas, "Yes");
        assertTrue(Ui.startNext() instanceof MainActivity);
        assertTrue(canvas.isFinishing());
        assertFalse(SessionStore.getInstance().sessionExists());

        // Robolectric only records started services. The test builds the recorded
        // DeleteNotificationTokenService itself and runs its command, which clears the session's
        // token and deletes the instance id.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DeleteNotificationTokenService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DeleteNotificationTokenService.class, service).create().startCommand(0, 1);
        StandIns.idleUntil("the push token to go", () -> SessionStore.getInstance().getPushNotificationToken() == null
                && !pushToken.equals(FirebaseInstanceId.getInstance().getToken()));

        // After a restart the launch must open MainActivity, which shows that the log out was
        // stored.
        StandIns.restart();
        assertTrue(Ui.launch() instanceof MainActivity);
    }

    /**
     * peekNextStartedActivity reads without removing, so repeated calls see the same intent until
     * something consumes it.
     */
    private static Intent nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
