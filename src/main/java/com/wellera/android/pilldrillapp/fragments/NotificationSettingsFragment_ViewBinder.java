/*
 * Supplies the view binding for NotificationSettingsFragment by creating a
 * NotificationSettingsFragment_ViewBinding for the given target and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationSettingsFragment_ViewBinder implements ViewBinder<NotificationSettingsFragment> {
  @Override public Unbinder bind(Finder finder, NotificationSettingsFragment target, Object source) {
    return new NotificationSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
