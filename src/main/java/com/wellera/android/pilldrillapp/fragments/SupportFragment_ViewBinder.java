/*
 * Returns a new SupportFragment_ViewBinding each time ButterKnife binds a SupportFragment to a
 * view source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupportFragment_ViewBinder implements ViewBinder<SupportFragment> {
  @Override public Unbinder bind(Finder finder, final SupportFragment target, Object source) {
    return new SupportFragment_ViewBinding<>(target, finder, source);
  }
}
