/*
 * Fills the six summary-row fields of a DashboardMemberInfo holder from its item view and releases
 * them on unbind. Field names differ from the layout ids they read; for example, tv_member_scan
 * comes from tv_scan_desc. Renaming either side means editing both this class and the matching
 * @BindView annotations.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class DashboardMemberAdapter$DashboardMemberInfo_ViewBinding<T extends DashboardMemberAdapter.DashboardMemberInfo> implements Unbinder {
  protected T target;

  public DashboardMemberAdapter$DashboardMemberInfo_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so the layout must hold each id with a matching widget type or
    // construction fails.
    target.tv_member_scan = finder.findRequiredViewAsType(source, R.id.tv_scan_desc, "field 'tv_member_scan'", FontTextView.class);
    target.tv_member_scan_due_desc = finder.findRequiredViewAsType(source, R.id.tv_scan_due_desc, "field 'tv_member_scan_due_desc'", FontTextView.class);
    target.tv_member_schedule_count_detail = finder.findRequiredViewAsType(source, R.id.tv_schedule_count_detail, "field 'tv_member_schedule_count_detail'", FontTextView.class);
    target.tv_member_schedule_percentage = finder.findRequiredViewAsType(source, R.id.tv_schedule_count_percentage, "field 'tv_member_schedule_percentage'", FontTextView.class);
    target.iv_health_mood_view = finder.findRequiredViewAsType(source, R.id.iv_health_mood_view, "field 'iv_health_mood_view'", ImageView.class);
    target.tv_health_mood_desc = finder.findRequiredViewAsType(source, R.id.tv_health_mood_desc, "field 'tv_health_mood_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The stored target also serves as the bound flag: after the first unbind it is null, so a
    // repeated call fails instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_member_scan = null;
    target.tv_member_scan_due_desc = null;
    target.tv_member_schedule_count_detail = null;
    target.tv_member_schedule_percentage = null;
    target.iv_health_mood_view = null;
    target.tv_health_mood_desc = null;

    this.target = null;
  }
}
