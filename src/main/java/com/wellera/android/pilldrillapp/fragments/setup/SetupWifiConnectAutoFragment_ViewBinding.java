/*
 * Binds SetupWifiConnectAutoFragment to its layout. The constructor looks up the recycler view,
 * progress bar, title and retry views and fails if any is missing, and unbind clears them again.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupWifiConnectAutoFragment_ViewBinding<T extends SetupWifiConnectAutoFragment> implements Unbinder {
  protected T target;

  private View view2131296566;

  @UiThread
  public SetupWifiConnectAutoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rv_recycler_view = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv_recycler_view'", RecyclerView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The retry view is kept in a field so unbind can detach the listener. Clicks are debounced
    // and forwarded to the fragment's retry method.
    view2131296566 = finder.findRequiredView(source, R.id.retry, "method 'retry'");
    view2131296566.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_recycler_view = null;
    target.progressBar = null;
    target.titleText = null;

    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    // Dropping the target last lets the check above detect a repeated unbind.
    this.target = null;
  }
}
