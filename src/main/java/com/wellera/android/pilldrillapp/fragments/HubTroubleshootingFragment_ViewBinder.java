/*
 * Lets ButterKnife bind a HubTroubleshootingFragment by creating its
 * HubTroubleshootingFragment_ViewBinding for the given target and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HubTroubleshootingFragment_ViewBinder implements ViewBinder<HubTroubleshootingFragment> {
  @Override
  public Unbinder bind(Finder finder, HubTroubleshootingFragment target, Object source) {
    return new HubTroubleshootingFragment_ViewBinding<>(target, finder, source);
  }
}
