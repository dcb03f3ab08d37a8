package com.wellera.android.pilldrillapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class ArticlesMemberFragment_ViewBinding<T extends ArticlesMemberFragment> implements Unbinder {
  protected T target;

  public ArticlesMemberFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_medcabinet_article_fragment = finder.findRequiredViewAsType(source, R.id.rv_medcabinet_article_fragment, "field 'rv_medcabinet_article_fragment'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_dashboard, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_medcabinet_article_fragment = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
