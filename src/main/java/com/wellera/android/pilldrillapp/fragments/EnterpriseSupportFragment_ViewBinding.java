/*
 * Attaches click listeners to the wifi and contact views of an EnterpriseSupportFragment, calling
 * viewWifiSupport and viewContactSupport. Each view is kept so that unbind can remove its
 * listener. unbind clears the listeners and references once; a second call throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class EnterpriseSupportFragment_ViewBinding<T extends EnterpriseSupportFragment> implements Unbinder {
  protected T target;

  private View view2131296778;

  private View view2131296357;

  public EnterpriseSupportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: the layout must contain this id, or binding fails at once.
    view = finder.findRequiredView(source, R.id.wifi, "method 'viewWifiSupport'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewWifiSupport();
      }
    });
    view = finder.findRequiredView(source, R.id.contact, "method 'viewContactSupport'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewContactSupport();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // No target fields are bound here, so unbind only has listeners and view references to clear.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;

    this.target = null;
  }
}
