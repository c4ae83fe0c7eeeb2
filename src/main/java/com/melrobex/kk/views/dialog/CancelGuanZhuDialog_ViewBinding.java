/*
 * Wires the three TextView fields of CancelGuanZhuDialog and sends clicks on tv_yes and tv_no to
 * its onViewClicked, using ButterKnife's lookup helpers. unbind() undoes both the fields and the
 * listeners.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CancelGuanZhuDialog_ViewBinding implements Unbinder {
  private CancelGuanZhuDialog target;

  private View tvYesView;
  private View tvNoView;

  @UiThread
  public CancelGuanZhuDialog_ViewBinding(CancelGuanZhuDialog target) {
    // Looks views up in the dialog's decor view, so it must run after setContentView, as the
    // dialog's onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelGuanZhuDialog_ViewBinding(final CancelGuanZhuDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A required lookup throws if the id is missing from the layout. castView also throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on yes is not handled
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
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
    CancelGuanZhuDialog target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvYes = null;
    target.tvNo = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog through the views.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
