/*
 * Hooks WhatsNewFragment into ButterKnife: binding creates a WhatsNewFragment_ViewBinding for the
 * given target and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhatsNewFragment_ViewBinder implements ViewBinder<WhatsNewFragment> {
  @Override public Unbinder bind(Finder finder, WhatsNewFragment target, Object source) {
    return new WhatsNewFragment_ViewBinding<>(target, finder, source);
  }
}
