// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's adherence statistics (api/StatMember): for each member asked for and each
// of its local days in the range (up to today), the day's rollup (StatMemberDaily) and one
// StatMemberEvent per scheduled occurrence due by now and per event logged on no schedule, built
// from MemberDay's occurrences and events, so reports agree with the dashboards. Each carries
// BaseDateEpoch, the UTC epoch of the member's local midnight floored to a whole day: the key the
// app looks them up by.
package backend;

import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;
import com.wellera.android.pilldrillapp.models.StatMemberQueryParameters;
import com.wellera.android.pilldrillapp.models.StatMemberResponse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class StatsArea {

    private static final long DAY = 86400;

    private StatsArea() {
    }

    static void install(BackendServer server) {
        server.route("POST api/StatMember", StatsArea::stats);
    }

    /** Every day of each member the caller sees whose BaseDateEpoch lies in [UtcStartEpoch, UtcFinishEpoch]. */
    private static Object stats(Request request) {
        StatMemberQueryParameters query = request.body(StatMemberQueryParameters.class);
        StatMemberResponse response = new StatMemberResponse(new ArrayList<StatMemberDaily>(), new ArrayList<StatMemberEvent>());
        long now = System.currentTimeMillis() / 1000;
        for (String memberKey : query.queryMemberKeys) {
            Account account = request.state.account(memberKey);
            if (account == null || !ArticleArea.allowed(request, memberKey, false)) {
                continue;
            }
            LocalDate last = LocalDate.ofEpochDay(query.utcFinishEpoch / DAY + 1);
            for (LocalDate date = LocalDate.ofEpochDay(query.utcStartEpoch / DAY - 1); !date.isAfter(last); date = date.plusDays(1)) {
                long dayStart = MemberDay.dayStart(account, date);
                long baseDateEpoch = Math.floorDiv(dayStart, DAY) * DAY;
                if (baseDateEpoch >= query.utcStartEpoch && baseDateEpoch <= query.utcFinishEpoch && dayStart <= now) {
                    addDay(request.state, account, dayStart, baseDateEpoch, now, response);
                }
            }
        }
        return response;
    }

    /**
     * The day's occurrences that are due (time passed or logged, the dashboard's rule) are its
     * expected schedules; moods (faces of the cube, scheduled or not) give the day's average
     * MoodScaleScore; every other free event is ad hoc (UnscheduledEventCount: the app's ad-hoc
     * details list every article off the cube), symptoms also counted on their own.
     */
    private static void addDay(State state, Account account, long dayStart, long baseDateEpoch, long now, StatMemberResponse response) {
        DashboardMember day = MemberDay.dashboardMember(state, account, dayStart);
        StatMemberDaily daily = new StatMemberDaily();
        daily.memberKey = account.memberKey;
        daily.baseDateEpoch = baseDateEpoch;
        daily.timeZoneId = account.timeZoneId;
        daily.scheduleCountExpected = (short) day.scheduleCountDue;
        daily.scheduleCountLogged = (short) day.scheduleCountLogged;
        daily.scheduleCountSkipped = (short) day.scheduleCountSkipped;
        int moodTotal = 0;
        for (ArticleScheduleEvent occurrence : day.scheduledEvents) {
            if (occurrence.scheduleEpochTimeUtc >= now && !occurrence.eventLogged()) {
                continue;
            }
            StatMemberEvent event = event(account, baseDateEpoch, occurrence.articleId);
            event.articleScheduleId = occurrence.articleScheduleId;
            event.scheduleTimeEpoch = (long) occurrence.scheduleEpochTimeUtc;
            event.doseCountExpected = occurrence.doseCountExpected == 0 ? 1 : occurrence.doseCountExpected;
            event.doseCountLogged = occurrence.doseCountLogged();
            event.doseCountSkipped = occurrence.doseCountSkipped();
            for (ArticleEvent logged : occurrence.articleEvents) {
                if (logged.articleEventTypeId > 0) {
                    event.articleIdLogged = logged.articleId;
                    event.articleEventId = logged.articleEventId;
                    event.eventTimeEpoch = (long) logged.eventEpochTimeUtc;
                    if (mood(logged) > 0) {
                        daily.moodEventCount++;
                        moodTotal += mood(logged);
                    }
                }
            }
            response.statMemberEvents.add(event);
        }
        for (ArticleEvent logged : day.unscheduledEvents) {
            StatMemberEvent event = event(account, baseDateEpoch, logged.articleId);
            event.articleIdLogged = logged.articleId;
            event.articleEventId = logged.articleEventId;
            event.eventTimeEpoch = (long) logged.eventEpochTimeUtc;
            event.doseCountLogged = logged.doseCount;
            if (mood(logged) > 0) {
                daily.moodEventCount++;
                moodTotal += mood(logged);
            } else {
                daily.unscheduledEventCount++;
                if (logged.article.articleTypeId == 15) {
                    daily.symptomEventCount++;
                }
            }
            response.statMemberEvents.add(event);
        }
        daily.moodScaleScore = daily.moodEventCount == 0 ? 0 : Math.round((float) moodTotal / daily.moodEventCount);
        response.statMemberDailies.add(daily);
    }

    private static StatMemberEvent event(Account account, long baseDateEpoch, long articleId) {
        StatMemberEvent event = new StatMemberEvent();
        event.memberKey = account.memberKey;
        event.baseDateEpoch = baseDateEpoch;
        event.articleId = articleId;
        return event;
    }

    /** The mood (1 Awful .. 5 Great) an event logs on a face of the mood cube, else 0. */
    private static int mood(ArticleEvent event) {
        return event.article.articleTypeId == 14 && event.article.isChildArticle && event.article.tagId != null ? event.article.tagId : 0;
    }
}
