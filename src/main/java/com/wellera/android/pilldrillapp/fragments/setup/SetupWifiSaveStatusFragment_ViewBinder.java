/*
 * Hands ButterKnife a new SetupWifiSaveStatusFragment_ViewBinding for the target fragment; its
 * constructor binds the views, and it is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiSaveStatusFragment_ViewBinder implements ViewBinder<SetupWifiSaveStatusFragment> {
  @Override
  public Unbinder bind(Finder finder, SetupWifiSaveStatusFragment target, Object source) {
    return new SetupWifiSaveStatusFragment_ViewBinding<>(target, finder, source);
  }
}
