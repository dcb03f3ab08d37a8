/*
 * Supplies ButterKnife with the binder for a symptom list cell holder, returning a new binding for
 * each target and source it gets.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomAdapter$SymptomViewHolder_ViewBinder implements ViewBinder<SymptomAdapter.SymptomViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SymptomAdapter.SymptomViewHolder target, Object source) {
    return new SymptomAdapter$SymptomViewHolder_ViewBinding<>(target, finder, source);
  }
}
