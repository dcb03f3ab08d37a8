/*
 * Creates the binding for a MedCabinetArticleViewHolder: bind passes the finder, the holder and
 * the source view to ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinding, whose
 * constructor does the lookups and is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinder implements ViewBinder<ArticlesMemberAdapter.MedCabinetArticleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ArticlesMemberAdapter.MedCabinetArticleViewHolder target,
      Object source) {
    return new ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinding<>(target, finder, source);
  }
}
