/*
 * Creates the binding that fills a PeopleAdapter add-row holder's view field from a view source;
 * the returned Unbinder later clears it.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeopleAdapter$ViewHolderAdd_ViewBinder implements ViewBinder<PeopleAdapter.ViewHolderAdd> {
  @Override
  public Unbinder bind(Finder finder, PeopleAdapter.ViewHolderAdd target, Object source) {
    return new PeopleAdapter$ViewHolderAdd_ViewBinding<>(target, finder, source);
  }
}
