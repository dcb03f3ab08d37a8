/*
 * Creates the view binding for a ManageNotificationsFragment and returns its Unbinder, which later
 * releases the bound views.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageNotificationsFragment_ViewBinder implements ViewBinder<ManageNotificationsFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageNotificationsFragment target, Object source) {
    return new ManageNotificationsFragment_ViewBinding<>(target, finder, source);
  }
}
