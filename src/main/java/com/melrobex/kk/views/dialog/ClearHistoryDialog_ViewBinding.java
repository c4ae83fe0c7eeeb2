/*
 * Hooks tv_no and tv_yes in ClearHistoryDialog's window to its onViewClicked. It keeps both views
 * so unbind() can detach the listeners later.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ClearHistoryDialog_ViewBinding implements Unbinder {
  private ClearHistoryDialog target;

  private View tvNoView;
  private View tvYesView;

  @UiThread
  public ClearHistoryDialog_ViewBinding(ClearHistoryDialog target) {
    // Uses the decor view as the search root. The decor view holds the layout only after onCreate
    // has set it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearHistoryDialog_ViewBinding(final ClearHistoryDialog target, View source) {
    this.target = target;

    View view;
    // Both ids are bound in every mode, so whichever layout onCreate chose must define them.
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    tvYesView = view;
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
    ClearHistoryDialog target = this.target;
    // The null check makes unbind() one-shot: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
