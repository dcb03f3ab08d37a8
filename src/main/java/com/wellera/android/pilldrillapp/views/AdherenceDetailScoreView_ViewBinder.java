/*
 * Factory that ButterKnife calls to create the field binding for an AdherenceDetailScoreView,
 * returning it as the Unbinder used for later cleanup.
 */
package com.wellera.android.pilldrillapp.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdherenceDetailScoreView_ViewBinder implements ViewBinder<AdherenceDetailScoreView> {
  @Override public Unbinder bind(Finder finder, AdherenceDetailScoreView target, Object source) {
    return new AdherenceDetailScoreView_ViewBinding<>(target, finder, source);
  }
}
