/*
 * Finds the RecyclerView with id rl_list in a FaBuDongtaiSelectAreaDialog and stores it in the
 * dialog's rlList field. unbind sets that field back to null and may run only once.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class FaBuDongtaiSelectAreaDialog_ViewBinding implements Unbinder {
  private FaBuDongtaiSelectAreaDialog target;

  @UiThread
  public FaBuDongtaiSelectAreaDialog_ViewBinding(FaBuDongtaiSelectAreaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuDongtaiSelectAreaDialog_ViewBinding(FaBuDongtaiSelectAreaDialog target, View source) {
    this.target = target;

    // Throws if rl_list is absent or is not a RecyclerView.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so this.target can be cleared before the dialog's field is reset.
    FaBuDongtaiSelectAreaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlList = null;
  }
}
