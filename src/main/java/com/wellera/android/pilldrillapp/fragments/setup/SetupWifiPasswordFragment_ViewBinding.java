/*
 * Connects SetupWifiPasswordFragment to its layout. The constructor looks up the SSID label, the
 * password field and the continue button in the source view, and routes button clicks to
 * passwordEntered. unbind clears those same fields and the listener, and it may run only once.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupWifiPasswordFragment_ViewBinding<T extends SetupWifiPasswordFragment> implements Unbinder {
  protected T target;

  private View buttonContinueView;

  public SetupWifiPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field.
    target.mWifiNameText = finder.findRequiredViewAsType(source, R.id.wifi_name_text, "field 'mWifiNameText'", FontTextView.class);
    target.mWifiPassword = finder.findRequiredViewAsType(source, R.id.wifi_password, "field 'mWifiPassword'", FontEditText.class);
    view = finder.findRequiredView(source, R.id.button_continue, "method 'passwordEntered'");
    buttonContinueView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // passwordEntered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordEntered();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWifiNameText = null;
    target.mWifiPassword = null;

    // Removing the listener stops the button from reaching the fragment after unbinding.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;

    this.target = null;
  }
}
