/*
 * Binds ScanActivity's scanner view, its add_frends text and its toolbar from a root view. Clicks
 * on the last two go to onViewClicked through debouncing listeners. unbind nulls the fields and
 * detaches both listeners, and it throws if called a second time.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melrobex.kk.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View addFridsView;

  private View toolbarView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // The scanner view gets no click listener here. Its callbacks arrive through the delegate set
    // in onCreate.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.add_frends, "field 'addFrends' and method 'onViewClicked'");
    target.addFrends = Utils.castView(view, R.id.add_frends, "field 'addFrends'", TextView.class);
    addFridsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener covers clicks on the toolbar's own view. onViewClicked has no case for this
    // id, so those clicks do nothing, and the back arrow is handled by the navigation listener set
    // in onCreate.
    view = Utils.findRequiredView(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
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
    ScanActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.addFrends = null;
    target.toolbar = null;

    // The listeners are cleared because they capture target and would keep the activity reachable.
    addFridsView.setOnClickListener(null);
    addFridsView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
