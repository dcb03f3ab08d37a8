package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimelineAdapter$ProgressViewHolder_ViewBinder implements ViewBinder<TimelineAdapter.ProgressViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TimelineAdapter.ProgressViewHolder target, Object source) {
    return new TimelineAdapter$ProgressViewHolder_ViewBinding<>(target, finder, source);
  }
}
