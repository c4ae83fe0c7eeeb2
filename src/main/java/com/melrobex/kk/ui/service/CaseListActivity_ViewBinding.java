/*
 * Binds the RecyclerView, SwipeRefreshLayout and rl_image container of CaseListActivity's layout
 * into its fields. No listeners are set here, so unbind only nulls those three fields and this
 * binding's target.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CaseListActivity_ViewBinding implements Unbinder {
  private CaseListActivity target;

  @UiThread
  public CaseListActivity_ViewBinding(CaseListActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseListActivity_ViewBinding(CaseListActivity target, View source) {
    this.target = target;

    target.rlCaseList = Utils.findRequiredViewAsType(source, R.id.rl_caseList, "field 'rlCaseList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCaseList = null;
    target.swipeRefreshLayout = null;
    target.rlImage = null;
  }
}
