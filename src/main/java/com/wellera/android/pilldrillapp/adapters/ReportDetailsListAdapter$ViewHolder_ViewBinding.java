/*
 * Fills the name, count and icon fields of a report detail row holder, looking each up by resource
 * id in the source and casting it to FontTextView.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ReportDetailsListAdapter$ViewHolder_ViewBinding<T extends ReportDetailsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReportDetailsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", FontTextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once; the first call nulls the three view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.count = null;
    target.icon = null;

    this.target = null;
  }
}
