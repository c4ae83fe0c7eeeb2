/*
 * Binds the three view fields of CircleListFragment from the inflated layout by id, requiring each
 * view to have the declared type. unbind clears them and throws if it is called a second time.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CircleListFragment_ViewBinding implements Unbinder {
  private CircleListFragment target;

  @UiThread
  public CircleListFragment_ViewBinding(CircleListFragment target, View source) {
    this.target = target;

    target.rcCirclelist = Utils.findRequiredViewAsType(source, R.id.rc_circlelist, "field 'rcCirclelist'", RecyclerView.class);
    target.tvImage1 = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvImage1'", TextView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleListFragment target = this.target;
    // The target is cleared after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCirclelist = null;
    target.tvImage1 = null;
    target.rlQuesheng2 = null;
  }
}
