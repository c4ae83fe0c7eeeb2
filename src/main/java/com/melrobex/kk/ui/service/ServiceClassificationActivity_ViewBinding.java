/*
 * Binds the toolbar, both RecyclerViews and the banner container of ServiceClassificationActivity
 * to views found by id. findRequiredViewAsType throws if a view is missing or has another type. R
 * here is the easeui library's R, so only the toolbar id comes from it. The other ids are spelled
 * with the app's own R, matching the activity's @BindView ids. unbind nulls the fields and the
 * target, and calling it twice throws IllegalStateException.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ServiceClassificationActivity_ViewBinding implements Unbinder {
  private ServiceClassificationActivity target;

  @UiThread
  public ServiceClassificationActivity_ViewBinding(ServiceClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceClassificationActivity_ViewBinding(ServiceClassificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.rcProductlist = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rc_productlist, "field 'rcProductlist'", RecyclerView.class);
    target.llXbanner = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_xbanner, "field 'llXbanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcList = null;
    target.rcProductlist = null;
    target.llXbanner = null;
  }
}
