/*
 * Shows the support contact screen. It inflates a fixed layout with no view binding. Once the view
 * exists, it sets the activity's action bar title to the contact label in upper case.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;

public class EnterpriseSupportContactFragment extends BaseFragment {

  public static EnterpriseSupportContactFragment newInstance() {

    return new EnterpriseSupportContactFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_enterprise_support_detail, null);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The title is set here because it needs the host activity, which is cast to BaseActivity and
    // so must be one.
    super.onViewCreated(view, savedInstanceState);

    ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.Support_MenuItemTitle_Contact).toUpperCase());
  }

  @Override
  protected String getTrackerScreenName() {
    return "WhatsNew";
  }
}
