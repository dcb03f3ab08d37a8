/*
 * Returns a new SendInviteFragment_ViewBinding each time ButterKnife binds a SendInviteFragment to
 * a view source.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendInviteFragment_ViewBinder implements ViewBinder<SendInviteFragment> {
  @Override public Unbinder bind(Finder finder, final SendInviteFragment target, Object source) {
    return new SendInviteFragment_ViewBinding<>(target, finder, source);
  }
}
