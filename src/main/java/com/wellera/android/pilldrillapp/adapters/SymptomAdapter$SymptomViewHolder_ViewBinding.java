/*
 * Fills a symptom cell holder's name text and check mark image by resource id; unbind later clears
 * both fields.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SymptomAdapter$SymptomViewHolder_ViewBinding<T extends SymptomAdapter.SymptomViewHolder> implements Unbinder {
  protected T target;

  public SymptomAdapter$SymptomViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.text, "field 'name'", FontTextView.class);
    target.check = finder.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbound, target is null, so any further unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.check = null;

    this.target = null;
  }
}
