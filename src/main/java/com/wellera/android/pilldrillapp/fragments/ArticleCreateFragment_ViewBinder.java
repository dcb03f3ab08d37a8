/*
 * ButterKnife binder that hands each bind call to a new ArticleCreateFragment_ViewBinding, which
 * fills the fragment's view fields and serves as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleCreateFragment_ViewBinder
        implements ViewBinder<ArticleCreateFragment> {
  @Override public Unbinder bind(Finder finder, ArticleCreateFragment target, Object source) {
    return new ArticleCreateFragment_ViewBinding<>(target, finder, source);
  }
}
