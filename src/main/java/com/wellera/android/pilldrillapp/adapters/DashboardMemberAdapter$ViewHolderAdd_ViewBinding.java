/*
 * Binds the single addSomeone text field of a ViewHolderAdd from the tv_dose_button id and nulls
 * it on unbind. A second unbind throws because the stored holder is already cleared, and a layout
 * without that id fails at construction.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class DashboardMemberAdapter$ViewHolderAdd_ViewBinding<T extends DashboardMemberAdapter.ViewHolderAdd> implements Unbinder {
  protected T target;

  public DashboardMemberAdapter$ViewHolderAdd_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.addSomeone = finder.findRequiredViewAsType(source, R.id.tv_dose_button, "field 'addSomeone'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addSomeone = null;

    this.target = null;
  }
}
