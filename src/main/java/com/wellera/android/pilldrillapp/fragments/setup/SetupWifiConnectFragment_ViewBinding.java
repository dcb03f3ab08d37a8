/*
 * Wires the connect fragment's continue button and settings link. Each view is looked up, cast
 * into the fragment's field, and given a debouncing click listener that calls continueSetup or
 * goToSettings. unbind nulls those fields, removes both listeners and clears the target, so it may
 * run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupWifiConnectFragment_ViewBinding<T extends SetupWifiConnectFragment> implements Unbinder {
  protected T target;

  private View view2131296328;

  private View view2131296425;

  @UiThread
  public SetupWifiConnectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.button_continue, "field 'btnContinue' and method 'continueSetup'");
    target.btnContinue = finder.castView(view, R.id.button_continue, "field 'btnContinue'", FontButton.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueSetup();
      }
    });
    view = finder.findRequiredView(source, R.id.go_to_settings, "field 'mGoToSettings' and method 'goToSettings'");
    target.mGoToSettings = finder.castView(view, R.id.go_to_settings, "field 'mGoToSettings'", FontTextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnContinue = null;
    target.mGoToSettings = null;

    // Removing the listeners drops their references to the fragment.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;

    this.target = null;
  }
}
