/*
 * Looks up the status text view and the retry button in the given source, assigns the text view to
 * the fragment and routes retry clicks to its retry(). unbind undoes both and may run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupWifiScanFragment_ViewBinding<T extends SetupWifiScanFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the retry view so unbind can remove its click listener.
   */
  private View view2131296566;

  public SetupWifiScanFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txtLoadStatus = finder.findRequiredViewAsType(source, R.id.txt_load_status, "field 'txtLoadStatus'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.retry, "method 'retry'");
    view2131296566 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls retry() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtLoadStatus = null;

    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    this.target = null;
  }
}
