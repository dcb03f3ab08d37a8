/*
 * Lets ButterKnife bind an ArticleCubeEditScheduleFragment by creating its ViewBinding from the
 * finder and source; the returned Unbinder releases it.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleCubeEditScheduleFragment_ViewBinder implements ViewBinder<ArticleCubeEditScheduleFragment> {
  @Override public Unbinder bind(Finder finder, ArticleCubeEditScheduleFragment target, Object source) {
    return new ArticleCubeEditScheduleFragment_ViewBinding<>(target, finder, source);
  }
}
