/*
 * Fills the password screen's four view fields from the source by id, with each lookup required
 * and checked against its type, and clears them again in unbind. No click listeners are attached
 * here, because the fragment takes its actions from the toolbar. A second unbind throws, because
 * the first one has already set target to null.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseChangePasswordFragment_ViewBinding<T extends EnterpriseChangePasswordFragment> implements Unbinder {
  protected T target;

  public EnterpriseChangePasswordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.masterLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mExistingPassword = finder.findRequiredViewAsType(source, R.id.existing_password, "field 'mExistingPassword'", FontEditText.class);
    target.mNewPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", FontEditText.class);
    target.mConfirmPassword = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", FontEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mExistingPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;

    this.target = null;
  }
}
