package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.TokenResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @After
    public void tearDown() {
        StandIns.reset();
    }

    @Test
    public void signUpLogInAndSessionSurvivesRestartOfTheStore() throws Exception {
        StandIns.backend();
        TokenResponse signUp = WelleRa.getWebService().createMember(new MemberRegistrationRequest(
                "Sam", "Signup", null, "sam.signup@mail.example", "pw12345", "", "Pacific Standard Time", null, false))
                .execute().body();
        assertTrue(signUp.isSuccess());

        TokenResponse logIn = WelleRa.getWebService().createMemberToken(
                new MemberAuthRequest("sam.signup@mail.example", "pw12345")).execute().body();
        assertTrue(logIn.isSuccess());
        // Begins the session, which saves it to the app's preferences that the rebuilt store reads
        // back.
        SessionStore.getInstance().beginSession(logIn, RuntimeEnvironment.getApplication());

        // A new store (as after a process restart) restores the session from the preferences.
        Field shared = SessionStore.class.getDeclaredField("_sharedSessionStore");
        shared.setAccessible(true);
        // A static field, so the target object is null. Clearing it makes the next getInstance
        // build a new store.
        shared.set(null, null);
        SessionStore restored = SessionStore.getInstance();
        assertTrue(restored.sessionExists());
        assertEquals(signUp.getToken().getMemberKey(), restored.getMember().realmGet$memberKey());
        // The sign-up gave the Windows zone name "Pacific Standard Time"; the member restored from
        // preferences carries the IANA id for that zone.
        assertEquals("America/Los_Angeles", restored.getMember().realmGet$ianaTimeZoneId());
    }

    @Test
    public void wrongPasswordAndTakenEmailAreRefused() throws Exception {
        String email = StandIns.newAccount("Wanda");
        // newAccount's password is "secret1", so "nope" fails.
        TokenResponse wrong = WelleRa.getWebService().createMemberToken(new MemberAuthRequest(email, "nope")).execute().body();
        assertFalse(wrong.isSuccess());
        assertEquals("Token could not be created.", wrong.getResponseMessage());

        // The e-mail is already registered by newAccount, so this registration is refused.
        TokenResponse again = WelleRa.getWebService().createMember(new MemberRegistrationRequest(
                "W", "T", null, email, "x", "", "UTC", null, false)).execute().body();
        assertFalse(again.isSuccess());
    }
}
