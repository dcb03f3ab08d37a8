/*
 * Lets ButterKnife bind a SetupWifiRetryFragment by creating the matching ViewBinding, which the
 * caller later uses as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiRetryFragment_ViewBinder implements ViewBinder<SetupWifiRetryFragment> {
	@Override public Unbinder bind(Finder finder, SetupWifiRetryFragment target, Object source) {
		return new SetupWifiRetryFragment_ViewBinding<>(target, finder, source);
	}
}
