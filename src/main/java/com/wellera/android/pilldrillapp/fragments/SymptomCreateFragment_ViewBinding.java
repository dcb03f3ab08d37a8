/*
 * Binds and clears SymptomCreateFragment's two view fields. The constructor looks up the search
 * field and list view by id in the source and assigns them to the target. unbind sets both back to
 * null and drops the target, so a second unbind throws instead of silently doing nothing.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class SymptomCreateFragment_ViewBinding<T extends SymptomCreateFragment> implements Unbinder {
  protected T target;

  public SymptomCreateFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the view is absent or of another type. The quoted text names
    // the field in that failure.
    target.mSearchSypmtom = finder.findRequiredViewAsType(source, R.id.search_symptom, "field 'mSearchSypmtom'", FontEditText.class);
    target.mSymptomListView = finder.findRequiredViewAsType(source, R.id.symptom_listview, "field 'mSymptomListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchSypmtom = null;
    target.mSymptomListView = null;

    this.target = null;
  }
}
