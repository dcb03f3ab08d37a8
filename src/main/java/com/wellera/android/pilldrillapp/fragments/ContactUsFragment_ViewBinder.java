/*
 * Gives ButterKnife a ContactUsFragment_ViewBinding, which binds the form's views and click
 * handlers and later undoes them.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactUsFragment_ViewBinder implements ViewBinder<ContactUsFragment> {
  @Override public Unbinder bind(Finder finder, ContactUsFragment target, Object source) {
    return new ContactUsFragment_ViewBinding<>(target, finder, source);
  }
}
