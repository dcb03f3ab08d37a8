/*
 * Butter Knife entry point for SetupAccountFragment: bind builds its view binding and returns it
 * as the Unbinder that later releases the views.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupAccountFragment_ViewBinder implements ViewBinder<SetupAccountFragment> {
  @Override public Unbinder bind(Finder finder, SetupAccountFragment target, Object source) {
    return new SetupAccountFragment_ViewBinding<>(target, finder, source);
  }
}
