/*
 * Creates the view binding for a PillBoxCellMedsFragment: bind hands the target, finder and source
 * to PillBoxCellMedsFragment_ViewBinding, whose returned Unbinder later clears those bindings.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxCellMedsFragment_ViewBinder implements ViewBinder<PillBoxCellMedsFragment> {
  @Override public Unbinder bind(Finder finder, PillBoxCellMedsFragment target, Object source) {
    return new PillBoxCellMedsFragment_ViewBinding<>(target, finder, source);
  }
}
