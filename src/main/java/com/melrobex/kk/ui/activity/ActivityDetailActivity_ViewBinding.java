/*
 * Assigns each view field of ActivityDetailActivity by looking up its id, and sets all of them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches the given view. findRequiredViewAsType fails with an exception
 * when an id is missing or the view has the wrong type, so the layout must contain all eight
 * views. The imported R belongs to easeui and supplies only the toolbar id; the other ids use the
 * app's R explicitly.
 */
package com.melrobex.kk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlTejia = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_tejia, "field 'rlTejia'", RecyclerView.class);
    target.rlTaocan = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_taocan, "field 'rlTaocan'", RecyclerView.class);
    target.ivIamge = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlNeterror = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_neterror, "field 'rlNeterror'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_error, "field 'rlError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so this binding no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.rlTejia = null;
    target.rlTaocan = null;
    target.ivIamge = null;
    target.tvName = null;
    target.tvDetail = null;
    target.rlNeterror = null;
    target.rlError = null;
  }
}
