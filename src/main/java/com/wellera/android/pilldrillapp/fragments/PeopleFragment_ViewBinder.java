/*
 * Implements ButterKnife's ViewBinder for PeopleFragment by passing the finder, target and source
 * to a new PeopleFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeopleFragment_ViewBinder implements ViewBinder<PeopleFragment> {
  @Override
  public Unbinder bind(Finder finder, PeopleFragment target, Object source) {
    return new PeopleFragment_ViewBinding<>(target, finder, source);
  }
}
