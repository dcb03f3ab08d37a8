/*
 * Shows one member's adherence report as a vertical pager with a page indicator, and hands off to
 * AdherenceDetailsVerticalFragmentPager at the current page. onViewCreated installs the activity's
 * toolbar as the action bar, reads the ReportResult from the arguments if none is held, and builds
 * the adapter with this fragment as callback for score-image clicks. The options menu, the toolbar
 * menu listener and onScoreImageClicked each record the current page and ask the parent
 * AdherenceContainerFragment to show the details pager at that index. updateStatsForMembers swaps
 * in fresh data for the same member and rebuilds the adapter without leaving the current page.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.AdherenceVerticalPagerAdapter;
import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.AdherenceContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;
import com.wellera.android.pilldrillapp.views.AdherenceScoreView;
import com.wellera.android.pilldrillapp.views.AdherenceVerticalViewPager;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.HashMap;
import java.util.List;

public class AdherenceVerticalFragmentPager extends DashboardBaseFragment
        implements AdherenceScoreView.AdherenceScoreViewInterface,
        Toolbar.OnMenuItemClickListener {

    AdherenceVerticalViewPager mVerticalViewPager;
    AdherenceVerticalPagerAdapter mAdapter;
    private ReportResult reportResult;
    /**
     * -1 means unset, and onViewCreated turns it into page 0. The navigation handlers overwrite it
     * with the page the user left from, so if this instance's view is created again, it reopens
     * that page.
     */
    private int position = -1;

    public static AdherenceVerticalFragmentPager newInstance(ReportResult reportResult) {
        AdherenceVerticalFragmentPager fragment = new AdherenceVerticalFragmentPager();
        Bundle args = new Bundle();
        // Same key that onViewCreated reads back.
        args.putParcelable("adherence_stats_data", reportResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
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
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The toolbar belongs to the activity rather than this fragment's layout, so it is found
        // through the activity; item clicks on it go to onMenuItemClick.
        Toolbar myToolbar = (Toolbar) appCompatActivity.findViewById(R.id.toolbar);
        appCompatActivity.setSupportActionBar(myToolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        myToolbar.setOnMenuItemClickListener(this);
        myToolbar.inflateMenu(R.menu.menu_adherence_reporting);

        if (reportResult == null)
            reportResult = getArguments().getParcelable("adherence_stats_data");

        if (position == -1) {
            position = 0;
        }
        ((BaseActivity) getActivity()).setActionBarTitle(reportResult.realmGet$member().realmGet$firstName());

        mVerticalViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        // Passing this as the AdherenceScoreViewInterface lets pages call back into
        // onScoreImageClicked.
        mAdapter = new AdherenceVerticalPagerAdapter(getContext(), this, reportResult);
        mVerticalViewPager.setAdapter(mAdapter);
        mVerticalViewPager.setOffscreenPageLimit(3);
        // initIndicator runs before getIndicator is used, and build() runs only after orientation,
        // colours, radius, gravity and margin are set.
        mVerticalViewPager.initIndicator();
        mVerticalViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.VERTICAL)
                .setFocusColor(ContextCompat.getColor(getContext(), R.color.welleRaTeal))
                .setNormalColor(ContextCompat.getColor(getContext(), R.color.welleRaGray))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        5, getResources().getDisplayMetrics()));
        // getDimension returns pixels as a float; the cast truncates it, e.g. 10.5 becomes 10.
        int padding = (int) getContext().getResources().getDimension(R.dimen.padding_10);

        mVerticalViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL);
        mVerticalViewPager.getIndicator().setMargin(padding, 0, 0, 0);
        mVerticalViewPager.getIndicator().build();

        // The starting page is set only after the adapter and indicator are ready.
        mVerticalViewPager.setCurrentItem(position);
    }

    @Override
    protected String getTrackerScreenName() {
        return TrackerUtility.SCREEN_NULL;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_adherence_reporting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is kept, so items this fragment does not handle return whatever
        // the base class decided.
        boolean result = super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_list) {
            // Nothing happens without a pager, because there is no current page to pass on.
            if (mVerticalViewPager == null) return false;

            // The page is saved on this instance, so it reopens at the same page if its view is
            // created again.
            position = mVerticalViewPager.getCurrentItem();
            AdherenceContainerFragment containerFragment = (AdherenceContainerFragment) getParentFragment();
            containerFragment.replaceFragment(AdherenceDetailsVerticalFragmentPager.newInstance(position, reportResult), true);
            result = true;
        }
        return result;
    }

    // from the child pager adapter
    @Override
    public void onScoreImageClicked() {
        // Called from the pager's pages; it navigates the same way as the action_list menu item.
        if (mVerticalViewPager == null) return;

        position = mVerticalViewPager.getCurrentItem();
        AdherenceContainerFragment containerFragment = (AdherenceContainerFragment) getParentFragment();
        containerFragment.replaceFragment(AdherenceDetailsVerticalFragmentPager.newInstance(position, reportResult), true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Starts from false and ignores every item except action_list, since no superclass handler
        // is consulted for toolbar clicks.
        boolean result = false;

        if (item.getItemId() == R.id.action_list) {
            if (mVerticalViewPager == null) return false;

            position = mVerticalViewPager.getCurrentItem();
            AdherenceContainerFragment containerFragment = (AdherenceContainerFragment) getParentFragment();
            containerFragment.replaceFragment(AdherenceDetailsVerticalFragmentPager.newInstance(position, reportResult), true);
            result = true;
        }
        return result;
    }

    public void updateStatsForMembers(HashMap<String, ReportResult> stringReportResultLinkedHashMap) {
            List<String> adminAndVisibleMemberKeys = ReportStore.getInstance().getAdminAndVisibleMemberKeys();
            // The held report is replaced only when the map has an entry for the current member's
            // key.
            if (reportResult != null
                    && stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey()) != null)
                reportResult = stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey());

        // Rebuild only when the pager exists, the member is still one of ReportStore's admin and
        // visible members, and new data came in for that member.
        if (mVerticalViewPager != null && stringReportResultLinkedHashMap != null &&
                adminAndVisibleMemberKeys.contains(reportResult.realmGet$memberKey())
                    && stringReportResultLinkedHashMap.get(reportResult.realmGet$memberKey()) != null) {
            // Paging is off while the adapter is swapped, and the index is saved before setAdapter
            // and restored after it, so a user on page 1 stays on page 1.
            mVerticalViewPager.setPagingEnabled(false);
            int currentItem = mVerticalViewPager.getCurrentItem();
            mAdapter = new AdherenceVerticalPagerAdapter(getContext(), this, reportResult);
            mVerticalViewPager.setAdapter(mAdapter);
            mVerticalViewPager.setCurrentItem(currentItem);
            mVerticalViewPager.setPagingEnabled(true);
        }

    }
}
