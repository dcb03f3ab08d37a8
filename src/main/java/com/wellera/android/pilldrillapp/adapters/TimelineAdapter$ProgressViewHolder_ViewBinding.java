package com.wellera.android.pilldrillapp.adapters;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class TimelineAdapter$ProgressViewHolder_ViewBinding<T extends TimelineAdapter.ProgressViewHolder> implements Unbinder {
  protected T target;

  public TimelineAdapter$ProgressViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.framelayout = finder.findRequiredViewAsType(source, R.id.fl_main, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.framelayout = null;

    this.target = null;
  }
}
