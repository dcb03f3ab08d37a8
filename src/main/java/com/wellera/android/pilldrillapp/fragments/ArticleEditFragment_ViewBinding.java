/*
 * Fills each widget field of ArticleEditFragment by looking up its resource id in source. This
 * fragment attaches its own click listeners, so unbind only nulls the fields and the target.
 * Because the target is set to null, a second unbind call throws instead of clearing nothing. The
 * fields must be bound before onViewCreated runs, since that method uses all of them.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticleEditFragment_ViewBinding<T extends ArticleEditFragment> implements Unbinder {
  protected T target;

  public ArticleEditFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvScheduleStatus = finder.findRequiredViewAsType(source, R.id.tv_schedule_status, "field 'tvScheduleStatus'", FontTextView.class);
    target.rl_show_schedule_screen = finder.findRequiredViewAsType(source, R.id.rl_show_schedule_screen, "field 'rl_show_schedule_screen'", LinearLayout.class);
    target.rvArticlesSchedulegroup = finder.findRequiredViewAsType(source, R.id.rv_articlesSchedulegroup, "field 'rvArticlesSchedulegroup'", RecyclerView.class);
    // divider_show_schedule is a plain View, so no cast type is given. Every other lookup here is
    // cast to the field's declared widget type.
    target.divider_show_schedule = finder.findRequiredView(source, R.id.divider_show_schedule, "field 'divider_show_schedule'");
    target.showMsg = finder.findRequiredViewAsType(source, R.id.show_medi_msg, "field 'showMsg'", FontTextView.class);
    target.tv_dose_name = finder.findRequiredViewAsType(source, R.id.tv_dose_name, "field 'tv_dose_name'", EditText.class);
    target.tv_dose_tag = finder.findRequiredViewAsType(source, R.id.tv_dose_tag, "field 'tv_dose_tag'", FontTextView.class);
    target.ll_showtags = finder.findRequiredViewAsType(source, R.id.ll_showtags, "field 'll_showtags'", LinearLayout.class);
    target.tvAddSchedule = finder.findRequiredViewAsType(source, R.id.tv_add_schedule, "field 'tvAddSchedule'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so repeated calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScheduleStatus = null;
    target.rl_show_schedule_screen = null;
    target.rvArticlesSchedulegroup = null;
    target.divider_show_schedule = null;
    target.showMsg = null;
    target.tv_dose_name = null;
    target.tv_dose_tag = null;
    target.ll_showtags = null;
    target.tvAddSchedule = null;

    this.target = null;
  }
}
