/*
 * Connects an EnterpriseHubOfflineFragment to its inflated layout. It stores four status text
 * views and the troubleshoot button in the fragment's fields, and routes button taps to
 * troubleshootDevice. The constructor looks every view up once. unbind clears those fields and the
 * listener, and it can run only once per binding.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class EnterpriseHubOfflineFragment_ViewBinding<T extends EnterpriseHubOfflineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the troubleshoot button.
   */
  private View view2131296318;

  public EnterpriseHubOfflineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.mStatusText = finder.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", FontTextView.class);
    target.mDeviceStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mDeviceStatus'", FontTextView.class);
    target.txtExternalMemberKey = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtExternalMemberKey'", FontTextView.class);
    target.txtSignals = finder.findRequiredViewAsType(source, R.id.txtSignals, "field 'txtSignals'", FontTextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnTroubleshoot, "field 'btnTroubleshoot' and method 'troubleshootDevice'");
    target.btnTroubleshoot = finder.castView(view, R.id.btnTroubleshoot, "field 'btnTroubleshoot'", FontButton.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.troubleshootDevice();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusText = null;
    target.mDeviceStatus = null;
    target.txtExternalMemberKey = null;
    target.txtSignals = null;
    target.btnTroubleshoot = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;

    this.target = null;
  }
}
