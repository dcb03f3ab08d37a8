/*
 * Builds a SetupInterimFragment_ViewBinding for the given target and view source, and returns it
 * as the Unbinder that later releases those views.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupInterimFragment_ViewBinder implements ViewBinder<SetupInterimFragment> {
  @Override public Unbinder bind(Finder finder, SetupInterimFragment target, Object source) {
    return new SetupInterimFragment_ViewBinding<>(target, finder, source);
  }
}
