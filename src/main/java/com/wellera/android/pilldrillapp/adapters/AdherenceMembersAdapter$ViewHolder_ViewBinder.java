/*
 * Lets ButterKnife bind an AdherenceMembersAdapter.ViewHolder: bind creates the binding object,
 * which fills the holder's view fields and later clears them.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceMembersAdapter$ViewHolder_ViewBinder implements ViewBinder<AdherenceMembersAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdherenceMembersAdapter.ViewHolder target, Object source) {
    return new AdherenceMembersAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
