/*
 * Creates a PillBoxCellEditFragment_ViewBinding for the fragment and returns it as the Unbinder
 * that later undoes the binding.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxCellEditFragment_ViewBinder implements ViewBinder<PillBoxCellEditFragment> {
  @Override
  public Unbinder bind(Finder finder, PillBoxCellEditFragment target, Object source) {
    return new PillBoxCellEditFragment_ViewBinding<>(target, finder, source);
  }
}
