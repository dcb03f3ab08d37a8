/*
 * Binder for the medication-name row holder: bind creates the binding that fills the holder's name
 * text view from the source and returns it.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxEditMedsAdapter$PodMedHolder_ViewBinder implements ViewBinder<PillBoxEditMedsAdapter.PodMedHolder> {
  @Override
  public Unbinder bind(Finder finder, PillBoxEditMedsAdapter.PodMedHolder target, Object source) {
    return new PillBoxEditMedsAdapter$PodMedHolder_ViewBinding<>(target, finder, source);
  }
}
