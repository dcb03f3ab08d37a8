/*
 * Finds a time-zone cell's label and check-mark image in the inflated view and stores them on the
 * holder, failing if either id is missing or has the wrong type. Unbind nulls both fields and then
 * the target.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class TimeZoneAdapter$ViewHolder_ViewBinding<T extends TimeZoneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TimeZoneAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", FontTextView.class);
    target.ivChecked = finder.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.ivChecked = null;

    this.target = null;
  }
}
