/*
 * Looks up the six views of a PeopleAdapter person card by id in the given source and stores them
 * in the holder's fields, then on unbind nulls those fields and drops the holder reference.
 * Binding happens once in the constructor, and unbind can only be called once.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class PeopleAdapter$ViewHolderPerson_ViewBinding<T extends PeopleAdapter.ViewHolderPerson> implements Unbinder {
  protected T target;

  public PeopleAdapter$ViewHolderPerson_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message. Ids and field names differ, for example tv_status
    // fills fullName.
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'nickName'", FontTextView.class);
    target.fullName = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'fullName'", FontTextView.class);
    target.email = finder.findRequiredViewAsType(source, R.id.tv_connection, "field 'email'", FontTextView.class);
    target.profileImage = finder.findRequiredViewAsType(source, R.id.img_device_icon, "field 'profileImage'", ImageView.class);
    target.accountControl = finder.findRequiredViewAsType(source, R.id.account_control, "field 'accountControl'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.nickName = null;
    target.fullName = null;
    target.email = null;
    target.profileImage = null;
    target.accountControl = null;

    this.target = null;
  }
}
