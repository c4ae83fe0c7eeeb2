/*
 * Binds the nine views of a MyWalletActivity layout to its fields and sends clicks on four of them
 * to the activity's single onViewClicked, which decides what to do by view id. The constructor
 * does all the lookups and listener setup at once; unbind clears every field, detaches each of the
 * four listeners and drops the target, and it can run only once.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * These four saved views exist only so that unbind can remove the listeners attached to them.
   */
  private View bangkaView;

  private View tixianView;

  private View bangkaguizeView;

  private View tixianjiluView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The same pattern applies to each clickable view: find it as a View, cast it into its field,
    // keep the reference and attach a debouncing listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bangka, "field 'tvBangka' and method 'onViewClicked'");
    target.tvBangka = Utils.castView(view, R.id.tv_bangka, "field 'tvBangka'", TextView.class);
    bangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangkaguize, "field 'tvBangkaguize' and method 'onViewClicked'");
    target.tvBangkaguize = Utils.castView(view, R.id.tv_bangkaguize, "field 'tvBangkaguize'", TextView.class);
    bangkaguizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from the easeui R class while the others come from the app's R; the
    // toolbar gets no listener here.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_tixianjilu, "field 'tvTixianjilu' and method 'onViewClicked'");
    target.tvTixianjilu = Utils.castView(view, R.id.tv_tixianjilu, "field 'tvTixianjilu'", TextView.class);
    tixianjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four lookups throw if the id is missing or the view has another type, so binding fails
    // before initView can use them.
    target.rlYikaitong = Utils.findRequiredViewAsType(source, R.id.rl_yikaitong, "field 'rlYikaitong'", RelativeLayout.class);
    target.rlWeikaitong = Utils.findRequiredViewAsType(source, R.id.rl_weikaitong, "field 'rlWeikaitong'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDongjieamount = Utils.findRequiredViewAsType(source, R.id.tv_dongjieamount, "field 'tvDongjieamount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against a second unbind, when the saved views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBangka = null;
    target.tvTixian = null;
    target.tvBangkaguize = null;
    target.toolbar = null;
    target.tvTixianjilu = null;
    target.rlYikaitong = null;
    target.rlWeikaitong = null;
    target.tvAmount = null;
    target.tvDongjieamount = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // activity.
    bangkaView.setOnClickListener(null);
    bangkaView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;
    bangkaguizeView.setOnClickListener(null);
    bangkaguizeView = null;
    tixianjiluView.setOnClickListener(null);
    tixianjiluView = null;
  }
}
