/*
 * Models a dashboard for a date offset, stored in Realm and filled from JSON through Gson field
 * names: the recipient member, per-member dashboard entries and friends. Lookup methods find a
 * friend or dashboard member by member key, event methods collect ArticleEventInterface items from
 * each DashboardMember, and the sorted variants pass those lists to
 * ArticuleEventHelper.sortEventsByEpoch. emptyDashboard builds a placeholder with empty lists, and
 * the realmGet$/realmSet$ methods read and write the public fields for
 * DashboardRealmProxyInterface.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.ArticuleEventHelper;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.DashboardRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Dashboard extends RealmObject implements DashboardRealmProxyInterface {

    @PrimaryKey
    public Long keyId;

    @SerializedName("DateOffset")
    public int dateOffset;

    /**
     * The constructor sets this true and emptyDashboard sets it false, so false marks a
     * placeholder rather than a dashboard that came with content.
     */
    public boolean isLoaded;

    @SerializedName("RecipientMember")
    public Member recipientMember;

    @SerializedName("DashboardMembers")
    public RealmList<DashboardMember> dashboardMembers;

    @SerializedName("Friends")
    public RealmList<Member> friends;


    public Dashboard()
    {
        isLoaded = true;
    }

    /**
     * Locks on the Dashboard class; the result depends on both the offset and the context member
     * id, so the same offset gives separate values for different members.
     */
    synchronized public static Long keyForDashboard(int dateOffset, int contextMemberId)
    {
        return DateTimeHelpers.epochBaseDateForOffset(dateOffset, contextMemberId);
    }

    /**
     * Linear scan that returns the first friend whose memberKey equals the argument; a null key, a
     * null friends list or no match all give null, and with duplicate keys the earliest entry
     * wins.
     */
    public Member dashboardFriendForMemberKey(String memberKey)
    {
        if (memberKey == null) { return null; }
        if (friends == null) {return null;}
        for(Member member : friends)
        {
            if (member.memberKey.equals(memberKey)) { return member; }
        }

        return null;
    }

    /**
     * Same scan as dashboardFriendForMemberKey but over dashboardMembers, with the same null
     * returns and first-match rule.
     */
    public DashboardMember dashboardMemberForMemberKey(String memberKey)
    {
        if (memberKey == null) {return null;}
        if (dashboardMembers == null) {return null;}
        for(DashboardMember dashboardMember : dashboardMembers)
        {
            if (dashboardMember.memberKey.equals(memberKey)) { return dashboardMember; }
        }

        return null;
    }

    /**
     * Flattens each member's events in list order without sorting; unlike the lookups it does not
     * guard against a null dashboardMembers, so it expects an initialised list such as the one
     * emptyDashboard creates.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEvents()
    {
        List<ArticleEventInterface> eventInterfaces = new ArrayList<>();

        for(DashboardMember item : dashboardMembers)
        {
            for (ArticleEventInterface event : item.arrayOfScheduledAndUnscheduledEvents()) {
                eventInterfaces.add(event);
            }
        }

        return eventInterfaces;
    }

    /**
     * Same flattening as above but uses each member's timeline event list.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForTimeline()
    {
        List<ArticleEventInterface> eventInterfaces = new ArrayList<>();

        for(DashboardMember item : dashboardMembers)
        {
            for (ArticleEventInterface event : item.arrayOfScheduledAndUnscheduledEventsForTimeline()) {
                eventInterfaces.add(event);
            }
        }

        return eventInterfaces;
    }

    /**
     * Keeps only the member's history events for one article; only ArticleScheduleEvent and
     * ArticleEvent items are tested, so any other implementation is dropped. For articleId 7, a
     * schedule event for article 7 is kept and an ArticleEvent for article 9 is skipped.
     */
    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForHistory(String memberKey, long articleId)
    {
        List<ArticleEventInterface> result = new ArrayList<>();

        DashboardMember dashboardMember = dashboardMemberForMemberKey(memberKey);

        // An unknown or null member key gives an empty list rather than null, so callers can
        // iterate without a check.
        if (dashboardMember == null) { return result; }

        List<ArticleEventInterface> interfaces = dashboardMember.arrayOfScheduledAndUnscheduledEventsForHistory();
        for(ArticleEventInterface interfaze : interfaces)
        {
            if (interfaze instanceof ArticleScheduleEvent)
            {
                ArticleScheduleEvent event = (ArticleScheduleEvent) interfaze;
                if (event.article.articleId == articleId)
                {
                    result.add(event);
                }
            }
            else if (interfaze instanceof  ArticleEvent)
            {
                ArticleEvent event = (ArticleEvent) interfaze;
                if(event.article.articleId == articleId)
                {
                    result.add(event);
                }
            }
        }
        return result;
    }

    public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForHistory(String memberKey)
    {
        // empty result if no content or error so loop through creates no issues.
        List<ArticleEventInterface> result = new ArrayList<>();

        DashboardMember dashboardMember = dashboardMemberForMemberKey(memberKey);
        if (dashboardMember != null)
        {
            // The member's history list is returned as given, with no filtering by article.
            result = dashboardMember.arrayOfScheduledAndUnscheduledEventsForHistory();
        }
        return result;
    }



    /**
     * Sorting is delegated to the helper; this method only chooses the unsorted source list.
     */
    public List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEvents()
    {
        List<ArticleEventInterface> eventInterfaces = arrayOfScheduledAndUnscheduledEvents();
        return ArticuleEventHelper.sortEventsByEpoch(eventInterfaces);
    }

    public List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEventsForTimeline()
    {
        List<ArticleEventInterface> eventInterfaces = arrayOfScheduledAndUnscheduledEventsForTimeline();
        return ArticuleEventHelper.sortEventsByEpoch(eventInterfaces);
    }

    /**
     * Sorts after filtering, so only the matching article's events pass through the helper.
     */
    public  List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEventsForHistory(String memberKey, long articleId)
    {
        List<ArticleEventInterface> eventInterfaces = arrayOfScheduledAndUnscheduledEventsForHistory(memberKey, articleId);
        return ArticuleEventHelper.sortEventsByEpoch(eventInterfaces);
    }

    public  List<ArticleEventInterface> sortedArrayOfScheduledAndUnscheduledEventsForHistory(String memberKey)
    {
        List<ArticleEventInterface> eventInterfaces = arrayOfScheduledAndUnscheduledEventsForHistory(memberKey);
        return ArticuleEventHelper.sortEventsByEpoch(eventInterfaces);
    }


    /**
     * Both lists are set to empty RealmLists so the event methods can loop over them without a
     * null check, and isLoaded is cleared to mark the result as a placeholder.
     */
    public static Dashboard emptyDashboard(int dateOffset)
    {
        Dashboard dashboard = new Dashboard();

        dashboard.friends = new RealmList<>();

        dashboard.dashboardMembers = new RealmList<>();

        dashboard.isLoaded = false;

        dashboard.dateOffset = dateOffset;

        return dashboard;
    }

    /**
     * Each accessor below reads or writes the matching public field directly, with no conversion
     * or checks.
     */
    @Override
    public RealmList<DashboardMember> realmGet$dashboardMembers() {
        return dashboardMembers;
    }

    @Override
    public int realmGet$dateOffset() {
        return dateOffset;
    }

    @Override
    public RealmList<Member> realmGet$friends() {
        return friends;
    }

    @Override
    public boolean realmGet$isLoaded() {
        return isLoaded;
    }

    @Override
    public Long realmGet$keyId() {
        return keyId;
    }

    @Override
    public Member realmGet$recipientMember() {
        return recipientMember;
    }

    @Override
    public void realmSet$dashboardMembers(RealmList<DashboardMember> dashboardMembers) {
        this.dashboardMembers = dashboardMembers;
    }

    @Override
    public void realmSet$dateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
    }

    @Override
    public void realmSet$friends(RealmList<Member> friends) {
        this.friends = friends;
    }

    @Override
    public void realmSet$isLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    @Override
    public void realmSet$keyId(Long keyId) {
        this.keyId = keyId;
    }

    @Override
    public void realmSet$recipientMember(Member recipientMember) {
        this.recipientMember = recipientMember;
    }

}
