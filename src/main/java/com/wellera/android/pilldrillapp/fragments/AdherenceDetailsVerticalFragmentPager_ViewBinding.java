/*
 * Finds the vertical pager in the given source and stores it on the fragment's mVerticalViewPager.
 * unbind clears that field and the target reference, and throws if it is called a second time.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.views.AdherenceVerticalViewPager;

public class AdherenceDetailsVerticalFragmentPager_ViewBinding<T extends AdherenceDetailsVerticalFragmentPager> implements Unbinder {
  protected T target;

  public AdherenceDetailsVerticalFragmentPager_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mVerticalViewPager = finder.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mVerticalViewPager'", AdherenceVerticalViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an unbind that already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVerticalViewPager = null;

    this.target = null;
  }
}
