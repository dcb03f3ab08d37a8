/*
 * Hands a ArticleScheduleEditAdapter holder and its source view to a new binding that fills its
 * view fields. The returned Unbinder clears them again.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleScheduleEditAdapter$MedCabinetScheduleViewHolder_ViewBinder implements ViewBinder<ArticleScheduleEditAdapter.MedCabinetScheduleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ArticleScheduleEditAdapter.MedCabinetScheduleViewHolder target,
      Object source) {
    return new ArticleScheduleEditAdapter$MedCabinetScheduleViewHolder_ViewBinding<>(target, finder, source);
  }
}
