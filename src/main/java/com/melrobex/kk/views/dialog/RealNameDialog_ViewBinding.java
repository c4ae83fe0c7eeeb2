/*
 * Wires RealNameDialog's cancel and OK views to its onViewClicked handler, and unbind undoes that
 * wiring. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one searches any given root. Either constructor must run on the UI thread before
 * clicks can reach the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class RealNameDialog_ViewBinding implements Unbinder {
  private RealNameDialog target;

  private View tvCancelView;

  private View tvOkView;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing view fails at bind time and not
    // on the first click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
