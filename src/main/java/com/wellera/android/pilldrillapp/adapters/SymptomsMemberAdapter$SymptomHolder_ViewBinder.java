/*
 * Gives ButterKnife a factory for a symptom row's view lookups; bind only builds a binding object
 * over the given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomsMemberAdapter$SymptomHolder_ViewBinder implements ViewBinder<SymptomsMemberAdapter.SymptomHolder> {
  @Override
  public Unbinder bind(Finder finder, SymptomsMemberAdapter.SymptomHolder target, Object source) {
    return new SymptomsMemberAdapter$SymptomHolder_ViewBinding<>(target, finder, source);
  }
}
