/*
 * Wires the tv_cancel and tv_ok views of an ExamDialog to its onViewClicked method through
 * debouncing click listeners, and removes that wiring in unbind. The constructor looks the views
 * up at once, so the dialog's layout must already be set. unbind may run only once.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ExamDialog_ViewBinding implements Unbinder {
  private ExamDialog target;

  private View tvCancel;
  private View tvOk;

  @UiThread
  public ExamDialog_ViewBinding(ExamDialog target) {
    // The one-argument form searches the window's decor view, which holds everything placed there
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDialog_ViewBinding(final ExamDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the method, if the id is absent; it never
    // leaves a null view here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which tells them apart by view id.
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
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes, which hold the captured dialog.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvOk.setOnClickListener(null);
    tvOk = null;
  }
}
