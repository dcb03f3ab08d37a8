/*
 * Binder for the add-medication row holder: bind creates the binding that fills the holder's
 * edit-text field from the source and returns it as the Unbinder.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxEditMedsAdapter$PodMedAddHolder_ViewBinder implements ViewBinder<PillBoxEditMedsAdapter.PodMedAddHolder> {
  @Override
  public Unbinder bind(Finder finder, PillBoxEditMedsAdapter.PodMedAddHolder target, Object source) {
    return new PillBoxEditMedsAdapter$PodMedAddHolder_ViewBinding<>(target, finder, source);
  }
}
