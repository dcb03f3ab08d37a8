/*
 * Assigns the fragment's mText from the source and attaches a debouncing click listener on the OK
 * button that calls onClickOk with the clicked view. unbind clears the field and the listener.
 * findRequiredViewAsType throws if R.id.text is missing or is not a FontTextView.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupScheduleTagsFragment_ViewBinding<T extends SetupScheduleTagsFragment> implements Unbinder {
  protected T target;

  private View btnOkView;

  public SetupScheduleTagsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOk(clicked);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field stops the fragment from holding the view after unbinding.
    target.mText = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
