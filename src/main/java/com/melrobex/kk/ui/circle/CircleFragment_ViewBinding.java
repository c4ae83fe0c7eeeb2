/*
 * Binds the seven view fields that CircleFragment reads by looking each one up by id in the
 * inflated layout. Each lookup must find a view of the declared type. unbind clears the same seven
 * fields again.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

/**
 * Holds the target only until unbind runs, which is how a second unbind is detected.
 */
public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    // Fills a field that CircleFragment declares; if the id is absent or has another view type,
    // the lookup fails and binding stops.
    target.rcCirclelist = Utils.findRequiredViewAsType(source, R.id.rc_circlelist, "field 'rcCirclelist'", RecyclerView.class);
    target.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'", NestedScrollView.class);
    target.rcSelectedcircle = Utils.findRequiredViewAsType(source, R.id.rc_selectedcircle, "field 'rcSelectedcircle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llQuquanzi = Utils.findRequiredViewAsType(source, R.id.ll_ququanzi, "field 'llQuquanzi'", LinearLayout.class);
    target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
    target.llJingxuan = Utils.findRequiredViewAsType(source, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCirclelist = null;
    target.nsScroll = null;
    target.rcSelectedcircle = null;
    target.refreshLayout = null;
    target.llQuquanzi = null;
    target.rlSkeleton = null;
    target.llJingxuan = null;
  }
}
