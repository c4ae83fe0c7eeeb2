/*
 * Wires SwitchStatusActivity's three clickable views, tv_guangguang, rl_boss and rl_worker, to its
 * single onViewClicked method. Each passes the clicked view, so the method can branch on the
 * view's ID. No fields are injected; each view is kept here only so unbind can remove its
 * listener. A missing ID throws with the method's name in the message.
 */
package com.melrobex.kk.ui.others;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class SwitchStatusActivity_ViewBinding implements Unbinder {
  private SwitchStatusActivity target;

  private View tvGuangguangView;

  private View rlBossView;

  private View rlWorkerView;

  @UiThread
  public SwitchStatusActivity_ViewBinding(SwitchStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchStatusActivity_ViewBinding(final SwitchStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_guangguang, "method 'onViewClicked'");
    tvGuangguangView = view;
    // Each listener is debounced, so a burst of taps on rl_worker sends one request and schedules
    // one delayed close, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_boss, "method 'onViewClicked'");
    rlBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_worker, "method 'onViewClicked'");
    rlWorkerView = view;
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
    SwitchStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind throws before touching the already-cleared view
    // fields.
    this.target = null;

    tvGuangguangView.setOnClickListener(null);
    tvGuangguangView = null;
    rlBossView.setOnClickListener(null);
    rlBossView = null;
    rlWorkerView.setOnClickListener(null);
    rlWorkerView = null;
  }
}
