/*
 * Fills IdentifyInfoActivity's five view fields from the layout and clears them again on unbind.
 * It registers no click listener, so unbind has only fields to reset.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyEditText;

public class IdentifyInfoActivity_ViewBinding implements Unbinder {
  private IdentifyInfoActivity target;

  @UiThread
  public IdentifyInfoActivity_ViewBinding(IdentifyInfoActivity target) {
    // Searches the whole window content, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyInfoActivity_ViewBinding(IdentifyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field, so a layout mismatch fails at bind time instead of as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, com.huawei.android.hms.base.R.id.name, "field 'name'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.card_type, "field 'cardType'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.idCard, "field 'idCard'", MyEditText.class);
    target.nextStep = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of resetting the fields twice.
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.cardType = null;
    target.idCard = null;
    target.nextStep = null;
  }
}
