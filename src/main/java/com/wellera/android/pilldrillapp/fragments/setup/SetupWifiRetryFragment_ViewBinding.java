/*
 * Connects SetupWifiRetryFragment's two buttons: continue calls continueSetup and skip calls
 * skipWifiPairing, each through a debouncing listener that drops rapid repeat clicks. No fields of
 * the fragment are set here, so unbind only removes both listeners, and it may run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupWifiRetryFragment_ViewBinding<T extends SetupWifiRetryFragment> implements Unbinder {
  protected T target;

  private View buttonContinueView;

  private View skipPairingView;

  public SetupWifiRetryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing button id stops binding with an exception that names the method it was meant to
    // call.
    view = finder.findRequiredView(source, R.id.button_continue, "method 'continueSetup'");
    buttonContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueSetup();
      }
    });
    // The local view is reused for the second lookup; each button keeps its own field so unbind
    // can reach it.
    view = finder.findRequiredView(source, R.id.skip_pairing, "method 'skipWifiPairing'");
    skipPairingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipWifiPairing();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners stops either button from calling into the fragment after unbinding.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
    skipPairingView.setOnClickListener(null);
    skipPairingView = null;

    this.target = null;
  }
}
