/*
 * Fills the medication row holder's name text view at construction and nulls it on unbind, after
 * which a second unbind throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PillBoxEditMedsAdapter$PodMedHolder_ViewBinding<T extends PillBoxEditMedsAdapter.PodMedHolder> implements Unbinder {
  protected T target;

  public PillBoxEditMedsAdapter$PodMedHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no R.id.name view or it is not a
    // FontTextView.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
