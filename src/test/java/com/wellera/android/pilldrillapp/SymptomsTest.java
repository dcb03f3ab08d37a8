package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.fragments.SymptomTrackingFragment;
import com.wellera.android.pilldrillapp.fragments.SymptomsMemberFragement;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.Token;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.State;

/** The Symptoms tab: members' symptoms, logging, adding and deleting a symptom. */
@RunWith(RobolectricTestRunner.class)
public class SymptomsTest {

    /**
     * Set by openSymptoms; the tests drive and read this screen afterwards.
     */
    private Activity activity;

    @After
    public void tearDown() {
        StandIns.reset();
    }

    /** Through the server's API, before the app logs in: the account adds symptoms (by tag) to its list. */
    private static String withSymptoms(String email, int... tagIds) throws IOException {
        Token token = StandIns.token(email);
        for (int tagId : tagIds) {
            // The member posts for itself (caller and target are the same key): article type 15
            // with the tag id as its last argument. execute() runs the call to completion, so each
            // symptom exists before the app logs in.
            WelleRa.getWebService().postArticleForMemberKey(token.getMemberKey(), token.getToken(), token.getMemberKey(),
                    null, null, 15L, String.valueOf(tagId)).execute();
        }
        // Returned so callers can look the member up on the server with server(...).
        return token.getMemberKey();
    }

    private void openSymptoms(String email) {
        activity = Ui.logIn(email);
        Ui.tap(activity, "Symptoms");
    }

    /** The member's symptom articles (type 15) on the server. */
    private static List<Article> server(String memberKey) {
        State state = StandIns.backend().state();
        // Scans and copies under the State's monitor, returning a new list rather than a live view
        // of the articles map.
        synchronized (state) {
            List<Article> found = new ArrayList<>();
            for (Article article : state.articles.values()) {
                // Type 15 matches what withSymptoms posts. Other tests expect both the symptom
                // container (isParentArticle) and its symptoms (isChildArticle) to be found here.
                if (article.memberKey.equals(memberKey) && article.articleTypeId == 15) {
                    found.add(article);
                }
            }
            return found;
        }
    }

    @Test
    public void eachMemberShowsWithACountOfSymptomsAndOpensTheirList() throws IOException {
        String ann = StandIns.newAccount("Ann");
        String cy = StandIns.newAccount("Cy");
        withSymptoms(cy, 101, 105);
        // Shares Cy with Ann at level 2, so Ann's tab lists Cy with Cy's two seeded symptoms.
        StandIns.share(StandIns.token(cy), ann, 2);
        openSymptoms(ann);
        // screen() joins texts with " | ", so this matches the name text followed by the count
        // text in one row.
        Ui.waitFor(activity, "Cy | 2 symptoms");
        assertTrue(Ui.screen(activity), Ui.screen(activity).contains("Ann | 0 symptoms"));

        SymptomTrackingFragment list = Ui.fragment(activity, SymptomTrackingFragment.class);
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) Ui.find(Ui.root(activity), "ptr_layout");
        // The spinner is switched on by hand so the assertion shows that onRefresh itself turns it
        // off.
        spinner.setRefreshing(true);
        list.onRefresh();
        assertFalse(spinner.isRefreshing());

        Ui.tap(activity, "Cy");
        Ui.waitFor(activity, "Nausea");
        assertTrue(Ui.screen(activity), Ui.shows(activity, "Headache") && Ui.shows(activity, "Cy"));
    }

    @Test
    public void aSymptomPickedFromTheSearchIsAddedTickedAndListed() {
        String ann = StandIns.newAccount("Ann");
        openSymptoms(ann);
        Ui.tap(activity, "+ Add symptom");
        Ui.type(activity, "search_symptom", "ache");
        Ui.waitFor(activity, "Stomach ache");
        // The check icon sits in the same row as the label. It is invisible because Headache is
        // not yet on the list.
        View check = ((View) Ui.find(Ui.root(activity), "Headache").getParent()).findViewById(R.id.check);
        assertEquals(View.INVISIBLE, check.getVisibility());
        Ui.tap(activity, "Headache");
        Ui.waitFor(activity, "Symptom added.");
        Ui.tap(activity, "OK");
        check = ((View) Ui.find(Ui.root(activity), "Headache").getParent()).findViewById(R.id.check);
        assertEquals(View.VISIBLE, check.getVisibility());
        // Index 1 is the symptom, since index 0 holds the member's container; tag 101 is the
        // Headache picked above.
        Article headache = server(StandIns.backend().state().accountByEmail(ann).memberKey).get(1);
        assertEquals(Integer.valueOf(101), headache.tagId);
        assertTrue(headache.isChildArticle);

        // Back returns to the list, which must now show the added symptom.
        activity.onBackPressed();
        Ui.waitFor(activity, "Headache");
    }

    @Test
    public void aSymptomLoggedFromItsListAndFromTheLogScreenReachesTheServer() throws IOException {
        String ann = StandIns.newAccount("Ann");
        String memberKey = withSymptoms(ann, 101);
        openSymptoms(ann);
        Ui.waitFor(activity, "Headache");
        Ui.tap(activity, "Headache");
        Ui.tap(activity, "Log Headache");
        assertTrue(Ui.screen(activity), Ui.shows(activity, "Headache logged."));
        Ui.tap(activity, "Okay");
        // Exactly one event must arrive before the second log, which is combined with it.
        StandIns.idleUntil("the event on the server", () -> StandIns.serverEvents(memberKey).size() == 1);

        Ui.tap(activity, "Dashboard");
        Ui.tap(activity, "Log");
        Ui.tap(activity, "Symptom");
        Ui.tap(activity, "Headache");
        // Within 15 minutes of the first, the app adds it to the same event once it has that one back.
        StandIns.idleUntil("the second log on the server", () -> StandIns.serverEvents(memberKey).stream().mapToInt(event -> event.doseCount).sum() == 2);
        // The newest event must still be the Headache one.
        assertEquals("Headache", StandIns.serverEvents(memberKey).get(StandIns.serverEvents(memberKey).size() - 1).article.name);
    }

    @Test
    public void aDeletedSymptomIsArchivedAndLeavesTheList() throws IOException {
        String ann = StandIns.newAccount("Ann");
        String memberKey = withSymptoms(ann, 101);
        openSymptoms(ann);
        Ui.waitFor(activity, "Headache");
        Ui.tap(activity, "Headache");
        Ui.tap(activity, "Delete");
        Ui.tap(activity, "OK");
        // The symptom stays on the server, archived, at the same index.
        StandIns.idleUntil("the symptom archived", () -> server(memberKey).get(1).archived);
        // With the only symptom gone, the list shows just its add entry.
        StandIns.idleUntil("the symptom to leave the list", () -> !Ui.shows(activity, "Headache") && Ui.shows(activity, "+ Add symptom"));
    }

    @Test
    public void aMemberWithoutASymptomContainerGetsOneOnce() {
        String ann = StandIns.newAccount("Ann");
        String memberKey = StandIns.backend().state().accountByEmail(ann).memberKey;
        openSymptoms(ann);
        // Opening the tab creates the missing container; this waits until the app's store has it
        // for today (offset 0).
        StandIns.idleUntil("the container in the app", () -> DashboardStore.getInstance()
                .dashboardMemberForMemberKeyAndDateOffset(memberKey, 0).containsSymptomCube());
        Ui.fragment(activity, SymptomsMemberFragement.class).onRefresh();
        // Right after the refresh, the spinner is already off.
        assertFalse("a refresh asks for no other container",
                ((SwipeRefreshLayout) Ui.find(Ui.root(activity), "ptr_layout")).isRefreshing());
        // Exactly one article, the container, proves no duplicate was created.
        assertEquals(1, server(memberKey).size());
        assertTrue(server(memberKey).get(0).isParentArticle);
    }

    @Test
    public void addingASymptomForAMemberNoLongerEditableShowsTheError() throws IOException {
        String ann = StandIns.newAccount("Ann");
        String cy = StandIns.newAccount("Cy");
        StandIns.share(StandIns.token(cy), ann, 2);
        openSymptoms(ann);
        Ui.waitFor(activity, "Cy | 0 symptoms");
        Ui.tap(activity, "Cy");
        Ui.tap(activity, "+ Add symptom");
        // Lowers Cy's share to level 1 while the add screen is open, so the pick below reaches the
        // server without the rights to add.
        StandIns.share(StandIns.token(cy), ann, 1);
        Ui.type(activity, "search_symptom", "fev");
        Ui.waitFor(activity, "Fever");
        Ui.tap(activity, "Fever");
        Ui.waitFor(activity, "The symptom could not be added.");
        assertTrue(Ui.screen(activity), Ui.shows(activity, "Error"));
    }
}
