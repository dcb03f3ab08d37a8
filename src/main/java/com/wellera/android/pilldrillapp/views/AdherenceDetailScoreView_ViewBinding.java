/*
 * Assigns the four view fields of an AdherenceDetailScoreView by looking up their ids in the
 * source, and clears them again on unbind. All lookups happen in the constructor; unbind nulls the
 * target as well, so a second call throws.
 */
package com.wellera.android.pilldrillapp.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class AdherenceDetailScoreView_ViewBinding<T extends AdherenceDetailScoreView> implements Unbinder {
  protected T target;

  @UiThread
  public AdherenceDetailScoreView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup names its field in the error raised when the id is missing or the view has
    // another type.
    target.mDurationLabel = finder.findRequiredViewAsType(source, R.id.duration_label, "field 'mDurationLabel'", FontTextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    target.mEmptyLabel = finder.findRequiredViewAsType(source, R.id.label_empty_results, "field 'mEmptyLabel'", FontTextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDurationLabel = null;
    target.mTitle = null;
    target.mEmptyLabel = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
