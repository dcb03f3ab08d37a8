/*
 * Gives ButterKnife a factory that creates HubDetailFragment_ViewBinding for a fragment, using the
 * finder and source to locate its views.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HubDetailFragment_ViewBinder implements ViewBinder<HubDetailFragment> {

    @Override
    public Unbinder bind(Finder finder, HubDetailFragment view, Object source) {
        return new HubDetailFragment_ViewBinding<>(view, finder, source);
    }
}
