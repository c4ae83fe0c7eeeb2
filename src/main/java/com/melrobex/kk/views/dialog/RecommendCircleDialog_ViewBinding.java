/*
 * Binds RecommendCircleDialog's six view fields from a root view and routes clicks on tvNo, tvYes
 * and tvGo to its onViewClicked. unbind clears those fields and detaches the listeners. The binder
 * must be created after the content view is set, because all lookups run in the constructor and
 * throw for any missing id.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class RecommendCircleDialog_ViewBinding implements Unbinder {
  private RecommendCircleDialog target;

  /**
   * Keeps the clickable views apart from the target's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View tvNoView;

  private View tvYesView;

  private View tvGoView;

  @UiThread
  public RecommendCircleDialog_ViewBinding(RecommendCircleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendCircleDialog_ViewBinding(final RecommendCircleDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcCirclelist = Utils.findRequiredViewAsType(source, R.id.rc_circlelist, "field 'rcCirclelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView, and its message names the field.
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // The debouncing listener drops rapid repeat taps, so one gesture doesn't fire onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target is nulled; a second
    // call to unbind throws.
    RecommendCircleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcCirclelist = null;
    target.tvNo = null;
    target.tvYes = null;
    target.tvGo = null;
    target.llOperation = null;

    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
