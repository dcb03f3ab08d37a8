/*
 * Connects a NotificationTypeFragment to its layout. The constructor fills the fragment's three
 * check-mark ImageView fields and wires the app, email and SMS rows to typeAppSelected,
 * typeEmailSelected and typeSmsSelected. It keeps the row views in fields so unbind can later
 * detach their listeners and clear the fragment's view fields. Unbind must follow the constructor
 * and can run only once.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class NotificationTypeFragment_ViewBinding<T extends NotificationTypeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the app row so unbind can remove its click listener; the two fields below do the same
   * for the email and SMS rows.
   */
  private View view2131296303;

  private View view2131296390;

  private View view2131296644;

  public NotificationTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mAppCheck = finder.findRequiredViewAsType(source, R.id.app_check, "field 'mAppCheck'", ImageView.class);
    target.mEmailCheck = finder.findRequiredViewAsType(source, R.id.email_check, "field 'mEmailCheck'", ImageView.class);
    target.mSmsCheck = finder.findRequiredViewAsType(source, R.id.sms_check, "field 'mSmsCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.app_layout, "method 'typeAppSelected'");
    view2131296303 = view;
    // The anonymous listener reaches the fragment through the final constructor parameter, so the
    // listener holds the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeAppSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.email_layout, "method 'typeEmailSelected'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeEmailSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.sms_layout, "method 'typeSmsSelected'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeSmsSelected();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppCheck = null;
    target.mEmailCheck = null;
    target.mSmsCheck = null;

    // Removing the listeners drops the rows' hold on the fragment, so a click after unbind no
    // longer calls into it.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;

    this.target = null;
  }
}
