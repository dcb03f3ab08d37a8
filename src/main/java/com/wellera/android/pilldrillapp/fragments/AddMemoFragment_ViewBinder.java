/*
 * Binds an AddMemoFragment by creating an AddMemoFragment_ViewBinding for it from the given finder
 * and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddMemoFragment_ViewBinder implements ViewBinder<AddMemoFragment> {
  @Override public Unbinder bind(Finder finder, AddMemoFragment target, Object source) {
    return new AddMemoFragment_ViewBinding<>(target, finder, source);
  }
}
