/*
 * Looks up the nine views of a dashboard member card by id, stores them in a DashboardViewHolder,
 * and clears them on unbind. The constructor needs every id to be present in the source view, and
 * each lookup casts to the class given: plain TextView and ImageView for the mood and note views,
 * FontTextView for the text rows. unbind nulls each field it set and then its own target
 * reference, so calling it twice throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class DashboardAdapter$DashboardViewHolder_ViewBinding<T extends DashboardAdapter.DashboardViewHolder> implements Unbinder {
  protected T target;

  public DashboardAdapter$DashboardViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field name differs from the id (tv_name). The quoted string names the field in the error
    // if the view is missing, so keep it in step with the field.
    target.tv_memeberName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_memeberName'", FontTextView.class);
    target.tv_member_scan = finder.findRequiredViewAsType(source, R.id.tv_scan_desc, "field 'tv_member_scan'", FontTextView.class);
    target.tv_member_scan_due_desc = finder.findRequiredViewAsType(source, R.id.tv_scan_due_desc, "field 'tv_member_scan_due_desc'", FontTextView.class);
    target.tv_member_schedule_count_detail = finder.findRequiredViewAsType(source, R.id.tv_schedule_count_detail, "field 'tv_member_schedule_count_detail'", FontTextView.class);
    target.tv_member_schedule_percentage = finder.findRequiredViewAsType(source, R.id.tv_schedule_count_percentage, "field 'tv_member_schedule_percentage'", FontTextView.class);
    target.iv_health_mood_view = finder.findRequiredViewAsType(source, R.id.iv_health_mood_view, "field 'iv_health_mood_view'", ImageView.class);
    target.tv_health_mood_desc = finder.findRequiredViewAsType(source, R.id.tv_health_mood_desc, "field 'tv_health_mood_desc'", TextView.class);
    target.iv_noteIndicator = finder.findRequiredViewAsType(source, R.id.iv_note_indicator, "field 'iv_noteIndicator'", ImageView.class);
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_memeberName = null;
    target.tv_member_scan = null;
    target.tv_member_scan_due_desc = null;
    target.tv_member_schedule_count_detail = null;
    target.tv_member_schedule_percentage = null;
    target.iv_health_mood_view = null;
    target.tv_health_mood_desc = null;
    target.iv_noteIndicator = null;
    target.card_view = null;

    this.target = null;
  }
}
