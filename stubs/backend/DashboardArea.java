// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's dashboard endpoints: the per-member days (api/DashboardBatch) with their
// change stamps (api/DashboardMemberExpiry), logging doses, moods and symptoms the way the app's
// outbox sends them (api/ArticleEvent), notes on events, and an item's history. Every answer is
// built by MemberDay from the stored articles, schedule groups and events.
package backend;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleEventHistory;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMemberExpiry;
import com.wellera.android.pilldrillapp.models.Member;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

final class DashboardArea {

    private DashboardArea() {
    }

    static void install(BackendServer server) {
        server.route("POST api/DashboardMemberExpiry", DashboardArea::expiries);
        server.route("GET api/DashboardBatch", DashboardArea::batch);
        server.route("POST api/ArticleEvent", DashboardArea::logEvent);
        server.route("PUT api/ArticleScheduleEvent", DashboardArea::scheduleEventMemo);
        server.route("PUT api/ArticleEventGroup", DashboardArea::eventGroupMemo);
        server.route("GET api/ArticleEventHistory", DashboardArea::history);
    }

    /** Only the entries whose Timestamp is no longer the member's day's current one, with the new one. */
    private static Object expiries(Request request) {
        List<DashboardMemberExpiry> stored = request.body(new TypeToken<List<DashboardMemberExpiry>>() {}.getType());
        List<DashboardMemberExpiry> changed = new ArrayList<>();
        for (DashboardMemberExpiry expiry : stored) {
            Account account = request.state.account(expiry.memberKey);
            if (account == null || !ArticleArea.allowed(request, account.memberKey, false)) {
                continue;
            }
            String timestamp = MemberDay.dashboardMember(request.state, account,
                    MemberDay.dayStartForOffset(account, expiry.dateOffset)).timestamp;
            if (!timestamp.equals(expiry.timestamp)) {
                changed.add(new DashboardMemberExpiry(null, account.memberKey, expiry.dateOffset, timestamp));
            }
        }
        return changed;
    }

    /** One Dashboard per dateOffset: every member the caller shows (itself included), each with its day. */
    private static Object batch(Request request) {
        Member recipient = request.state.member(request.caller);
        List<Dashboard> dashboards = new ArrayList<>();
        for (String dateOffset : request.params("dateOffset")) {
            Dashboard dashboard = new Dashboard();
            dashboard.dateOffset = Integer.parseInt(dateOffset);
            dashboard.recipientMember = recipient;
            dashboard.friends = new RealmList<>();
            dashboard.dashboardMembers = new RealmList<>();
            for (String memberKey : recipient.visibleMemberKeys) {
                Account account = request.state.account(memberKey);
                if (account == null) {
                    continue;
                }
                dashboard.friends.add(friend(request.state, recipient, account));
                dashboard.dashboardMembers.add(MemberDay.dashboardMember(request.state, account,
                        MemberDay.dayStartForOffset(account, dashboard.dateOffset)));
            }
            dashboards.add(dashboard);
        }
        return dashboards;
    }

    /** The member as the recipient's own Member lists it (itself, or one of its Friends). */
    private static Member friend(State state, Member recipient, Account account) {
        if (account.memberKey.equals(recipient.memberKey)) {
            return recipient;
        }
        for (Member friend : recipient.friends) {
            if (account.memberKey.equals(friend.memberKey)) {
                return friend;
            }
        }
        return state.member(account);
    }

    /** The member an article belongs to, if the caller administers it. */
    private static Account owner(Request request, Article article) {
        if (!ArticleArea.allowed(request, article.memberKey, true)) {
            throw new Request.Failure(404, "No such article.");
        }
        return request.state.account(article.memberKey);
    }

    /** The occurrence of a schedule id and date key, if the caller administers its member. */
    private static ArticleScheduleEvent occurrence(Request request, long articleScheduleId, String dateKey) {
        ArticleScheduleGroup group = ArticleArea.scheduleGroup(request.state, articleScheduleId / 10000);
        ArticleScheduleEvent occurrence = group == null ? null : MemberDay.occurrence(request.state,
                owner(request, request.state.articles.get(group.articleId)), articleScheduleId, dateKey);
        if (occurrence == null) {
            throw new Request.Failure(404, "No such scheduled event.");
        }
        return occurrence;
    }

    private static ArticleEvent newEvent(State state, Article article, int articleEventTypeId, long articleEventGroupId,
                                         int doseCount, double eventEpochTimeUtc) {
        ArticleEvent event = new ArticleEvent();
        event.articleEventId = state.newId();
        event.articleEventGroupId = articleEventGroupId;
        event.articleId = article.articleId;
        event.article = article;
        event.articleEventTypeId = articleEventTypeId;
        event.doseCount = doseCount;
        event.eventEpochTimeUtc = eventEpochTimeUtc;
        event.timeZoneOffsetMins = MemberDay.offsetMins(state.account(article.memberKey));
        state.events.add(event);
        return event;
    }

    /**
     * On a schedule occurrence: doseCount > 0 adds that many one-dose events in one new group (type 0
     * = skip replaces what was logged; any other type first drops a skip); doseCount < 0 with type 0
     * clears the occurrence (unskip), with another type removes that many events from the end. The
     * logged article may differ from the scheduled one (a mood face on the cube's schedule).
     * Unscheduled: with an event group, adds the signed doseCount to that group's event (removed at
     * 0 or less); without one, a new event of doseCount doses (type 2, logged by the app).
     * Answers the last event added or changed, or null when one was removed.
     */
    private static Object logEvent(Request request) {
        State state = request.state;
        int doseCount = request.intParam("doseCount");
        double eventTime = request.longParam("eventEpochTimeUtc");
        ArticleEvent answer = null;
        Article article;
        if (request.has("articleScheduleId")) {
            String dateKey = request.param("scheduleEventDateKey");
            ArticleScheduleEvent occurrence = occurrence(request, request.longParam("articleScheduleId"), dateKey);
            article = request.has("articleId") ? ArticleArea.article(request, request.longParam("articleId"), true) : occurrence.article;
            int articleEventTypeId = request.intParam("articleEventTypeId");
            List<ArticleEvent> events = occurrence.articleEvents;
            if (doseCount > 0) {
                if (articleEventTypeId == 0 || (!events.isEmpty() && events.get(0).articleEventTypeId == 0)) {
                    state.events.removeAll(events);
                }
                long articleEventGroupId = state.newId();
                for (int dose = 0; dose < doseCount; dose++) {
                    answer = newEvent(state, article, articleEventTypeId, articleEventGroupId, 1, eventTime);
                    answer.articleScheduleId = occurrence.articleScheduleId;
                    answer.scheduleEventDateKey = dateKey;
                }
            } else if (articleEventTypeId == 0) {
                state.events.removeAll(events);
            } else {
                for (int dose = 0; dose < -doseCount && !events.isEmpty(); dose++) {
                    state.events.remove(events.remove(events.size() - 1));
                }
            }
        } else {
            article = ArticleArea.article(request, request.longParam("articleId"), true);
            ArticleEvent grouped = request.has("articleEventGroupId")
                    ? MemberDay.eventOfGroup(state, request.longParam("articleEventGroupId")) : null;
            if (grouped != null) {
                grouped.doseCount += doseCount;
                if (grouped.doseCount <= 0) {
                    state.events.remove(grouped);
                } else {
                    answer = grouped;
                }
            } else if (doseCount > 0) {
                answer = newEvent(state, article, 2, state.newId(), doseCount, eventTime);
            }
        }
        state.changed(article.memberKey);
        return answer;
    }

    /** The note on a scheduled occurrence is its first event's memo ("" removes it). */
    private static Object scheduleEventMemo(Request request) {
        ArticleScheduleEvent occurrence = occurrence(request, request.longParam("articleScheduleId"),
                request.param("scheduleEventDateKey"));
        if (occurrence.articleEvents.isEmpty()) {
            throw new Request.Failure(404, "Nothing logged on that scheduled event.");
        }
        occurrence.articleEvents.get(0).memo = request.param("memo").isEmpty() ? null : request.param("memo");
        request.state.changed(occurrence.article.memberKey);
        return occurrence;
    }

    private static Object eventGroupMemo(Request request) {
        ArticleEvent event = MemberDay.eventOfGroup(request.state, request.longParam("articleEventGroupId"));
        if (event == null) {
            throw new Request.Failure(404, "No such event.");
        }
        owner(request, event.article);
        event.memo = request.param("memo").isEmpty() ? null : request.param("memo");
        request.state.changed(event.article.memberKey);
        return event;
    }

    /**
     * The member's occurrences (scheduled in the range) and unscheduled events (logged in the
     * range), day by day, of the given articles (all when none are given).
     */
    private static Object history(Request request) {
        Account account = request.state.account(request.param("queryMemberKey"));
        if (account == null || !ArticleArea.allowed(request, account.memberKey, false)) {
            throw new Request.Failure(404, "No such member.");
        }
        ArticleEventHistory history = new ArticleEventHistory();
        history.memberKey = account.memberKey;
        history.startEpochTimeUtc = request.longParam("utcStartEpoch");
        history.endEpochTimeUtc = request.longParam("utcFinishEpoch");
        history.articleIds = new ArrayList<>();
        for (String articleId : request.params("articleIds")) {
            history.articleIds.add(Long.parseLong(articleId));
        }
        history.scheduledEvents = new ArrayList<>();
        history.unscheduledEvents = new ArrayList<>();
        for (long day = MemberDay.dayStart(account, history.startEpochTimeUtc); day < history.endEpochTimeUtc; day += 86400) {
            for (ArticleScheduleEvent occurrence : MemberDay.occurrences(request.state, account, day)) {
                if (inHistory(history, occurrence.articleId, occurrence.scheduleEpochTimeUtc)) {
                    history.scheduledEvents.add(occurrence);
                }
            }
            for (ArticleEvent event : MemberDay.unscheduled(request.state, account, day)) {
                if (inHistory(history, event.articleId, event.eventEpochTimeUtc)) {
                    history.unscheduledEvents.add(event);
                }
            }
        }
        return history;
    }

    private static boolean inHistory(ArticleEventHistory history, long articleId, double epoch) {
        return (history.articleIds.isEmpty() || history.articleIds.contains(articleId))
                && epoch >= history.startEpochTimeUtc && epoch <= history.endEpochTimeUtc;
    }
}
