/*
 * Robolectric tests of the app's first screens. One launches a fresh install through the splash
 * and expects the log-in or sign-up screen; the other logs a new account in and walks the bottom
 * tabs in order. Each test ends with StandIns.reset().
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.MainActivity;
import com.wellera.android.pilldrillapp.fragments.ArticlesMemberFragment;
import com.wellera.android.pilldrillapp.fragments.DashboardMemberFragment;
import com.wellera.android.pilldrillapp.fragments.HubDetailFragment;
import com.wellera.android.pilldrillapp.fragments.LoginSignUpFragment;
import com.wellera.android.pilldrillapp.fragments.MoreFragment;
import com.wellera.android.pilldrillapp.fragments.SymptomsMemberFragement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        StandIns.reset();
    }

    @Test
    public void freshInstallShowsLogInOrSignUp() {
        StandIns.backend();
        Activity main = Ui.launch();
        assertTrue(main instanceof MainActivity);
        // Ui.fragment looks only at visible fragments, nested ones included, so this proves the
        // log-in or sign-up fragment is on screen and not merely added.
        assertTrue(Ui.fragment(main, LoginSignUpFragment.class) != null);
        assertTrue(Ui.shows(main, "Sign up"));
    }

    @Test
    public void logInOpensTheFiveTabsAndEachShowsItsRoot() {
        Activity canvas = Ui.logIn(StandIns.newAccount("Tabs"));
        assertTrue(canvas instanceof CanvasActivity);
        // Tab labels and root fragment types are paired by index: tab i must show roots.get(i).
        // Reordering one list without the other breaks the test.
        String[] tabs = {"Dashboard", "Meds", "Symptoms", "Hub", "More"};
        List<Class<? extends Fragment>> roots = Arrays.asList(DashboardMemberFragment.class, ArticlesMemberFragment.class,
                SymptomsMemberFragement.class, HubDetailFragment.class, MoreFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            Ui.tap(canvas, tabs[i]);
            // Gives the tab switch and any network answers time to land before the fragment check.
            Ui.settle(500);
            // The failure message carries the screen dump, which names the visible fragments and
            // texts.
            assertTrue(tabs[i] + ": " + Ui.screen(canvas), Ui.fragment(canvas, roots.get(i)) != null);
        }
    }

}
