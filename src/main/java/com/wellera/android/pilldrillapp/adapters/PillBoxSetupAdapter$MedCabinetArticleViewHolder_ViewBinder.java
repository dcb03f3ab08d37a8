/*
 * Binder for the pill box day-card holder: bind creates the binding that fills the holder's six
 * view fields from the source and returns it.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxSetupAdapter$MedCabinetArticleViewHolder_ViewBinder implements ViewBinder<PillBoxSetupAdapter.MedCabinetArticleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PillBoxSetupAdapter.MedCabinetArticleViewHolder target, Object source) {
    return new PillBoxSetupAdapter$MedCabinetArticleViewHolder_ViewBinding<>(target, finder, source);
  }
}
