/*
 * Links ButterKnife's ViewBinder lookup for SetupSchedulePillBoxChooseFragment to its ViewBinding,
 * whose constructor does the binding and which is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupSchedulePillBoxChooseFragment_ViewBinder implements ViewBinder<SetupSchedulePillBoxChooseFragment> {
  @Override public Unbinder bind(Finder finder, SetupSchedulePillBoxChooseFragment target, Object source) {
    return new SetupSchedulePillBoxChooseFragment_ViewBinding<>(target, finder, source);
  }
}
