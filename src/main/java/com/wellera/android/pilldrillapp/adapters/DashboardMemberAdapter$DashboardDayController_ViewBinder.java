/*
 * Creates the binding object that fills a DashboardDayController holder's view fields from its
 * layout; bind hands the finder, holder and source view straight to that object's constructor.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardMemberAdapter$DashboardDayController_ViewBinder implements ViewBinder<DashboardMemberAdapter.DashboardDayController> {
  @Override
  public Unbinder bind(Finder finder, DashboardMemberAdapter.DashboardDayController target, Object source) {
    return new DashboardMemberAdapter$DashboardDayController_ViewBinding<>(target, finder, source);
  }
}
