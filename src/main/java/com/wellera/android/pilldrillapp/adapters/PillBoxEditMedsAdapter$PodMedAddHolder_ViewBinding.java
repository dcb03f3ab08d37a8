/*
 * Links the add-medication row holder to its edit-text view at construction and clears that link
 * on unbind. The binding keeps the holder only until unbind runs.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class PillBoxEditMedsAdapter$PodMedAddHolder_ViewBinding<T extends PillBoxEditMedsAdapter.PodMedAddHolder> implements Unbinder {
  protected T target;

  public PillBoxEditMedsAdapter$PodMedAddHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.medName = finder.findRequiredViewAsType(source, R.id.med_name_et, "field 'medName'", FontEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: once target is cleared, a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.medName = null;

    this.target = null;
  }
}
