/*
 * Injects the recycler view into the fragment's rv_recycler_view field. It also gives the retry
 * view a debouncing click listener that calls retry. unbind nulls the field, removes the listener
 * and clears the target. A second call throws.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupWifiNetworkChooseFragment_ViewBinding<T extends SetupWifiNetworkChooseFragment> implements Unbinder {
  protected T target;

  private View view2131296566;

  @UiThread
  public SetupWifiNetworkChooseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up and cast to RecyclerView in one step. This fails if the id is missing
    // or has another type.
    target.rv_recycler_view = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv_recycler_view'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.retry, "method 'retry'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_recycler_view = null;

    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    this.target = null;
  }
}
