// Stand-in for the app's REST backend, which is not part of this repository.
// One member's day as the backend stand-in computes it from the stored articles, schedule groups
// and events: the day's bounds in the member's time zone, the scheduled occurrences (each active,
// non-archived article's schedule groups expanded, with the events logged on each occurrence), the
// events logged outside any schedule, and the dashboard's counts. Dashboards, history and
// statistics all build on these methods, so they agree with each other.
package backend;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.DashboardMember;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public final class MemberDay {

    /** ScheduleEventDateKey: the occurrence's local date. */
    private static final DateTimeFormatter DATE_KEY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** An occurrence's ArticleScheduleId is its group id times this, plus its time of day in minutes. */
    private static final long SCHEDULE_ID_FACTOR = 10000;

    private static final long DAY = 86400;

    private MemberDay() {
    }

    /** Minutes east of UTC the member's days are counted in (the TimeZoneOffsetMins of its Member). */
    public static int offsetMins(Account account) {
        return ReferenceData.offsetMinsNow(account.ianaTimeZoneId);
    }

    /** UTC epoch seconds of the local midnight that starts the member's day holding the given epoch. */
    public static long dayStart(Account account, long epoch) {
        long offset = offsetMins(account) * 60L;
        return Math.floorDiv(epoch + offset, DAY) * DAY - offset;
    }

    /** The start of the day dateOffset days from the member's today (the app's epochBaseDateForOffset). */
    public static long dayStartForOffset(Account account, int dateOffset) {
        return dayStart(account, System.currentTimeMillis() / 1000) + dateOffset * DAY;
    }

    public static long dayStart(Account account, LocalDate date) {
        return date.toEpochDay() * DAY - offsetMins(account) * 60L;
    }

    public static LocalDate date(Account account, long dayStart) {
        return LocalDate.ofEpochDay(Math.floorDiv(dayStart + offsetMins(account) * 60L, DAY));
    }

    /** The member's articles that show (active and not archived), parents and children, in creation order. */
    public static RealmList<Article> articles(State state, String memberKey) {
        RealmList<Article> articles = new RealmList<>();
        for (Article article : state.articles.values()) {
            if (memberKey.equals(article.memberKey) && article.active && !article.archived) {
                articles.add(ArticleArea.served(state, article));
            }
        }
        return articles;
    }

    /**
     * Every scheduled occurrence of the member's day: each schedule group of each article that
     * shows, active since before the day ended, on the days its interval selects (IntervalTypeId 1:
     * the weekdays in IntervalDays, 0 = Sunday; otherwise day IntervalDays of every
     * IntervalLengthDays counted from IntervalReferenceTime), once per TimeOfDayMins, with the
     * events logged on it.
     */
    public static RealmList<ArticleScheduleEvent> occurrences(State state, Account account, long dayStart) {
        RealmList<ArticleScheduleEvent> occurrences = new RealmList<>();
        LocalDate date = date(account, dayStart);
        String dateKey = date.format(DATE_KEY);
        for (Article article : articles(state, account.memberKey)) {
            for (ArticleScheduleGroup group : article.articleScheduleGroups) {
                if (group.activationTime != null && group.activationTime.getTime() / 1000 >= dayStart + DAY) {
                    continue;
                }
                if (!occursOn(account, group, date)) {
                    continue;
                }
                for (Short minutes : group.timeOfDayMins) {
                    ArticleScheduleEvent occurrence = new ArticleScheduleEvent();
                    occurrence.articleScheduleId = group.articleScheduleGroupId * SCHEDULE_ID_FACTOR + minutes;
                    occurrence.articleScheduleGroupId = group.articleScheduleGroupId;
                    occurrence.articleId = article.articleId;
                    occurrence.article = article;
                    occurrence.scheduleEventDateKey = dateKey;
                    occurrence.scheduleEventDateKeyString = dateKey;
                    occurrence.scheduleEpochTimeUtc = dayStart + minutes * 60L;
                    occurrence.timeZoneOffsetMins = (short) offsetMins(account);
                    occurrence.timeOfDayMins = minutes;
                    occurrence.doseCountExpected = group.doseCountExpected == null ? 0 : group.doseCountExpected;
                    occurrence.doseWindowStartOffsetMins = group.doseWindowStartOffsetMins == null ? 0 : group.doseWindowStartOffsetMins;
                    occurrence.doseWindowEndOffsetMins = group.doseWindowEndOffsetMins == null ? 0 : group.doseWindowEndOffsetMins;
                    occurrence.articleEvents = eventsOf(state, occurrence.articleScheduleId, dateKey);
                    occurrences.add(occurrence);
                }
            }
        }
        return occurrences;
    }

    private static boolean occursOn(Account account, ArticleScheduleGroup group, LocalDate date) {
        int day;
        if (group.intervalTypeId == 1) {
            day = date.getDayOfWeek().getValue() % 7;
        } else {
            LocalDate reference;
            if (group.intervalReferenceTime != null && !group.intervalReferenceTime.isEmpty()) {
                reference = LocalDate.parse(group.intervalReferenceTime);
            } else if (group.intervalReferenceTimeEpoch != 0) {
                reference = date(account, dayStart(account, group.intervalReferenceTimeEpoch));
            } else {
                reference = date(account, dayStart(account, group.activationTime.getTime() / 1000));
            }
            if (group.intervalLengthDays <= 0) {
                return false;
            }
            day = (int) Math.floorMod(date.toEpochDay() - reference.toEpochDay(), (long) group.intervalLengthDays);
        }
        for (byte intervalDay : group.intervalDays) {
            if (intervalDay == day) {
                return true;
            }
        }
        return false;
    }

    /** The member's occurrence with that ArticleScheduleId on the day of that date key, or null. */
    public static ArticleScheduleEvent occurrence(State state, Account account, long articleScheduleId, String dateKey) {
        long dayStart = dayStart(account, LocalDate.parse(dateKey, DATE_KEY));
        for (ArticleScheduleEvent occurrence : occurrences(state, account, dayStart)) {
            if (occurrence.articleScheduleId == articleScheduleId) {
                return occurrence;
            }
        }
        return null;
    }

    /** The events logged on one occurrence (one per dose), in logging order. */
    public static RealmList<ArticleEvent> eventsOf(State state, long articleScheduleId, String dateKey) {
        RealmList<ArticleEvent> events = new RealmList<>();
        for (ArticleEvent event : state.events) {
            if (event.articleScheduleId != null && event.articleScheduleId == articleScheduleId
                    && dateKey.equals(event.scheduleEventDateKey)) {
                events.add(event);
            }
        }
        return events;
    }

    /** The member's events logged during the day on no schedule (free doses, moods, symptoms). */
    public static RealmList<ArticleEvent> unscheduled(State state, Account account, long dayStart) {
        RealmList<ArticleEvent> events = new RealmList<>();
        for (ArticleEvent event : state.events) {
            if (event.articleScheduleId == null && account.memberKey.equals(event.article.memberKey)
                    && event.eventEpochTimeUtc >= dayStart && event.eventEpochTimeUtc < dayStart + DAY) {
                events.add(event);
            }
        }
        return events;
    }

    /** The member's unscheduled event of that event group, or null. */
    public static ArticleEvent eventOfGroup(State state, long articleEventGroupId) {
        for (ArticleEvent event : state.events) {
            if (event.articleScheduleId == null && event.articleEventGroupId != null
                    && event.articleEventGroupId == articleEventGroupId) {
                return event;
            }
        }
        return null;
    }

    /**
     * The day as the dashboard shows it. An occurrence is due once its time has passed or it is
     * logged (the app's own adherence rule); the Timestamp changes with every change to the
     * member's articles, schedules or events, and as occurrences fall due.
     */
    public static DashboardMember dashboardMember(State state, Account account, long dayStart) {
        DashboardMember day = new DashboardMember();
        day.memberKey = account.memberKey;
        day.timeZoneOffsetMins = (short) offsetMins(account);
        day.unixEpochTimeStartUtc = dayStart;
        day.unixEpochTimeEndUtc = dayStart + DAY;
        day.articles = articles(state, account.memberKey);
        day.scheduledEvents = occurrences(state, account, dayStart);
        day.unscheduledEvents = unscheduled(state, account, dayStart);
        double now = System.currentTimeMillis() / 1000.0;
        List<ArticleEvent> logged = new ArrayList<>(day.unscheduledEvents);
        for (ArticleScheduleEvent occurrence : day.scheduledEvents) {
            day.scheduleCountExpected++;
            if (occurrence.scheduleEpochTimeUtc < now || occurrence.eventLogged()) {
                day.scheduleCountDue++;
            }
            if (occurrence.eventLogged()) {
                day.scheduleCountLogged++;
            }
            if (occurrence.eventSkipped()) {
                day.scheduleCountSkipped++;
            }
            if (occurrence.eventCompleted()) {
                day.scheduleCountCompleted++;
            }
            logged.addAll(occurrence.articleEvents);
        }
        for (ArticleEvent event : logged) {
            if (event.articleEventTypeId > 0 && (day.mostRecentScan == null || event.eventEpochTimeUtc > day.mostRecentScan)) {
                day.mostRecentScan = event.eventEpochTimeUtc;
            }
        }
        day.adherenceScore = day.adherenceScore();
        day.timestamp = state.versions.getOrDefault(account.memberKey, 0L) + "." + dayStart + "." + day.scheduleCountDue;
        return day;
    }
}
