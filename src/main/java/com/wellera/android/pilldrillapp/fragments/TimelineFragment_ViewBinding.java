/*
 * Fills TimelineFragment's empty-history label, recycler view and swipe-refresh container by
 * resource id when ButterKnife binds, and clears them again on unbind. The target reference is
 * dropped on unbind, so a second unbind throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class TimelineFragment_ViewBinding<T extends TimelineFragment> implements Unbinder {
  protected T target;

  public TimelineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout lacking the id or holding another view type fails the
    // bind, naming the field in the message.
    target.noHistoryLabel = finder.findRequiredViewAsType(source, R.id.no_history_label, "field 'noHistoryLabel'", TextView.class);
    target.timelineRecyclerView = finder.findRequiredViewAsType(source, R.id.timeline_recycler_view, "field 'timelineRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noHistoryLabel = null;
    target.timelineRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
