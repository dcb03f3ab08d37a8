/*
 * Creates the binding that fills the four view fields of a PillBoxCellMedsAdapter medication-row
 * holder from a view source; the returned Unbinder clears them.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxCellMedsAdapter$PodMedHolder_ViewBinder implements ViewBinder<PillBoxCellMedsAdapter.PodMedHolder> {
  @Override
  public Unbinder bind(Finder finder, PillBoxCellMedsAdapter.PodMedHolder target, Object source) {
    return new PillBoxCellMedsAdapter$PodMedHolder_ViewBinding<>(target, finder, source);
  }
}
