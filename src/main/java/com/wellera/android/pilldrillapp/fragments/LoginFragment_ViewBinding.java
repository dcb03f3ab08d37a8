/*
 * Binds the email and password fields of a LoginFragment, and connects the back, forgot-password
 * and log-in views to goBack, forgotPassword and logIn. Each view that receives a listener is also
 * kept in a field of this class, because unbind must remove the listener from that same view
 * before dropping it.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.wellera.android.pilldrillapp.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listeners; the fragment has no fields for these three
   * views.
   */
  private View goBackView;
  private View forgotPasswordView;
  private View logInView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontEditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", FontEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "method 'goBack'");
    goBackView = view;
    // ButterKnife's debouncing listener ignores further clicks that come right after one it has
    // handled. This limits duplicate calls, such as two log-in requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.log_in, "method 'logIn'");
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;
    target.mPassword = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    logInView.setOnClickListener(null);
    logInView = null;

    this.target = null;
  }
}
