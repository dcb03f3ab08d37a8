/*
 * Butter Knife binder for SetupNotificationSettingsFragment: bind creates the matching
 * ViewBinding, which looks up the fragment's views in source and is returned as the Unbinder that
 * later clears them.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class SetupNotificationSettingsFragment_ViewBinder implements ViewBinder<com.wellera.android.pilldrillapp.fragments.setup.SetupNotificationSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, com.wellera.android.pilldrillapp.fragments.setup.SetupNotificationSettingsFragment target, Object source) {
    return new SetupNotificationSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
