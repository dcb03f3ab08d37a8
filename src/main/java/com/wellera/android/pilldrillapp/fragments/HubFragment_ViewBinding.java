package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

/**
 * The fragment's fields name no ids; fragment_hub holds them as recycler_view and swipeContainer.
 */
public class HubFragment_ViewBinding<T extends HubFragment> implements Unbinder {
  protected T target;

  public HubFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recylcerview = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recylcerview'", RecyclerView.class);
    target.swipeContainer = finder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recylcerview = null;
    target.swipeContainer = null;

    this.target = null;
  }
}
