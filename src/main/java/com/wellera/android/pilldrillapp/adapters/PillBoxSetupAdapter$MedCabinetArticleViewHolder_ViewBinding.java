/*
 * Fills the six view fields of a day-card holder from the source at construction and nulls them
 * all on unbind, so the holder stops referring to its views. Each lookup is required, so the
 * layout must contain all six ids with matching view types.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PillBoxSetupAdapter$MedCabinetArticleViewHolder_ViewBinding<T extends PillBoxSetupAdapter.MedCabinetArticleViewHolder> implements Unbinder {
  protected T target;

  public PillBoxSetupAdapter$MedCabinetArticleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target._cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field '_cardView'", CardView.class);
    // The holder's constructor reads ll_cardView's background right after binding, so this lookup
    // must succeed first.
    target.ll_cardView = finder.findRequiredViewAsType(source, R.id.ll_cardsurface, "field 'll_cardView'", LinearLayout.class);
    target.tv_day_label = finder.findRequiredViewAsType(source, R.id.tv_day_label, "field 'tv_day_label'", FontTextView.class);
    target.tv_day_number = finder.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tv_day_number'", FontTextView.class);
    target.tv_day_time = finder.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tv_day_time'", FontTextView.class);
    target.numberItems = finder.findRequiredViewAsType(source, R.id.numberItems, "field 'numberItems'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: after target is cleared a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._cardView = null;
    target.ll_cardView = null;
    target.tv_day_label = null;
    target.tv_day_number = null;
    target.tv_day_time = null;
    target.numberItems = null;

    this.target = null;
  }
}
