/*
 * Builds the binding object that connects ArticleEditFragment's fields to views found in source,
 * and returns it so the caller can undo the binding later.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleEditFragment_ViewBinder implements ViewBinder<ArticleEditFragment> {
  @Override
  public Unbinder bind(Finder finder, ArticleEditFragment target, Object source) {
    return new ArticleEditFragment_ViewBinding<>(target, finder, source);
  }
}
