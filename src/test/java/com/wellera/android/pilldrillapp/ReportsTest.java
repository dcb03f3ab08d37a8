package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.network.PdWebService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;

import backend.Account;
import backend.MemberDay;
import backend.State;
import io.realm.RealmList;

/** Adherence reports: from the More tab, computed by the server from schedules and events. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Seconds in a day: the timestamps here are Unix seconds, from currentTimeMillis / 1000.
     */
    private static final long DAY = 86400;

    @After
    public void tearDown() {
        StandIns.reset();
    }

    /**
     * Through the server's API: Ann has taken Aspirin (scheduled daily at 8:00 AM for a month) once,
     * logged a headache and felt good, all a week ago; Cy lets her see and edit his data.
     */
    private static String withLastWeek(String ann) throws IOException {
        // Cy must exist and share before Ann logs in, so that Cy is among the members her reports
        // list.
        Token cy = StandIns.token(StandIns.newAccount("Cy"));
        WelleRa.getWebService().createMemberAccess(cy.getMemberKey(), cy.getToken(), cy.getMemberKey(), ann, "Ann", new byte[]{2}).execute();
        PdWebService web = WelleRa.getWebService();
        Token token = StandIns.token(ann);
        String key = token.getMemberKey();
        ArticleScheduleGroup group = new ArticleScheduleGroup();
        group.articleId = web.createArticle(key, token.getToken(), key, "Aspirin", "medication", "100").execute().body().articleId;
        group.timeOfDayMins = new RealmList<>();
        // 480 minutes after midnight is the 8:00 AM dose time.
        group.timeOfDayMins.add((short) 480);
        group.intervalTypeId = 1;
        group.intervalLengthDays = 7;
        group.intervalDays = new byte[]{0, 1, 2, 3, 4, 5, 6};
        group.doseCountExpected = 1;
        group.doseWindowStartOffsetMins = 0;
        group.doseWindowEndOffsetMins = 0;
        long groupId = web.createArticleScheduleGroup(key, token.getToken(), Collections.singletonList(group)).execute().body().get(0).articleScheduleGroupId;
        // One week before now, in seconds. Every event below is logged at this time, so all of
        // them fall in last week's report.
        long weekAgo = System.currentTimeMillis() / 1000 - 7 * DAY;
        ArticleScheduleEvent occurrence;
        long good = 0;
        State state = StandIns.backend().state();
        synchronized (state) {
            for (Article article : state.articles.values()) {
                // This finds the article of Ann's that matches these ids; the last event logs it
                // as the good mood.
                if (article.memberKey.equals(key) && Integer.valueOf(4).equals(article.tagId) && article.articleTypeId == 14) {
                    good = article.articleId;
                }
                for (ArticleScheduleGroup stored : article.articleScheduleGroups) {
                    if (stored.articleScheduleGroupId == groupId) {
                        // The schedule is backdated to 30 days before that week, so it covers all
                        // seven of its days. Date takes milliseconds, hence the * 1000.
                        stored.activationTime = new Date((weekAgo - 30 * DAY) * 1000);
                    }
                }
            }
            Account account = state.account(key);
            // The server computes that day's scheduled occurrences. The first one supplies the
            // schedule id and date key that the dose event has to match.
            occurrence = MemberDay.occurrences(state, account, MemberDay.dayStart(account, weekAgo)).get(0);
        }
        web.createArticleEventForMemberKeyForSchedule(key, token.getToken(), 1, weekAgo, group.articleId,
                occurrence.articleScheduleId, occurrence.scheduleEventDateKey, 2).execute();
        // The symptom article is created here and its id comes back in the response. The next call
        // logs one event for it.
        long headache = web.postArticleForMemberKey(key, token.getToken(), key, null, null, 15L, "101").execute().body().articleId;
        web.createArticleEventForMemberKey(key, token.getToken(), 1, weekAgo, headache).execute();
        web.createArticleEventForMemberKey(key, token.getToken(), 1, weekAgo, good).execute();
        return ann;
    }

    /** Whether a shown image of the screen was loaded from that drawable. */
    private static boolean showsImage(View view, int drawable) {
        // This matches only a shown ImageView whose drawable Robolectric's shadow records as
        // created from that resource id.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return true;
        }
        // Depth-first search of the children, stopping at the first match. Views that are not
        // ViewGroups have no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsImage(((ViewGroup) view).getChildAt(i), drawable)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void lastWeeksScoresDetailsAndOtherRanges() throws IOException {
        Activity canvas = Ui.logIn(withLastWeek(StandIns.newAccount("Ann")));
        Ui.tap(canvas, "More");
        Ui.tap(canvas, "reports");
        Ui.waitFor(canvas, "Cy");
        Ui.tap(canvas, "back");
        // Back moves the report one week earlier, to the week of the logged events.
        Ui.waitFor(canvas, "1 week ago");
        // One dose taken out of seven scheduled daily doses gives 1/7, about 14.3%, which is shown
        // as 14%.
        Ui.waitFor(canvas, "14% | Cy");

        Ui.tap(canvas, "Ann");
        // Each AD HOC MEDICATIONS and SYMPTOMS count is 1, from the single headache event.
        Ui.waitFor(canvas, "ADHERENCE SCORE | 14% | 1/7");
        String pages = Ui.screen(canvas);
        assertTrue(pages, pages.contains("AD HOC MEDICATIONS | 1") && pages.contains("SYMPTOMS | 1"));
        assertTrue("a good mood on average", showsImage(Ui.root(canvas), R.drawable.mood_good_adherence));
        // The score bubble opens the per-article breakdown: Aspirin with its 1/7, and the symptom
        // by name.
        Ui.tap(canvas, "scoreBubble");
        Ui.waitFor(canvas, "ADHERENCE SCORE | A | Aspirin | 1/7");
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("SYMPTOMS | Headache | 1"));

        // Forward goes back to the current week. The range buttons then relabel it, and back on
        // the yearly range moves one year earlier.
        Ui.tap(canvas, "forward");
        Ui.waitFor(canvas, "This week");
        Ui.tap(canvas, "monthly");
        Ui.waitFor(canvas, "This month");
        Ui.tap(canvas, "yearly");
        Ui.waitFor(canvas, "This year");
        Ui.tap(canvas, "back");
        Ui.waitFor(canvas, "1 year ago");
    }
}
