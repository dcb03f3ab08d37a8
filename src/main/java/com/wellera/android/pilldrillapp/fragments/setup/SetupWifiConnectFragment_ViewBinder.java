/*
 * ButterKnife entry point that creates the binding for a SetupWifiConnectFragment and returns it
 * as the Unbinder that releases those bindings.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiConnectFragment_ViewBinder implements ViewBinder<SetupWifiConnectFragment> {
  @Override public Unbinder bind(Finder finder, SetupWifiConnectFragment target, Object source) {
    return new SetupWifiConnectFragment_ViewBinding<>(target, finder, source);
  }
}
