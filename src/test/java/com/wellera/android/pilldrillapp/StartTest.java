package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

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
        assertTrue(shown((FragmentActivity) main, LoginSignUpFragment.class));
        assertTrue(Ui.shows(main, "Sign up"));
    }

    @Test
    public void logInOpensTheFiveTabsAndEachShowsItsRoot() {
        Activity canvas = Ui.logIn(StandIns.newAccount("Tabs"));
        assertTrue(canvas instanceof CanvasActivity);
        String[] tabs = {"Dashboard", "Meds", "Symptoms", "Hub", "More"};
        Class<?>[] roots = {DashboardMemberFragment.class, ArticlesMemberFragment.class,
                SymptomsMemberFragement.class, HubDetailFragment.class, MoreFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Ui.tap(canvas, tabs[i]);
            Ui.settle(500);
            assertTrue(tabs[i] + ": " + Ui.screen(canvas), shown((FragmentActivity) canvas, roots[i]));
        }
    }

    private static boolean shown(FragmentActivity activity, Class<?> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static boolean shown(FragmentManager manager, Class<?> type) {
        for (android.support.v4.app.Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isVisible()
                    && (type.isInstance(fragment) || shown(fragment.getChildFragmentManager(), type))) {
                return true;
            }
        }
        return false;
    }
}
