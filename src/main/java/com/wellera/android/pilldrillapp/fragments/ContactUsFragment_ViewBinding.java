/*
 * Binds the email, topic and message fields of a ContactUsFragment and wires the select_topic and
 * send views to selectTopic and sendMessage. The clickable views are kept so unbind can remove
 * their listeners as well as null the fields. After the view is destroyed, no listener still
 * points at the fragment.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class ContactUsFragment_ViewBinding<T extends ContactUsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View selectTopicView;

  private View sendView;

  public ContactUsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontTextView.class);
    target.mTopic = finder.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", FontTextView.class);
    target.mMessage = finder.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", FontEditText.class);
    selectTopicView = finder.findRequiredView(source, R.id.select_topic, "method 'selectTopic'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap opens only one topic dialog.
    selectTopicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectTopic();
      }
    });
    sendView = finder.findRequiredView(source, R.id.send, "method 'sendMessage'");
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendMessage();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws; BaseFragment calls it once for each destroyed view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;
    target.mTopic = null;
    target.mMessage = null;

    selectTopicView.setOnClickListener(null);
    selectTopicView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
