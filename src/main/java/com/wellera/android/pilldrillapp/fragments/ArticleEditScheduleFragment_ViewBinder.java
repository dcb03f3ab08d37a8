/*
 * Returns the Unbinder for the schedule-editing fragment, binding that fragment's widget fields
 * and click handlers to views found in source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleEditScheduleFragment_ViewBinder implements ViewBinder<ArticleEditScheduleFragment> {
  @Override
  public Unbinder bind(Finder finder, ArticleEditScheduleFragment target, Object source) {
    return new ArticleEditScheduleFragment_ViewBinding<>(target, finder, source);
  }
}
