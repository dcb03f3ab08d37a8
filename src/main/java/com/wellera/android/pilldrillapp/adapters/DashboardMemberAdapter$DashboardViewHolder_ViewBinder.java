/*
 * Creates the binding object for a DashboardViewHolder card; bind forwards the finder, holder and
 * source view to that object's constructor, which performs the lookups.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardMemberAdapter$DashboardViewHolder_ViewBinder implements ViewBinder<DashboardMemberAdapter.DashboardViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DashboardMemberAdapter.DashboardViewHolder target, Object source) {
    return new DashboardMemberAdapter$DashboardViewHolder_ViewBinding<>(target, finder, source);
  }
}
