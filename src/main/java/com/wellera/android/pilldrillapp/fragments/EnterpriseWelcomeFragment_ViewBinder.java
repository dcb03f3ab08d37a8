/*
 * Lets ButterKnife bind EnterpriseWelcomeFragment by handing each bind call to a new
 * EnterpriseWelcomeFragment_ViewBinding.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseWelcomeFragment_ViewBinder implements ViewBinder<EnterpriseWelcomeFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseWelcomeFragment target, Object source) {
    // The binding is returned as the Unbinder that later clears these views.
    return new EnterpriseWelcomeFragment_ViewBinding<>(target, finder, source);
  }
}
