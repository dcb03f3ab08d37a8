/*
 * Finds the yes and no views in the bound source and gives each a debouncing click listener that
 * calls the fragment's yesTapped or noTapped. unbind detaches both listeners. findRequiredView
 * throws if either id is missing from the layout, so the layout must contain both.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupSchedulePillBoxChooseFragment_ViewBinding<T extends SetupSchedulePillBoxChooseFragment> implements Unbinder {
  protected T target;

  private View yesView;
  private View noView;

  public SetupSchedulePillBoxChooseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.yes, "method 'yesTapped'");
    yesView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not replace the
    // fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yesTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.no, "method 'noTapped'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noTapped();
      }
    });
  }

  @Override public void unbind() {
    // target is nulled at the end, so a second unbind call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;

    target = null;
  }
}
