/*
 * Connects EnterpriseHubConnectFragment to its inflated layout when ButterKnife.bind runs in
 * onCreateView. The constructor fills the two status labels, the submit button and the passcode
 * field, and routes button clicks to submitPasscode. unbind clears those fields and the listener
 * so the fragment stops holding views after its view is destroyed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseHubConnectFragment_ViewBinding<T extends EnterpriseHubConnectFragment> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  public EnterpriseHubConnectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mStatusText = finder.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", FontTextView.class);
    target.mStatusDesc = finder.findRequiredViewAsType(source, R.id.status_desc, "field 'mStatusDesc'", FontTextView.class);
    // One view serves as both the btnSubmit field and the click source. It is kept in
    // btnSubmitView so unbind can remove the listener.
    View view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitPasscode'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FontButton.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat taps, so one tap sends one passcode request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPasscode();
      }
    });
    target.mPasscodeField = finder.findRequiredViewAsType(source, R.id.passcode_field, "field 'mPasscodeField'", FontEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mStatusText = null;
    target.mStatusDesc = null;
    target.btnSubmit = null;
    target.mPasscodeField = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
