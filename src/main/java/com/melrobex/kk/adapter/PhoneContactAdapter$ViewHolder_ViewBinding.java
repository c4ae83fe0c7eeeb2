/*
 * Attaches the row views of a PhoneContactAdapter.ViewHolder by id and later detaches them. The
 * constructor looks up every view in the given root and stores it on the holder. unbind nulls
 * those fields and the stored holder, so a binder can be unbound only once.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class PhoneContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneContactAdapter.ViewHolder target;

  @UiThread
  public PhoneContactAdapter$ViewHolder_ViewBinding(PhoneContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the field if the id is missing from the root or the view
    // has another type. A layout change therefore fails at bind time rather than showing up as a
    // null later.
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.coverg = Utils.findRequiredViewAsType(source, R.id.coverg, "field 'coverg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.addStatus = Utils.findRequiredViewAsType(source, R.id.add_status, "field 'addStatus'", TextView.class);
    target.reAdd = Utils.findRequiredViewAsType(source, R.id.reAdd, "field 'reAdd'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneContactAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalog = null;
    target.coverg = null;
    target.name = null;
    target.nickName = null;
    target.phoneNumber = null;
    target.addStatus = null;
    target.reAdd = null;
    target.divider = null;
  }
}
