/*
 * Creates the binding object for an EnterpriseNotificationSettingsFragment, which does the view
 * lookups in its constructor, and returns it as the Unbinder that later clears them.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseNotificationSettingsFragment_ViewBinder implements ViewBinder<EnterpriseNotificationSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseNotificationSettingsFragment target, Object source) {
    return new EnterpriseNotificationSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
