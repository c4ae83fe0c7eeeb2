/*
 * Connects the service-list screen's fields to the views in its layout, and later releases them.
 * The two-argument constructor looks up five views under `source` by resource id and stores each
 * in a field of the activity. `unbind` clears those fields again, so it is meant to be called
 * once, after binding.
 */
package com.melrobex.kk.ui.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MyServiceListActivity_ViewBinding implements Unbinder {
  private MyServiceListActivity target;

  @UiThread
  public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
    // Binds against the activity window's decor view, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceListActivity_ViewBinding(MyServiceListActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the easeui library's R class, while the other four ids come from
    // the app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlServiceList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_ServiceList, "field 'rlServiceList'", RecyclerView.class);
    target.tvNoService = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_noService, "field 'tvNoService'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceListActivity target = this.target;
    // A second `unbind` call fails here, because the first call already nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlServiceList = null;
    target.tvNoService = null;
    target.rlImage = null;
    target.refreshLayout = null;
  }
}
