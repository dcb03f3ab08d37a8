/*
 * Lets ButterKnife bind DashboardMemberFragment by creating a DashboardMemberFragment_ViewBinding
 * for the given target, finder and view source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardMemberFragment_ViewBinder implements ViewBinder<DashboardMemberFragment> {
  @Override public Unbinder bind(Finder finder, DashboardMemberFragment target, Object source) {
    return new DashboardMemberFragment_ViewBinding<>(target, finder, source);
  }
}
