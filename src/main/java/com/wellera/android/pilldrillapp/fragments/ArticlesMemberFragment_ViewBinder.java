/*
 * Binds an ArticlesMemberFragment by returning a new ArticlesMemberFragment_ViewBinding built from
 * the target, finder and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticlesMemberFragment_ViewBinder implements ViewBinder<ArticlesMemberFragment> {
  @Override public Unbinder bind(Finder finder, ArticlesMemberFragment target, Object source) {
    return new ArticlesMemberFragment_ViewBinding<>(target, finder, source);
  }
}
