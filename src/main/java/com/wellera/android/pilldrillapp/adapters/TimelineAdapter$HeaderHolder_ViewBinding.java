/*
 * Attaches a TimelineAdapter.HeaderHolder's date label to its view and detaches it again. The
 * constructor looks up the required tv_date_label view in the source through the Finder and keeps
 * the holder. unbind nulls that field and the kept holder, so a second call throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class TimelineAdapter$HeaderHolder_ViewBinding<T extends TimelineAdapter.HeaderHolder> implements Unbinder {
  protected T target;

  public TimelineAdapter$HeaderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_date_label = finder.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tv_date_label'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_date_label = null;

    this.target = null;
  }
}
