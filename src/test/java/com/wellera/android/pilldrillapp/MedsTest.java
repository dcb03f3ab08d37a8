/*
 * Exercises the Meds tab end to end. A test starts a member (openMeds can first create medications
 * through WelleRa's web service with the member's token), acts on screen, then checks both the
 * backend's articles (server, serverArticle) and the app's DashboardStore for today. The activity
 * field is the one screen all helpers act on. Several tests wait for StandIns.syncing() to turn
 * false before a save or refresh, so the sync that action asks for isn't dropped.
 * saveWithTheServerDownShows stops the backend around a save and restarts it in a finally block.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.ArticlesFragment;
import com.wellera.android.pilldrillapp.fragments.ArticlesMemberFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Token;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import backend.State;
import io.realm.RealmList;

/** The Meds tab: the medicine cabinet, medications, schedules, the mood cube and the pill box. */
@RunWith(RobolectricTestRunner.class)
public class MedsTest {

    /**
     * JUnit makes a new instance for each test, so this is set afresh by openMeds or by a test's
     * own login.
     */
    private Activity activity;

    @After
    public void tearDown() {
        StandIns.reset();
    }

    /**
     * A new member with the given medications (made through the app's web service before it logs
     * in, so its first dashboard has them) logs in and opens the Meds tab: with only itself visible,
     * its own list opens.
     */
    private void openMeds(String... medications) throws Exception {
        String email = StandIns.newAccount("Mia");
        Token token = StandIns.token(email);
        for (String name : medications) {
            // execute() completes each call before the next, so every medication exists on the
            // server before login.
            WelleRa.getWebService().createArticle(token.getMemberKey(), token.getToken(), token.getMemberKey(),
                    name, "medication", "100").execute();
        }
        activity = Ui.logIn(email);
        Ui.tap(activity, "Meds");
        // Mood cube showing is the sign that the member's own list has loaded.
        StandIns.idleUntil("the member's list", () -> Ui.shows(activity, "Mood cube"));
    }

    private static String memberKey() {
        // Read on every call, so it always follows the member currently logged in.
        return SessionStore.getInstance().getMemberToken().getMemberKey();
    }

    /** The member's articles on the server that match. */
    private static List<Article> server(Predicate<Article> filter) {
        State state = StandIns.backend().state();
        synchronized (state) {
            List<Article> found = new ArrayList<>();
            for (Article article : state.articles.values()) {
                // Only the logged-in member's articles are passed to the filter.
                if (article.memberKey.equals(memberKey()) && filter.test(article)) {
                    found.add(article);
                }
            }
            // The list holds the same Article objects that are in state, so tests can read them
            // again later to see newer saves.
            return found;
        }
    }

    private static Article serverArticle(String name) {
        List<Article> found = server(article -> name.equals(article.name));
        // Returns null when nothing matches; with several matches it returns the first in the
        // map's iteration order.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Today's scheduled events of the member on the app's dashboard. */
    private static List<ArticleScheduleEvent> dashboardToday() {
        // Date offset 0 is today; the last test also reads offset 7, a week ahead.
        return DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(memberKey(), 0).realmGet$scheduledEvents();
    }

    /** Taps a view once it shows (e.g. a dialog's button after the server answered). */
    private void tapWhenShown(String text) {
        StandIns.idleUntil("\"" + text + "\"", () -> Ui.shows(activity, text));
        Ui.tap(activity, text);
    }

    /** Taps Save while the server is out of reach and waits for the error the screen shows. */
    private void saveWithTheServerDownShows(String error) throws Exception {
        // The backend is stopped just for this save, and the finally block restarts it even if the
        // wait fails.
        StandIns.backend().stop();
        try {
            Ui.tap(activity, "Save");
            Ui.waitFor(activity, error);
        } finally {
            StandIns.backend().start();
        }
    }

    private void back() {
        activity.onBackPressed();
        Ui.settle(100);
    }

    /** The keyboard's Done on an input field. */
    private void done(String id) {
        ((EditText) Ui.find(Ui.root(activity), id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.settle(100);
    }

    @Test
    public void cabinetOpensTheOnlyMembersListAndPullToRefreshShowsNewItems() throws Exception {
        openMeds();
        assertTrue(Ui.screen(activity), Ui.shows(activity, "Pill box") && Ui.shows(activity, "+ Add medication"));

        // Added elsewhere once the app's own sync has finished (a sync asked for during one that
        // finds nothing new is dropped by DashboardStore).
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        Token token = SessionStore.getInstance().getMemberToken();
        WelleRa.getWebService().createArticle(token.getMemberKey(), token.getToken(), token.getMemberKey(),
                "Aspirin", "medication", "100").execute();
        // onRefresh is called directly, as a pull would.
        Ui.fragment(activity, ArticlesMemberFragment.class).onRefresh();
        StandIns.idleUntil("the new medication", () -> Ui.shows(activity, "Aspirin"));
    }

    @Test
    public void cabinetShowsEachMembersCountsRefreshesAndOpensAMembersList() throws Exception {
        String mia = StandIns.newAccount("Mia");
        Token cy = StandIns.token(StandIns.newAccount("Cy"));
        WelleRa.getWebService().createArticle(cy.getMemberKey(), cy.getToken(), cy.getMemberKey(), "Aspirin", "medication", "100").execute();
        // Cy grants access to Mia's account, which is what makes Cy's list appear in Mia's
        // cabinet.
        WelleRa.getWebService().createMemberAccess(cy.getMemberKey(), cy.getToken(), cy.getMemberKey(), mia, "Mia", new byte[]{2}).execute();
        // A second, two-row pill box for Cy (the server gives every member one of eight rows).
        State state = StandIns.backend().state();
        synchronized (state) {
            Article box = new Article();
            box.articleId = state.newId();
            box.articleTypeId = 10;
            box.memberKey = cy.getMemberKey();
            box.name = "Travel pill box";
            box.isPillBox = box.isParentArticle = box.active = true;
            box.childContainerCompartments = 2;
            box.childArticles = new RealmList<>();
            box.articleScheduleGroups = new RealmList<>();
            state.articles.put(box.articleId, box);
            // The box goes straight into state without the web service, and changed is then called
            // for Cy.
            state.changed(cy.getMemberKey());
        }
        activity = Ui.logIn(mia);
        Ui.tap(activity, "Meds");
        // Eight strips from the default pill box plus two from the travel box give Cy 10; Mia,
        // with only the default, has 8.
        Ui.waitFor(activity, "Cy | 1 medication | 10 pill strips, 1 cube");
        assertTrue(Ui.screen(activity), Ui.screen(activity).contains("Mia | 0 medications | 8 pill strips, 1 cube"));

        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        WelleRa.getWebService().createArticle(cy.getMemberKey(), cy.getToken(), cy.getMemberKey(), "Ibuprofen", "medication", "101").execute();
        Ui.fragment(activity, ArticlesFragment.class).onRefresh();
        // The count goes from 1 to 2 only through the refresh.
        Ui.waitFor(activity, "Cy | 2 medications");

        Ui.tap(activity, "Cy");
        Ui.waitFor(activity, "Travel pill box");
        assertTrue(Ui.screen(activity), Ui.shows(activity, "Aspirin"));
    }

    @Test
    public void addedMedicationShowsInTheListAndOnTheDashboard() throws Exception {
        openMeds();
        Ui.tap(activity, "+ Add medication");
        Ui.type(activity, "tv_dose_name", "Aspirin");
        Ui.tap(activity, "ll_showtags");
        Ui.tap(activity, "C");
        Ui.tap(activity, "Save");
        StandIns.idleUntil("the medication saved", () -> Ui.shows(activity, "Off"));
        Article saved = serverArticle("Aspirin");
        // Medications added here are stored with articleTypeId 1, while pill box medications get
        // 30 further down.
        assertEquals(1, saved.articleTypeId);
        assertEquals("C", saved.tag);

        back();
        StandIns.idleUntil("the medication in the list", () -> Ui.shows(activity, "Aspirin"));
        // The dashboard's first medication must be Aspirin, so the dashboard has synced the new
        // article.
        assertEquals("Aspirin", DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(memberKey(), 0)
                .findMedications().get(0).realmGet$name());
    }

    @Test
    public void editingAMedicationRenamesAndRetagsIt() throws Exception {
        openMeds("Aspirin");
        Ui.tap(activity, "Aspirin");
        Ui.tap(activity, "Edit");
        Ui.type(activity, "tv_dose_name", "Ibuprofen");
        Ui.tap(activity, "ll_showtags");
        Ui.tap(activity, "B");
        // The sync the save asks for is dropped if the app's own finds nothing new meanwhile.
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        Ui.tap(activity, "Save");
        StandIns.idleUntil("the rename saved", () -> !Ui.shows(activity, "Save"));
        // The article is looked up by its new name, which also confirms the rename reached the
        // server.
        assertEquals("B", serverArticle("Ibuprofen").tag);

        back();
        StandIns.idleUntil("the new name in the list", () -> Ui.shows(activity, "Ibuprofen"));
    }

    @Test
    public void scheduleMadeAfterSavingShowsAsDueDosesThenIsEditedAndSwitchedOff() throws Exception {
        openMeds();
        Ui.tap(activity, "+ Add medication");
        Ui.type(activity, "tv_dose_name", "Aspirin");
        Ui.tap(activity, "ll_showtags");
        Ui.tap(activity, "A");
        Ui.tap(activity, "Save");
        StandIns.idleUntil("the medication", () -> Ui.shows(activity, "Off"));
        Ui.tap(activity, "Add schedule");
        Ui.tap(activity, "tb_schedule");
        Ui.tap(activity, "tv_time_of_day_status");
        Ui.tap(activity, "8:00 AM");
        Ui.tap(activity, "8:00 PM");
        Ui.tap(activity, "Done");
        // One tap of the plus gives the doseCountExpected of 2 asserted below.
        Ui.tap(activity, "iv_number_per_dose_add");
        Ui.tap(activity, "tv_dose_window_status");
        Ui.tap(activity, "60 mins before/after alarm");
        Ui.tap(activity, "Done");
        Ui.tap(activity, "Save");
        // Two times a day make two scheduled events today.
        StandIns.idleUntil("the schedule's doses on today's dashboard", () -> dashboardToday().size() == 2);
        List<Article> medications = server(article -> article.articleTypeId == 1);
        // A single medication shows that saving the schedule didn't save the medication a second
        // time.
        assertEquals("one medication, saved once", 1, medications.size());
        ArticleScheduleGroup group = medications.get(0).articleScheduleGroups.get(0);
        // 8:00 AM is 8 × 60 = 480 minutes after midnight, and 8:00 PM is 20 × 60 = 1200.
        assertEquals(Arrays.asList((short) 480, (short) 1200), group.timeOfDayMins);
        assertEquals(2, dashboardToday().get(0).realmGet$doseCountExpected());

        StandIns.idleUntil("the schedule's card", () -> Ui.shows(activity, "8:00 AM, 8:00 PM, Daily"));
        Ui.tap(activity, "8:00 AM, 8:00 PM, Daily");
        Ui.tap(activity, "tv_time_of_day_status");
        // Tapping 8:00 PM again unticks it and leaves 8:00 AM alone.
        Ui.tap(activity, "8:00 PM");
        Ui.tap(activity, "Done");
        // The dose window dialog closed with Done and no item tapped keeps the saved window.
        Ui.tap(activity, "tv_dose_window_status");
        Ui.tap(activity, "Done");
        // Any running sync is waited out, so the one the save asks for isn't dropped.
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        Ui.tap(activity, "Save");
        StandIns.idleUntil("one dose left today", () -> dashboardToday().size() == 1);
        // The group id is unchanged, so the edit updated the existing group instead of replacing
        // it.
        assertEquals(group.articleScheduleGroupId, medications.get(0).articleScheduleGroups.get(0).articleScheduleGroupId);
        // The "60 mins before/after alarm" choice is stored as an end offset of 60.
        assertEquals(Short.valueOf((short) 60), medications.get(0).articleScheduleGroups.get(0).doseWindowEndOffsetMins);

        StandIns.idleUntil("the edited card", () -> Ui.shows(activity, "8:00 AM, Daily"));
        Ui.tap(activity, "8:00 AM, Daily");
        // Turning the schedule off on an existing schedule removes its group when saved.
        Ui.tap(activity, "tb_schedule");
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        Ui.tap(activity, "Save");
        StandIns.idleUntil("no doses left today", () -> dashboardToday().isEmpty());
        // The same Article object read earlier now holds no groups.
        assertTrue(medications.get(0).articleScheduleGroups.isEmpty());

        // With the server out of reach, the save is reported as failed.
        tapWhenShown("Done");
        Ui.tap(activity, "Add schedule");
        Ui.tap(activity, "tb_schedule");
        Ui.tap(activity, "tv_time_of_day_status");
        Ui.tap(activity, "8:00 AM");
        Ui.tap(activity, "Done");
        saveWithTheServerDownShows("Medication schedule could not be created, due to server error.");
    }

    @Test
    public void deletedMedicationIsArchivedAndLeavesTheList() throws Exception {
        openMeds("Aspirin");
        Ui.tap(activity, "Aspirin");
        Ui.tap(activity, "Delete");
        Ui.tap(activity, "OK");
        StandIns.idleUntil("the medication archived", () -> serverArticle("Aspirin").archived);
        // Requiring Mood cube as well means a blank list can't pass the wait.
        StandIns.idleUntil("the medication to leave the list", () -> !Ui.shows(activity, "Aspirin") && Ui.shows(activity, "Mood cube"));
    }

    @Test
    public void doseAndMoodLoggedFromTheCabinetReachTheServerAndShowInHistory() throws Exception {
        openMeds("Aspirin");
        Ui.tap(activity, "Aspirin");
        Ui.tap(activity, "Log a dose");
        Ui.tap(activity, "Okay");
        Ui.tap(activity, "Mood cube");
        Ui.tap(activity, "Good");
        // One dose and one mood make two events for the member.
        StandIns.idleUntil("both events on the server", () -> StandIns.serverEvents(memberKey()).size() == 2);
        // Sent in either order when both wait in the outbox.
        List<String> logged = new ArrayList<>();
        for (ArticleEvent event : StandIns.serverEvents(memberKey())) {
            // The mood is logged against an article named Good.
            logged.add(event.article.name);
        }
        assertTrue(logged.toString(), logged.contains("Aspirin") && logged.contains("Good"));

        Thread.sleep(1000); // the history leaves out what happened in the current second
        Ui.tap(activity, "Aspirin");
        Ui.tap(activity, "History");
        StandIns.idleUntil("the dose in the history", () -> Ui.screen(activity).contains("scanned Aspirin"));
    }

    @Test
    public void savingTheMoodCubeScheduleAgainUpdatesItsOneGroup() throws Exception {
        openMeds();
        Ui.tap(activity, "Mood cube");
        Ui.tap(activity, "Schedule");
        Ui.tap(activity, "tb_schedule");
        Ui.tap(activity, "tv_time_of_day_status");
        Ui.tap(activity, "9:00 AM");
        Ui.tap(activity, "Done");
        Ui.tap(activity, "Save");
        // Ok shows only after the save's answer, so it is waited for.
        tapWhenShown("Ok");
        StandIns.idleUntil("the schedule in the list", () -> Ui.shows(activity, "9:00 AM, Daily"));

        Ui.tap(activity, "Mood cube");
        Ui.tap(activity, "Schedule");
        Ui.tap(activity, "tv_time_of_day_status");
        // Adds 9:00 PM to the saved 9:00 AM.
        Ui.tap(activity, "9:00 PM");
        Ui.tap(activity, "Done");
        Ui.tap(activity, "Save");
        tapWhenShown("Ok");
        StandIns.idleUntil("the new time in the list", () -> Ui.shows(activity, "9:00 AM, 9:00 PM, Daily"));
        // Still one group, so the second save updated it instead of adding another.
        assertEquals(1, serverArticle("Mood cube").articleScheduleGroups.size());

        // With the server out of reach, the save is reported as failed.
        Ui.tap(activity, "Mood cube");
        Ui.tap(activity, "Schedule");
        // Nothing is changed; the save is tried as it stands while the server is down.
        saveWithTheServerDownShows("Schedule Medication failed.");
    }

    @Test
    public void pillBoxMedicationsAreAddedRenamedAndDeleted() throws Exception {
        openMeds();
        Ui.tap(activity, "Pill box");
        Ui.tap(activity, "Edit");
        // edit_medications shows only once the pill box editor has loaded.
        tapWhenShown("edit_medications");
        Ui.type(activity, "med_name_et", "Vitamin D");
        done("med_name_et");
        StandIns.idleUntil("the medication on the server", () -> serverArticle("Vitamin D") != null);
        // Pill box medications are stored with articleTypeId 30, not the 1 used for cabinet
        // medications.
        assertEquals(30, serverArticle("Vitamin D").articleTypeId);
        tapWhenShown("Ok");

        Ui.tap(activity, "Vitamin D");
        Ui.tap(activity, "Edit name");
        ((EditText) Ui.find(Ui.root(activity), "Vitamin D")).setText("Vitamin C");
        Ui.tap(activity, "Done");
        StandIns.idleUntil("the new name", () -> Ui.shows(activity, "Vitamin C"));
        // Nothing on the server is still named Vitamin D.
        assertTrue(serverArticle("Vitamin D") == null);

        Ui.tap(activity, "Vitamin C");
        Ui.tap(activity, "Delete");
        Ui.tap(activity, "OK");
        StandIns.idleUntil("the medication to leave the list", () -> !Ui.shows(activity, "Vitamin C"));
        // Deleting archives the article instead of removing it, as it does for cabinet
        // medications.
        assertTrue(serverArticle("Vitamin C").archived);
    }

    @Test
    public void pillBoxRowWithMedicationShowsOnTheDashboardThenOnePodIsSetAndTheRowRemoved() throws Exception {
        openMeds();
        Ui.tap(activity, "Pill box");
        Ui.tap(activity, "Edit");
        StandIns.idleUntil("the empty pill box", () -> Ui.shows(activity, "Add a row to start setting up your pill strip."));
        Ui.tap(activity, "+ Add row");
        // With no time picked, row 1 takes 8:00 AM (480 asserted below) and gets a Vitamin D
        // ingredient.
        Ui.tap(activity, "Add row 1");
        Ui.tap(activity, "medications_layout");
        Ui.type(activity, "med_name_et", "Vitamin D");
        done("med_name_et");
        back();
        Ui.tap(activity, "Save");
        StandIns.idleUntil("the row in the grid", () -> Ui.shows(activity, "Sat"));
        // These are the row 1 pods, pill-box articles with compartment 1 and named like SUN 1 and
        // MON 1.
        List<Article> pods = server(article -> article.isPillBox && Byte.valueOf((byte) 1).equals(article.containerCompartmentId));
        for (Article pod : pods) {
            assertTrue(pod.name, pod.active && pod.articleScheduleGroups.get(0).timeOfDayMins.get(0) == 480);
            assertEquals("Vitamin D", pod.recipeIngredients.get(0).article.name);
        }
        // Only today's pod of the row is due today, so there is one event, at 480.
        StandIns.idleUntil("today's pod on the dashboard", () -> dashboardToday().size() == 1);
        assertEquals(480, dashboardToday().get(0).realmGet$timeOfDayMins());

        Ui.tap(activity, "Sun");
        Ui.tap(activity, "Select this pod");
        Ui.tap(activity, "tv_time_of_day_status");
        Ui.tap(activity, "12:00 PM");
        Ui.tap(activity, "Done");
        Ui.tap(activity, "Save");
        StandIns.idleUntil("the pod's new time", () -> Ui.shows(activity, "12:00 PM"));
        // 12:00 PM is 12 × 60 = 720. Only Sunday's pod changed; Monday's stays at 480.
        assertEquals(720, (int) serverArticle("SUN 1").articleScheduleGroups.get(0).timeOfDayMins.get(0));
        assertEquals(480, (int) serverArticle("MON 1").articleScheduleGroups.get(0).timeOfDayMins.get(0));

        // Reopened, the pod's time dialog marks its own time.
        Ui.tap(activity, "Sun");
        Ui.tap(activity, "Select this pod");
        Ui.tap(activity, "tv_time_of_day_status");
        List<String> times = Arrays.asList(activity.getResources().getStringArray(R.array.one_time));
        // The checked item must be the index of 12:00 PM in the one_time array, so the dialog
        // marks the pod's own time.
        assertEquals(times.indexOf("12:00 PM"), ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        ShadowDialog.getLatestDialog().dismiss();
        back();

        Ui.tap(activity, "Mon");
        Ui.tap(activity, "Remove this row");
        Ui.tap(activity, "Yes");
        StandIns.idleUntil("the empty pill box", () -> Ui.shows(activity, "Add a row to start setting up your pill strip."));
        // Removing the row switches its pods off instead of deleting them.
        assertFalse(serverArticle("MON 1").active);
        StandIns.idleUntil("no pod on the dashboard", () -> dashboardToday().isEmpty());
    }

    @Test
    public void rowMovedToEveryOtherWeekDueNextWeekSwitchesOffAnEmptyRow() throws Exception {
        openMeds();
        Ui.tap(activity, "Pill box");
        Ui.tap(activity, "Edit");
        StandIns.idleUntil("the empty pill box", () -> Ui.shows(activity, "Add a row to start setting up your pill strip."));
        Ui.tap(activity, "+ Add row");
        Ui.tap(activity, "Add row 1");
        Ui.tap(activity, "tv_time_of_day_status");
        // None leaves row 1 with no time, the empty row in the test's name.
        Ui.tap(activity, "None");
        Ui.tap(activity, "Done");
        Ui.tap(activity, "Save");
        Ui.tap(activity, "OK");
        StandIns.idleUntil("the empty row", () -> serverArticle("SUN 1").active && Ui.shows(activity, "Sat"));
        Ui.tap(activity, "+ Add row");
        Ui.tap(activity, "Add row 2");
        Ui.tap(activity, "Save");
        // Row 2 takes the default 8:00 AM.
        StandIns.idleUntil("the second row", () -> serverArticle("SUN 2").active && Ui.shows(activity, "8:00 AM"));

        Ui.tap(activity, "8:00 AM");
        Ui.tap(activity, "Select entire row");
        Ui.tap(activity, "tv_repeat_option");
        Ui.tap(activity, "Every other week, starting next week");
        back();
        Ui.tap(activity, "Save");
        // Moving row 2 also switches off row 1, which has no time.
        StandIns.idleUntil("the empty row switched off", () -> !serverArticle("SUN 1").active);
        StandIns.idleUntil("the row under next week", () -> Ui.shows(activity, "NEXT WEEK"));
        ArticleScheduleGroup group = serverArticle("TUE 2").articleScheduleGroups.get(0);
        // 14 days is the every-other-week interval, and intervalDays[0] is expected to be 9 for
        // TUE 2.
        assertEquals(14, group.intervalLengthDays);
        assertEquals(9, group.intervalDays[0]);

        // Queues a sync for a week ahead and runs it, so the dashboard for offset 7 is loaded.
        DashboardStore.getInstance().queueDateOffsetSync(7);
        DashboardStore.getInstance().sync();
        StandIns.idleUntil("a pod due in a week", () -> DashboardStore.getInstance()
                .dashboardMemberForMemberKeyAndDateOffset(memberKey(), 7).realmGet$scheduledEvents().size() == 1);
        // Nothing is due today, since the row's first due week is next week.
        assertTrue(dashboardToday().isEmpty());
    }
}
