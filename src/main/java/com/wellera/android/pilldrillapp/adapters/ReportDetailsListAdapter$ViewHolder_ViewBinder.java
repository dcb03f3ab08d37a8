/*
 * Supplies ButterKnife with the binder for a report detail row holder, which creates a binding
 * that fills and later clears its views.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportDetailsListAdapter$ViewHolder_ViewBinder implements ViewBinder<ReportDetailsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReportDetailsListAdapter.ViewHolder target, Object source) {
    return new ReportDetailsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
