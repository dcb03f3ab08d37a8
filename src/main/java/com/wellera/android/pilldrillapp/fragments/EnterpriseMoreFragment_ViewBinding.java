/*
 * Connects an EnterpriseMoreFragment to its layout. The constructor looks up the app version text
 * field and four required clickable views. It keeps each clickable view in its own field and
 * forwards that view's clicks to viewAccount, managePushNotifications, timeline or logOut on the
 * target. unbind undoes all of this in one pass: it clears the target's field, detaches every
 * listener and drops every stored view reference. It may run only once per binding.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseMoreFragment_ViewBinding<T extends EnterpriseMoreFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can later remove the click listener from this same view.
   */
  private View view2131296498;

  private View view2131296499;

  private View view2131296690;

  private View view2131296496;

  public EnterpriseMoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without this id, or with a different view type under
    // it, fails here instead of later.
    target.mAppVersion = finder.findRequiredViewAsType(source, R.id.app_version, "field 'mAppVersion'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.manage_account, "method 'viewAccount'");
    view2131296498 = view;
    // The listener's doClick ignores the clicked view and calls the target method with no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.manage_push, "method 'managePushNotifications'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.managePushNotifications();
      }
    });
    view = finder.findRequiredView(source, R.id.timeline, "method 'timeline'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeline();
      }
    });
    view = finder.findRequiredView(source, R.id.log_out, "method 'logOut'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppVersion = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;

    // Clearing target last is what lets the guard at the top reject any later call.
    this.target = null;
  }
}
