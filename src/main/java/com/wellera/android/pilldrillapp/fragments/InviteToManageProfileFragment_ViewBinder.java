package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Class that uses ButterKnife to bind the view for
 * the InviteToManageProfileFragment screen.
 */
public final class InviteToManageProfileFragment_ViewBinder implements ViewBinder<InviteToManageProfileFragment> {

    /**
     * Views are looked up in source during construction. The returned Unbinder clears them later.
     */
    @Override
    public Unbinder bind(Finder finder, InviteToManageProfileFragment target, Object source) {
        return new InviteToManageProfileFragment_ViewBinding<>(target, finder, source);
    }
}
