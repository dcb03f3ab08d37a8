/*
 * Creates the SetupWifiConnectAutoFragment_ViewBinding that fills the fragment's view fields and
 * wires its retry button from the given source.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiConnectAutoFragment_ViewBinder implements ViewBinder<SetupWifiConnectAutoFragment> {
  @Override public Unbinder bind(Finder finder, SetupWifiConnectAutoFragment target, Object source) {
    return new SetupWifiConnectAutoFragment_ViewBinding<>(target, finder, source);
  }
}
