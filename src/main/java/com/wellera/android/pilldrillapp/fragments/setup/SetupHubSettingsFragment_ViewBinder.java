/*
 * Lets ButterKnife bind a SetupHubSettingsFragment by constructing a
 * SetupHubSettingsFragment_ViewBinding for the given target and view source, which is returned as
 * the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupHubSettingsFragment_ViewBinder implements ViewBinder<SetupHubSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, SetupHubSettingsFragment target, Object source) {
    return new SetupHubSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
