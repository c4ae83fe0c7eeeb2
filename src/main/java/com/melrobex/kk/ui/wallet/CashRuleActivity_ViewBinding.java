/*
 * Fills the toolbar and four rule text-view fields of CashRuleActivity from a root view and
 * releases them on unbind. The one-argument constructor takes the window decor view as the root,
 * so the activity's layout must already be set.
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

public class CashRuleActivity_ViewBinding implements Unbinder {
  private CashRuleActivity target;

  @UiThread
  public CashRuleActivity_ViewBinding(CashRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRuleActivity_ViewBinding(CashRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is not found under the root or the view is not of the requested
    // class. The quoted field name goes into that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYaoqiu = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_yaoqiu, "field 'tvYaoqiu'", TextView.class);
    target.tvTixiantime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_tixiantime, "field 'tvTixiantime'", TextView.class);
    target.tvDaozhangtime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_daozhangtime, "field 'tvDaozhangtime'", TextView.class);
    target.tvCishu = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_cishu, "field 'tvCishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.toolbar = null;
    target.tvYaoqiu = null;
    target.tvTixiantime = null;
    target.tvDaozhangtime = null;
    target.tvCishu = null;
  }
}
