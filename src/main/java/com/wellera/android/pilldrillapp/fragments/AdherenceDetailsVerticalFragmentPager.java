/*
 * Shows one member's adherence report as a vertically scrolling pager opened at a chosen page
 * index. newInstance packs the index and the ReportResult into the arguments. onViewCreated reads
 * them back only while the fields are still unset, titles the action bar with the member's first
 * name and builds the pager adapter. updateStatsForMembers lets callers swap in fresh report data
 * and rebuild the adapter while staying on the current page. mVerticalViewPager is bound in
 * onCreateView, so onViewCreated relies on that call order.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.AdherenceDetailsVerticalPagerAdapter;
import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;
import com.wellera.android.pilldrillapp.views.AdherenceVerticalViewPager;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.HashMap;
import java.util.List;

public class AdherenceDetailsVerticalFragmentPager extends DashboardBaseFragment {

    private static final String ARG_INDEX = "index";

    AdherenceVerticalViewPager mVerticalViewPager;
    AdherenceDetailsVerticalPagerAdapter mAdapter;
    private ReportResult reportResult;
    /**
     * -1 means no page has been chosen yet; onViewCreated replaces it with the argument index only
     * in that case.
     */
    private int position = -1;

    public static AdherenceDetailsVerticalFragmentPager newInstance(int index, ReportResult reportResult) {
        AdherenceDetailsVerticalFragmentPager fragment = new AdherenceDetailsVerticalFragmentPager();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        // This key must match the one read back in onViewCreated.
        args.putParcelable("adherence_stats_data", reportResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_adherence_vertical, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are filled from the arguments only when unset, so a report swapped in by
        // updateStatsForMembers survives this instance's view being created again.
        if (reportResult == null)
            reportResult = getArguments().getParcelable("adherence_stats_data");
        if (position == -1)
            position = getArguments().getInt(ARG_INDEX, -1);

        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.details, reportResult.realmGet$member().realmGet$firstName()));

        mVerticalViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        mAdapter = new AdherenceDetailsVerticalPagerAdapter(getContext(), reportResult);
        mVerticalViewPager.setAdapter(mAdapter);
        // Keeps up to three neighbouring pages built, so nearby pages are already in place when
        // the user scrolls to them.
        mVerticalViewPager.setOffscreenPageLimit(3);

        mVerticalViewPager.setCurrentItem(position);

    }

    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_NULL;
    }

    public void updateStatsForMembers(HashMap<String, ReportResult> stringReportResultLinkedHashMap) {
        List<String> adminAndVisibleMemberKeys = ReportStore.getInstance().getAdminAndVisibleMemberKeys();
        // The held report is replaced only when the map has an entry for the same member key;
        // otherwise the existing one is kept.
        if (reportResult != null && stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey()) != null)
            reportResult = stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey());

        // Rebuild only when the view exists, the member is still among ReportStore's admin and
        // visible member keys, and fresh data arrived for that member.
        if (mVerticalViewPager != null && stringReportResultLinkedHashMap != null &&
                adminAndVisibleMemberKeys.contains(reportResult.realmGet$memberKey())
                && stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey()) != null) {

            // Paging is switched off around the adapter swap, and the index is read before
            // setAdapter and restored after it, so a user on page 2 is still on page 2 after the
            // refresh.
            mVerticalViewPager.setPagingEnabled(false);
            int currentItem = mVerticalViewPager.getCurrentItem();
            mAdapter = new AdherenceDetailsVerticalPagerAdapter(getContext(), reportResult);
            mVerticalViewPager.setAdapter(mAdapter);
            mVerticalViewPager.setCurrentItem(currentItem);
            mVerticalViewPager.setPagingEnabled(true);
        }

    }
}
