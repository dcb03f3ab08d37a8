/*
 * Connects the disconnect_hub view to HubTroubleshootingFragment.disconnectHub and fails at bind
 * time if source has no such id. unbind removes the listener through the saved disconnectHubView
 * and nulls target. A second unbind therefore throws IllegalStateException.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class HubTroubleshootingFragment_ViewBinding<T extends HubTroubleshootingFragment> implements Unbinder {
  protected T target;

  private View disconnectHubView;

  public HubTroubleshootingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.disconnect_hub, "method 'disconnectHub'");
    disconnectHubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnectHub();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    disconnectHubView.setOnClickListener(null);
    disconnectHubView = null;

    this.target = null;
  }
}
