/*
 * Binds the views of an ArticleEditScheduleFragment layout to that fragment's fields, and makes a
 * tap on the end-date row call showDatePickerDialog. The constructor finds each view in source
 * through the Finder as a required lookup, so a missing view is an error at bind time. unbind
 * undoes all of this by clearing the fields and the listener. It may run only once.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticleEditScheduleFragment_ViewBinding<T extends ArticleEditScheduleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on the end-date layout.
   */
  private View view2131755317;

  public ArticleEditScheduleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tbSchedule = finder.findRequiredViewAsType(source, R.id.tb_schedule, "field 'tbSchedule'", SwitchCompat.class);
    target.tvTimeOfDayStatus = finder.findRequiredViewAsType(source, R.id.tv_time_of_day_status, "field 'tvTimeOfDayStatus'", FontTextView.class);
    target.tvDoseWindowStatus = finder.findRequiredViewAsType(source, R.id.tv_dose_window_status, "field 'tvDoseWindowStatus'", FontTextView.class);
    target.tvNumberPerDoseStatus = finder.findRequiredViewAsType(source, R.id.tv_number_per_dose_status, "field 'tvNumberPerDoseStatus'", FontTextView.class);
    target.ivNumberPerDoseMinus = finder.findRequiredViewAsType(source, R.id.iv_number_per_dose_minus, "field 'ivNumberPerDoseMinus'", ImageView.class);
    target.ivNumberPerDoseAdd = finder.findRequiredViewAsType(source, R.id.iv_number_per_dose_add, "field 'ivNumberPerDoseAdd'", ImageView.class);
    target.tvRepeatStatus = finder.findRequiredViewAsType(source, R.id.tv_repeat_status, "field 'tvRepeatStatus'", FontTextView.class);
    target.schedule_container = finder.findRequiredViewAsType(source, R.id.schedule_container, "field 'schedule_container'", LinearLayout.class);
    target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.end_date_layout, "method 'showDatePickerDialog'");
    view2131755317 = view;
    // DebouncingOnClickListener ignores clicks that come in before the previous one is handled, so
    // rapid taps open the date picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerDialog();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbSchedule = null;
    target.tvTimeOfDayStatus = null;
    target.tvDoseWindowStatus = null;
    target.tvNumberPerDoseStatus = null;
    target.ivNumberPerDoseMinus = null;
    target.ivNumberPerDoseAdd = null;
    target.tvRepeatStatus = null;
    target.schedule_container = null;
    target.mEndDate = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // refers to the fragment.
    view2131755317.setOnClickListener(null);
    view2131755317 = null;

    this.target = null;
  }
}
