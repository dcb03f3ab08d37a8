/*
 * Lets the binding library attach SetupWifiScanFragment's views: bind builds a
 * SetupWifiScanFragment_ViewBinding for the target and source, which does the lookups and is
 * returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiScanFragment_ViewBinder implements ViewBinder<SetupWifiScanFragment> {
  @Override public Unbinder bind(Finder finder, SetupWifiScanFragment target, Object source) {
    return new SetupWifiScanFragment_ViewBinding<>(target, finder, source);
  }
}
