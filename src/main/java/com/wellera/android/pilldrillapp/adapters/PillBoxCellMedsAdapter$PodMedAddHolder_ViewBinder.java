/*
 * Creates the binding that fills a PillBoxCellMedsAdapter add-row holder's name field from a view
 * source; the returned Unbinder later clears it.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxCellMedsAdapter$PodMedAddHolder_ViewBinder implements ViewBinder<PillBoxCellMedsAdapter.PodMedAddHolder> {
  @Override
  public Unbinder bind(Finder finder, PillBoxCellMedsAdapter.PodMedAddHolder target,
      Object source) {
    return new PillBoxCellMedsAdapter$PodMedAddHolder_ViewBinding<>(target, finder, source);
  }
}
