/*
 * Binds the fragment's vertical pager field to the layout view with id vertical_viewpager, checked
 * as an AdherenceVerticalViewPager, and unbind later clears that field and the stored target.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.views.AdherenceVerticalViewPager;

public class AdherenceVerticalFragmentPager_ViewBinding<T extends AdherenceVerticalFragmentPager>
        implements Unbinder {

    protected T target;

    public AdherenceVerticalFragmentPager_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mVerticalViewPager = finder.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mVerticalViewPager'", AdherenceVerticalViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVerticalViewPager = null;

        this.target = null;
    }
}
