/*
 * Binds CashActivity's twelve layout views onto its fields, routes clicks on four of them to
 * onViewClicked, and reverses this in unbind. Lookups run under the given root and throw if an id
 * is missing or the view has another type. The four clickable views are also kept here, because
 * unbind clears the activity's fields before it detaches their listeners. unbind may be called
 * only once.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings were already cleared.
   */
  private CashActivity target;

  /**
   * Each of these four fields holds its view only so unbind can remove the click listener.
   */
  private View tixianguizeClickView;

  private View ivClearClickView;

  private View alltixianClickView;

  private View okClickView;

  /**
   * Searches the whole window from its decor view, so the toolbar is found as well.
   */
  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tixianguize, "field 'tvTixianguize' and method 'onViewClicked'");
    target.tvTixianguize = Utils.castView(view, R.id.tv_tixianguize, "field 'tvTixianguize'", TextView.class);
    tixianguizeClickView = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one and passes
    // the clicked view on; onViewClicked then switches on its id, which covers the four ids bound
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from the easeui library's R class, not the app's.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alltixian, "field 'tvAlltixian' and method 'onViewClicked'");
    target.tvAlltixian = Utils.castView(view, R.id.tv_alltixian, "field 'tvAlltixian'", TextView.class);
    alltixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners, so clicks on them never reach
    // onViewClicked.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", TextView.class);
    target.tvRenminbi = Utils.findRequiredViewAsType(source, R.id.tv_renminbi, "field 'tvRenminbi'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  /**
   * Clears target before anything else, so a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTixianguize = null;
    target.toolbar = null;
    target.ivClear = null;
    target.tvAlltixian = null;
    target.tvOk = null;
    target.etMoney = null;
    target.rlTop = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvKahao = null;
    target.tvRenminbi = null;
    target.tvAmount = null;

    // Listeners are removed through the saved views, since the activity fields that pointed at
    // them were just nulled.
    tixianguizeClickView.setOnClickListener(null);
    tixianguizeClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
    alltixianClickView.setOnClickListener(null);
    alltixianClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
