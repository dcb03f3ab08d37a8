/*
 * Creates the binding object that fills a ManageNotificationsAdapter holder's card, name and
 * status view fields from the given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageNotificationsAdapter$ViewHolder_ViewBinder implements ViewBinder<ManageNotificationsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManageNotificationsAdapter.ViewHolder target, Object source) {
    return new ManageNotificationsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
