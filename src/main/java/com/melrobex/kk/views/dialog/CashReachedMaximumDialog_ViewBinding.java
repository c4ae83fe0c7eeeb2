/*
 * Connects the tv_ok view in CashReachedMaximumDialog's window to its onViewClicked through a
 * debounced click listener, and undoes this in unbind(). No view fields are assigned, because the
 * dialog declares none.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CashReachedMaximumDialog_ViewBinding implements Unbinder {
  private CashReachedMaximumDialog target;

  private View tvOkView;

  @UiThread
  public CashReachedMaximumDialog_ViewBinding(CashReachedMaximumDialog target) {
    // Searches the decor view, so binding only works once the dialog's onCreate has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashReachedMaximumDialog_ViewBinding(final CashReachedMaximumDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_ok. The message names the method that needed the view.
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
    CashReachedMaximumDialog target = this.target;
    // Guards against a second unbind(), since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
