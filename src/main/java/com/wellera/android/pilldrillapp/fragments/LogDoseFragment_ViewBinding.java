/*
 * Binds seven views of a LogDoseFragment layout to the fragment's fields, and clears those fields
 * again later. The constructor looks up each view by id in the given source through the Finder,
 * which fails if a view is missing or has a different type. It keeps the target so that unbind can
 * set the same fields to null. Binding happens once per instance, and unbind may then run only
 * once, because a second call throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class LogDoseFragment_ViewBinding<T extends LogDoseFragment> implements Unbinder {
  /**
   * Held until unbind runs; a null here means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public LogDoseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb_dose = finder.findRequiredViewAsType(source, R.id.cb_dose, "field 'cb_dose'", CheckBox.class);
    target.cb_pod = finder.findRequiredViewAsType(source, R.id.cb_pod, "field 'cb_pod'", CheckBox.class);
    target.cb_mood = finder.findRequiredViewAsType(source, R.id.cb_mood, "field 'cb_mood'", CheckBox.class);
    target.cb_symptom = finder.findRequiredViewAsType(source, R.id.cb_symptom, "field 'cb_symptom'", CheckBox.class);
    target.rv_articlesList = finder.findRequiredViewAsType(source, R.id.rv_articles, "field 'rv_articlesList'", RecyclerView.class);
    // The field and id names differ here: show_empty_dose_list_msg receives the view whose id is
    // show_empty_med_list_msg.
    target.show_empty_dose_list_msg = finder.findRequiredViewAsType(source, R.id.show_empty_med_list_msg, "field 'show_empty_dose_list_msg'", FontTextView.class);
    target.dose_type_selector = finder.findRequiredViewAsType(source, R.id.dose_type_selector, "field 'dose_type_selector'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb_dose = null;
    target.cb_pod = null;
    target.cb_mood = null;
    target.cb_symptom = null;
    target.rv_articlesList = null;
    target.show_empty_dose_list_msg = null;
    target.dose_type_selector = null;

    this.target = null;
  }
}
