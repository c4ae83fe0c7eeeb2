/*
 * Binds RefundApplyActivity's views by id, Butter Knife style. The constructor finds each view in
 * the source view, assigns it to the activity's field and installs debounced click listeners on
 * the three clickable views, each forwarding to onViewClicked. unbind nulls those fields and
 * detaches the listeners, and a second unbind throws.
 */
package com.melrobex.kk.ui.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  private RefundApplyActivity target;

  /**
   * These keep the clickable views so that unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View tvSelectreasonView;

  private View tvOkView;

  private View ivExpandView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    target.llGiftList = Utils.findRequiredViewAsType(source, R.id.ll_giftList, "field 'llGiftList'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlRefundList = Utils.findRequiredViewAsType(source, R.id.rl_refundList, "field 'rlRefundList'", RecyclerView.class);
    // A required lookup throws if the id is missing. The message names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.tv_selectreason, "field 'tvSelectreason' and method 'onViewClicked'");
    target.tvSelectreason = Utils.castView(view, R.id.tv_selectreason, "field 'tvSelectreason'", TextView.class);
    tvSelectreasonView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvMaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_maxnumber, "field 'tvMaxnumber'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCanupdate = Utils.findRequiredViewAsType(source, R.id.tv_canupdate, "field 'tvCanupdate'", TextView.class);
  }

  /**
   * Clearing target first means a repeated call fails with IllegalStateException instead of
   * touching stale fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefundApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGiftList = null;
    target.toolbar = null;
    target.rlRefundList = null;
    target.tvSelectreason = null;
    target.etRemark = null;
    target.tvMaxnumber = null;
    target.etMoney = null;
    target.tvOk = null;
    target.llOk = null;
    target.ivExpand = null;
    target.tvCanupdate = null;

    tvSelectreasonView.setOnClickListener(null);
    tvSelectreasonView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
