/*
 * Fills the view fields of an AdherenceMembersAdapter.ViewHolder from its card layout and clears
 * them again. The constructor looks up each required view by id through the Finder and casts it to
 * the field's type. unbind sets every field to null and drops the target.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class AdherenceMembersAdapter$ViewHolder_ViewBinding<T extends AdherenceMembersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AdherenceMembersAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout; the string names the
    // field in that error.
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", FontTextView.class);
    target.percentage = finder.findRequiredViewAsType(source, R.id.adherence_member_percentage, "field 'percentage'", FontTextView.class);
    target.mood = finder.findRequiredViewAsType(source, R.id.adherence_member_mood, "field 'mood'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.name = null;
    target.status = null;
    target.percentage = null;
    target.mood = null;

    this.target = null;
  }
}
