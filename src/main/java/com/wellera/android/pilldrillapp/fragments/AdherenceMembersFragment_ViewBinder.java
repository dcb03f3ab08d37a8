/*
 * Factory that ButterKnife calls to bind an AdherenceMembersFragment, returning a new
 * AdherenceMembersFragment_ViewBinding that also serves as its Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceMembersFragment_ViewBinder implements ViewBinder<AdherenceMembersFragment> {
  @Override
  public Unbinder bind(final Finder finder, final AdherenceMembersFragment target, Object source) {
    return new AdherenceMembersFragment_ViewBinding<>(target, finder, source);
  }
}
