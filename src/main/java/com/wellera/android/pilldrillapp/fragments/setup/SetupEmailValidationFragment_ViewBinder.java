/*
 * Lets ButterKnife bind a SetupEmailValidationFragment by building a
 * SetupEmailValidationFragment_ViewBinding, whose constructor does the view lookups and which is
 * returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupEmailValidationFragment_ViewBinder implements ViewBinder<SetupEmailValidationFragment> {
  @Override
  public Unbinder bind(Finder finder, SetupEmailValidationFragment target, Object source) {
    return new SetupEmailValidationFragment_ViewBinding<>(target, finder, source);
  }
}
