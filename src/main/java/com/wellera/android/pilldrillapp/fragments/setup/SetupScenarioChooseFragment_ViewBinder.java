/*
 * Butter Knife binder for SetupScenarioChooseFragment; bind returns the matching ViewBinding,
 * whose constructor wires the two choice views and whose unbind removes those listeners.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class SetupScenarioChooseFragment_ViewBinder implements ViewBinder<com.wellera.android.pilldrillapp.fragments.setup.SetupScenarioChooseFragment> {
  @Override
  public Unbinder bind(Finder finder, com.wellera.android.pilldrillapp.fragments.setup.SetupScenarioChooseFragment target, Object source) {
    return new SetupScenarioChooseFragment_ViewBinding<>(target, finder, source);
  }
}
