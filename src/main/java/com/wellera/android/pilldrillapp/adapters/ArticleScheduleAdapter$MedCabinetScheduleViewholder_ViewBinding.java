/*
 * Fills three view fields of a ArticleScheduleAdapter holder by looking them up by id in the
 * source view. Note that tvScheduleName comes from R.id.tv_add_schedule. unbind nulls the same
 * three fields and drops the target, so unbind may run only once per binding.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticleScheduleAdapter$MedCabinetScheduleViewholder_ViewBinding<T extends ArticleScheduleAdapter.MedCabinetScheduleViewholder> implements Unbinder {
  protected T target;

  public ArticleScheduleAdapter$MedCabinetScheduleViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type fails, and the quoted
    // field name is used in that error.
    target.tvScheduleStatus = finder.findRequiredViewAsType(source, R.id.tv_schedule_status, "field 'tvScheduleStatus'", FontTextView.class);
    target.rl_show_schedule_screen = finder.findRequiredViewAsType(source, R.id.rl_show_schedule_screen, "field 'rl_show_schedule_screen'", LinearLayout.class);
    target.tvScheduleName = finder.findRequiredViewAsType(source, R.id.tv_add_schedule, "field 'tvScheduleName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScheduleStatus = null;
    target.rl_show_schedule_screen = null;
    target.tvScheduleName = null;

    this.target = null;
  }
}
