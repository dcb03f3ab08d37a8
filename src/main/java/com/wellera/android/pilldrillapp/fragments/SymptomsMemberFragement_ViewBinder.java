/*
 * Lets ButterKnife bind SymptomsMemberFragement: bind returns a new
 * SymptomsMemberFragement_ViewBinding built from the target, finder and source, used as the
 * Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomsMemberFragement_ViewBinder implements ViewBinder<SymptomsMemberFragement> {
  @Override public Unbinder bind(Finder finder, SymptomsMemberFragement target, Object source) {
    return new SymptomsMemberFragement_ViewBinding<>(target, finder, source);
  }
}
