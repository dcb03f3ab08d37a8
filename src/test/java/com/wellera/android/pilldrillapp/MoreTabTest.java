/*
 * Drives the More tab of a freshly created, logged-in account under Robolectric, tapping and
 * typing by visible text or view name through Ui. Results are checked on screen, on the
 * SessionStore member, or in the backend state StandIns holds. Each test makes its own accounts
 * with StandIns.newAccount and opens the tab with more. Server round trips finish asynchronously,
 * so tests poll with StandIns.idleUntil before asserting. Backend state is read only inside blocks
 * synchronized on that state object.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.ContactUsForm;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Token;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Runs after every test, passing or failing, so the next one starts from a reset StandIns.
     */
    @After
    public void tearDown() {
        StandIns.reset();
    }

    /** Logs in and opens the More tab. */
    private static Activity more(String email) {
        // The tab opens inside the activity Ui.logIn returns, and callers keep tapping on that
        // same activity.
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "More");
        return canvas;
    }

    @Test
    public void myPeopleHidesAndRemovesSomeoneAndOffersANewPerson() throws IOException {
        String me = StandIns.newAccount("Ann");
        // Cy shares with Ann, so Ann's visible keys start at two, herself and Cy. The hides below
        // are checked by that count dropping 2 → 1 → 0.
        StandIns.share(StandIns.token(StandIns.newAccount("Cy")), me, 1);
        Activity canvas = more(me);
        Ui.tap(canvas, "my_people");
        Ui.tap(canvas, "Cy Tester");
        Ui.tap(canvas, "Hide from my account");
        // Hiding goes through the server, so the session member is polled instead of asserted at
        // once.
        StandIns.idleUntil("Cy hidden", () -> SessionStore.getInstance().getMember().realmGet$visibleMemberKeys().size() == 1);
        Ui.tap(canvas, "Ann Tester");
        Ui.tap(canvas, "Hide from my account");
        StandIns.idleUntil("me hidden", () -> SessionStore.getInstance().getMember().realmGet$visibleMemberKeys().isEmpty());
        // Cy can still be tapped after being hidden: hiding drops only the visible key, and the
        // friends list keeps him until he is removed.
        Ui.tap(canvas, "Cy Tester");
        Ui.tap(canvas, "Remove from my account");
        // Confirms the removal dialog; without it the friends list would not empty.
        Ui.tap(canvas, "Ok");
        StandIns.idleUntil("Cy removed", () -> SessionStore.getInstance().getMember().realmGet$friends().isEmpty());
        // Ui.screen supplies the screen's contents as the failure message, so a failure shows what
        // was displayed.
        assertFalse(Ui.screen(canvas), Ui.shows(canvas, "Cy Tester"));

        Ui.tap(canvas, "+ Add someone");
        Ui.tap(canvas, "Setup new user");
        // getNextStartedActivity reads the intent Robolectric recorded, so the wizard is
        // identified by class name without being run. The session must also hold the SomeoneElse
        // wizard type.
        assertEquals(SetupWizardActivity.class.getName(), shadowOf(canvas).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SetupWizard.SetupWizardTypeEnum.SomeoneElse, SessionStore.getInstance().getSetupWizard().getSetupWizardType());
    }

    @Test
    public void anInviteShowsTheMemberToTheInvitedAccountAfterItLogsIn() {
        // nanoTime keeps the address unused by any account or invite made earlier.
        String friend = "friend." + System.nanoTime() + "@mail.example";
        Activity canvas = more(StandIns.newAccount("Ann"));
        Ui.tap(canvas, "my_people");
        Ui.tap(canvas, "+ Add someone");
        Ui.tap(canvas, "Invite someone");
        Ui.tap(canvas, "Ann Tester");
        Ui.type(canvas, "invitee", "Bo");
        Ui.type(canvas, "email", friend);
        Ui.tap(canvas, "account_control_layout");
        // View is the access chosen here, and the invited account later sees it as VIEW ONLY.
        Ui.tap(canvas, "View");
        Ui.tap(canvas, "btn_invite");
        StandIns.idleUntil("the invitation", () -> "Invitation sent.".equals(ShadowToast.getTextOfLatestToast()));
        // Ends Ann's session so the next login is as the invited address.
        SessionStore.getInstance().endSession();

        // The account is created only after the invite, so the member must appear for an address
        // that had no account when it was invited.
        StandIns.backend().addAccount(friend, "secret1", "Bo", "Friend", "UTC", 1, false);
        canvas = more(friend);
        Ui.tap(canvas, "my_people");
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Ann Tester") && Ui.shows(canvas, "VIEW ONLY"));
        // Two visible keys: the invited account's own member plus Ann.
        assertEquals(2, SessionStore.getInstance().getMember().realmGet$visibleMemberKeys().size());
    }

    @Test
    public void aProxyGivenALoginLogsIn() throws IOException {
        String me = StandIns.newAccount("Ann");
        Token token = StandIns.token(me);
        // Creates Pip Proxy under Ann straight through the web service before login, so Pip is
        // already in Ann's list.
        WelleRa.getWebService().createShadowMember(token.getMemberKey(), token.getToken(), new MemberRegistrationRequest(
                "Pip", "Proxy", null, null, null, "", "UTC", null, true)).execute();
        String pip = "pip." + System.nanoTime() + "@mail.example";
        Activity canvas = more(me);
        Ui.tap(canvas, "my_people");
        Ui.tap(canvas, "Pip Proxy");
        Ui.tap(canvas, "Invite to manage");
        Ui.tap(canvas, "click_here");
        Ui.type(canvas, "email", pip);
        Ui.type(canvas, "password", "secret1");
        Ui.type(canvas, "confirm", "secret1");
        Ui.tap(canvas, "action_save");
        // String.valueOf turns a missing toast (null) into "null", so the poll keeps waiting
        // instead of throwing.
        StandIns.idleUntil("the login given", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("successfully registered"));
        SessionStore.getInstance().endSession();

        // The new login must land on CanvasActivity, and the member logged in is not flagged as a
        // proxy.
        assertTrue(Ui.logIn(pip) instanceof CanvasActivity);
        assertFalse(SessionStore.getInstance().getMember().realmGet$isProxy());
    }

    @Test
    public void editMyProfileAndTimeZone() {
        Activity canvas = more(StandIns.newAccount("Ann"));
        Ui.tap(canvas, "my_profile");
        Ui.type(canvas, "first_name", "Annie");
        Ui.type(canvas, "nickname", "An");
        Ui.tap(canvas, "timezone_layout");
        // The zone is picked by its label, and the member stores the matching IANA id
        // America/New_York.
        Ui.tap(canvas, "(UTC-05:00) Eastern Time (US & Canada)");
        Ui.tap(canvas, "action_save");
        // Saving returns to the More menu, so my_profile reappearing marks the save as done.
        StandIns.idleUntil("back on the menu", () -> Ui.shows(canvas, "my_profile"));
        Member member = SessionStore.getInstance().getMember();
        assertEquals("Annie", member.realmGet$firstName());
        assertEquals("America/New_York", member.realmGet$ianaTimeZoneId());
        Ui.tap(canvas, "my_profile");
        // Reopening the profile checks that the saved nickname and zone are shown again, not
        // merely stored.
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "An") && Ui.shows(canvas, "(UTC-05:00) Eastern Time (US & Canada)"));
    }

    @Test
    public void editTheProfileOfSomeoneWhoGaveMeViewAndEdit() throws IOException {
        String me = StandIns.newAccount("Ann");
        String cy = StandIns.newAccount("Cy");
        // Share level 2 is the one this test relies on to offer Edit Cy's profile.
        StandIns.share(StandIns.token(cy), me, 2);
        Activity canvas = more(me);
        Ui.tap(canvas, "my_people");
        Ui.tap(canvas, "Cy Tester");
        Ui.tap(canvas, "Edit Cy's profile");
        Ui.type(canvas, "last_name", "Changed");
        Ui.tap(canvas, "action_save");
        StandIns.idleUntil("back on the list", () -> Ui.shows(canvas, "Cy Changed"));
        // Read under the state's lock so it does not interleave with server updates.
        synchronized (StandIns.backend().state()) {
            assertEquals("Changed", StandIns.backend().state().accountByEmail(cy).lastName);
        }
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOne() {
        String me = StandIns.newAccount("Ann");
        Activity canvas = more(me);
        Ui.tap(canvas, "my_profile");
        Ui.tap(canvas, "change_password_layout");
        // After the refusal dialog is dismissed, the new and confirm fields keep their text, so
        // the retry retypes only the current password.
        Ui.type(canvas, "existing_password", "wrong-one");
        Ui.type(canvas, "new_password", "secret22");
        Ui.type(canvas, "confirm_password", "secret22");
        Ui.tap(canvas, "action_save");
        StandIns.idleUntil("the refusal", () -> Ui.shows(canvas, "Your password could not be changed. Check your current password and try again."));
        Ui.tap(canvas, "OK");
        Ui.type(canvas, "existing_password", "secret1");
        Ui.tap(canvas, "action_save");
        StandIns.idleUntil("the change", () -> "Your password was changed.".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (StandIns.backend().state()) {
            // secret1 is the current password the retry succeeds with, and the backend now holds
            // secret22.
            assertEquals("secret22", StandIns.backend().state().accountByEmail(me).password);
        }
    }

    @Test
    public void whoCanSeeMeListsAndRevokesAnAccess() throws IOException {
        String me = StandIns.newAccount("Ann");
        // Here Ann shares with Cy, so Cy appears in Ann's who-can-see-me list rather than her
        // people list.
        StandIns.share(StandIns.token(me), StandIns.newAccount("Cy"), 2);
        Activity canvas = more(me);
        Ui.tap(canvas, "my_profile");
        Ui.tap(canvas, "who_can_see_me_layout");
        StandIns.idleUntil("the list", () -> Ui.shows(canvas, "Cy Tester (view+edit)"));
        Ui.tap(canvas, "Cy Tester (view+edit)");
        Ui.tap(canvas, "Revoke access");
        Ui.tap(canvas, "Ok");
        StandIns.idleUntil("the revoke", () -> "Access removed.".equals(ShadowToast.getTextOfLatestToast()));
        // The list updates after the toast, so its emptying is polled separately.
        StandIns.idleUntil("the list emptied", () -> !Ui.shows(canvas, "Cy Tester (view+edit)"));
    }

    @Test
    public void alertsAboutMeAreSavedAndSummedUp() {
        Activity canvas = more(StandIns.newAccount("Ann"));
        Ui.tap(canvas, "my_people");
        Ui.tap(canvas, "Ann Tester");
        Ui.tap(canvas, "Manage notifications");
        // The rules load from the server, so the test waits for the missed option before tapping
        // it.
        StandIns.idleUntil("the rules", () -> Ui.shows(canvas, "missed"));
        Ui.tap(canvas, "missed");
        Ui.tap(canvas, "action_save");
        StandIns.idleUntil("the save", () -> "Change saved.".equals(ShadowToast.getTextOfLatestToast()));
        // Going back and reopening through manage_notifications checks that the saved rule is
        // summed up as Alert on missed.
        Ui.back(canvas);
        Ui.tap(canvas, "manage_notifications");
        StandIns.idleUntil("the summary", () -> Ui.shows(canvas, "Alert on missed"));
    }

    @Test
    public void supportAndContactUs() {
        String me = StandIns.newAccount("Ann");
        Activity canvas = more(me);
        Ui.tap(canvas, "support");
        Ui.tap(canvas, "setup_help");
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "disconnect_hub"));
        Ui.back(canvas);
        // Two backs: out of setup help, then out of support, back to the More menu.
        Ui.back(canvas);
        Ui.tap(canvas, "contact_us");
        Ui.tap(canvas, "select_topic");
        Ui.tap(canvas, "Support");
        Ui.tap(canvas, "send");
        // An empty message is refused with a toast that is checked at once, without waiting.
        assertEquals("Please write a message.", ShadowToast.getTextOfLatestToast());
        Ui.type(canvas, "message", "The hub blinks.");
        Ui.tap(canvas, "send");
        StandIns.idleUntil("the message", () -> "Message sent. Thank you!".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (StandIns.backend().state()) {
            // The last stored message must be this one, matched by joining the sender's email,
            // topic and text.
            ContactUsForm sent = StandIns.backend().state().contactMessages.get(StandIns.backend().state().contactMessages.size() - 1);
            assertEquals(me + " Support The hub blinks.", sent.email + " " + sent.contactReason + " " + sent.MessageContent);
        }
    }

    @Test
    public void whatsNewAndLogOut() {
        Activity canvas = more(StandIns.newAccount("Ann"));
        Ui.tap(canvas, "whats_new");
        Ui.tap(canvas, "next");
        // Finishing What's New starts another activity, and Ui.startNext returns it as the
        // activity to continue on.
        canvas = Ui.startNext();
        assertTrue(canvas instanceof CanvasActivity);
        Ui.tap(canvas, "More");
        Ui.tap(canvas, "log_out");
        Ui.tap(canvas, "Yes");
        // Confirming log out ends the session at once, and MainActivity is the next activity
        // started.
        assertFalse(SessionStore.getInstance().sessionExists());
        assertTrue(Ui.startNext() instanceof MainActivity);
    }
}
