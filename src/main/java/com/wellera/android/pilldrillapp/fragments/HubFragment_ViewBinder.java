/*
 * Lets ButterKnife bind a HubFragment by creating a HubFragment_ViewBinding for the given target
 * and view source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HubFragment_ViewBinder implements ViewBinder<HubFragment> {
  @Override
  public Unbinder bind(Finder finder, HubFragment target, Object source) {
    return new HubFragment_ViewBinding<>(target, finder, source);
  }
}
