/*
 * Shows the support menu under the SUPPORT title and adds no toolbar items.
 * SupportFragment_ViewBinding wires the rows, and openHubTroubleshooting asks the parent container
 * to swap in HubTroubleshootingFragment.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;

/**
 * Support menu screen. Every row opens the same hub troubleshooting screen through openHubTroubleshooting.
 */
public class SupportFragment extends DashboardBaseFragment {

    public SupportFragment() {}

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // False keeps this screen from adding items to the shared toolbar.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle("SUPPORT");
    }

    /**
     * The parent fragment must be a DashboardBaseFragment, or the cast throws ClassCastException.
     */
    protected void openHubTroubleshooting() {
        ((DashboardBaseFragment) getParentFragment()).replaceFragment(HubTroubleshootingFragment.newInstance(), true);
    }

    @Override
    protected String getTrackerScreenName() {
        // Reported to tracking as the fixed name "Support".
        return "Support";
    }
}
