/*
 * Fills RecommendFragment's four view fields from the fragment's view and clears them again in
 * unbind; no listeners are attached.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.melrobex.kk.R;

/**
 * Looks up the views of RecommendFragment.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * There is no one-argument constructor here: the caller must pass the fragment's root view to
   * search.
   */
  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.rcRecommendlist = Utils.findRequiredViewAsType(source, R.id.rc_recommendlist, "field 'rcRecommendlist'", RecyclerView.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The id rl_Skeleton has a capital S, and the layout's id must match it exactly.
    target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcRecommendlist = null;
    target.rlNew = null;
    target.refreshLayout = null;
    target.rlSkeleton = null;
  }
}
