/*
 * Factory for SymptomCreateFragment's bindings. Each bind call returns a new
 * SymptomCreateFragment_ViewBinding, which fills the fragment's view fields from the given source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SymptomCreateFragment_ViewBinder implements ViewBinder<SymptomCreateFragment> {
  @Override public Unbinder bind(Finder finder, SymptomCreateFragment target, Object source) {
    return new SymptomCreateFragment_ViewBinding<>(target, finder, source);
  }
}
