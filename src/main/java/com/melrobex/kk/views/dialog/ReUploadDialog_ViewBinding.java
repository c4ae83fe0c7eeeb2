/*
 * Sends clicks on the re-upload button to ReUploadDialog.onViewClicked through a debouncing
 * listener, and keeps the button only so unbind can detach it. No dialog fields are assigned, so
 * unbind just clears target and the listener, and it throws if called a second time.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ReUploadDialog_ViewBinding implements Unbinder {
  private ReUploadDialog target;

  private View tvReuploadView;

  @UiThread
  public ReUploadDialog_ViewBinding(ReUploadDialog target) {
    // Uses the window's decor view, so the dialog's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReUploadDialog_ViewBinding(final ReUploadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reupload, "method 'onViewClicked'");
    tvReuploadView = view;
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

    tvReuploadView.setOnClickListener(null);
    tvReuploadView = null;
  }
}
