/*
 * Finds every required view of the profile layout and stores each one in the matching
 * ProfileFragment field. It also attaches debounced click listeners that call changePassword,
 * changeTimeZone and whoCanSeeMe. All of this wiring happens in the constructor. unbind later
 * nulls the fields and detaches the listeners, reaching the rows through the references kept in
 * view2131558560, view2131558563 and view2131558566.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

// Generated code from Butter Knife. Do not modify!
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Password row, kept so unbind can remove its listener.
   */
  private View view2131558560;

  /**
   * Time-zone row, kept only so unbind can remove its listener.
   */
  private View view2131558563;

  /**
   * Row that opens the sharing list, kept only so unbind can remove its listener.
   */
  private View view2131558566;

  public ProfileFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field
    // description.
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontTextView.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.change_password_text, "field 'mPassword'", FontTextView.class);
    target.mEmailPasswordDivider = finder.findRequiredView(source, R.id.email_password_middle_divider, "field 'mEmailPasswordDivider'");
    // A single lookup serves both the field and the click handler, so the view is found once and
    // then cast.
    view = finder.findRequiredView(source, R.id.change_password_layout, "field 'mChangePasswordLayout' and method 'changePassword'");
    target.mChangePasswordLayout = finder.castView(view, R.id.change_password_layout, "field 'mChangePasswordLayout'", RelativeLayout.class);
    view2131558560 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.changePassword();
      }
    });
    target.mFirstName = finder.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", FontEditText.class);
    target.mLastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", FontEditText.class);
    target.mNickName = finder.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", FontEditText.class);
    target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", FontEditText.class);
    target.mTimezone = finder.findRequiredViewAsType(source, R.id.timezone, "field 'mTimezone'", FontTextView.class);
    target.mWhoCanSeeMe = finder.findRequiredViewAsType(source, R.id.num_persons, "field 'mWhoCanSeeMe'", FontTextView.class);
    // This row and the next have no field in the fragment; only the local reference is kept, for
    // unbind.
    view = finder.findRequiredView(source, R.id.timezone_layout, "method 'changeTimeZone'");
    view2131558563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.changeTimeZone();
      }
    });
    view = finder.findRequiredView(source, R.id.who_can_see_me_layout, "method 'whoCanSeeMe'");
    view2131558566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.whoCanSeeMe();
      }
    });
  }

  /**
   * Calling unbind twice throws, because target is cleared at the end.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;
    target.mPassword = null;
    target.mEmailPasswordDivider = null;
    target.mChangePasswordLayout = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mNickName = null;
    target.mPhoneNumber = null;
    target.mTimezone = null;
    target.mWhoCanSeeMe = null;

    // Removing the listeners stops the views from holding on to target after unbinding.
    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558563.setOnClickListener(null);
    view2131558563 = null;
    view2131558566.setOnClickListener(null);
    view2131558566 = null;

    this.target = null;
  }
}
