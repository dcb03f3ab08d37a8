package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimelineAdapter$TimelineViewHolder_ViewBinder implements ViewBinder<TimelineAdapter.TimelineViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TimelineAdapter.TimelineViewHolder target, Object source) {
    return new TimelineAdapter$TimelineViewHolder_ViewBinding<>(target, finder, source);
  }
}
