/*
 * Supplies ButterKnife with the binder for a Wi-Fi network row holder; each call returns a new
 * binding that fills the holder's label and signal icon views.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiNetworkChooseAdapter$WifiNetworkListViewHolder_ViewBinder implements ViewBinder<SetupWifiNetworkChooseAdapter.WifiNetworkListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SetupWifiNetworkChooseAdapter.WifiNetworkListViewHolder target, Object source) {
    return new SetupWifiNetworkChooseAdapter$WifiNetworkListViewHolder_ViewBinding<>(target, finder, source);
  }
}
