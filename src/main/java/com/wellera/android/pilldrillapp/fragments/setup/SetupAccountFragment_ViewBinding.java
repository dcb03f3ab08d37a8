/*
 * Connects a SetupAccountFragment to its inflated views. The constructor looks up each required
 * view by id, stores it in the fragment's fields and wires clicks on the time zone view to
 * selectTimeZone. unbind later clears those fields and removes the listener. The constructor must
 * run before unbind, and unbind can succeed only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupAccountFragment_ViewBinding<T extends SetupAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the time zone view so unbind can detach its click listener after the fragment's fields
   * are cleared.
   */
  private View view2131296689;

  public SetupAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mFirstName = finder.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", FontEditText.class);
    target.mLastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", FontEditText.class);
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontEditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", FontEditText.class);
    target.mPhonenumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhonenumber'", FontEditText.class);
    // Looked up first as a plain View because the same view is both stored as mTimeZone and given
    // a click listener.
    view = finder.findRequiredView(source, R.id.time_zone, "field 'mTimeZone' and method 'selectTimeZone'");
    target.mTimeZone = finder.castView(view, R.id.time_zone, "field 'mTimeZone'", FontTextView.class);
    view2131296689 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a burst of taps
    // does not run selectTimeZone repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeZone();
      }
    });
    target.mArrowRight = finder.findRequiredViewAsType(source, R.id.arrow, "field 'mArrowRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a repeated unbind fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mPhonenumber = null;
    target.mTimeZone = null;
    target.mArrowRight = null;

    view2131296689.setOnClickListener(null);
    view2131296689 = null;

    this.target = null;
  }
}
