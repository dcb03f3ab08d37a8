/*
 * Creates a PeopleWhoCanSeeMeFragment_ViewBinding for the fragment and returns it as the Unbinder
 * that later undoes the binding.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeopleWhoCanSeeMeFragment_ViewBinder implements ViewBinder<PeopleWhoCanSeeMeFragment> {
  @Override
  public Unbinder bind(Finder finder, PeopleWhoCanSeeMeFragment target, Object source) {
    return new PeopleWhoCanSeeMeFragment_ViewBinding<>(target, finder, source);
  }
}
