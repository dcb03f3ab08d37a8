/*
 * Looks up the two text views of a ArticleScheduleEditAdapter row by id and stores them in the
 * holder. The schedule name comes from R.id.tv_add_schedule. unbind nulls both fields and then the
 * target, so a second unbind throws.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ArticleScheduleEditAdapter$MedCabinetScheduleViewHolder_ViewBinding<T extends ArticleScheduleEditAdapter.MedCabinetScheduleViewHolder> implements Unbinder {
  protected T target;

  public ArticleScheduleEditAdapter$MedCabinetScheduleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvScheduleStatus = finder.findRequiredViewAsType(source, R.id.tv_schedule_status, "field 'tvScheduleStatus'", FontTextView.class);
    target.tvScheduleName = finder.findRequiredViewAsType(source, R.id.tv_add_schedule, "field 'tvScheduleName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScheduleStatus = null;
    target.tvScheduleName = null;

    this.target = null;
  }
}
