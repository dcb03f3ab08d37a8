/*
 * Shows four pages built from one ReportResult: adherence, average mood, unscheduled event count
 * and symptom event count. Each call to instantiateItem builds a fresh AdherenceScoreView for a
 * position and gives it the shared click callback and the report's date range. It then adds the
 * page to the container and returns the page itself as the pager's key. destroyItem removes that
 * same object, and isViewFromObject matches pages to keys by identity.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.views.AdherenceScoreView;

public class AdherenceVerticalPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private ReportResult reportResult;

    private final AdherenceScoreView.AdherenceScoreViewInterface mScoreClickedCallback;

    public AdherenceVerticalPagerAdapter(Context context, AdherenceScoreView.AdherenceScoreViewInterface callback, ReportResult result) {
        mContext = context;
        mScoreClickedCallback = callback;
        reportResult = result;
    }

    @Override
    public int getCount() {
        // The count is fixed at 4 because instantiateItem has branches for positions 0, 1 and 2,
        // and every other position becomes the symptoms page.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        AdherenceScoreView page = new AdherenceScoreView(mContext);

        page.addAdherenceScoreViewInterface(mScoreClickedCallback);

        // Until the report has a date, every page shows "Loading...". After that, both ends are
        // formatted as M/d/yy in the report's own IANA time zone and joined with " - ".
        String dateRange = "Loading...";
        if (reportResult.realmGet$reportDate() != null) {
            dateRange = DateTimeHelpers.epochToDateString(reportResult.realmGet$reportDate().realmGet$startBaseDateEpoch(), "M/d/yy", reportResult.realmGet$reportDate().realmGet$ianaTimeZoneId());
            dateRange += " - ";
            dateRange += DateTimeHelpers.epochToDateString(reportResult.realmGet$reportDate().realmGet$endBaseDateEpoch(), "M/d/yy", reportResult.realmGet$reportDate().realmGet$ianaTimeZoneId());
        }

        if (position == 0) {

            String figure;
            String subject;

            // A percentage of -1 or lower means there is no score, so both the figure and the
            // subject show the n_a string. Otherwise 80 becomes "80%", and 8 logged out of 10
            // expected becomes "8/10", with the logged count cast to int.
            if (reportResult.realmGet$percentageAdherence() > -1) {
                figure = reportResult.realmGet$percentageAdherence() + "%";
                subject = (int) reportResult.realmGet$scheduleCountLogged() + "/" + reportResult.realmGet$scheduleCountExpected();
            } else {
                figure = mContext.getString(R.string.n_a);
                subject = figure;
            }

            page.init(position, mContext.getString(R.string.adherence_score).toUpperCase(), figure, subject, dateRange);
        } else if (position == 1) {
            page.init(position, mContext.getString(R.string.average_mood).toUpperCase(), String.valueOf(reportResult.realmGet$avgMoodScore()), WelleRaUtility.getMoodMessage(reportResult.realmGet$avgMoodScore()), dateRange);
        } else if (position == 2) {

            page.init(position, mContext.getString(R.string.ad_hoc_medications).toUpperCase(), String.valueOf(reportResult.realmGet$unscheduledEventCount()), "", dateRange);
        } else {

            page.init(position, mContext.getString(R.string.symptoms).toUpperCase(), String.valueOf(reportResult.realmGet$symptomEventCount()), "", dateRange);
        }

        // The page is returned as its own key, so the identity check in isViewFromObject can match
        // it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // This cast requires each page to be a LinearLayout.
        container.removeView((LinearLayout) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
