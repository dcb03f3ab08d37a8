/*
 * Lets ButterKnife bind DashboardFragment by creating a DashboardFragment_ViewBinding for the
 * target, finder and view source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardFragment_ViewBinder implements ViewBinder<DashboardFragment> {
  @Override public Unbinder bind(Finder finder, DashboardFragment target, Object source) {
    return new DashboardFragment_ViewBinding<>(target, finder, source);
  }
}
