/*
 * Assigns NotifyActivity's toolbar and rlQuesheng2 fields from a source view and clears them again
 * in unbind. R here is the easeui class, so the toolbar id comes from that library. rl_quesheng2
 * is named through the app's fully qualified R instead.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlQuesheng2 = null;
  }
}
