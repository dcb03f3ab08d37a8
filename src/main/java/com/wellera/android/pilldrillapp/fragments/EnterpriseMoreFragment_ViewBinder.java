/*
 * Lets ButterKnife bind an EnterpriseMoreFragment: each bind call returns a new
 * EnterpriseMoreFragment_ViewBinding over the given source as its Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseMoreFragment_ViewBinder implements ViewBinder<EnterpriseMoreFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseMoreFragment target, Object source) {
    return new EnterpriseMoreFragment_ViewBinding<>(target, finder, source);
  }
}
