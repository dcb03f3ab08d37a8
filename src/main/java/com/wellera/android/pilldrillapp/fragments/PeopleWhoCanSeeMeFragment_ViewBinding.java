package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

/**
 * The field names no id; fragment_who_can_see_me holds the list as recycler_view.
 */
public class PeopleWhoCanSeeMeFragment_ViewBinding<T extends PeopleWhoCanSeeMeFragment> implements Unbinder {
  protected T target;

  public PeopleWhoCanSeeMeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
