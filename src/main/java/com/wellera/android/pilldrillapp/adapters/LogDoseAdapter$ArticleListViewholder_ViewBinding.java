/*
 * Links a LogDoseAdapter article row holder to its label and icon views, and can later drop those
 * references.
 */
package com.wellera.android.pilldrillapp.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class LogDoseAdapter$ArticleListViewholder_ViewBinding<T extends LogDoseAdapter.ArticleListViewholder> implements Unbinder {
  protected T target;

  public LogDoseAdapter$ArticleListViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if no view with that id is found or the view is not a FontTextView, so the
    // row layout must contain both ids.
    target.tv_articleLabel = finder.findRequiredViewAsType(source, R.id.label, "field 'tv_articleLabel'", FontTextView.class);
    target.tv_articleIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'tv_articleIcon'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once; after the first call target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_articleLabel = null;
    target.tv_articleIcon = null;

    this.target = null;
  }
}
