/*
 * Binds and releases the three view fields of UserListFragment: the constructor looks each one up
 * by ID in the inflated layout, and unbind sets them back to null.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  @UiThread
  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or has another view type; the quoted field name appears in that
    // error.
    target.rcUserlist = Utils.findRequiredViewAsType(source, R.id.rc_userlist, "field 'rcUserlist'", RecyclerView.class);
    target.tvImage1 = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvImage1'", TextView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcUserlist = null;
    target.tvImage1 = null;
    target.rlQuesheng2 = null;
  }
}
