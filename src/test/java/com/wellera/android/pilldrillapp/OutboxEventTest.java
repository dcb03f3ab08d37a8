/*
 * Checks that doses put in DashboardStore's outbox reach the server and come back in the next
 * dashboard fetched. log fills in the member key and time, queues the event, and polls until
 * today's DashboardMember is a new object matching a predicate. onOccurrence builds events against
 * the first scheduled occurrence, and logUnscheduled queues free doses without waiting. Other
 * tests read the private static _outbox map by reflection to check that doses queued while one is
 * in flight each reach the server once. They also clear the backend's tokens to check that a
 * refused dose stays stored until a later sync.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.OutboxEvent;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.preference.PreferenceManager;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import backend.State;
import io.realm.RealmList;

/** Doses logged through the dashboard's outbox (POST api/ArticleEvent) come back in the next dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OutboxEventTest {

    /**
     * Runs after every test so the accounts and outbox state of one test never reach the next.
     */
    @After
    public void tearDown() {
        StandIns.reset();
    }

    private static Article medication(Token token, String name) throws Exception {
        // Creates the article straight through the web service and returns the server's reply
        // body, so it exists before the app logs in.
        return WelleRa.getWebService().createArticle(token.getMemberKey(), token.getToken(),
                token.getMemberKey(), name, "medication", "100").execute().body();
    }

    private static DashboardMember today() {
        // Date offset 0 is today for the logged-in member; the object returned changes when a new
        // dashboard arrives, which log relies on.
        return DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(
                SessionStore.getInstance().getMemberToken().getMemberKey(), 0);
    }

    /**
     * Sends the event as the app does and waits for the next day fetched from the server (a new
     * object: the app's own merge changes the stored one in place) to match.
     */
    private static void log(OutboxEvent event, String what, Predicate<DashboardMember> expected) {
        DashboardMember before = today();
        // Member key and time are filled in here, so callers set only what the dose is about.
        event.memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        event.eventEpochTimeUtc = DateTimeHelpers.epoch();
        DashboardStore.getInstance().addOutboxEventToOutbox(event);
        StandIns.idleUntil(what, () -> today() != before && expected.test(today()));
    }

    private static OutboxEvent onOccurrence(int doseCount, int articleEventTypeId) {
        // Always reads the first scheduled occurrence, so the test waits for today to have exactly
        // one before calling this.
        ArticleScheduleEvent occurrence = today().realmGet$scheduledEvents().get(0);
        OutboxEvent event = new OutboxEvent();
        event.articleId = occurrence.realmGet$articleId();
        event.articleScheduleId = occurrence.realmGet$articleScheduleId();
        event.scheduleEventDateKey = occurrence.realmGet$scheduleEventDateKey();
        event.scheduleEpochTimeUtc = (long) occurrence.realmGet$scheduleEpochTimeUtc();
        event.doseCount = doseCount;
        event.articleEventTypeId = articleEventTypeId;
        return event;
    }

    /** Puts an unscheduled dose of the article in the outbox, as the app logs one, and returns it. */
    private static OutboxEvent logUnscheduled(Token token, long articleId, int doseCount) {
        // No articleEventGroupId is set; in the first test such a dose starts its own unscheduled
        // group.
        OutboxEvent dose = new OutboxEvent();
        dose.memberKey = token.getMemberKey();
        dose.eventEpochTimeUtc = DateTimeHelpers.epoch();
        dose.articleId = articleId;
        dose.doseCount = doseCount;
        dose.articleEventTypeId = 2;
        // Unlike log, it returns at once without waiting for any reply.
        DashboardStore.getInstance().addOutboxEventToOutbox(dose);
        return dose;
    }

    private static List<ArticleEvent> logged(DashboardMember day) {
        // A day with no scheduled occurrence counts as having nothing logged, rather than failing
        // on get(0).
        return day.realmGet$scheduledEvents().isEmpty() ? Collections.<ArticleEvent>emptyList()
                : day.realmGet$scheduledEvents().get(0).realmGet$articleEvents();
    }

    @Test
    public void scheduledAndUnscheduledDosesComeBackInTheNextDashboard() throws Exception {
        // Made through the app's web service before it logs in, so its first dashboard has them.
        String email = StandIns.newAccount("Otto");
        Token token = StandIns.token(email);
        ArticleScheduleGroup group = new ArticleScheduleGroup();
        // The schedule is built so that today gets one occurrence, which the wait after login
        // checks.
        group.articleId = medication(token, "Aspirin").articleId;
        group.timeOfDayMins = new RealmList<>();
        group.timeOfDayMins.add((short) 480);
        group.intervalTypeId = 1;
        group.intervalLengthDays = 7;
        group.intervalDays = new byte[]{0, 1, 2, 3, 4, 5, 6};
        group.doseCountExpected = 2;
        group.doseWindowStartOffsetMins = 0;
        group.doseWindowEndOffsetMins = 0;
        WelleRa.getWebService().createArticleScheduleGroup(token.getMemberKey(), token.getToken(),
                Collections.singletonList(group)).execute();
        long ibuprofen = medication(token, "Ibuprofen").articleId;
        Ui.logIn(email);
        StandIns.idleUntil("today's dose", () -> today().realmGet$scheduledEvents().size() == 1);

        log(onOccurrence(2, 2), "two doses, one event each", day -> logged(day).size() == 2);
        // Two doses meet doseCountExpected of 2, so the occurrence counts as one logged schedule.
        assertEquals(1, today().realmGet$scheduleCountLogged());
        // A skip with count 2 replaces the two taken events: two events remain, and the first
        // carries the skip's type.
        log(onOccurrence(2, 0), "the skip replacing them", day -> logged(day).size() == 2
                && logged(day).get(0).realmGet$articleEventTypeId() == 0);
        assertEquals(1, today().realmGet$scheduleCountSkipped());
        // A negative count undoes: -2 of the skip's type clears both events.
        log(onOccurrence(-2, 0), "the unskip", day -> logged(day).isEmpty());
        log(onOccurrence(1, 2), "one dose", day -> logged(day).size() == 1);
        log(onOccurrence(-1, 2), "the dose removed", day -> logged(day).isEmpty());

        OutboxEvent free = new OutboxEvent();
        free.articleId = ibuprofen;
        free.doseCount = 1;
        free.articleEventTypeId = 2;
        // Without schedule ids the dose is unscheduled and appears as one unscheduled entry.
        log(free, "the unscheduled dose", day -> day.realmGet$unscheduledEvents().size() == 1);
        OutboxEvent another = new OutboxEvent();
        another.articleId = free.articleId;
        // Giving the first entry's group id makes this dose join it, so there is one entry with
        // doseCount 2 rather than two entries.
        another.articleEventGroupId = today().realmGet$unscheduledEvents().get(0).realmGet$articleEventGroupId();
        another.doseCount = 1;
        another.articleEventTypeId = 2;
        log(another, "another dose in its group", day -> day.realmGet$unscheduledEvents().size() == 1
                && day.realmGet$unscheduledEvents().get(0).realmGet$doseCount() == 2);
        OutboxEvent removed = new OutboxEvent();
        removed.articleId = free.articleId;
        removed.articleEventGroupId = another.articleEventGroupId;
        // -2 cancels the group's whole total of 2, so the group disappears.
        removed.doseCount = -2;
        removed.articleEventTypeId = 2;
        log(removed, "the group removed", day -> day.realmGet$unscheduledEvents().isEmpty());
    }

    @Test
    public void dosesLoggedWhileAnotherIsSentAreEachSentOnce() throws Exception {
        String email = StandIns.newAccount("Ola");
        Token token = StandIns.token(email);
        long ibuprofen = medication(token, "Ibuprofen").articleId;
        Ui.logIn(email);
        // Waits for login's first sync so its traffic does not overlap the doses sent next.
        StandIns.idleUntil("the first sync", () -> !StandIns.syncing());
        Field field = DashboardStore.class.getDeclaredField("_outbox");
        field.setAccessible(true);
        // get(null) works because _outbox is static; the map is read live while the loop runs.
        Map<?, ?> outbox = (Map<?, ?>) field.get(null);

        // The first dose is sent at once and answered only when the main looper runs; the doses
        // logged meanwhile wait in the outbox until the one sent is no longer its first entry.
        String sent = null;
        int doses = 0;
        // Keeps logging while the first dose is still the outbox's first key, that is, still in
        // flight, capped at 20. Each dose's count is its index: if the loop stops after the third
        // dose, the server must hold counts 1, 2 and 3.
        while (doses < 20 && (sent == null || sent.equals(outbox.keySet().iterator().next()))) {
            OutboxEvent dose = logUnscheduled(token, ibuprofen, ++doses);
            // Only the first dose's key is kept, as the one in flight.
            sent = sent == null ? dose.keyId : sent;
            Thread.sleep(2);
        }
        StandIns.idleUntil("the outbox sent", () -> outbox.isEmpty() && !StandIns.syncing());
        // Each dose was logged with its own count, 1 to doses: each reaches the server once.
        List<Integer> counts = new ArrayList<>();
        for (ArticleEvent event : StandIns.serverEvents(token.getMemberKey())) {
            counts.add(event.doseCount);
        }
        Collections.sort(counts);
        // Sorted counts must equal exactly 1..doses: a missing number means a lost dose, and a
        // repeated one means a dose sent twice.
        assertEquals(IntStream.rangeClosed(1, doses).boxed().collect(Collectors.toList()), counts);
    }

    @Test
    public void aDoseTheServerRefusesStaysInTheOutboxAndIsSentLater() throws Exception {
        String email = StandIns.newAccount("Rae");
        Token token = StandIns.token(email);
        long ibuprofen = medication(token, "Ibuprofen").articleId;
        Ui.logIn(email);
        StandIns.idleUntil("the first sync", () -> !StandIns.syncing());

        // The server forgets its sessions for a while and answers 401.
        State state = StandIns.backend().state();
        Map<String, String> tokens;
        synchronized (state) {
            // Tokens are copied, then cleared under the lock, so the backend refuses the app's
            // token until they are put back.
            tokens = new HashMap<>(state.tokens);
            state.tokens.clear();
        }
        logUnscheduled(token, ibuprofen, 1);
        // Waits for the refused send to settle before reading the stored outbox.
        StandIns.idleUntil("the refusal", () -> !StandIns.syncing());
        // The refused dose is still kept in PreferenceManager's stored outbox map.
        assertEquals(1, PreferenceManager.getInstance().getOutboxEventsMap().size());

        synchronized (state) {
            state.tokens.putAll(tokens);
        }
        // The retry is triggered by hand rather than waiting for the app to sync on its own.
        DashboardStore.getInstance().sync();
        // Exactly one server event shows that the kept dose was sent once after the tokens came
        // back.
        StandIns.idleUntil("the dose sent", () -> StandIns.serverEvents(token.getMemberKey()).size() == 1 && !StandIns.syncing());
    }
}
