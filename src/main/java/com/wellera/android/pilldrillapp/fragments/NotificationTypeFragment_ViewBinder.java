/*
 * Supplies the view binding for NotificationTypeFragment by creating a
 * NotificationTypeFragment_ViewBinding for the given target and source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationTypeFragment_ViewBinder implements ViewBinder<NotificationTypeFragment> {
  @Override public Unbinder bind(Finder finder, NotificationTypeFragment target, Object source) {
    return new NotificationTypeFragment_ViewBinding<>(target, finder, source);
  }
}
