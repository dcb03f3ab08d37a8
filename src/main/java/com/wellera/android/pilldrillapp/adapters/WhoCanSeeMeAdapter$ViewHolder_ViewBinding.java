/*
 * Finds the row's single text label in the inflated view and stores it on the holder. Unbind
 * clears that field and then the target.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class WhoCanSeeMeAdapter$ViewHolder_ViewBinding<T extends WhoCanSeeMeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WhoCanSeeMeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;

    this.target = null;
  }
}
