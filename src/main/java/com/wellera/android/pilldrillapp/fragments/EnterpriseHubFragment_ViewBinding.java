/*
 * Connects EnterpriseHubFragment's single text view to its layout when ButterKnife.bind runs in
 * onCreateView, and clears it again in unbind so the fragment keeps no reference to a destroyed
 * view.
 */
package com.wellera.android.pilldrillapp.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseHubFragment_ViewBinding<T extends EnterpriseHubFragment> implements Unbinder {
  protected T target;

  public EnterpriseHubFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSupportContentTextView = finder.findRequiredViewAsType(source, R.id.supportContentTextView, "field 'mSupportContentTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if called twice, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSupportContentTextView = null;

    this.target = null;
  }
}
