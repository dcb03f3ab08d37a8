/*
 * Lists adherence reports for the admin and visible members, and lets the user open one member's
 * report. The list adapter is built over two collections owned by this fragment: a key list and a
 * key-to-report map. updateStatsForMembers refills both in place and notifies the adapter, so the
 * adapter keeps reading the same objects. Pull-to-refresh asks ReportStore to sync, and the
 * spinner is stopped by updateStatsForMembers. In single-user mode, onViewCreated asks the parent
 * container to show the first visible member's pager straight away.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.AdherenceMembersAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.data.ReportStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.AdherenceContainerFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ReportResult;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdherenceMembersFragment extends DashboardBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private AdherenceMembersAdapter mAdapter;
    /**
     * Shared with the adapter by reference; updateStatsForMembers clears and refills it rather
     * than assigning a new list, so the adapter always sees the current keys.
     */
    private List<String> adminAndVisibleMemberKeys = new ArrayList<>();
    /**
     * The key-to-report map, shared with the adapter in the same way as the key list.
     */
    private HashMap<String, ReportResult> currentReportResultsForMembers = new HashMap<>();

    /**
     * Tapping a row opens that member's report pager. If the report is missing, or has null or
     * empty daily stats, an error alert with the data_loading text is shown instead.
     */
    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {
            // Taps that arrive before onViewCreated builds the adapter are ignored.
            if (mAdapter == null) return;
            ReportResult result = mAdapter.getItem(position);
            if (result == null || result.realmGet$currentStatDailies() == null || result.realmGet$currentStatDailies().isEmpty()) {
                WelleRaDialogHelper.showErrorAlert(getActivity(), null, getString(R.string.data_loading), true, "Ok", null, null, null);
            } else {
                ((DashboardBaseFragment) getParentFragment()).replaceFragment(AdherenceVerticalFragmentPager.newInstance(result), true);
            }
        }

        @Override
        public void onLongClick(View view, int position) {

        }
    };

    public AdherenceMembersFragment() {
        // Required empty public constructor
    }

    public static AdherenceMembersFragment newInstance() {
        AdherenceMembersFragment fragment = new AdherenceMembersFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_adherence_members, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).setActionBarTitle(getString(R.string.my_report_card));
        // Precondition for single-user mode: the member's visibleMemberKeys has at least one
        // entry, because only the first one is read.
        if(SessionStore.getInstance().isSingleUserModeEnabled()) {
            //fetch single member's adherence data
            RealmList<String> visibleMemberKeys = SessionStore.getInstance().getMember().realmGet$visibleMemberKeys();

            ReportResult result = new ReportResult(visibleMemberKeys.get(0),
                    SessionStore.getInstance().getMemberWithMemberKey(visibleMemberKeys.get(0)));
            ((AdherenceContainerFragment)getParentFragment()).replaceFragment(AdherenceVerticalFragmentPager.newInstance(result), false);
        }

        // The adapter wraps the shared collections, which stay empty until updateStatsForMembers
        // fills them.
        mAdapter = new AdherenceMembersAdapter(adminAndVisibleMemberKeys, currentReportResultsForMembers);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner keeps showing until updateStatsForMembers sets refreshing back to
        // false.
        ReportStore.getInstance().sync();
    }

    @Override
    protected String getTrackerScreenName() {
        return "ReportingMembers";
    }

    /**
     * Replaces the list content with the given keys and reports. The map is copied as given, so
     * for keys [a, b] and a map holding only a, b stays in the list with no report, and tapping it
     * shows the loading alert.
     */
    public void updateStatsForMembers(List<String> adminAndLinkedMemberKeys,
                                      HashMap<String, ReportResult> currentStats) {

        //Check for all the visible member and related report result whose report is to be displayed.
        adminAndVisibleMemberKeys.clear();
        adminAndVisibleMemberKeys.addAll(adminAndLinkedMemberKeys);

        currentReportResultsForMembers.clear();
        currentReportResultsForMembers.putAll(currentStats);

        // The null checks let this run before the view exists; data stored then is picked up when
        // onViewCreated builds the adapter over the same collections.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }
}
