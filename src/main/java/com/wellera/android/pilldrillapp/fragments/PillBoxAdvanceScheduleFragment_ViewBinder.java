/*
 * Creates a PillBoxAdvanceScheduleFragment_ViewBinding for the fragment and returns it as the
 * Unbinder that later undoes the binding.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxAdvanceScheduleFragment_ViewBinder implements ViewBinder<PillBoxAdvanceScheduleFragment> {
  @Override
  public Unbinder bind(Finder finder, PillBoxAdvanceScheduleFragment target, Object source) {
    return new PillBoxAdvanceScheduleFragment_ViewBinding<>(target, finder, source);
  }
}
