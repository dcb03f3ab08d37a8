/*
 * Connects PillBoxAdvanceScheduleFragment to its layout. The constructor finds the three tick
 * images and stores them in the fragment's public fields. It then attaches debouncing click
 * listeners to the three option rows, each calling the matching selection method. The row views
 * are kept in fields so that unbind can detach their listeners. unbind clears all of these and may
 * run only once; a second call throws IllegalStateException.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class PillBoxAdvanceScheduleFragment_ViewBinding<T extends PillBoxAdvanceScheduleFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which the guard in unbind checks.
   */
  protected T target;

  /**
   * Row that selects every week, kept only so unbind can remove its listener.
   */
  private View view2131296487;

  /**
   * Row that selects every other week starting this week.
   */
  private View view2131296486;

  /**
   * Row that selects every other week starting next week.
   */
  private View view2131296485;

  public PillBoxAdvanceScheduleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is absent or of another type, and the quoted text names the
    // field in the error.
    target.ivTickEveryWeek = finder.findRequiredViewAsType(source, R.id.iv_every_week_tick, "field 'ivTickEveryWeek'", ImageView.class);
    target.ivTickOtherWeekThis = finder.findRequiredViewAsType(source, R.id.iv_every_other_week_this_tick, "field 'ivTickOtherWeekThis'", ImageView.class);
    target.ivTickOtherWeekNext = finder.findRequiredViewAsType(source, R.id.iv_every_other_week_next_tick, "field 'ivTickOtherWeekNext'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_every_week, "method 'onEveryWeekSelected'");
    view2131296487 = view;
    // Butter Knife's debouncing listener drops a second click that arrives in the same frame, so
    // one tap reports only one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveryWeekSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_every_other_week_this, "method 'onEveryOtherWeekThisSelected'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveryOtherWeekThisSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_every_other_week_next, "method 'onEveryOtherWeekNextSelected'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveryOtherWeekNextSelected();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise null fields of a fragment that may be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTickEveryWeek = null;
    target.ivTickOtherWeekThis = null;
    target.ivTickOtherWeekNext = null;

    // Listeners are removed before the references are dropped so the rows no longer call into the
    // fragment.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;

    this.target = null;
  }
}
