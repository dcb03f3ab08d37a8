/*
 * Connects the two choice views in SetupScenarioChooseFragment's layout to setupMyself and
 * setupSomeoneElse through debouncing click listeners; unbind removes both listeners and may be
 * called only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

// Generated code from Butter Knife. Do not modify!
public class SetupScenarioChooseFragment_ViewBinding<T extends SetupScenarioChooseFragment> implements Unbinder {
  protected T target;

  /**
   * The fragment has no view fields here; these references exist only so unbind can detach the
   * listeners.
   */
  private View myOwnView;

  private View someoneElseView;

  public SetupScenarioChooseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.my_own, "method 'setupMyself'");
    myOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupMyself();
      }
    });
    view = finder.findRequiredView(source, R.id.someone_else, "method 'setupSomeoneElse'");
    someoneElseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupSomeoneElse();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    myOwnView.setOnClickListener(null);
    myOwnView = null;
    someoneElseView.setOnClickListener(null);
    someoneElseView = null;

    this.target = null;
  }
}
