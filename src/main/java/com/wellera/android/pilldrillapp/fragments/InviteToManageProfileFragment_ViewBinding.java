/*
 * Binds InviteToManageProfileFragment's three edit fields by id and clears them on unbind. The
 * constructor looks up each view with findRequiredViewAsType, passing the field name for its error
 * message. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class InviteToManageProfileFragment_ViewBinding<T extends InviteToManageProfileFragment> implements Unbinder {
    protected T target;

    public InviteToManageProfileFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontEditText.class);
        target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", FontEditText.class);
        target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", FontEditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmail = null;
        target.mPassword = null;
        target.mConfirm = null;

        this.target = null;
    }
}
