/*
 * Creates the binding for an EnterpriseSupportFragment, whose constructor attaches the two click
 * handlers, and returns it as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseSupportFragment_ViewBinder implements ViewBinder<EnterpriseSupportFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseSupportFragment target, Object source) {
    return new EnterpriseSupportFragment_ViewBinding<>(target, finder, source);
  }
}
