/*
 * Supplies the binder for TimelineAdapter.HeaderHolder: bind wraps the target and source in a
 * HeaderHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimelineAdapter$HeaderHolder_ViewBinder implements ViewBinder<TimelineAdapter.HeaderHolder> {
  @Override
  public Unbinder bind(Finder finder, TimelineAdapter.HeaderHolder target, Object source) {
    return new TimelineAdapter$HeaderHolder_ViewBinding<>(target, finder, source);
  }
}
