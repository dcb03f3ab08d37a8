/*
 * Shows the support menu and turns its two entries into navigation. The binding calls
 * viewWifiSupport or viewContactSupport, and each asks the parent fragment to swap in the matching
 * detail screen. The title is set in onViewCreated, where the host activity is available.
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

public class EnterpriseSupportFragment extends DashboardBaseFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This screen adds no options menu items.
    setHasOptionsMenu(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_enterprise_support, container, false);

    // Binding attaches the click listeners on the wifi and contact views, and mUnbinder holds them
    // so they can be released.
    mUnbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Support));
  }

  /**
   * The parent fragment must be a DashboardBaseFragment, or the cast throws. The true flag is
   * passed to replaceFragment unchanged.
   */
  protected void viewWifiSupport() {

    ((DashboardBaseFragment)getParentFragment()).replaceFragment(EnterpriseSupportWiFiFragment.newInstance(), true);
  }

  protected void viewContactSupport() {

    ((DashboardBaseFragment)getParentFragment()).replaceFragment(EnterpriseSupportContactFragment.newInstance(), true);
  }

  @Override
  protected String getTrackerScreenName() {
    return "More";
  }
}
