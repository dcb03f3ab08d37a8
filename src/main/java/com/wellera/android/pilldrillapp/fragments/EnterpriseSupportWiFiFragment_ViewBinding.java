package com.wellera.android.pilldrillapp.fragments;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

/**
 * The field names no id; fragment_enterprise_support_detail holds the WebView as webView, the id
 * EnterpriseWelcomeFragment_ViewBinding uses for its WebView.
 */
public class EnterpriseSupportWiFiFragment_ViewBinding<T extends EnterpriseSupportWiFiFragment> implements Unbinder {
  protected T target;

  public EnterpriseSupportWiFiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
