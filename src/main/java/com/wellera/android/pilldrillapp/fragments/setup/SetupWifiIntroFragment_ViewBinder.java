/*
 * ButterKnife entry point that creates the binding for a SetupWifiIntroFragment and returns it as
 * the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiIntroFragment_ViewBinder implements ViewBinder<SetupWifiIntroFragment> {
  @Override public Unbinder bind(Finder finder, SetupWifiIntroFragment target, Object source) {
    return new SetupWifiIntroFragment_ViewBinding<>(target, finder, source);
  }
}
