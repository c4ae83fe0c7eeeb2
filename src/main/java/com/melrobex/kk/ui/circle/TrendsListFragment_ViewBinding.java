/*
 * Binds the fragment's eight view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup is checked against the expected class, and ButterKnife
 * fails with a message naming the field when a view is missing.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MaxHeightRecyclerView;

public class TrendsListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private TrendsListFragment target;

  @UiThread
  public TrendsListFragment_ViewBinding(TrendsListFragment target, View source) {
    this.target = target;

    // The id-to-field pairs must match the @BindView annotations on the fragment, or the wrong
    // view is cast to the field type.
    target.rcTreadslist = Utils.findRequiredViewAsType(source, R.id.rc_treadslist, "field 'rcTreadslist'", MaxHeightRecyclerView.class);
    target.rlQuesheng = Utils.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvImage1 = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvImage1'", TextView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
    target.rcSearchlist = Utils.findRequiredViewAsType(source, R.id.rc_searchlist, "field 'rcSearchlist'", RecyclerView.class);
    target.rlQuesheng3 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng3, "field 'rlQuesheng3'", LinearLayout.class);
    target.rlQuesheng4 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng4, "field 'rlQuesheng4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment no longer holds the destroyed view tree.
    target.rcTreadslist = null;
    target.rlQuesheng = null;
    target.tvImage = null;
    target.tvImage1 = null;
    target.rlQuesheng2 = null;
    target.rcSearchlist = null;
    target.rlQuesheng3 = null;
    target.rlQuesheng4 = null;
  }
}
