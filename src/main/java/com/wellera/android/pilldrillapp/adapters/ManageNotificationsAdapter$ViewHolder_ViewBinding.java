/*
 * Links a ManageNotificationsAdapter holder to its card layout, name view and status view, and can
 * later drop those references. Unbinding clears all three fields and the target, so a second call
 * fails.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ManageNotificationsAdapter$ViewHolder_ViewBinding<T extends ManageNotificationsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManageNotificationsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type than
    // the one given.
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks that unbind already ran, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.name = null;
    target.status = null;

    this.target = null;
  }
}
