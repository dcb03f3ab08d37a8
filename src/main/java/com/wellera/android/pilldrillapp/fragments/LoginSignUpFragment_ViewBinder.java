/*
 * Creates the LoginSignUpFragment view binding, whose Unbinder later clears its two fields and
 * both click listeners.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginSignUpFragment_ViewBinder implements ViewBinder<LoginSignUpFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginSignUpFragment target, Object source) {
    return new LoginSignUpFragment_ViewBinding<>(target, finder, source);
  }
}
