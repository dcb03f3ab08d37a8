/*
 * Finds the add-someone text view of a PeopleAdapter.ViewHolderAdd by id and stores it in the
 * holder, then on unbind nulls it and drops the holder. unbind works once; a second call throws
 * because the target is already gone.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PeopleAdapter$ViewHolderAdd_ViewBinding<T extends PeopleAdapter.ViewHolderAdd> implements Unbinder {
  protected T target;

  public PeopleAdapter$ViewHolderAdd_ViewBinding(T target, Finder finder, Object source) {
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
