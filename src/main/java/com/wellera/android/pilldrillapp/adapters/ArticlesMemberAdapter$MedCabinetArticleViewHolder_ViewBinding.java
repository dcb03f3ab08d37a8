/*
 * Fills the five view fields of a MedCabinetArticleViewHolder from a source view and clears them
 * again. The constructor looks up each id once and keeps the holder. unbind nulls the same fields
 * and drops the holder, so it can run only once per binding.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinding<T extends ArticlesMemberAdapter.MedCabinetArticleViewHolder> implements Unbinder {
  protected T target;

  public ArticlesMemberAdapter$MedCabinetArticleViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view, and the quoted text names the field
    // in the error raised when it does not.
    target._cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field '_cardView'", CardView.class);
    target.tv_dose_tag = finder.findRequiredViewAsType(source, R.id.tv_dose_tag, "field 'tv_dose_tag'", FontTextView.class);
    target.tv_dose_name = finder.findRequiredViewAsType(source, R.id.tv_dose_name, "field 'tv_dose_name'", FontTextView.class);
    target.tv_dose_time = finder.findRequiredViewAsType(source, R.id.tv_dose_time, "field 'tv_dose_time'", FontTextView.class);
    target.tv_add_medication = finder.findRequiredViewAsType(source, R.id.tv_dose_button, "field 'tv_add_medication'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has finished, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._cardView = null;
    target.tv_dose_tag = null;
    target.tv_dose_name = null;
    target.tv_dose_time = null;
    target.tv_add_medication = null;

    this.target = null;
  }
}
