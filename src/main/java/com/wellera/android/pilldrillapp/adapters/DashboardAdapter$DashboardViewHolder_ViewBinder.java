/*
 * Creates the binding for a DashboardViewHolder by passing the finder, holder and source view to
 * DashboardAdapter$DashboardViewHolder_ViewBinding, whose constructor does the view lookups.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardAdapter$DashboardViewHolder_ViewBinder implements ViewBinder<DashboardAdapter.DashboardViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DashboardAdapter.DashboardViewHolder target, Object source) {
    return new DashboardAdapter$DashboardViewHolder_ViewBinding<>(target, finder, source);
  }
}
