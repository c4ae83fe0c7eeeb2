/*
 * Finds the RecyclerView with id rl_list in a FaBuDongtaiSelectLabelDialog and assigns it to the
 * dialog's rlList field. unbind resets that field and throws if called a second time.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class FaBuDongtaiSelectLabelDialog_ViewBinding implements Unbinder {
  private FaBuDongtaiSelectLabelDialog target;

  @UiThread
  public FaBuDongtaiSelectLabelDialog_ViewBinding(FaBuDongtaiSelectLabelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuDongtaiSelectLabelDialog_ViewBinding(FaBuDongtaiSelectLabelDialog target,
      View source) {
    this.target = target;

    // Fails with an exception when rl_list is missing or has another view type.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is cleared.
    FaBuDongtaiSelectLabelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlList = null;
  }
}
