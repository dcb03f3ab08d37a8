/*
 * Links ButterKnife's ViewBinder lookup for SetupScheduleTagsFragment to its ViewBinding, which
 * performs the binding and is returned as the Unbinder.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetupScheduleTagsFragment_ViewBinder implements ViewBinder<SetupScheduleTagsFragment> {
  @Override public Unbinder bind(Finder finder, SetupScheduleTagsFragment target, Object source) {
    return new SetupScheduleTagsFragment_ViewBinding<>(target, finder, source);
  }
}
