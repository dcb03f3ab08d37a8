/*
 * Creates the binding that fills a PeopleAdapter person-row holder's six view fields from a view
 * source; the returned Unbinder later clears them.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeopleAdapter$ViewHolderPerson_ViewBinder implements ViewBinder<PeopleAdapter.ViewHolderPerson> {
  @Override
  public Unbinder bind(Finder finder, PeopleAdapter.ViewHolderPerson target, Object source) {
    return new PeopleAdapter$ViewHolderPerson_ViewBinding<>(target, finder, source);
  }
}
