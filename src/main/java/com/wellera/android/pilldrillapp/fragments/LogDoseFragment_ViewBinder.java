/*
 * Gives ButterKnife the binder for LogDoseFragment. bind builds a LogDoseFragment_ViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogDoseFragment_ViewBinder implements ViewBinder<LogDoseFragment> {
  @Override public Unbinder bind(Finder finder, LogDoseFragment target, Object source) {
    return new LogDoseFragment_ViewBinding<>(target, finder, source);
  }
}
