/*
 * Binds the fragment's two status text views and its retry view, wiring a debounced click on the
 * retry view to showRetryScreen. unbind clears every binding and may run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupWifiSaveStatusFragment_ViewBinding<T extends SetupWifiSaveStatusFragment> implements Unbinder {
  protected T target;

  private View retryView;

  public SetupWifiSaveStatusFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.fv_hub_status = finder.findRequiredViewAsType(source, R.id.hub_status, "field 'fv_hub_status'", FontTextView.class);
    target.fv_hub_status_text = finder.findRequiredViewAsType(source, R.id.hub_status_text, "field 'fv_hub_status_text'", FontTextView.class);
    // ButterKnife raises an error if the layout lacks R.id.retry; the quoted label names the bound
    // method in that error.
    retryView = finder.findRequiredView(source, R.id.retry, "method 'showRetryScreen'");
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRetryScreen();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fv_hub_status = null;
    target.fv_hub_status_text = null;

    retryView.setOnClickListener(null);
    retryView = null;

    this.target = null;
  }
}
