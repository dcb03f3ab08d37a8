/*
 * Creates the binding for an EnterpriseSupportWiFiFragment and returns it as the Unbinder, which
 * the fragment stores in mUnbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseSupportWiFiFragment_ViewBinder implements ViewBinder<EnterpriseSupportWiFiFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseSupportWiFiFragment target, Object source) {
    return new EnterpriseSupportWiFiFragment_ViewBinding<>(target, finder, source);
  }
}
