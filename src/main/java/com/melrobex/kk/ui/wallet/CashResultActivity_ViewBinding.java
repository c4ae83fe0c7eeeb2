/*
 * Fills the toolbar and four text-view fields of CashResultActivity from a root view and releases
 * them on unbind. The one-argument constructor uses the window decor view, so the activity's
 * layout must already be set. Each lookup throws if its id is missing or the view is of a
 * different class.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CashResultActivity_ViewBinding implements Unbinder {
  private CashResultActivity target;

  @UiThread
  public CashResultActivity_ViewBinding(CashResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashResultActivity_ViewBinding(CashResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_cardname, "field 'tvCardname'", TextView.class);
    target.tvDaozhangamount = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_daozhangamount, "field 'tvDaozhangamount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashResultActivity target = this.target;
    // Because target is cleared before the fields, any later unbind throws instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAmount = null;
    target.tvCardname = null;
    target.tvDaozhangamount = null;
    target.tvTime = null;
  }
}
