/*
 * Connects SetupNotificationSettingsFragment to its layout. The constructor looks up each required
 * view by id, stores the switches and labels straight into the fragment's fields, and makes the
 * bottom section open the notification type picker. unbind undoes this by clearing the fields and
 * the click listener, and it can run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

// Generated code from Butter Knife. Do not modify!
public class SetupNotificationSettingsFragment_ViewBinding<T extends SetupNotificationSettingsFragment> implements Unbinder {
  /**
   * Holds the fragment so unbind can reach it; set to null by unbind, which marks the binding as
   * used up.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View bottomSectionView;

  public SetupNotificationSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not in the layout or the view has another type,
    // so the layout must contain all of these views; the string names the field in that error.
    target.mAlertOnReminder = finder.findRequiredViewAsType(source, R.id.reminder, "field 'mAlertOnReminder'", SwitchCompat.class);
    target.mAlertOnScheduledEvent = finder.findRequiredViewAsType(source, R.id.scheduled, "field 'mAlertOnScheduledEvent'", SwitchCompat.class);
    target.mTextScheduledEvent = finder.findRequiredViewAsType(source, R.id.label_scheduled, "field 'mTextScheduledEvent'", TextView.class);
    target.mAlertOnUnscheduledEvent = finder.findRequiredViewAsType(source, R.id.unscheduled, "field 'mAlertOnUnscheduledEvent'", SwitchCompat.class);
    target.mTextUnscheduledEvent = finder.findRequiredViewAsType(source, R.id.label_unscheduled, "field 'mTextUnscheduledEvent'", TextView.class);
    target.mAlertWhenLate = finder.findRequiredViewAsType(source, R.id.late, "field 'mAlertWhenLate'", SwitchCompat.class);
    target.mAlertUponMissed = finder.findRequiredViewAsType(source, R.id.missed, "field 'mAlertUponMissed'", SwitchCompat.class);
    target.mAlertOnMood = finder.findRequiredViewAsType(source, R.id.mood, "field 'mAlertOnMood'", SwitchCompat.class);
    target.mAlertOnSymptom = finder.findRequiredViewAsType(source, R.id.symptom, "field 'mAlertOnSymptom'", SwitchCompat.class);
    target.mNotificationType = finder.findRequiredViewAsType(source, R.id.notification_type, "field 'mNotificationType'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.bottom_section, "method 'selectNotificationType'");
    bottomSectionView = view;
    // A debouncing listener, so a burst of taps is not handled as several clicks that would open
    // several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNotificationType();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlertOnReminder = null;
    target.mAlertOnScheduledEvent = null;
    target.mTextScheduledEvent = null;
    target.mAlertOnUnscheduledEvent = null;
    target.mTextUnscheduledEvent = null;
    target.mAlertWhenLate = null;
    target.mAlertUponMissed = null;
    target.mAlertOnMood = null;
    target.mAlertOnSymptom = null;
    target.mNotificationType = null;

    bottomSectionView.setOnClickListener(null);
    bottomSectionView = null;

    this.target = null;
  }
}
