/*
 * Fills a PillBoxEditFragment's view fields by resource id and sends debounced taps on the
 * edit-medications view to the fragment's editMedications method. unbind nulls those same fields,
 * detaches the listener and drops the target. The constructor must run first, and unbind works
 * only once: a second call finds target null and throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PillBoxEditFragment_ViewBinding<T extends PillBoxEditFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the edit-medications view so that unbind can remove its click listener after the field
   * on the target has been cleared.
   */
  private View view2131296386;

  public PillBoxEditFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.ll_tabs_cb = finder.findRequiredViewAsType(source, R.id.ll_tabs_cb, "field 'll_tabs_cb'", LinearLayout.class);
    target.ll_next_week = finder.findRequiredViewAsType(source, R.id.ll_next_week, "field 'll_next_week'", LinearLayout.class);
    target.rv_grid_this_week = finder.findRequiredViewAsType(source, R.id.grid_recycler_view_this_week, "field 'rv_grid_this_week'", RecyclerView.class);
    target.rv_grid_next_week = finder.findRequiredViewAsType(source, R.id.grid_recycler_view_next_week, "field 'rv_grid_next_week'", RecyclerView.class);
    target.tv_this_week = finder.findRequiredViewAsType(source, R.id.tv_this_week, "field 'tv_this_week'", FontTextView.class);
    target.btn_add_row_this_week = finder.findRequiredViewAsType(source, R.id.btn_add_row_this_week, "field 'btn_add_row_this_week'", FontTextView.class);
    target.btn_add_row_next_week = finder.findRequiredViewAsType(source, R.id.btn_add_row_next_week, "field 'btn_add_row_next_week'", FontTextView.class);
    target.cb_scheduled = finder.findRequiredViewAsType(source, R.id.cb_scheduled, "field 'cb_scheduled'", CheckBox.class);
    target.cb_unscheduled = finder.findRequiredViewAsType(source, R.id.cb_unscheduled, "field 'cb_unscheduled'", CheckBox.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // A single lookup serves both the field and the click handler, so the error text names both of
    // them.
    View view = finder.findRequiredView(source, R.id.edit_medications, "field 'edit_medications' and method 'editMedications'");
    target.edit_medications = finder.castView(view, R.id.edit_medications, "field 'edit_medications'", FontTextView.class);
    view2131296386 = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // calls editMedications once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editMedications();
      }
    });
    target.tv_pillstrip_setup_title = finder.findRequiredViewAsType(source, R.id.tv_pillstrip_setup_title, "field 'tv_pillstrip_setup_title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the second call fails loudly instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_tabs_cb = null;
    target.ll_next_week = null;
    target.rv_grid_this_week = null;
    target.rv_grid_next_week = null;
    target.tv_this_week = null;
    target.btn_add_row_this_week = null;
    target.btn_add_row_next_week = null;
    target.cb_scheduled = null;
    target.cb_unscheduled = null;
    target.mSwipeRefreshLayout = null;
    target.edit_medications = null;
    target.tv_pillstrip_setup_title = null;

    // Detaching the listener removes the anonymous listener's reference to target, so the view no
    // longer holds the fragment.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;

    this.target = null;
  }
}
