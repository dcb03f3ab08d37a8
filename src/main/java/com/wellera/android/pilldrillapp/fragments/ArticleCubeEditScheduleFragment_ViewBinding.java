/*
 * Connects the schedule-editing fragment to its layout: each widget is looked up by resource id
 * and stored in the target's fields, and three status text views send their clicks to the target's
 * single onClick. The constructor does all binding at once, and unbind later clears every field
 * and listener. Unbinding also sets the target to null, so a second unbind call throws instead of
 * silently doing nothing.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticleCubeEditScheduleFragment_ViewBinding<T extends ArticleCubeEditScheduleFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so that unbind can remove the listener attached in the
   * constructor.
   */
  private View view2131296750;

  private View view2131296722;

  private View view2131296742;

  /**
   * Every required lookup fails immediately if its id is missing from source. Views only need to
   * exist in the layout before this runs.
   */
  public ArticleCubeEditScheduleFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.tbSchedule = finder.findRequiredViewAsType(source, R.id.tb_schedule, "field 'tbSchedule'", SwitchCompat.class);
    view = finder.findRequiredView(source, R.id.tv_time_of_day_status, "field 'tvTimeOfDayStatus' and method 'onClick'");
    target.tvTimeOfDayStatus = finder.castView(view, R.id.tv_time_of_day_status, "field 'tvTimeOfDayStatus'", FontTextView.class);
    view2131296750 = view;
    // The debouncing listener drops rapid repeat taps. All three status views share one
    // target.onClick, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dose_window_status, "field 'tvDoseWindowStatus' and method 'onClick'");
    target.tvDoseWindowStatus = finder.castView(view, R.id.tv_dose_window_status, "field 'tvDoseWindowStatus'", FontTextView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_repeat_status, "field 'tvRepeatStatus' and method 'onClick'");
    target.tvRepeatStatus = finder.castView(view, R.id.tv_repeat_status, "field 'tvRepeatStatus'", FontTextView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.schedule_container = finder.findRequiredViewAsType(source, R.id.schedule_container, "field 'schedule_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so repeated calls are rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbSchedule = null;
    target.tvTimeOfDayStatus = null;
    target.tvDoseWindowStatus = null;
    target.tvRepeatStatus = null;
    target.schedule_container = null;

    // The listeners are detached so that the views no longer keep the target fragment reachable
    // after unbinding.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;

    this.target = null;
  }
}
