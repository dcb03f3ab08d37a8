/*
 * Factory that ButterKnife calls to bind an AdherenceDetailsVerticalFragmentPager; it returns a
 * new binding object, which also serves as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceDetailsVerticalFragmentPager_ViewBinder implements ViewBinder<AdherenceDetailsVerticalFragmentPager> {
  @Override
  public Unbinder bind(final Finder finder, final AdherenceDetailsVerticalFragmentPager target, Object source) {
    return new AdherenceDetailsVerticalFragmentPager_ViewBinding<>(target, finder, source);
  }
}
