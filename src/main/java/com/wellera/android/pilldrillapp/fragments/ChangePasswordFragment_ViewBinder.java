/*
 * Gives ButterKnife a ChangePasswordFragment_ViewBinding, which binds the fragment's fields and
 * later serves as its Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordFragment_ViewBinder implements ViewBinder<ChangePasswordFragment> {
  @Override public Unbinder bind(Finder finder, ChangePasswordFragment target, Object source) {
    return new ChangePasswordFragment_ViewBinding<>(target, finder, source);
  }
}
