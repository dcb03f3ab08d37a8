/*
 * Finds the add row's label in the inflated view and stores it on the holder. Unbind clears that
 * field and the binding's own target, and the lookup fails if the id is missing or the view has
 * the wrong type.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SymptomsMemberAdapter$AddHolder_ViewBinding<T extends SymptomsMemberAdapter.AddHolder> implements Unbinder {
  protected T target;

  public SymptomsMemberAdapter$AddHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.addSomeone = finder.findRequiredViewAsType(source, R.id.tv_dose_button, "field 'addSomeone'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addSomeone = null;

    this.target = null;
  }
}
