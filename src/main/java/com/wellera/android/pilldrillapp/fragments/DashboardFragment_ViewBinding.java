/*
 * Connects DashboardFragment to its layout: the constructor looks up each required view by id in
 * the source and writes it into the matching package-private field, and unbind clears those
 * fields. findRequiredViewAsType throws when a view is missing or has the wrong type, so the
 * layout must contain all five ids with these view classes.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.utilities.FontAwesomeTextView;

public class DashboardFragment_ViewBinding<T extends DashboardFragment> implements Unbinder {
  protected T target;

  public DashboardFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The recycler view is bound from the dashboard_recycler_view id, and the swipe layout is
    // bound from the swipeContainer id.
    target.rv_dashboardMembers = finder.findRequiredViewAsType(source, R.id.dashboard_recycler_view, "field 'rv_dashboardMembers'", RecyclerView.class);
    target.tv_day_backward = finder.findRequiredViewAsType(source, R.id.tv_day_backward, "field 'tv_day_backward'", FontAwesomeTextView.class);
    target.tv_day_label = finder.findRequiredViewAsType(source, R.id.tv_day_label, "field 'tv_day_label'", FontTextView.class);
    target.tv_day_forward = finder.findRequiredViewAsType(source, R.id.tv_day_forward, "field 'tv_day_forward'", FontAwesomeTextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Once target is cleared, any later unbind throws here, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_dashboardMembers = null;
    target.tv_day_backward = null;
    target.tv_day_label = null;
    target.tv_day_forward = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
