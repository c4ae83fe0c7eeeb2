/*
 * Looks up the three views SupplyAndDemandFragment uses, the list container, the refresh layout
 * and the skeleton, under the given root and stores them in its fields. unbind clears them and
 * throws if called a second time.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class SupplyAndDemandFragment_ViewBinding implements Unbinder {
  private SupplyAndDemandFragment target;

  @UiThread
  public SupplyAndDemandFragment_ViewBinding(SupplyAndDemandFragment target, View source) {
    this.target = target;

    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyAndDemandFragment target = this.target;
    // The null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList = null;
    target.refreshLayout = null;
    target.rlSkeleton = null;
  }
}
