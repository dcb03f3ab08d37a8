/*
 * Assigns the three password fields of a ChangePasswordFragment from the inflated layout and
 * clears them again on unbind. The target is held only between construction and unbind, so a
 * second unbind throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class ChangePasswordFragment_ViewBinding<T extends ChangePasswordFragment> implements Unbinder {
  protected T target;

  public ChangePasswordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mExistingPassword = finder.findRequiredViewAsType(source, R.id.existing_password, "field 'mExistingPassword'", FontEditText.class);
    target.mNewPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", FontEditText.class);
    target.mConfirmPassword = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", FontEditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a double unbind; BaseFragment calls it once for each destroyed view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExistingPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;

    this.target = null;
  }
}
