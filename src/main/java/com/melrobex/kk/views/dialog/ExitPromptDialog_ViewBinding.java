/*
 * Connects tv_yes and tv_no of an ExitPromptDialog to its onViewClicked through debouncing
 * listeners, and removes them again in unbind. unbind may be called only once.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ExitPromptDialog_ViewBinding implements Unbinder {
  private ExitPromptDialog target;

  private View tvYes;
  private View tvNo;

  @UiThread
  public ExitPromptDialog_ViewBinding(ExitPromptDialog target) {
    // Uses the window's decor view, so the content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitPromptDialog_ViewBinding(final ExitPromptDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming onViewClicked, if tv_yes is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    tvYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    tvNo = view;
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
    // Clearing target first makes any later unbind fail fast.
    target = null;

    // Removing the listeners releases the anonymous classes that hold the dialog.
    tvYes.setOnClickListener(null);
    tvYes = null;
    tvNo.setOnClickListener(null);
    tvNo = null;
  }
}
