/*
 * Connects the OK button of AccountBangDingSuccessDialog to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeated clicks, and unbind undoes that. The button
 * is found by id under the dialog's decor view unless another root is passed, and a missing id
 * throws at bind time. Calling unbind twice throws IllegalStateException.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class AccountBangDingSuccessDialog_ViewBinding implements Unbinder {
  private AccountBangDingSuccessDialog target;

  private View tvOkView;

  @UiThread
  public AccountBangDingSuccessDialog_ViewBinding(AccountBangDingSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBangDingSuccessDialog_ViewBinding(final AccountBangDingSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
