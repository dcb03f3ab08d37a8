/*
 * Creates an ArticlesFragment_ViewBinding for the given fragment and view source, and returns it
 * as the Unbinder that later releases those bindings.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticlesFragment_ViewBinder implements ViewBinder<ArticlesFragment> {
  @Override
  public Unbinder bind(Finder finder, ArticlesFragment target, Object source) {
    return new ArticlesFragment_ViewBinding<>(target, finder, source);
  }
}
