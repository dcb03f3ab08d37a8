/*
 * Supplies ButterKnife with the binder for a symptom tracking card holder, creating one binding
 * per target and source view.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomTrackingAdapter$ViewHolder_ViewBinder implements ViewBinder<SymptomTrackingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SymptomTrackingAdapter.ViewHolder target, Object source) {
    return new SymptomTrackingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
