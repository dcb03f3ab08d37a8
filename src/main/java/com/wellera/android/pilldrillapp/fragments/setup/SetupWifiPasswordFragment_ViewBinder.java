/*
 * Lets ButterKnife bind a SetupWifiPasswordFragment by creating the matching ViewBinding, which
 * the caller later uses as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupWifiPasswordFragment_ViewBinder implements ViewBinder<SetupWifiPasswordFragment> {
	@Override public Unbinder bind(Finder finder, SetupWifiPasswordFragment target, Object source) {
		return new SetupWifiPasswordFragment_ViewBinding<>(target, finder, source);
	}
}
