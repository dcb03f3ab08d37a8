/*
 * Binds the sign-up button and the log-in text of a LoginSignUpFragment; each one is both a field
 * and a click target. Each view is looked up once, cast to its field type, and given a click
 * listener that calls signUp or logIn. Unbind clears the fields and listeners and may run only
 * once.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class LoginSignUpFragment_ViewBinding<T extends LoginSignUpFragment> implements Unbinder {
  protected T target;

  private View signUpView;
  private View logInView;

  @UiThread
  public LoginSignUpFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.sign_up, "field 'btn_signup' and method 'signUp'");
    // castView checks the found view against FontButton, so a layout with a different view type
    // under sign_up fails here, naming the field in the message.
    target.btn_signup = finder.castView(view, R.id.sign_up, "field 'btn_signup'", FontButton.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = finder.findRequiredView(source, R.id.log_in, "field 'tv_login' and method 'logIn'");
    target.tv_login = finder.castView(view, R.id.log_in, "field 'tv_login'", FontTextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_signup = null;
    target.tv_login = null;

    signUpView.setOnClickListener(null);
    signUpView = null;
    logInView.setOnClickListener(null);
    logInView = null;

    this.target = null;
  }
}
