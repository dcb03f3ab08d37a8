/*
 * Gives ButterKnife a factory for a member-access row's view lookups; bind only builds a binding
 * object over the given source.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhoCanSeeMeAdapter$ViewHolder_ViewBinder implements ViewBinder<WhoCanSeeMeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WhoCanSeeMeAdapter.ViewHolder target, Object source) {
    return new WhoCanSeeMeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
