/*
 * Creates the binding object for a DashboardMemberInfo holder; bind passes the finder, holder and
 * source view to its constructor, which does the field lookups.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardMemberAdapter$DashboardMemberInfo_ViewBinder implements ViewBinder<DashboardMemberAdapter.DashboardMemberInfo> {
  @Override
  public Unbinder bind(Finder finder, DashboardMemberAdapter.DashboardMemberInfo target, Object source) {
    return new DashboardMemberAdapter$DashboardMemberInfo_ViewBinding<>(target, finder, source);
  }
}
