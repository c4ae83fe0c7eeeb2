/*
 * Connects AccountDetailActivity's annotated fields to views and disconnects them again. A
 * constructor looks up every view under a root view and writes it into the activity's fields;
 * unbind later nulls those fields. One binding instance serves one bind and one unbind, and a
 * second unbind throws.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the binding as already cleared.
   */
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the com.hyphenate.easeui R class, matching the activity's
    // annotation; the rest use com.melrobex.kk.R. Each lookup throws, naming the field, if the view is
    // missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChikaren = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_chikaren, "field 'tvChikaren'", TextView.class);
    target.tvKahao = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_kahao, "field 'tvKahao'", TextView.class);
    target.tvFakahang = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_fakahang, "field 'tvFakahang'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDuigongzhanghu = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_duigongzhanghu, "field 'tvDuigongzhanghu'", TextView.class);
    target.tvYinhang = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    target.tvZhihang = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_zhihang, "field 'tvZhihang'", TextView.class);
    target.tvZhifuhanghao = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_zhifuhanghao, "field 'tvZhifuhanghao'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTelvalue = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_telvalue, "field 'tvTelvalue'", TextView.class);
    target.llGeren = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_geren, "field 'llGeren'", LinearLayout.class);
    target.llQiye = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_qiye, "field 'llQiye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // Makes unbind one-shot: a repeated call throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any further unbind call fails the check above.
    this.target = null;

    // After this, any use of these fields in the activity hits null; for example, a late
    // setAccountDetailInfo call would throw a NullPointerException at tvChikaren.setText, and that
    // method's own catch would absorb it.
    target.toolbar = null;
    target.tvChikaren = null;
    target.tvKahao = null;
    target.tvFakahang = null;
    target.tvType = null;
    target.tvDuigongzhanghu = null;
    target.tvYinhang = null;
    target.tvZhihang = null;
    target.tvZhifuhanghao = null;
    target.tvTel = null;
    target.tvTelvalue = null;
    target.llGeren = null;
    target.llQiye = null;
  }
}
