/*
 * Connects PillBoxCellEditFragment to its layout. Six text views are assigned to the fragment's
 * fields. The repeat option text also opens editAdvanceSchedule when clicked, and the medications
 * layout opens editPodMedications. Only the two clickable views are kept here, so unbind can
 * detach their listeners after clearing the fields. A second unbind throws IllegalStateException.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PillBoxCellEditFragment_ViewBinding<T extends PillBoxCellEditFragment> implements Unbinder {
  protected T target;

  /**
   * Repeat option view, kept so unbind can remove its click listener.
   */
  private View view2131296741;

  /**
   * Medications layout view, kept so unbind can remove its click listener.
   */
  private View view2131296509;

  public PillBoxCellEditFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTimeOfDayStatus = finder.findRequiredViewAsType(source, R.id.tv_time_of_day_status, "field 'tvTimeOfDayStatus'", FontTextView.class);
    target.tvDoseWindowStatus = finder.findRequiredViewAsType(source, R.id.tv_dose_window_status, "field 'tvDoseWindowStatus'", FontTextView.class);
    target.tvDw = finder.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", FontTextView.class);
    target.mMedications = finder.findRequiredViewAsType(source, R.id.medications, "field 'mMedications'", FontTextView.class);
    // One lookup serves both the field and the click handler; castView then types it as
    // FontTextView, failing with the quoted text if the view is of another class.
    view = finder.findRequiredView(source, R.id.tv_repeat_option, "field 'tvRepeatOption' and method 'editAdvanceSchedule'");
    target.tvRepeatOption = finder.castView(view, R.id.tv_repeat_option, "field 'tvRepeatOption'", FontTextView.class);
    view2131296741 = view;
    // Debounced so a rapid double tap opens the schedule editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAdvanceSchedule();
      }
    });
    target.tvRepeat = finder.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", FontTextView.class);
    // Bound for its click only; the fragment holds no field for this view.
    view = finder.findRequiredView(source, R.id.medications_layout, "method 'editPodMedications'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPodMedications();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTimeOfDayStatus = null;
    target.tvDoseWindowStatus = null;
    target.tvDw = null;
    target.mMedications = null;
    target.tvRepeatOption = null;
    target.tvRepeat = null;

    // Listeners are detached before the references are dropped so the views no longer call into
    // the fragment.
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}
