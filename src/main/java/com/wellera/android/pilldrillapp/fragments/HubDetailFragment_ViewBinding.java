/*
 * Binds views in a hub detail layout to fields of a HubDetailFragment, connects four of those
 * views to the fragment's tap handlers, and undoes all of it in unbind. The constructor looks up
 * each view by resource id through the Finder, casting where the field has a specific type. It
 * also keeps its own reference to each clickable view so that unbind can remove that view's
 * listener. unbind may run once after construction; a second call finds target null and throws
 * IllegalStateException.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class HubDetailFragment_ViewBinding<T extends HubDetailFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept apart from target.txtVolume because unbind nulls the fragment's fields before it clears
   * listeners. The three fields below exist for the same reason.
   */
  private View txtVolumeView;

  private View scanVolumeView;

  private View txtBrightnessView;

  private View btnConnectView;

  public HubDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mStatusText = finder.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", FontTextView.class);
    target.mDeviceStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mDeviceStatus'", FontTextView.class);
    target.txtUsername = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.etDevicename = finder.findRequiredViewAsType(source, R.id.etDevicename, "field 'etDevicename'", EditText.class);
    // A view that is both a field and a click target is fetched once. It is then cast for the
    // field and kept untyped for the listener, and the description names both uses so that a
    // missing id points at each.
    view = finder.findRequiredView(source, R.id.txtVolume, "field 'txtVolume' and method 'alarmVolumeTapped'");
    target.txtVolume = finder.castView(view, R.id.txtVolume, "field 'txtVolume'", TextView.class);
    txtVolumeView = view;
    // Each tap goes through a DebouncingOnClickListener, which calls the named fragment method and
    // filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmVolumeTapped();
      }
    });
    target.volumeLabel = finder.findRequiredViewAsType(source, R.id.volumeLabel, "field 'volumeLabel'", TextView.class);
    // Bound as a plain View without a cast, so a view of any type under this id is accepted.
    target.scanVolumeDivider = finder.findRequiredView(source, R.id.scanVolumeDivider, "field 'scanVolumeDivider'");
    view = finder.findRequiredView(source, R.id.scanVolume, "field 'mScanVolume' and method 'scanVolumeTapped'");
    target.mScanVolume = finder.castView(view, R.id.scanVolume, "field 'mScanVolume'", FontTextView.class);
    scanVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanVolumeTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.txtBrightness, "field 'txtBrightness' and method 'brightnessTapped'");
    target.txtBrightness = finder.castView(view, R.id.txtBrightness, "field 'txtBrightness'", TextView.class);
    txtBrightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brightnessTapped();
      }
    });
    target.txtSignals = finder.findRequiredViewAsType(source, R.id.txtSignals, "field 'txtSignals'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'connectDisconnectDevice'");
    target.btnConnect = finder.castView(view, R.id.btnConnect, "field 'btnConnect'", FontButton.class);
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectDisconnectDevice();
      }
    });
    target.layout_volume = finder.findRequiredViewAsType(source, R.id.layout_volume, "field 'layout_volume'", LinearLayout.class);
    target.scanVolumeLayout = finder.findRequiredViewAsType(source, R.id.scanVolumeLayout, "field 'scanVolumeLayout'", LinearLayout.class);
    target.mDeviceNameTopDivider = finder.findRequiredView(source, R.id.device_name_top_divider, "field 'mDeviceNameTopDivider'");
    target.mDeviceNameLayout = finder.findRequiredViewAsType(source, R.id.device_name_layout, "field 'mDeviceNameLayout'", LinearLayout.class);
    target.mDeviceNameBottomDivider = finder.findRequiredView(source, R.id.device_name_bottom_divider, "field 'mDeviceNameBottomDivider'");
    target.mSignalStrengthTopDivider = finder.findRequiredView(source, R.id.signal_strength_top_divider, "field 'mSignalStrengthTopDivider'");
    target.mSignalStrengthLayout = finder.findRequiredViewAsType(source, R.id.signal_strength_layout, "field 'mSignalStrengthLayout'", LinearLayout.class);
    target.mSignalStrengthBottomDivider = finder.findRequiredView(source, R.id.signal_strength_bottom_divider, "field 'mSignalStrengthBottomDivider'");
  }

  @Override
  public void unbind() {
    // Read into a local variable so the null check and the field clearing below work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field means the fragment holds no references to these views once it is
    // unbound.
    target.mStatusText = null;
    target.mDeviceStatus = null;
    target.txtUsername = null;
    target.description = null;
    target.etDevicename = null;
    target.txtVolume = null;
    target.volumeLabel = null;
    target.scanVolumeDivider = null;
    target.mScanVolume = null;
    target.txtBrightness = null;
    target.txtSignals = null;
    target.btnConnect = null;
    target.layout_volume = null;
    target.scanVolumeLayout = null;
    target.mDeviceNameTopDivider = null;
    target.mDeviceNameLayout = null;
    target.mDeviceNameBottomDivider = null;
    target.mSignalStrengthTopDivider = null;
    target.mSignalStrengthLayout = null;
    target.mSignalStrengthBottomDivider = null;

    // Listeners are removed through the saved views because the fragment fields were just nulled.
    // Each listener captures target, so a listener left in place would keep the fragment reachable
    // from its view.
    txtVolumeView.setOnClickListener(null);
    txtVolumeView = null;
    scanVolumeView.setOnClickListener(null);
    scanVolumeView = null;
    txtBrightnessView.setOnClickListener(null);
    txtBrightnessView = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;

    // Marks the binding as spent; any later unbind throws.
    this.target = null;
  }
}
