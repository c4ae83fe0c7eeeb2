/*
 * Wires AccountBangDingFailedDialog's two buttons to its onViewClicked when ButterKnife.bind runs.
 * Both buttons are looked up by id in the given root view, and each is wrapped in a
 * DebouncingOnClickListener that suppresses rapid repeated clicks. unbind detaches both listeners
 * and drops the references, and it may run only once.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class AccountBangDingFailedDialog_ViewBinding implements Unbinder {
  private AccountBangDingFailedDialog target;

  private View tvRebangdingView;

  private View tvChakanguizeView;

  @UiThread
  public AccountBangDingFailedDialog_ViewBinding(AccountBangDingFailedDialog target) {
    // The one-argument form searches the dialog's decor view, so the content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBangDingFailedDialog_ViewBinding(final AccountBangDingFailedDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the layout and the annotation ids must stay in sync.
    view = Utils.findRequiredView(source, R.id.tv_rebangding, "method 'onViewClicked'");
    tvRebangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanguize, "method 'onViewClicked'");
    tvChakanguizeView = view;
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
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvRebangdingView.setOnClickListener(null);
    tvRebangdingView = null;
    tvChakanguizeView.setOnClickListener(null);
    tvChakanguizeView = null;
  }
}
