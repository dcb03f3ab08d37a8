/*
 * Supplies four pages, one per section, and each page shows a report's per-article results in an
 * AdherenceDetailScoreView. instantiateItem builds the page for a position: it formats the
 * report's date range, looks up the member's dashboard data in DashboardStore, gathers that
 * section's events from the ReportResult and turns them into ReportDetailItems under a title.
 * Article ids are resolved through the dashboard member, and ids with no matching article are
 * dropped. The page view itself serves as the key object, which is why isViewFromObject compares
 * identity.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.models.ReportDetailItem;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.models.StatMemberEvent;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.views.AdherenceDetailScoreView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//This is a PagerAdapter, in contrast with adapters presenting a scrollable list of fragments, e.g. FragmentPagerAdapter

public class AdherenceDetailsVerticalPagerAdapter extends PagerAdapter
{
    private final Context mContext;
    /**
     * Source for every page; each instantiateItem call queries it again instead of caching page
     * data.
     */
    private ReportResult reportResult = null;

    //Scrolling section indices
    static final int SECTION_ADHERENCE = 0;
    /**
     * Positions 0 to 3 match getCount, and any position other than 0, 1 or 2 is built as symptoms.
     * The last ReportDetailItem constructor argument repeats the section index.
     */
    static final int SECTION_MOOD = 1;
    private static final int SECTION_AD_HOC_MEDS = 2;
    private static final int SECTION_SYMPTOMS = 3;

    public AdherenceDetailsVerticalPagerAdapter(Context context, ReportResult reportResult)
    {
        mContext = context;

        this.reportResult = reportResult;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position)
    {
        //Populate items needed inside the view
        ArrayList<ReportDetailItem> reportDetailItems = new ArrayList<>();
        String title = "";
        String infoText = "";

        //Report date in upper right of view
        infoText = "Loading...";
        // Stays "Loading..." when the report has no date; otherwise it becomes an "M/d/yy -
        // M/d/yy" range formatted in the report's own IANA time zone.
        if(this.reportResult.realmGet$reportDate() != null) {
            infoText = DateTimeHelpers.epochToDateString(this.reportResult.realmGet$reportDate().realmGet$startBaseDateEpoch(), "M/d/yy", this.reportResult.realmGet$reportDate().realmGet$ianaTimeZoneId());
            infoText += " - " + DateTimeHelpers.epochToDateString(this.reportResult.realmGet$reportDate().realmGet$endBaseDateEpoch(), "M/d/yy", this.reportResult.realmGet$reportDate().realmGet$ianaTimeZoneId());
        }

        //Create LinearLayout instance for the entire view
        AdherenceDetailScoreView scoreView;
        scoreView = new AdherenceDetailScoreView(mContext);

        // Offset 0 is passed to the DashboardStore lookup; without a dashboard member the page
        // still appears, with an empty title and no items.
        DashboardMember dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(this.reportResult.realmGet$memberKey(), 0);

        if(dashboardMember != null) {

            if (position == SECTION_ADHERENCE)
            {
                title = mContext.getString(R.string.adherence_score);

                List<Long> articleIdsWhereScheduled = this.reportResult.getArticlesWhereScheduled(true);

                for (Long articleId : articleIdsWhereScheduled)
                {
                    List<StatMemberEvent> statMemberEvents = this.reportResult.getEventsForArticleId(articleId, true);

                    long numEventsTotal = statMemberEvents.size();
                    long numEventsFullyLogged = 0;

                    for (StatMemberEvent statMemberEvent : statMemberEvents) {
                        // An event counts as fully logged when logged doses reach or exceed the
                        // expected count. Example: logged/expected pairs 1/1, 2/2, 0/1 and 3/2
                        // give 3 fully logged out of 4 total.
                        if (statMemberEvent.realmGet$doseCountLogged() >= statMemberEvent.realmGet$doseCountExpected()) {
                            numEventsFullyLogged++;
                        }
                    }

                    Article article = dashboardMember.findArticleGivenArticleId(articleId);
                    if (article != null) {
                        reportDetailItems.add(new ReportDetailItem(article, numEventsFullyLogged, numEventsTotal, 0));
                    }
                }

                // Items are sorted by compartment first, and the sorted list is then grouped.
                reportDetailItems = ReportDetailItem.groupByCompartments(ReportDetailItem.sortByCompartments(reportDetailItems));
            }
            else if (position == SECTION_MOOD)
            {
                title = mContext.getString(R.string.average_mood);

                List<Article> articles = dashboardMember.findMoodCubeFaces();

                // Reverses, in place, the list findMoodCubeFaces returned, which sets the order of
                // the mood rows.
                Collections.reverse(articles);

                ArrayList<Long> articleIds = Article.getArticleIdsFromArticles(articles);
                // Logged events for all mood faces are fetched once and then split per face; each
                // row counts the events for its face, so 5 logged events for one face give 5.
                List<StatMemberEvent> statMemberEvents = this.reportResult.getEventsForArticleIdsLogged(articleIds);

                for (Long articleId : articleIds)
                {
                    List<StatMemberEvent> statMemberEventsForArticle = this.reportResult.getEventsForArticleIdLogged(articleId, statMemberEvents);

                    long numEvents = statMemberEventsForArticle.size();

                    Article article = dashboardMember.findArticleGivenArticleId(articleId);
                    if (article != null) {
                        reportDetailItems.add(new ReportDetailItem(article, numEvents, 1));
                    }
                }
            }
            else if (position == SECTION_AD_HOC_MEDS)
            {
                title = mContext.getString(R.string.ad_hoc_medications);

                ArrayList<Long> articleIds = Article.getArticleIdsFromArticles(dashboardMember.findNonCubes());
                // Only articles that appear in the logged events get a row.
                List<StatMemberEvent> statMemberEvents = this.reportResult.getEventsForArticleIdsLogged(articleIds, false);
                List<Long> articleIdsWithinEvents = this.reportResult.getArticleIdsWithinEvents(statMemberEvents);

                for (Long articleId : articleIdsWithinEvents)
                {
                    long numEvents = 0;

                    // The count here is total logged doses, not events: two events logging 2 and 1
                    // doses give 3. These events come from the whole report by article id, not
                    // from the filtered list above.
                    List<StatMemberEvent> statMemberEventsForArticle = this.reportResult.getEventsForArticleId(articleId, false);

                    for (StatMemberEvent statMemberEvent : statMemberEventsForArticle) {
                        numEvents += statMemberEvent.realmGet$doseCountLogged();
                    }

                    Article article = dashboardMember.findArticleGivenArticleId(articleId);
                    if (article != null) {
                        reportDetailItems.add(new ReportDetailItem(article, numEvents, 2));
                    }
                }

                reportDetailItems = ReportDetailItem.groupByCompartments(ReportDetailItem.sortByCompartments(reportDetailItems));
            }
            else
            {
                //Symptoms section
                title = mContext.getString(R.string.symptoms);

                ArrayList<Long> articleIds = Article.getArticleIdsFromArticles(dashboardMember.findSymptoms());
                List<StatMemberEvent> statMemberEvents = this.reportResult.getEventsForArticleIdsLogged(articleIds, false);
                List<Long> articleIdsWithinEvents = this.reportResult.getArticleIdsWithinEvents(statMemberEvents);

                for (Long articleId : articleIdsWithinEvents)
                {
                    List<StatMemberEvent> statMemberEventsForArticle = this.reportResult.getEventsForArticleId(articleId, false);

                    // Symptoms count events, unlike the dose sum of the ad hoc section.
                    long numEvents = statMemberEventsForArticle.size();

                    Article article = dashboardMember.findArticleGivenArticleId(articleId);
                    if (article != null) {
                        reportDetailItems.add(new ReportDetailItem(article, numEvents, 3));
                    }
                }
            }
        }

        // The title is upper-cased for display. The view is added to the container before it is
        // returned, as PagerAdapter expects.
        scoreView.init(title.toUpperCase(), infoText, reportDetailItems);

        collection.addView(scoreView);

        return scoreView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view)
    {
        // The cast requires each page object to be a LinearLayout; instantiateItem returns the
        // score view itself.
        collection.removeView((LinearLayout)view);
    }

    @Override
    public int getCount()
    {
        // Fixed at four, one per section index.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
