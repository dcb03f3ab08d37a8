/*
 * Factory for SymptomTrackingFragment's bindings. Each bind call returns a new
 * SymptomTrackingFragment_ViewBinding for the given target and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomTrackingFragment_ViewBinder implements ViewBinder<SymptomTrackingFragment> {
  @Override public Unbinder bind(Finder finder, SymptomTrackingFragment target, Object source) {
    return new SymptomTrackingFragment_ViewBinding<>(target, finder, source);
  }
}
