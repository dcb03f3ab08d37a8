/*
 * Hooks TimelineFragment into ButterKnife: binding a fragment creates a
 * TimelineFragment_ViewBinding that fills its view fields from the given source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimelineFragment_ViewBinder implements ViewBinder<TimelineFragment> {
  @Override public Unbinder bind(Finder finder, TimelineFragment target, Object source) {
    return new TimelineFragment_ViewBinding<>(target, finder, source);
  }
}
