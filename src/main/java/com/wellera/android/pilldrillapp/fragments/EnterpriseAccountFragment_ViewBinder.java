/*
 * Gives ButterKnife the binding for EnterpriseAccountFragment by building an
 * EnterpriseAccountFragment_ViewBinding over the finder and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseAccountFragment_ViewBinder implements ViewBinder<EnterpriseAccountFragment> {
  @Override public Unbinder bind(Finder finder, EnterpriseAccountFragment target, Object source) {
    return new EnterpriseAccountFragment_ViewBinding<>(target, finder, source);
  }
}
