/*
 * Looks up the four company text views in the layout and stores them in CompanyDeatilFragment's
 * fields, and clears them again on unbind.
 */
package com.melrobex.kk.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CompanyDeatilFragment_ViewBinding implements Unbinder {
  private CompanyDeatilFragment target;

  @UiThread
  public CompanyDeatilFragment_ViewBinding(CompanyDeatilFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not a TextView.
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", TextView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", TextView.class);
    target.serviceArea = Utils.findRequiredViewAsType(source, R.id.serviceArea, "field 'serviceArea'", TextView.class);
    target.afterSaleArea = Utils.findRequiredViewAsType(source, R.id.afterSaleArea, "field 'afterSaleArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDeatilFragment target = this.target;
    // The target is dropped first, so a second unbind throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile = null;
    target.scale = null;
    target.serviceArea = null;
    target.afterSaleArea = null;
  }
}
