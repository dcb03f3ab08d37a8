/*
 * Butter Knife entry point for SetupAccountAdditionalUserFragment: bind builds the binding that
 * fills its view fields and click handler, and returns it as an Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupAccountAdditionalUserFragment_ViewBinder implements ViewBinder<SetupAccountAdditionalUserFragment> {
  @Override public Unbinder bind(Finder finder, SetupAccountAdditionalUserFragment target,
      Object source) {
    return new SetupAccountAdditionalUserFragment_ViewBinding<>(target, finder, source);
  }
}
