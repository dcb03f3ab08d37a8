package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class DashboardMemberFragment_ViewBinding<T extends DashboardMemberFragment> implements Unbinder {
  protected T target;

  public DashboardMemberFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_dashboardMemberEvents = finder.findRequiredViewAsType(source, R.id.rv_dashboard_member_events, "field 'rv_dashboardMemberEvents'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_dashboardMemberEvents = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
