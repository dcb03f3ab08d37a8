/*
 * Binds the five view fields of an AdherenceScoreView and attaches a click listener to the score
 * bubble that calls the view's onScoreImageClicked. The bubble is kept in scoreBubbleView so that
 * unbind can detach that listener. unbind nulls every field and the target, so a second call
 * throws.
 */
package com.wellera.android.pilldrillapp.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class AdherenceScoreView_ViewBinding<T extends AdherenceScoreView> implements Unbinder {
  protected T target;

  private View scoreBubbleView;

  @UiThread
  public AdherenceScoreView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDurationLabel = finder.findRequiredViewAsType(source, R.id.duration_label, "field 'mDurationLabel'", FontTextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    target.mScore = finder.findRequiredViewAsType(source, R.id.score, "field 'mScore'", FontTextView.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast into mScoreBubble and also
    // receive the listener.
    view = finder.findRequiredView(source, R.id.scoreBubble, "field 'mScoreBubble' and method 'onScoreImageClicked'");
    target.mScoreBubble = finder.castView(view, R.id.scoreBubble, "field 'mScoreBubble'", ImageView.class);
    scoreBubbleView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoreImageClicked();
      }
    });
    target.mBottomText = finder.findRequiredViewAsType(source, R.id.bottom_text, "field 'mBottomText'", FontTextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDurationLabel = null;
    target.mTitle = null;
    target.mScore = null;
    target.mScoreBubble = null;
    target.mBottomText = null;

    // Detaching the listener stops the bubble from holding a reference to this binding and its
    // target.
    scoreBubbleView.setOnClickListener(null);
    scoreBubbleView = null;

    this.target = null;
  }
}
