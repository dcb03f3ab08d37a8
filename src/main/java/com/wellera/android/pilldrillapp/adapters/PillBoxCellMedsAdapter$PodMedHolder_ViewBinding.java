/*
 * Finds the name label, the two count-change images and the count label of a
 * PillBoxCellMedsAdapter.PodMedHolder by id and stores them in the holder. unbind nulls all four
 * and drops the holder, and throws if called again.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PillBoxCellMedsAdapter$PodMedHolder_ViewBinding<T extends PillBoxCellMedsAdapter.PodMedHolder> implements Unbinder {
  protected T target;

  public PillBoxCellMedsAdapter$PodMedHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, naming the quoted
    // field in the error.
    target.medName = finder.findRequiredViewAsType(source, R.id.med_name, "field 'medName'", FontTextView.class);
    target.reduceMed = finder.findRequiredViewAsType(source, R.id.reduce_med, "field 'reduceMed'", ImageView.class);
    target.medCount = finder.findRequiredViewAsType(source, R.id.med_count, "field 'medCount'", FontTextView.class);
    target.addMed = finder.findRequiredViewAsType(source, R.id.add_med, "field 'addMed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.medName = null;
    target.reduceMed = null;
    target.medCount = null;
    target.addMed = null;

    this.target = null;
  }
}
