/*
 * Binds only the OK button, with a debouncing click listener that calls continueSetup. No fields
 * are injected into the fragment. unbind removes that listener and clears the target.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupWifiIntroFragment_ViewBinding<T extends SetupWifiIntroFragment> implements Unbinder {
  protected T target;

  private View view2131296324;

  @UiThread
  public SetupWifiIntroFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'continueSetup'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueSetup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296324.setOnClickListener(null);
    view2131296324 = null;

    this.target = null;
  }
}
