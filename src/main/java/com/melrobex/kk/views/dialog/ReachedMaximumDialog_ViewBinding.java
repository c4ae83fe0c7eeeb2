/*
 * Sends clicks on the OK button to ReachedMaximumDialog.onViewClicked through a debouncing
 * listener, and keeps that button so unbind can remove the listener. Nothing is written into the
 * dialog's fields. unbind sets target to null, throws IllegalStateException on a repeat call, then
 * detaches the listener.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ReachedMaximumDialog_ViewBinding implements Unbinder {
  private ReachedMaximumDialog target;

  private View tvOkView;

  @UiThread
  public ReachedMaximumDialog_ViewBinding(ReachedMaximumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReachedMaximumDialog_ViewBinding(final ReachedMaximumDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_ok is missing from the dialog's view hierarchy.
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
