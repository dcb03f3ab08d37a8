/*
 * Fills the seven card fields of a DashboardViewHolder, the holder used for each dose or event
 * row, from the inflated card layout, and nulls them on unbind. The constructor stores the holder
 * first so unbind can reach it later. unbind then clears every field and the stored holder, and a
 * second call throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class DashboardMemberAdapter$DashboardViewHolder_ViewBinding<T extends DashboardMemberAdapter.DashboardViewHolder> implements Unbinder {
  protected T target;

  public DashboardMemberAdapter$DashboardViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_doselabel = finder.findRequiredViewAsType(source, R.id.tv_dose_labels, "field 'tv_doselabel'", FontTextView.class);
    target.tv_doseName = finder.findRequiredViewAsType(source, R.id.tv_dose_name, "field 'tv_doseName'", FontTextView.class);
    target.tv_doseTime = finder.findRequiredViewAsType(source, R.id.tv_dose_time, "field 'tv_doseTime'", FontTextView.class);
    target.tv_doseTag = finder.findRequiredViewAsType(source, R.id.tv_dose_tag, "field 'tv_doseTag'", FontTextView.class);
    target.iv_mood = finder.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
    target.iv_noteIndicator = finder.findRequiredViewAsType(source, R.id.iv_note_indicator, "field 'iv_noteIndicator'", ImageView.class);
    // cv_medication is read from the card_view id; the adapter later recolours this card by sync
    // and due state.
    target.cv_medication = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cv_medication'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check on the target stops a double unbind, which would otherwise look like success.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_doselabel = null;
    target.tv_doseName = null;
    target.tv_doseTime = null;
    target.tv_doseTag = null;
    target.iv_mood = null;
    target.iv_noteIndicator = null;
    target.cv_medication = null;

    this.target = null;
  }
}
