/*
 * Fills a symptom tracking card holder's card layout, name and symptom count views by resource id
 * in the source view.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SymptomTrackingAdapter$ViewHolder_ViewBinding<T extends SymptomTrackingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SymptomTrackingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.numSymptoms = finder.findRequiredViewAsType(source, R.id.num_symptoms, "field 'numSymptoms'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once: the first call clears all three fields and target, and
    // any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.name = null;
    target.numSymptoms = null;

    this.target = null;
  }
}
