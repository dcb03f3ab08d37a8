/*
 * Factory that ButterKnife calls to create the field and click binding for an AdherenceScoreView,
 * returned as its Unbinder.
 */
package com.wellera.android.pilldrillapp.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceScoreView_ViewBinder implements ViewBinder<AdherenceScoreView> {
  @Override public Unbinder bind(Finder finder, AdherenceScoreView target, Object source) {
    return new AdherenceScoreView_ViewBinding<>(target, finder, source);
  }
}
