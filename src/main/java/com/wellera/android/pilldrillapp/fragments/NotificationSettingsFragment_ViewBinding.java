/*
 * Finds each view that NotificationSettingsFragment needs in the given source, assigns it to the
 * matching field, and sends clicks on the bottom section to selectNotificationType. The
 * constructor performs every lookup at once, and each lookup is required, so a missing id or a
 * wrong view type fails at bind time rather than on first use. unbind reverses this: it nulls
 * every field, removes the click listener and clears the target, after which a second unbind
 * throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class NotificationSettingsFragment_ViewBinding<T extends NotificationSettingsFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View bottomSectionView;

  public NotificationSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTitleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", FontTextView.class);
    target.mVacation = finder.findRequiredViewAsType(source, R.id.vacation_mode, "field 'mVacation'", SwitchCompat.class);
    target.mMidSection = finder.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", LinearLayout.class);
    // Looked up as a plain view first because it serves both a field and a click handler; the
    // description names both so an error points at each.
    View view = finder.findRequiredView(source, R.id.bottom_section, "field 'mBottomSection' and method 'selectNotificationType'");
    target.mBottomSection = finder.castView(view, R.id.bottom_section, "field 'mBottomSection'", LinearLayout.class);
    bottomSectionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the type picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectNotificationType();
      }
    });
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleText = null;
    target.mVacation = null;
    target.mMidSection = null;
    target.mBottomSection = null;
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
