/*
 * Wires the seven view fields of SplitBillActivity to views found by id under a root view, and
 * unbind sets them back to null. The imported R is the easeui library's, so only the toolbar id
 * comes from there and every other id is written with the app's full R path.
 */
package com.melrobex.kk.ui.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SplitBillActivity_ViewBinding implements Unbinder {
  private SplitBillActivity target;

  @UiThread
  public SplitBillActivity_ViewBinding(SplitBillActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplitBillActivity_ViewBinding(SplitBillActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the easeui R; the lookup throws, naming the field, if the layout
    // lacks it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.tvOrginorder = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_orginorder, "field 'tvOrginorder'", TextView.class);
    target.tvTaocanname = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_taocanname, "field 'tvTaocanname'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvOrderprice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_orderprice, "field 'tvOrderprice'", TextView.class);
    target.tvPayprice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_payprice, "field 'tvPayprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitBillActivity target = this.target;
    // A second call throws because target was already cleared; no listeners were attached, so only
    // the fields need nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcList = null;
    target.tvOrginorder = null;
    target.tvTaocanname = null;
    target.tvSubtitle = null;
    target.tvOrderprice = null;
    target.tvPayprice = null;
  }
}
