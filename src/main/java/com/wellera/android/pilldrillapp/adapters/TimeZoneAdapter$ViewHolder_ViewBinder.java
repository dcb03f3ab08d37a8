/*
 * Gives ButterKnife a factory for a time-zone row's view lookups; bind only builds a binding
 * object over the given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeZoneAdapter$ViewHolder_ViewBinder implements ViewBinder<TimeZoneAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TimeZoneAdapter.ViewHolder target, Object source) {
    return new TimeZoneAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
