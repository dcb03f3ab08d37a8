/*
 * Connects fragment_support to SupportFragment by giving six rows debounced click handlers. No
 * fragment fields are assigned, since the fragment has no bound view fields. unbind detaches every
 * handler and clears the target; a second call throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SupportFragment_ViewBinding<T extends SupportFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * The six private View fields exist only so unbind can remove each row's listener.
   */
  private View view2131296620;

  private View view2131296782;

  private View view2131296590;

  private View view2131296506;

  private View view2131296770;

  private View view2131296358;

  public SupportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // All six rows call openHubTroubleshooting. Binding throws if any of these views is absent from the
    // layout.
    view2131296620 = finder.findRequiredView(source, R.id.setup_help, "method 'openHubTroubleshooting'");
    // Debouncing ignores a second tap arriving before the first is handled, so one quick double
    // tap does not push the troubleshooting screen twice.
    view2131296620.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
    view2131296782 = finder.findRequiredView(source, R.id.wifi_troubleshooting, "method 'openHubTroubleshooting'");
    view2131296782.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
    view2131296590 = finder.findRequiredView(source, R.id.scanning_issues, "method 'openHubTroubleshooting'");
    view2131296590.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
    view2131296506 = finder.findRequiredView(source, R.id.medication_scheduling, "method 'openHubTroubleshooting'");
    view2131296506.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
    view2131296770 = finder.findRequiredView(source, R.id.video_tutorials, "method 'openHubTroubleshooting'");
    view2131296770.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
    view2131296358 = finder.findRequiredView(source, R.id.contact_us, "method 'openHubTroubleshooting'");
    view2131296358.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHubTroubleshooting();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the view fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching each listener drops the row's reference to target, so the fragment can be released
    // while its views remain.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    // Clearing target last leaves this binding in the state the guard above checks for.
    this.target = null;
  }
}
