/*
 * ButterKnife binder that hands each bind call to a new
 * AdherenceVerticalFragmentPager_ViewBinding, which looks up the views and is returned as the
 * Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceVerticalFragmentPager_ViewBinder
        implements ViewBinder<AdherenceVerticalFragmentPager> {
  @Override public Unbinder bind(Finder finder, AdherenceVerticalFragmentPager target, Object source) {
    return new AdherenceVerticalFragmentPager_ViewBinding<>(target, finder, source);
  }
}
