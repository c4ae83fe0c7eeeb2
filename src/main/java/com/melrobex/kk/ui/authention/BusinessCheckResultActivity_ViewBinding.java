/*
 * Binds the fields of BusinessCheckResultActivity to views in its layout and connects seven
 * clickable views to its onViewClicked method. The constructor looks up each id, casts the view to
 * its field type, and for clickable views stores the view and sets a listener. unbind reverses
 * this: it clears the activity's fields and removes the stored listeners. It may run only once per
 * binding.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class BusinessCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BusinessCheckResultActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View rlZhizhaoView;

  private View rlShangjiaView;

  private View rlQiyeView;

  private View rlZizhiView;

  private View rlFarenView;

  private View tvReuploadView;

  private View rlZhagnhuView;

  @UiThread
  public BusinessCheckResultActivity_ViewBinding(BusinessCheckResultActivity target) {
    // Uses the window's decor view as the search root, so ids from the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCheckResultActivity_ViewBinding(final BusinessCheckResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id is resolved through the imported easeui R, while every other id uses
    // com.melrobex.kk.R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each clickable view is looked up once, cast to the field's type and saved; the description
    // string appears in the error if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_zhizhao, "field 'rlZhizhao' and method 'onViewClicked'");
    target.rlZhizhao = Utils.castView(view, com.melrobex.kk.R.id.rl_zhizhao, "field 'rlZhizhao'", RelativeLayout.class);
    rlZhizhaoView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being posted, and then forwards the clicked view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_shangjia, "field 'rlShangjia' and method 'onViewClicked'");
    target.rlShangjia = Utils.castView(view, com.melrobex.kk.R.id.rl_shangjia, "field 'rlShangjia'", RelativeLayout.class);
    rlShangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_qiye, "field 'rlQiye' and method 'onViewClicked'");
    target.rlQiye = Utils.castView(view, com.melrobex.kk.R.id.rl_qiye, "field 'rlQiye'", RelativeLayout.class);
    rlQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_zizhi, "field 'rlZizhi' and method 'onViewClicked'");
    target.rlZizhi = Utils.castView(view, com.melrobex.kk.R.id.rl_zizhi, "field 'rlZizhi'", RelativeLayout.class);
    rlZizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_faren, "field 'rlFaren' and method 'onViewClicked'");
    target.rlFaren = Utils.castView(view, com.melrobex.kk.R.id.rl_faren, "field 'rlFaren'", RelativeLayout.class);
    rlFarenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_reupload, "field 'tvReupload' and method 'onViewClicked'");
    target.tvReupload = Utils.castView(view, com.melrobex.kk.R.id.tv_reupload, "field 'tvReupload'", TextView.class);
    tvReuploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Divider and display views have no click handler, so they are assigned straight to the target
    // and not stored here.
    target.vShangjia = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_shangjia, "field 'vShangjia'");
    target.vQiye = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_qiye, "field 'vQiye'");
    target.vZizhi = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_zizhi, "field 'vZizhi'");
    target.ivHead = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_zhagnhu, "field 'rlZhagnhu' and method 'onViewClicked'");
    target.rlZhagnhu = Utils.castView(view, com.melrobex.kk.R.id.rl_zhagnhu, "field 'rlZhagnhu'", RelativeLayout.class);
    rlZhagnhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vLine = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCheckResultActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity.
    target.toolbar = null;
    target.rlZhizhao = null;
    target.rlShangjia = null;
    target.rlQiye = null;
    target.rlZizhi = null;
    target.rlFaren = null;
    target.tvReupload = null;
    target.vShangjia = null;
    target.vQiye = null;
    target.vZizhi = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivState = null;
    target.tvState = null;
    target.tvReason = null;
    target.swipeRefreshLayout = null;
    target.rlZhagnhu = null;
    target.vLine = null;

    // The listeners are removed through the stored references because the target's fields were
    // cleared just above.
    rlZhizhaoView.setOnClickListener(null);
    rlZhizhaoView = null;
    rlShangjiaView.setOnClickListener(null);
    rlShangjiaView = null;
    rlQiyeView.setOnClickListener(null);
    rlQiyeView = null;
    rlZizhiView.setOnClickListener(null);
    rlZizhiView = null;
    rlFarenView.setOnClickListener(null);
    rlFarenView = null;
    tvReuploadView.setOnClickListener(null);
    tvReuploadView = null;
    rlZhagnhuView.setOnClickListener(null);
    rlZhagnhuView = null;
  }
}
