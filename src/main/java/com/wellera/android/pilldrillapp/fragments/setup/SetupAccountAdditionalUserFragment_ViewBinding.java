/*
 * Binds the four edit fields and the time zone text of SetupAccountAdditionalUserFragment, and
 * makes a tap on the time zone text call selectTimeZone. Every lookup is required, so a layout
 * that lacks any of these ids fails at bind time. unbind clears the fields and the listener and
 * may run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupAccountAdditionalUserFragment_ViewBinding<T extends SetupAccountAdditionalUserFragment> implements Unbinder {
  protected T target;

  private View view2131296756;

  public SetupAccountAdditionalUserFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.etFirstname = finder.findRequiredViewAsType(source, R.id.etFirstname, "field 'etFirstname'", FontEditText.class);
    target.etLastname = finder.findRequiredViewAsType(source, R.id.etLastname, "field 'etLastname'", FontEditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", FontEditText.class);
    target.etNickname = finder.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", FontEditText.class);
    // The time zone view is looked up once and used twice: it is cast for the field and kept so
    // its listener can be removed in unbind.
    view = finder.findRequiredView(source, R.id.txtTimezone, "field 'txtTimezone' and method 'selectTimeZone'");
    target.txtTimezone = finder.castView(view, R.id.txtTimezone, "field 'txtTimezone'", FontTextView.class);
    view2131296756 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeZone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFirstname = null;
    target.etLastname = null;
    target.etPhone = null;
    target.etNickname = null;
    target.txtTimezone = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;

    this.target = null;
  }
}
