/*
 * ButterKnife entry point that creates the binding for a SetupWifiNetworkChooseFragment and
 * returns it as its Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiNetworkChooseFragment_ViewBinder implements ViewBinder<SetupWifiNetworkChooseFragment> {
  @Override public Unbinder bind(Finder finder, SetupWifiNetworkChooseFragment target, Object source) {
    return new SetupWifiNetworkChooseFragment_ViewBinding<>(target, finder, source);
  }
}
