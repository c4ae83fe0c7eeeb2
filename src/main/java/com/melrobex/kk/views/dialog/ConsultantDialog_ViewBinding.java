/*
 * Routes clicks on txt_confirm and txt_cancel in ConsultantDialog's window to onViewClicked
 * through debounced listeners. It keeps both views so unbind() can detach them.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ConsultantDialog_ViewBinding implements Unbinder {
  private ConsultantDialog target;

  private View txtConfirmView;
  private View txtCancelView;

  @UiThread
  public ConsultantDialog_ViewBinding(ConsultantDialog target) {
    // Searches the decor view, so binding must happen after setContentView, as the dialog's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantDialog_ViewBinding(final ConsultantDialog target, View source) {
    this.target = target;

    View view;
    // The view is required: a layout without txt_confirm makes binding throw.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'onViewClicked'");
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    txtCancelView = view;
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
    // Copying target to a local before nulling it lets the null check reject a second unbind().
    ConsultantDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
