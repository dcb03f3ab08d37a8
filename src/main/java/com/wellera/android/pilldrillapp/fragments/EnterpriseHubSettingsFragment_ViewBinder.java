/*
 * Lets ButterKnife bind an EnterpriseHubSettingsFragment: each bind call builds a new
 * EnterpriseHubSettingsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseHubSettingsFragment_ViewBinder implements ViewBinder<EnterpriseHubSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseHubSettingsFragment target, Object source) {
    return new EnterpriseHubSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
