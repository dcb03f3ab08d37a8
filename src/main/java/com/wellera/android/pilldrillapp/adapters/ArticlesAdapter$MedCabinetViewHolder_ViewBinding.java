/*
 * Finds the name view, the medication count view and the pill-strip/cube count view of a
 * ArticlesAdapter card by id. It stores each in the holder field of the same name. unbind nulls
 * all three and then the target, so calling it twice throws IllegalStateException.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticlesAdapter$MedCabinetViewHolder_ViewBinding<T extends ArticlesAdapter.MedCabinetViewHolder> implements Unbinder {
  protected T target;

  public ArticlesAdapter$MedCabinetViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", FontTextView.class);
    target.tv_medcabinet_medicines_count = finder.findRequiredViewAsType(source, R.id.tv_medcabinet_medicines_count, "field 'tv_medcabinet_medicines_count'", FontTextView.class);
    target.tv_medcabinet_pillstrip_cube_count = finder.findRequiredViewAsType(source, R.id.tv_medcabinet_pillstrip_cube_count, "field 'tv_medcabinet_pillstrip_cube_count'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_medcabinet_medicines_count = null;
    target.tv_medcabinet_pillstrip_cube_count = null;

    this.target = null;
  }
}
