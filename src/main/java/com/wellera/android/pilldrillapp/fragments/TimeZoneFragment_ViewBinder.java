/*
 * Lets ButterKnife bind TimeZoneFragment: bind returns a new TimeZoneFragment_ViewBinding built
 * from the target, finder and source, used as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeZoneFragment_ViewBinder implements ViewBinder<TimeZoneFragment> {
  @Override public Unbinder bind(Finder finder, TimeZoneFragment target, Object source) {
    return new TimeZoneFragment_ViewBinding<>(target, finder, source);
  }
}
