/*
 * Finds the account screen's views in the source by id, stores them into the fragment's view
 * fields and attaches debounced click listeners that call changePassword and changeTimeZone. Every
 * lookup is required, so a layout without one of these ids makes binding fail. unbind undoes all
 * of it: it nulls the fields, removes both listeners and drops the target.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseAccountFragment_ViewBinding<T extends EnterpriseAccountFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable rows are kept here only so that unbind can remove their listeners.
   */
  private View view2131296343;

  private View view2131296693;

  public EnterpriseAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontTextView.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.change_password_text, "field 'mPassword'", FontTextView.class);
    target.mExternalMemberKey = finder.findRequiredViewAsType(source, R.id.external_memberkey, "field 'mExternalMemberKey'", FontTextView.class);
    // One lookup serves both the field and the click listener, and castView checks that the row is
    // a RelativeLayout.
    view = finder.findRequiredView(source, R.id.change_password_layout, "field 'mChangePasswordLayout' and method 'changePassword'");
    target.mChangePasswordLayout = finder.castView(view, R.id.change_password_layout, "field 'mChangePasswordLayout'", RelativeLayout.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    target.mTimezone = finder.findRequiredViewAsType(source, R.id.timezone, "field 'mTimezone'", FontTextView.class);
    // The time zone row is only a click target and fills no field of the fragment.
    view = finder.findRequiredView(source, R.id.timezone_layout, "method 'changeTimeZone'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTimeZone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;
    target.mPassword = null;
    target.mExternalMemberKey = null;
    target.mChangePasswordLayout = null;
    target.mTimezone = null;

    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;

    this.target = null;
  }
}
