/*
 * Binds ApplyFailActivity's four view fields by id, searching the decor view when no root is
 * given, and clears them again in unbind. No click listeners are attached, so unbinding only
 * resets fields and drops the target.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ApplyFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws IllegalStateException.
   */
  private ApplyFailActivity target;

  @UiThread
  public ApplyFailActivity_ViewBinding(ApplyFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyFailActivity_ViewBinding(ApplyFailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message, so
    // layout mismatches fail when the screen binds.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headImg = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.head_img, "field 'headImg'", ImageView.class);
    target.applyInfo = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.apply_info, "field 'applyInfo'", TextView.class);
    target.llReson = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_reson, "field 'llReson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headImg = null;
    target.applyInfo = null;
    target.llReson = null;
  }
}
