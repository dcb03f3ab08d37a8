/*
 * Creates the view binding for a PillBoxEditMedsFragment: bind passes the target, finder and
 * source to PillBoxEditMedsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxEditMedsFragment_ViewBinder implements ViewBinder<PillBoxEditMedsFragment> {
  @Override public Unbinder bind(Finder finder, PillBoxEditMedsFragment target, Object source) {
    return new PillBoxEditMedsFragment_ViewBinding<>(target, finder, source);
  }
}
