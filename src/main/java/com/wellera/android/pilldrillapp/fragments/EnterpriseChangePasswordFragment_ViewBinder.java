/*
 * Gives ButterKnife the binding for EnterpriseChangePasswordFragment by creating an
 * EnterpriseChangePasswordFragment_ViewBinding over the finder and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseChangePasswordFragment_ViewBinder implements ViewBinder<EnterpriseChangePasswordFragment> {
  @Override public Unbinder bind(Finder finder, EnterpriseChangePasswordFragment target, Object source) {
    return new EnterpriseChangePasswordFragment_ViewBinding<>(target, finder, source);
  }
}
