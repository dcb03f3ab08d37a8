/*
 * Fills the title text, middle section and three alert switches of an
 * EnterpriseNotificationSettingsFragment from its layout, failing at once if any required id is
 * missing. unbind sets those same fields back to null, and only one unbind is allowed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseNotificationSettingsFragment_ViewBinding<T extends EnterpriseNotificationSettingsFragment> implements Unbinder {
  protected T target;

  public EnterpriseNotificationSettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so an id mapped to a different widget
    // fails here instead of at a later cast.
    target.mTitleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", FontTextView.class);
    target.mMidSection = finder.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", LinearLayout.class);
    target.mAlertOnReminder = finder.findRequiredViewAsType(source, R.id.reminder, "field 'mAlertOnReminder'", SwitchCompat.class);
    target.mAlertWhenLate = finder.findRequiredViewAsType(source, R.id.late, "field 'mAlertWhenLate'", SwitchCompat.class);
    target.mAlertUponMissed = finder.findRequiredViewAsType(source, R.id.missed, "field 'mAlertUponMissed'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleText = null;
    target.mMidSection = null;
    target.mAlertOnReminder = null;
    target.mAlertWhenLate = null;
    target.mAlertUponMissed = null;

    this.target = null;
  }
}
