/*
 * Butter Knife binding for TaoCanActivity: the constructor finds each required view under source,
 * stores it in the activity's fields, and sends clicks on tv_buy and ll_consult through debouncing
 * listeners to onViewClicked. unbind reverses this and may run only once per binder.
 */
package com.melrobex.kk.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class TaoCanActivity_ViewBinding implements Unbinder {
  private TaoCanActivity target;

  private View tvBuyView;

  private View llConsultView;

  @UiThread
  public TaoCanActivity_ViewBinding(TaoCanActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoCanActivity_ViewBinding(final TaoCanActivity target, View source) {
    this.target = target;

    // toolbar uses the imported com.hyphenate.easeui.R id, matching the activity's annotation;
    // every other id is qualified with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDiscout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_discout, "field 'tvDiscout'", TextView.class);
    // tv_buy is looked up once for both the field and the listener, and kept in tvBuyView so
    // unbind can detach it.
    View view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, com.melrobex.kk.R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvRealprice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_realprice, "field 'tvRealprice'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.rlNeterror = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_neterror, "field 'rlNeterror'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    // ll_consult gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.ll_consult, "method 'onViewClicked'");
    llConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoCanActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tvDiscout = null;
    target.tvBuy = null;
    target.tvName = null;
    target.tvSubtitle = null;
    target.tvRealprice = null;
    target.rlList = null;
    target.rlNeterror = null;
    target.rlError = null;

    // Removing the listeners drops the anonymous classes that hold target.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llConsultView.setOnClickListener(null);
    llConsultView = null;
  }
}
