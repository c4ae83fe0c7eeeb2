/*
 * Connects the dialog's three clickable views to its onViewClicked handler and later detaches
 * them. The constructor looks up each view by id in the given root and keeps it in a field. It
 * then sets a debouncing listener that passes the clicked view on, so the handler can switch on
 * its id. unbind clears the listeners and the references, and it may run only once.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ShangPuLiuZhuanDialog_ViewBinding implements Unbinder {
  private ShangPuLiuZhuanDialog target;

  private View ivCloseView;

  private View rlKuaikuaiView;

  private View rlWubaView;

  @UiThread
  public ShangPuLiuZhuanDialog_ViewBinding(ShangPuLiuZhuanDialog target) {
    // The one-argument form uses the dialog window's decor view as the root, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangPuLiuZhuanDialog_ViewBinding(final ShangPuLiuZhuanDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the root; the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kuaikuai, "method 'onViewClicked'");
    rlKuaikuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wuba, "method 'onViewClicked'");
    rlWubaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so each binding can be cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlKuaikuaiView.setOnClickListener(null);
    rlKuaikuaiView = null;
    rlWubaView.setOnClickListener(null);
    rlWubaView = null;
  }
}
