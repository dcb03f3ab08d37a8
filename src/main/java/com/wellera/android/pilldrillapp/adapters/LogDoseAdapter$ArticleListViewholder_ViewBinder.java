/*
 * Creates the binding object that fills a LogDoseAdapter article row holder's view fields from the
 * given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogDoseAdapter$ArticleListViewholder_ViewBinder implements ViewBinder<LogDoseAdapter.ArticleListViewholder> {
  @Override
  public Unbinder bind(Finder finder, LogDoseAdapter.ArticleListViewholder target, Object source) {
    return new LogDoseAdapter$ArticleListViewholder_ViewBinding<>(target, finder, source);
  }
}
