package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.DashboardFragment;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.State;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import io.realm.RealmList;

/**
 * The Dashboard tab: members' days, doses, moods, notes, history, member options, the
 * outbox and the tab shell, on data made through the app's web service before it logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Activity of the current test, set by Ui.logIn either directly or through aspirinAtMidnight;
     * choose, text, back and longPress all read it, so they only work after a login.
     */
    private Activity canvas;

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so whatever one test set up through StandIns is
        // reset before the next test makes its own accounts.
        StandIns.reset();
    }

    private static long medication(Token token, String name) throws IOException {
        // The member key goes in both as the caller and as the owner, so the medication belongs to
        // the token's own member; the returned id comes from the response body.
        return WelleRa.getWebService().createArticle(token.getMemberKey(), token.getToken(), token.getMemberKey(),
                name, "medication", "100").execute().body().articleId;
    }

    /** A daily schedule of the article at that local time of day, doses a time, taken within +-window minutes. */
    private static void schedule(Token token, long articleId, int minutes, int doses, int window) throws IOException {
        ArticleScheduleGroup group = new ArticleScheduleGroup();
        group.articleId = articleId;
        // Holds one time of day only, so the group produces a single dose time per day.
        group.timeOfDayMins = new RealmList<>();
        group.timeOfDayMins.add((short) minutes);
        // Passed on as it stands; the seven-day interval length and intervalDays below make the
        // group repeat on every day.
        group.intervalTypeId = 1;
        group.intervalLengthDays = 7;
        // Days 0 to 6 of the 7-day interval, so every day is a dose day.
        group.intervalDays = new byte[]{0, 1, 2, 3, 4, 5, 6};
        group.doseCountExpected = doses;
        // A symmetric window around the dose time: for example, window 120 accepts doses from 120
        // minutes before to 120 minutes after, and 0 accepts the exact minute only.
        group.doseWindowStartOffsetMins = (short) -window;
        group.doseWindowEndOffsetMins = (short) window;
        WelleRa.getWebService().createArticleScheduleGroup(token.getMemberKey(), token.getToken(),
                Collections.singletonList(group)).execute();
    }

    /** A dose logged outside any schedule, seconds ago. */
    private static void logged(Token token, long articleId, long secondsAgo) throws IOException {
        // Event type 1, stamped at epoch() less secondsAgo: 60 makes it a minute old, and 86400
        // puts it a whole day back, onto yesterday.
        WelleRa.getWebService().createArticleEventForMemberKey(token.getMemberKey(), token.getToken(), 1,
                DateTimeHelpers.epoch() - secondsAgo, articleId).execute();
    }

    /** A new member with one daily dose of Aspirin at midnight (so due today), logged in on its own day. */
    private Token aspirinAtMidnight(int doses) throws IOException {
        String email = StandIns.newAccount("Ann");
        Token token = StandIns.token(email);
        // Minute 0 is midnight, so the dose time has already passed today. The doses count is
        // passed as doseCountExpected, and skippedAsNeededDoseShowsAsSkipped passes 0.
        schedule(token, medication(token, "Aspirin"), 0, doses, 0);
        canvas = Ui.logIn(email);
        // Returns only once the card is shown, so callers can tap "Aspirin" straight away.
        Ui.waitFor(canvas, "Aspirin");
        return token;
    }

    /** The server's events of the member's articles that match, in logging order. */
    private static List<ArticleEvent> serverEvents(Token token, Predicate<ArticleEvent> filter) {
        // Filtering keeps the server's order, so get(0) is the earliest match.
        return StandIns.serverEvents(token.getMemberKey()).stream().filter(filter).collect(Collectors.toList());
    }

    private static List<ArticleEvent> serverEvents(Token token) {
        return StandIns.serverEvents(token.getMemberKey());
    }

    /** Taps a card of the day, then one of its options; waits for the server to agree and the day to come back from it. */
    private void choose(String card, String option, String what, BooleanSupplier server) {
        Ui.tap(canvas, card);
        Ui.tap(canvas, option);
        // The label only names the wait. The server condition and the absence of any running sync
        // must both hold at once, so the next step never starts while a sync is still in flight,
        // even if the server already has the event.
        StandIns.idleUntil(what, () -> server.getAsBoolean() && !StandIns.syncing());
    }

    /** The text of the (first) shown view with that id. */
    private String text(String id) {
        // Throws ClassCastException if the first match is not a TextView.
        return ((TextView) Ui.find(Ui.root(canvas), id)).getText().toString();
    }

    private void back() {
        canvas.onBackPressed();
        // Gives the popped fragment 100 ms of looper time before the next lookup.
        Ui.settle(100);
    }

    /** Holds a finger on the list row that shows the text until the list takes it as a long press. */
    private void longPress(String text) {
        // Precondition: the text must sit inside a RecyclerView row, because the loop below climbs
        // parents until one of them is the list.
        View row = Ui.find(Ui.root(canvas), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // Row bounds are relative to the list, so x and y give the row's centre in the coordinates
        // that dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Lets the double-tap timeout pass first, so this touch is not paired with an earlier tap
        // as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock past the long-press timeout, with 100 ms to spare, while the finger
        // is still down lets the long-press callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        // The UP event reuses the same downTime, so it ends the same gesture. The idle that
        // follows runs whatever the long press posted.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsShowEachVisibleMembersDayStepThroughDaysAndRefresh() throws Exception {
        String me = StandIns.newAccount("Ann");
        Token mine = StandIns.token(me);
        schedule(mine, medication(mine, "Aspirin"), 0, 1, 0);
        Token cy = StandIns.token(StandIns.newAccount("Cy"));
        long ibuprofen = medication(cy, "Ibuprofen");
        schedule(cy, ibuprofen, 0, 1, 0);
        StandIns.share(cy, me, 1);
        canvas = Ui.logIn(me);
        // Neither member has any event yet, so each card shows 0 of its one expected dose, which
        // is 0%.
        Ui.waitFor(canvas, "◀ | Today | ▶ | Ann | No scans today | 0 due now | 0% | 0/1");
        Ui.waitFor(canvas, "Cy | No scans today | 0 due now | 0% | 0/1");

        // One step back shows yesterday. The two forward steps go from yesterday to today and then
        // to tomorrow, and tapping the day label returns to today.
        Ui.tap(canvas, "tv_day_backward");
        Ui.waitFor(canvas, "Yesterday | ▶ | Ann | No scans yesterday | 0 missed");
        Ui.tap(canvas, "tv_day_forward");
        Ui.tap(canvas, "tv_day_forward");
        Ui.waitFor(canvas, "Cy | 1 due tomorrow | first @ 12:00 AM");
        Ui.tap(canvas, "tv_day_label");
        Ui.waitFor(canvas, "Today | ▶ | Ann | No scans today");

        // Cy logs his dose on his own phone; a pull to refresh brings it (once the app's own sync is over).
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        // Takes Cy's first scheduled dose of today, as the app's store holds it, for its schedule
        // id and date key. The event posted below is then tied to that schedule slot and not
        // logged on its own.
        ArticleScheduleEvent dose = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(
                cy.getMemberKey(), 0).realmGet$scheduledEvents().get(0);
        WelleRa.getWebService().createArticleEventForMemberKeyForSchedule(cy.getMemberKey(), cy.getToken(), 1,
                DateTimeHelpers.epoch(), ibuprofen, dose.realmGet$articleScheduleId(), dose.realmGet$scheduleEventDateKey(), 2).execute();
        // Calls the refresh handler directly instead of performing a pull gesture.
        Ui.fragment(canvas, DashboardFragment.class).onRefresh();
        Ui.waitFor(canvas, "Cy | Last scan");
        // Both cards are checked together: Cy is now at 100% with 1/1, and Ann is still at 0% with
        // 0/1.
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("100% | 1/1") && Ui.screen(canvas).contains("0% | 0/1"));
    }

    @Test
    public void aTappedCardOpensThatMembersDayWhereAViewerOnlyGetsHistory() throws Exception {
        String me = StandIns.newAccount("Ann");
        Token mine = StandIns.token(me);
        schedule(mine, medication(mine, "Aspirin"), 0, 1, 0);
        Token cy = StandIns.token(StandIns.newAccount("Cy"));
        // Minute 480 is 8:00 AM, the time the assertion below looks for.
        schedule(cy, medication(cy, "Ibuprofen"), 480, 1, 0);
        // Cy shares with Ann at level 1, and the assertions below expect that level to hide the
        // logging actions.
        StandIns.share(cy, me, 1);
        canvas = Ui.logIn(me);
        Ui.waitFor(canvas, "Cy");

        Ui.tap(canvas, "Cy");
        Ui.waitFor(canvas, "Ibuprofen");
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("DashboardMemberFragment")
                && Ui.shows(canvas, "8:00 AM") && Ui.shows(canvas, "Today") && !Ui.shows(canvas, "+ Log a dose"));
        Ui.tap(canvas, "Ibuprofen");
        // For the shared member's dose only History is offered, and no completion option.
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "History") && !Ui.shows(canvas, "Mark as complete"));
        Ui.tap(canvas, "Cancel");
        Ui.tap(canvas, "tv_day_forward");
        Ui.waitFor(canvas, "Tomorrow");
        Ui.waitFor(canvas, "1 due tomorrow");

        // Back returns to the cards; Ann's own day, unlike Cy's, offers "+ Log a dose".
        back();
        Ui.tap(canvas, "Ann");
        Ui.waitFor(canvas, "Aspirin");
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "+ Log a dose") && Ui.shows(canvas, "0/1"));
    }

    @Test
    public void scheduledDoseIsLoggedAndUndoneFromItsCard() throws Exception {
        Token me = aspirinAtMidnight(1);
        // Icon string taken from the resources, so the check does not depend on the glyph.
        String done = canvas.getString(R.string.icon_dose_completed);
        // The server event count goes 1, 2, 1, 0 through complete, another dose, remove and
        // incomplete. Skip then adds one event of type 0, and unskip takes it away again.
        choose("Aspirin", "Mark as complete", "the dose", () -> serverEvents(me).size() == 1);
        assertTrue(Ui.screen(canvas), text("tv_dose_labels").contains(done) && Ui.shows(canvas, "1/1"));
        choose("Aspirin", "Log another dose", "a second dose", () -> serverEvents(me).size() == 2);
        choose("Aspirin", "Remove a dose", "one dose again", () -> serverEvents(me).size() == 1);
        choose("Aspirin", "Mark as incomplete", "no dose", () -> serverEvents(me).isEmpty());
        assertFalse(Ui.screen(canvas), text("tv_dose_labels").contains(done));
        choose("Aspirin", "Skip", "the skip", () -> serverEvents(me, event -> event.articleEventTypeId == 0).size() == 1);
        assertTrue(Ui.screen(canvas), text("tv_dose_labels").contains(canvas.getString(R.string.icon_dose_skipped)));
        choose("Aspirin", "Unskip", "no skip", () -> serverEvents(me).isEmpty());
    }

    @Test
    public void unscheduledDoseGetsAnotherDoseLosesOneAndIsArchived() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        logged(me, medication(me, "Ibuprofen"), 60);
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "Ibuprofen");

        // For an unscheduled dose, the count changes inside the same first event (2, then 1)
        // rather than adding events; archiving deletes it, and the card disappears.
        choose("Ibuprofen", "Log another dose", "two doses", () -> serverEvents(me).get(0).doseCount == 2);
        choose("Ibuprofen", "Remove a dose", "one dose", () -> serverEvents(me).get(0).doseCount == 1);
        choose("Ibuprofen", "Archive dose", "no dose", () -> serverEvents(me).isEmpty());
        assertFalse(Ui.screen(canvas), Ui.shows(canvas, "Ibuprofen"));
    }

    @Test
    public void skippedAsNeededDoseShowsAsSkipped() throws Exception {
        Token me = aspirinAtMidnight(0);
        // Even with doseCountExpected 0, the card offers Skip, and the skip reaches the server as
        // an event.
        choose("Aspirin", "Skip", "the skip", () -> serverEvents(me).size() == 1);
        assertTrue(Ui.screen(canvas), text("tv_dose_labels").contains(canvas.getString(R.string.icon_dose_skipped)));
    }

    @Test
    public void moodIsRecordedOnTheCubesCardAndFromTheLogScreen() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        long cube;
        State state = StandIns.backend().state();
        synchronized (state) {
            cube = state.articles.values().stream().filter(article -> article.isCube && article.isParentArticle
                    && article.memberKey.equals(me.getMemberKey())).findFirst().get().articleId;
        }
        schedule(me, cube, 0, 1, 0);
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "Mood cube");

        choose("Mood cube", "Good", "the mood on the cube's schedule", () -> serverEvents(me).size() == 1);
        ArticleEvent good = serverEvents(me).get(0);
        assertEquals("Good", good.article.name);
        // Choosing the mood from the scheduled cube's card ties the event to that schedule.
        assertTrue(good.articleScheduleId != null);
        Ui.waitFor(canvas, "Good");

        Ui.tap(canvas, "iv_health_mood_view");
        // Opening the log screen from the mood view starts it on the mood tab.
        assertTrue(Ui.screen(canvas), ((CheckBox) Ui.find(Ui.root(canvas), "cb_mood")).isChecked());
        Ui.tap(canvas, "Great");
        // The second mood is a separate, second server event.
        StandIns.idleUntil("the mood logged on its own", () -> serverEvents(me).size() == 2 && !StandIns.syncing());
        assertEquals("Great", serverEvents(me).get(1).article.name);
        Ui.waitFor(canvas, "Great");
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void logScreenLogsADoseAPodAndASymptom() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        medication(me, "Aspirin");
        long pillBox;
        State state = StandIns.backend().state();
        synchronized (state) {
            pillBox = state.articles.values().stream().filter(article -> article.isPillBox && article.isParentArticle
                    && article.memberKey.equals(me.getMemberKey())).findFirst().get().articleId;
        }
        // Sets compartment 1 of the member's pill box, the compartment whose label is checked
        // below.
        WelleRa.getWebService().updatePillBoxCompartmentState(me.getMemberKey(), me.getToken(), pillBox, 1, true).execute();
        // Two articles of type 15, the type the logged symptom is later asserted to have; the
        // second call also passes "101".
        WelleRa.getWebService().postArticleForMemberKey(me.getMemberKey(), me.getToken(), me.getMemberKey(), null, null, 15, null).execute();
        WelleRa.getWebService().postArticleForMemberKey(me.getMemberKey(), me.getToken(), me.getMemberKey(), null, null, 15, "101").execute();
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "DashboardMemberFragment");

        // The search action opens the log screen, and tapping Aspirin there logs a dose straight
        // away: it is the first server event.
        Ui.tap(canvas, "action_search");
        Ui.waitFor(canvas, "Aspirin");
        Ui.tap(canvas, "Aspirin");
        StandIns.idleUntil("the dose", () -> serverEvents(me).size() == 1 && !StandIns.syncing());
        Ui.waitFor(canvas, "Aspirin");

        Ui.tap(canvas, "action_search");
        Ui.tap(canvas, "cb_pod");
        // The phone's own day: the Log screen starts the pill strip at it.
        String today = ZonedDateTime.now(ZoneId.systemDefault()).getDayOfWeek().toString().substring(0, 3);
        // The first row of the strip must be today's compartment 1.
        assertEquals(Ui.screen(canvas), today + " 1", ((TextView) ((RecyclerView) Ui.find(Ui.root(canvas), "rv_articles"))
                .getChildAt(0).findViewById(R.id.label)).getText().toString());
        Ui.tap(canvas, today + " 1");
        StandIns.idleUntil("the pod", () -> serverEvents(me).size() == 2 && !StandIns.syncing());
        // The pod is the second event, and it is named after its compartment label.
        assertEquals(today + " 1", serverEvents(me).get(1).article.name);

        Ui.tap(canvas, "action_search");
        Ui.tap(canvas, "cb_symptom");
        Ui.tap(canvas, "Headache");
        StandIns.idleUntil("the symptom", () -> serverEvents(me).size() == 3 && !StandIns.syncing());
        // The symptom tapped is the third event.
        assertEquals(15, serverEvents(me).get(2).article.articleTypeId);
        Ui.waitFor(canvas, "Headache");
    }

    @Test
    public void logScreensPlusOpensTheCreateScreenOfItsTab() throws Exception {
        aspirinAtMidnight(1);
        Ui.tap(canvas, "+ Log a dose");
        String[][] tabs = {{"cb_dose", "ArticleCreateFragment"}, {"cb_pod", "PillBoxEditFragment"},
                {"cb_mood", "ArticleCubeEditScheduleFragment"}, {"cb_symptom", "SymptomCreateFragment"}};
        // Each tab of the log screen opens its own create screen from the + action.
        for (String[] tab : tabs) {
            Ui.tap(canvas, tab[0]);
            Ui.tap(canvas, "action_add");
            assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains(tab[1]));
            // Waits until the screen has loaded before going back, so the next tab's tap lands on
            // the log screen.
            StandIns.idleUntil("the screen to load", () -> !Ui.shows(canvas, "Loading..."));
            back();
        }
    }

    @Test
    public void notesAreAddedEditedAndDeletedOnScheduledAndUnscheduledDoses() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        schedule(me, medication(me, "Aspirin"), 0, 1, 0);
        logged(me, medication(me, "Ibuprofen"), 60);
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "Ibuprofen");
        // Two events are expected: the Ibuprofen dose logged a minute ago and the Aspirin dose
        // completed just now.
        choose("Aspirin", "Mark as complete", "the dose", () -> serverEvents(me).size() == 2);

        Ui.tap(canvas, "Aspirin");
        Ui.tap(canvas, "Add note");
        StringBuilder longNote = new StringBuilder();
        // "Taken with food. " has 17 characters, so 8 repeats give 136, more than the 100 the
        // field keeps.
        while (longNote.length() < 120) {
            longNote.append("Taken with food. ");
        }
        Ui.type(canvas, "tv_memo", longNote.toString());
        // The counter shows the field full at 100 characters, and the saved memo below is the
        // first 100 characters.
        assertEquals("100/100", text("tv_letter_count"));
        noteAction("btn_save_note", "Note saved.");
        // A non-null schedule id picks the scheduled Aspirin event; a null one picks the Ibuprofen
        // event.
        assertEquals(longNote.substring(0, 100), serverEvents(me, event -> event.articleScheduleId != null).get(0).memo);
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "iv_note_indicator"));

        Ui.tap(canvas, "Ibuprofen");
        Ui.tap(canvas, "Add note");
        Ui.type(canvas, "tv_memo", "Headache");
        noteAction("btn_save_note", "Note saved.");
        Ui.tap(canvas, "Ibuprofen");
        Ui.tap(canvas, "Edit note");
        assertEquals("Headache", ((EditText) Ui.find(Ui.root(canvas), "tv_memo")).getText().toString());
        Ui.type(canvas, "tv_memo", "Bad headache");
        noteAction("btn_save_note", "Note saved.");
        assertEquals("Bad headache", serverEvents(me, event -> event.articleScheduleId == null).get(0).memo);

        Ui.tap(canvas, "Aspirin");
        Ui.tap(canvas, "Edit note");
        noteAction("btn_delete_note", "Note deleted.");
        // Deleting the note leaves the memo null on the server.
        assertNull(serverEvents(me, event -> event.articleScheduleId != null).get(0).memo);

        // Saved, then the screen left before the server answers: the note is still saved.
        Ui.tap(canvas, "Ibuprofen");
        Ui.tap(canvas, "Edit note");
        Ui.type(canvas, "tv_memo", "Mild headache");
        // Clicks directly, without Ui.tap, and leaves the screen at once, so the save must still
        // reach the server after its screen is gone.
        Ui.find(Ui.root(canvas), "btn_save_note").performClick();
        back();
        StandIns.idleUntil("the note saved", () -> "Mild headache".equals(serverEvents(me, event -> event.articleScheduleId == null).get(0).memo));
        // Gives what is still queued 200 ms to run before teardown.
        Ui.settle(200);
    }

    /** Saves or deletes the note and waits for the app to go back to the day with the toast. */
    private void noteAction(String button, String toast) {
        // Clearing the toast first means an earlier toast with the same text, such as a previous
        // "Note saved.", cannot satisfy the wait before this action has finished.
        ShadowToast.reset();
        Ui.tap(canvas, button);
        StandIns.idleUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyShowsTheItemsDosesUnderTheirDays() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        long aspirin = medication(me, "Aspirin");
        // Aspirin doses one day ago and one minute ago fall on different days. The Ibuprofen dose,
        // though recent, must not appear in Aspirin's history.
        logged(me, aspirin, 86400);
        logged(me, aspirin, 60);
        logged(me, medication(me, "Ibuprofen"), 60);
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "Aspirin");

        Ui.tap(canvas, "Aspirin");
        Ui.tap(canvas, "History");
        Ui.waitFor(canvas, "scanned Aspirin");
        RecyclerView list = (RecyclerView) Ui.find(Ui.root(canvas), "timeline_recycler_view");
        assertEquals("the two doses of Aspirin", 2, list.getAdapter().getItemCount());
        // The day headers the sticky header decoration draws (as pixels, not views) above each day.
        @SuppressWarnings("unchecked")
        StickyHeaderAdapter<RecyclerView.ViewHolder> days = (StickyHeaderAdapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Builds and binds a header for each of the two positions, the way the decoration would
        // before drawing it.
        List<String> headers = new ArrayList<>();
        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder header = days.onCreateHeaderViewHolder(list);
            days.onBindHeaderViewHolder(header, position);
            headers.add(((TextView) header.itemView.findViewById(R.id.tv_date_label)).getText().toString());
        }
        // The first header is today's, the newest dose; the second is a different day.
        assertTrue(headers.toString(), headers.get(0).startsWith("TODAY, ") && !headers.get(1).startsWith("TODAY"));
        assertFalse(Ui.screen(canvas), Ui.screen(canvas).contains("Ibuprofen"));
    }

    @Test
    public void memberOptionsOpenTheirScreensAndHideOrRemoveMembers() throws Exception {
        String me = StandIns.newAccount("Ann");
        // Cy shares at level 2 and Dee at level 1. The option list below expects Cy's menu to
        // offer profile editing.
        StandIns.share(StandIns.token(StandIns.newAccount("Cy")), me, 2);
        StandIns.share(StandIns.token(StandIns.newAccount("Dee")), me, 1);
        canvas = Ui.logIn(me);
        Ui.waitFor(canvas, "Dee");

        String[][] options = {{"Edit Cy's profile", "ProfileFragment"},
                {"Manage notifications", "NotificationSettingsFragment"}, {"Invite to manage", "SendInviteFragment"}};
        for (String[] option : options) {
            longPress("Cy");
            Ui.tap(canvas, option[0]);
            assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains(option[1]));
            back();
            Ui.waitFor(canvas, "Cy");
        }

        longPress("Cy");
        Ui.tap(canvas, "Hide from my account");
        // Ann starts with three visible members: Ann, Cy and Dee. Hiding Cy leaves 2, removing Dee
        // leaves 1, and hiding Ann leaves none.
        StandIns.idleUntil("Cy hidden", () -> SessionStore.getInstance().getMember().realmGet$visibleMemberKeys().size() == 2);
        longPress("Dee");
        Ui.tap(canvas, "Remove from my account");
        // Confirms the removal dialog before it takes effect.
        Ui.tap(canvas, "Ok");
        StandIns.idleUntil("Dee removed", () -> "Change saved.".equals(ShadowToast.getTextOfLatestToast()));
        longPress("Ann");
        Ui.tap(canvas, "Hide from my account");
        StandIns.idleUntil("me hidden", () -> SessionStore.getInstance().getMember().realmGet$visibleMemberKeys().isEmpty());
        State state = StandIns.backend().state();
        synchronized (state) {
            // Hiding is not removing: Cy's access to Ann remains, while Dee's was removed, so one
            // access stays.
            assertEquals(1, state.memberAccesses.stream().filter(access -> access.recipientMemberKey.equals(
                    SessionStore.getInstance().getMember().realmGet$memberKey())).count());
        }
    }

    @Test
    public void muteAlarmOfADueDoseNeedsAHub() throws Exception {
        String email = StandIns.newAccount("Ann");
        Token me = StandIns.token(email);
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/Los_Angeles"));
        // Schedules the dose at the current minute of the day in America/Los_Angeles, with a
        // ±120-minute window, so the card counts it as due now.
        schedule(me, medication(me, "Aspirin"), now.getHour() * 60 + now.getMinute(), 1, 120);
        canvas = Ui.logIn(email);
        Ui.waitFor(canvas, "1 due now");

        Ui.tap(canvas, "Aspirin");
        Ui.tap(canvas, "Mute alarm");
        // Without a hub the mute fails with a toast. After StandIns.newHub adds one for the
        // account, the same steps succeed.
        StandIns.idleUntil("no hub to mute", () -> "The alarm could not be muted.".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.newHub(email, 1, -50);
        Ui.tap(canvas, "Aspirin");
        Ui.tap(canvas, "Mute alarm");
        StandIns.idleUntil("the hub muted", () -> "Alarm muted.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void doseLoggedWhileTheServerIsDownIsSentByTheNextAutomaticSync() throws Exception {
        Token me = aspirinAtMidnight(1);
        StandIns.idleUntil("the app's sync", () -> !StandIns.syncing());
        try {
            // Stops the server inside try, so that finally starts it again even if an assertion
            // fails.
            StandIns.backend().stop();
            Ui.tap(canvas, "Aspirin");
            Ui.tap(canvas, "Mark as complete");
            StandIns.idleUntil("the send to fail", () -> !StandIns.syncing());
            // The failed send leaves exactly one event in the outbox, and the server has none.
            assertEquals(1, PreferenceManager.getInstance().getOutboxEventsMap().size());
        } finally {
            StandIns.backend().start();
        }
        assertTrue(serverEvents(me).isEmpty());

        // The timer's next tick, a minute after the last sync.
        Field lastSync = DashboardStore.class.getDeclaredField("_lastSync");
        lastSync.setAccessible(true);
        lastSync.set(null, DateTimeHelpers.epoch() - 60);
        // Disables and then re-enables automatic sync, so it starts again with the backdated
        // last-sync time.
        DashboardStore.getInstance().disableAutomaticSync();
        DashboardStore.getInstance().enableAutomaticSync();
        StandIns.idleUntil("the dose sent", () -> serverEvents(me).size() == 1 && !StandIns.syncing());
        // Once the event reaches the server, the outbox is empty and the card shows the dose.
        assertTrue(PreferenceManager.getInstance().getOutboxEventsMap().isEmpty());
        Ui.waitFor(canvas, "1/1");
    }

    @Test
    public void tappingTheCurrentTabPopsToItsRootAndBackAsksBeforeLeaving() throws Exception {
        aspirinAtMidnight(1);
        Ui.tap(canvas, "+ Log a dose");
        Ui.tap(canvas, "action_add");
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("ArticleCreateFragment"));

        // Robolectric's tab host gives the indicators neither the tags nor the touch listener
        // CanvasActivity.onCreate sets on a device: touch the Dashboard tab's as the tab bar would.
        TabHost host = canvas.findViewById(android.R.id.tabhost);
        // Takes the child at 1 + the current tab index as the current tab's indicator and tags it
        // with the index as a string, the way onTouch expects.
        View indicator = host.getChildAt(1 + host.getCurrentTab());
        indicator.setTag(String.valueOf(host.getCurrentTab()));
        long now = SystemClock.uptimeMillis();
        // onTouch must report the touch as handled, and it brings the tab back to its root day
        // screen.
        assertTrue(((CanvasActivity) canvas).onTouch(indicator, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        Ui.settle(100);
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("DashboardMemberFragment") && Ui.shows(canvas, "Aspirin"));

        Ui.tap(canvas, "+ Log a dose");
        // Back from the log screen returns to the day. Back at the tab's root asks for
        // confirmation instead, and Yes finishes the activity.
        back();
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Aspirin"));
        back();
        assertTrue(Ui.screen(canvas), Ui.shows(canvas, "Do you want to close the app?"));
        Ui.tap(canvas, "Yes");
        assertTrue(canvas.isFinishing());
    }
}
