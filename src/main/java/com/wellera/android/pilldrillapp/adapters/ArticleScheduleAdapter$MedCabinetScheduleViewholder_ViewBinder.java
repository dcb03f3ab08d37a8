/*
 * Hands a ArticleScheduleAdapter holder and its source view to a new binding, which fills the
 * holder's view fields. The returned Unbinder clears those fields again.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleScheduleAdapter$MedCabinetScheduleViewholder_ViewBinder implements ViewBinder<ArticleScheduleAdapter.MedCabinetScheduleViewholder> {
  @Override
  public Unbinder bind(Finder finder, ArticleScheduleAdapter.MedCabinetScheduleViewholder target,
      Object source) {
    return new ArticleScheduleAdapter$MedCabinetScheduleViewholder_ViewBinding<>(target, finder, source);
  }
}
