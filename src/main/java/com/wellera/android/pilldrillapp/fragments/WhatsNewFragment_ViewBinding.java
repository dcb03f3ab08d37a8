/*
 * Links the view with id next to the fragment's next() method through a debounced click listener.
 * unbind() removes that listener and drops both references, so unbind may run only once.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class WhatsNewFragment_ViewBinding<T extends WhatsNewFragment> implements Unbinder {
  protected T target;

  private View view2131296526;

  public WhatsNewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.next, "method 'next'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296526.setOnClickListener(null);
    view2131296526 = null;

    this.target = null;
  }
}
