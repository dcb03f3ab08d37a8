/*
 * Shows Wi-Fi support help as HTML. After binding, onViewCreated sets the upper-cased Wi-Fi title,
 * asks the host activity, cast to CanvasActivity, to hide its menu, and loads the body string into
 * webView.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.CanvasActivity;

public class EnterpriseSupportWiFiFragment extends BaseFragment {


  /**
   * Must be set by the binding in onCreateView before onViewCreated loads content into it.
   */
  WebView webView;

  public static EnterpriseSupportWiFiFragment newInstance() {

    return new EnterpriseSupportWiFiFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_enterprise_support_detail, null);

    mUnbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.Support_MenuItemTitle_WiFi).toUpperCase());

    ((CanvasActivity) getActivity()).hideMenu();
    // The HTML body comes from a string resource and is handed to loadData as text/html with UTF-8
    // encoding.
    String body = getString(R.string.SupportWiFi_HtmlBody);

    webView.loadData(body, "text/html", "UTF-8");
  }

  @Override
  protected String getTrackerScreenName() {
    return "WhatsNew";
  }
}
