/*
 * Connects EnterpriseHubSettingsFragment to its layout. Nine views are found and stored in the
 * fragment's protected fields. Four of them, the alarm volume, scan volume, brightness and
 * troubleshoot views, also get click listeners that call the matching fragment method. unbind
 * first nulls the fragment's fields, then detaches those listeners, then drops its own target
 * reference.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseHubSettingsFragment_ViewBinding<T extends EnterpriseHubSettingsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * This field and the next three hold the alarm volume, scan volume, brightness and troubleshoot
   * views, in that order, and are used only for removing their listeners in unbind.
   */
  private View view2131296298;

  private View view2131296587;

  private View view2131296753;

  private View view2131296318;

  public EnterpriseHubSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // All lookups run in the constructor, so the binding must be created after the layout is
    // inflated. A missing id or wrong view type throws with the quoted field name.
    target.mStatusText = finder.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", FontTextView.class);
    target.mDeviceStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mDeviceStatus'", FontTextView.class);
    target.txtExternalMemberKey = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtExternalMemberKey'", FontTextView.class);
    target.txtSerialNumber = finder.findRequiredViewAsType(source, R.id.txtSerialNumber, "field 'txtSerialNumber'", FontTextView.class);
    View view;
    // A clickable view is found untyped first and then cast, so the same View object both fills
    // the field and carries the listener.
    view = finder.findRequiredView(source, R.id.alarmVolume, "field 'mAlarmVolume' and method 'alarmVolumeTapped'");
    target.mAlarmVolume = finder.castView(view, R.id.alarmVolume, "field 'mAlarmVolume'", FontTextView.class);
    view2131296298 = view;
    // DebouncingOnClickListener drops rapid repeat taps. The listener captures target, so taps
    // keep reaching the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmVolumeTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.scanVolume, "field 'mScanVolume' and method 'scanVolumeTapped'");
    target.mScanVolume = finder.castView(view, R.id.scanVolume, "field 'mScanVolume'", FontTextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanVolumeTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.txtBrightness, "field 'txtBrightness' and method 'brightnessTapped'");
    target.txtBrightness = finder.castView(view, R.id.txtBrightness, "field 'txtBrightness'", FontTextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brightnessTapped();
      }
    });
    target.txtSignals = finder.findRequiredViewAsType(source, R.id.txtSignals, "field 'txtSignals'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.btnTroubleshoot, "field 'btnTroubleshoot' and method 'troubleshootDevice'");
    target.btnTroubleshoot = finder.castView(view, R.id.btnTroubleshoot, "field 'btnTroubleshoot'", FontButton.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.troubleshootDevice();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is one-shot: a repeated call throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusText = null;
    target.mDeviceStatus = null;
    target.txtExternalMemberKey = null;
    target.txtSerialNumber = null;
    target.mAlarmVolume = null;
    target.mScanVolume = null;
    target.txtBrightness = null;
    target.txtSignals = null;
    target.btnTroubleshoot = null;

    // Removing each listener stops the view from holding the anonymous listener that references
    // target.
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;

    this.target = null;
  }
}
