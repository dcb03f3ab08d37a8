/*
 * Hands a ArticlesAdapter holder and its source view to a new binding. The returned Unbinder later
 * clears the fields that binding set.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticlesAdapter$MedCabinetViewHolder_ViewBinder implements ViewBinder<ArticlesAdapter.MedCabinetViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ArticlesAdapter.MedCabinetViewHolder target, Object source) {
    return new ArticlesAdapter$MedCabinetViewHolder_ViewBinding<>(target, finder, source);
  }
}
