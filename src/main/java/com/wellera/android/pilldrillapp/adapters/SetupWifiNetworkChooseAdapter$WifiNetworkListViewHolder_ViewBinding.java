/*
 * Fills a Wi-Fi network row holder's label, a FontTextView, and its signal icon, an ImageView, by
 * resource id in the source view.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupWifiNetworkChooseAdapter$WifiNetworkListViewHolder_ViewBinding<T extends SetupWifiNetworkChooseAdapter.WifiNetworkListViewHolder> implements Unbinder {
  protected T target;

  public SetupWifiNetworkChooseAdapter$WifiNetworkListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_label = finder.findRequiredViewAsType(source, R.id.label, "field 'tv_label'", FontTextView.class);
    target.tv_wifi_signal_icon = finder.findRequiredViewAsType(source, R.id.wifi_signal_icon, "field 'tv_wifi_signal_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first unbind nulls target after clearing both view
    // fields, which lets the holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_label = null;
    target.tv_wifi_signal_icon = null;

    this.target = null;
  }
}
