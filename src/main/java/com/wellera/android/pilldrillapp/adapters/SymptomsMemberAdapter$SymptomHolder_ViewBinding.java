/*
 * Fills a symptom holder's sign image and name label from the inflated view, failing if either id
 * is absent or has the wrong type. Unbind nulls both fields and then the target.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SymptomsMemberAdapter$SymptomHolder_ViewBinding<T extends SymptomsMemberAdapter.SymptomHolder> implements Unbinder {
  protected T target;

  public SymptomsMemberAdapter$SymptomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.symptomSign = finder.findRequiredViewAsType(source, R.id.symptom_sign, "field 'symptomSign'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.symptomSign = null;
    target.name = null;

    this.target = null;
  }
}
