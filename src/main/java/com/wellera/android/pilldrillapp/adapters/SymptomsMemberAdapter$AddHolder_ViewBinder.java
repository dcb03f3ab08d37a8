/*
 * Gives ButterKnife a factory for the add row's view lookups; bind only builds a binding object
 * over the given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomsMemberAdapter$AddHolder_ViewBinder implements ViewBinder<SymptomsMemberAdapter.AddHolder> {
  @Override
  public Unbinder bind(Finder finder, SymptomsMemberAdapter.AddHolder target, Object source) {
    return new SymptomsMemberAdapter$AddHolder_ViewBinding<>(target, finder, source);
  }
}
