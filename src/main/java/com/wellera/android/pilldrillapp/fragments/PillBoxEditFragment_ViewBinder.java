/*
 * Creates a PillBoxEditFragment_ViewBinding for a PillBoxEditFragment and returns it as the
 * Unbinder that later clears the fragment's view fields and click listener.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PillBoxEditFragment_ViewBinder implements ViewBinder<PillBoxEditFragment> {
  @Override public Unbinder bind(Finder finder, PillBoxEditFragment target, Object source) {
    return new PillBoxEditFragment_ViewBinding<>(target, finder, source);
  }
}
