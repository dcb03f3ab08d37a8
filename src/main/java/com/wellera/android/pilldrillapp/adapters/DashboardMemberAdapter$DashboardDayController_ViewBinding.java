/*
 * Fills the five view fields of a DashboardDayController from its item view and clears them again
 * on unbind. The constructor looks up each id in the source and casts it to the field's widget
 * type. unbind nulls the same fields and drops the stored holder, so a second unbind throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.utilities.FontAwesomeTextView;

public class DashboardMemberAdapter$DashboardDayController_ViewBinding<T extends DashboardMemberAdapter.DashboardDayController> implements Unbinder {
  protected T target;

  public DashboardMemberAdapter$DashboardDayController_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the finder throw, so
    // the header layout must contain all five ids.
    target.tv_day_backward = finder.findRequiredViewAsType(source, R.id.tv_day_backward, "field 'tv_day_backward'", FontAwesomeTextView.class);
    target.tv_day_label = finder.findRequiredViewAsType(source, R.id.tv_day_label, "field 'tv_day_label'", FontTextView.class);
    target.tv_day_forward = finder.findRequiredViewAsType(source, R.id.tv_day_forward, "field 'tv_day_forward'", FontAwesomeTextView.class);
    target.fbCreateschedule = finder.findRequiredViewAsType(source, R.id.fb_createschedule, "field 'fbCreateschedule'", FontButton.class);
    target.rl_emptyschedule = finder.findRequiredViewAsType(source, R.id.rl_empty_schedule, "field 'rl_emptyschedule'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_day_backward = null;
    target.tv_day_label = null;
    target.tv_day_forward = null;
    target.fbCreateschedule = null;
    target.rl_emptyschedule = null;

    this.target = null;
  }
}
