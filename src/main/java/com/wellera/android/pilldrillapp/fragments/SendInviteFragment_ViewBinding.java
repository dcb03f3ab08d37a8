/*
 * Connects fragment_send_invite to SendInviteFragment. The constructor fills the fragment's six
 * view fields and attaches debounced click handlers. Those handlers send the invite button to
 * saveTouched, the account control row to selectAccountControl, the who-can-see-me row to
 * whoCanSeeMe and click_here to inviteToManage. unbind undoes all of this so the views no longer
 * point at the fragment, and it throws if called a second time.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SendInviteFragment_ViewBinding<T extends SendInviteFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each private View field keeps a clicked view only so unbind can detach its listener later.
   */
  private View view2131296323;

  private View view2131296264;

  private View view2131296776;

  private View view2131296348;

  public SendInviteFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mUser = finder.findRequiredViewAsType(source, R.id.user, "field 'mUser'", FontTextView.class);
    target.mInvitee = finder.findRequiredViewAsType(source, R.id.invitee, "field 'mInvitee'", FontEditText.class);
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FontEditText.class);
    target.mAccountControl = finder.findRequiredViewAsType(source, R.id.account_control, "field 'mAccountControl'", FontTextView.class);
    target.mInviteToManageLayout = finder.findRequiredViewAsType(source, R.id.invite_to_manage_layout, "field 'mInviteToManageLayout'", LinearLayout.class);
    target.mInviteToManageLabel = finder.findRequiredViewAsType(source, R.id.invite_to_manage_label, "field 'mInviteToManageLabel'", TextView.class);
    view2131296323 = finder.findRequiredView(source, R.id.btn_invite, "method 'saveTouched'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a quick double tap from invoking saveTouched twice.
    view2131296323.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTouched();
      }
    });
    view2131296264 = finder.findRequiredView(source, R.id.account_control_layout, "method 'selectAccountControl'");
    view2131296264.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAccountControl();
      }
    });
    view2131296776 = finder.findRequiredView(source, R.id.who_can_see_me_layout, "method 'whoCanSeeMe'");
    view2131296776.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whoCanSeeMe();
      }
    });
    view2131296348 = finder.findRequiredView(source, R.id.click_here, "method 'inviteToManage'");
    view2131296348.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteToManage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUser = null;
    target.mInvitee = null;
    target.mEmail = null;
    target.mAccountControl = null;
    target.mInviteToManageLayout = null;
    target.mInviteToManageLabel = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // closures that capture target.
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;

    this.target = null;
  }
}
