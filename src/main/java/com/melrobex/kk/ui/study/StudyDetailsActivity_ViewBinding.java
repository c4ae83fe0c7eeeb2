/*
 * Binds StudyDetailsActivity's views and clicks by resource id. The constructor looks up each view
 * in the given root, assigns it to the activity's field, and attaches debouncing listeners that
 * route five views' clicks to onViewClicked. The clicked views are kept so unbind can remove their
 * listeners and clear the activity's fields. unbind may run only once; a second call throws.
 */
package com.melrobex.kk.ui.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.melrobex.kk.R;
import com.melrobex.kk.widget.XRecyclerView;

public class StudyDetailsActivity_ViewBinding implements Unbinder {
  private StudyDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View backClickView;
  private View shareClickView;
  private View tabContentClickView;
  private View tabDetailClickView;
  private View submitClickView;

  @UiThread
  public StudyDetailsActivity_ViewBinding(final StudyDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailsActivity_ViewBinding(final StudyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the text names the field in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // tv_submit is both a field and a click target, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    // The debouncing listener drops rapid repeated taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_content, "field 'tvTabContent'", TextView.class);
    target.tvTabDetail = Utils.findRequiredViewAsType(source, R.id.tv_tab_detail, "field 'tvTabDetail'", TextView.class);
    target.dividerTabContent = Utils.findRequiredView(source, R.id.divider_tab_content, "field 'dividerTabContent'");
    target.dividerTabDetail = Utils.findRequiredView(source, R.id.divider_tab_detail, "field 'dividerTabDetail'");
    target.videoStart = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'videoStart'", FrameLayout.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_content, "method 'onViewClicked'");
    tabContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_detail, "method 'onViewClicked'");
    tabDetailClickView = view;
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
    StudyDetailsActivity target = this.target;
    // The target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.tvTabContent = null;
    target.tvTabDetail = null;
    target.dividerTabContent = null;
    target.dividerTabDetail = null;
    target.videoStart = null;
    target.jzVideo = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    tabContentClickView.setOnClickListener(null);
    tabContentClickView = null;
    tabDetailClickView.setOnClickListener(null);
    tabDetailClickView = null;
  }
}
