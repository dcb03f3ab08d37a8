/*
 * Creates the binding object for the adapter's ViewHolderAdd row; bind forwards the finder, holder
 * and source view to that object's constructor.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardMemberAdapter$ViewHolderAdd_ViewBinder implements ViewBinder<DashboardMemberAdapter.ViewHolderAdd> {
  @Override
  public Unbinder bind(Finder finder, DashboardMemberAdapter.ViewHolderAdd target, Object source) {
    return new DashboardMemberAdapter$ViewHolderAdd_ViewBinding<>(target, finder, source);
  }
}
