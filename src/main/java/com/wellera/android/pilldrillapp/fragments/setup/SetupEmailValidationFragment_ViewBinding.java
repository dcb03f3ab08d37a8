/*
 * Connects a SetupEmailValidationFragment to its views. The constructor fills mProgressBar,
 * tvEmail and btnChangeEmail from required view ids and routes clicks on the change-email button
 * to onChangeEmailPressed. unbind nulls those fields, removes the listener and refuses a second
 * call.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class SetupEmailValidationFragment_ViewBinding<T extends SetupEmailValidationFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener from the change-email button after the
   * fields are cleared.
   */
  private View view2131296342;

  public SetupEmailValidationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // tvEmail is bound to the id email; the fragment writes the member's address into this view
    // and copies it into the change dialog.
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'tvEmail'", TextView.class);
    view = finder.findRequiredView(source, R.id.change_email, "field 'btnChangeEmail' and method 'onChangeEmailPressed'");
    target.btnChangeEmail = finder.castView(view, R.id.change_email, "field 'btnChangeEmail'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmailPressed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgressBar = null;
    target.tvEmail = null;
    target.btnChangeEmail = null;

    view2131296342.setOnClickListener(null);
    view2131296342 = null;

    this.target = null;
  }
}
