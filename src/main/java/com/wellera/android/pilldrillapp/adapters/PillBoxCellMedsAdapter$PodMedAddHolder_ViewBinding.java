/*
 * Finds the medication name edit field of a PillBoxCellMedsAdapter.PodMedAddHolder by id and
 * stores it in the holder, then on unbind nulls it and drops the holder. unbind works once; a
 * second call throws because the target is gone.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class PillBoxCellMedsAdapter$PodMedAddHolder_ViewBinding<T extends PillBoxCellMedsAdapter.PodMedAddHolder> implements Unbinder {
  protected T target;

  public PillBoxCellMedsAdapter$PodMedAddHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.medName = finder.findRequiredViewAsType(source, R.id.med_name_et, "field 'medName'", FontEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.medName = null;

    this.target = null;
  }
}
