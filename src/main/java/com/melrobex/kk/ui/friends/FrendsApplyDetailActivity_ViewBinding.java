/*
 * Binds FrendsApplyDetailActivity's six views and forwards clicks on the user info row and the
 * action button to its onViewClicked. The other four views are bound as fields only. Both
 * constructors must run on the UI thread, and unbind can run once; after that it throws.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class FrendsApplyDetailActivity_ViewBinding implements Unbinder {
  private FrendsApplyDetailActivity target;

  private View userInfoView;

  private View sendMsgView;

  @UiThread
  public FrendsApplyDetailActivity_ViewBinding(FrendsApplyDetailActivity target) {
    // Using the decor view as the root means the lookups cover the full window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrendsApplyDetailActivity_ViewBinding(final FrendsApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.coverg, "field 'coverg'");
    target.coverg = Utils.castView(view, com.melrobex.kk.R.id.coverg, "field 'coverg'", ImageView.class);
    // Each required lookup throws if the id is absent and names the field in the message, so the
    // layout must contain every one of these ids.
    view = Utils.findRequiredView(source, com.huawei.android.hms.base.R.id.name, "field 'name'");
    target.name = Utils.castView(view, com.huawei.android.hms.base.R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.userInfo, "field 'userInfo' and method 'onViewClicked'");
    target.userInfo = Utils.castView(view, com.melrobex.kk.R.id.userInfo, "field 'userInfo'", RelativeLayout.class);
    // Only views with a click method keep a reference here, because unbind needs them to remove
    // their listeners.
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.verfy_msg, "field 'verfyMsg'");
    target.verfyMsg = Utils.castView(view, com.melrobex.kk.R.id.verfy_msg, "field 'verfyMsg'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, com.melrobex.kk.R.id.send_msg, "field 'sendMsg'", TextView.class);
    sendMsgView = view;
    // Debouncing ignores a click that comes right after another, which keeps a double tap from
    // sending the accept request twice.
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
    FrendsApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coverg = null;
    target.name = null;
    target.userInfo = null;
    target.verfyMsg = null;
    target.sendMsg = null;

    // Only the two clickable views need their listeners detached, since the others had none set
    // here.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}
