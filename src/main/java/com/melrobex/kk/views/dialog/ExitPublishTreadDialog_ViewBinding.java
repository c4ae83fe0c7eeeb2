/*
 * Attaches debouncing listeners to tv_cancel and tv_ok of an ExitPublishTreadDialog that forward
 * to onViewClicked, and detaches them in unbind. The views are found when the binding is built, so
 * the dialog's layout must already be in its window.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ExitPublishTreadDialog_ViewBinding implements Unbinder {
  private ExitPublishTreadDialog target;

  private View tvCancel;
  private View tvOk;

  @UiThread
  public ExitPublishTreadDialog_ViewBinding(ExitPublishTreadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitPublishTreadDialog_ViewBinding(final ExitPublishTreadDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming onViewClicked, if the id is missing, so a layout without tv_cancel fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final target captured here is what the cleanup in unbind releases.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOk = view;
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
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvOk.setOnClickListener(null);
    tvOk = null;
  }
}
