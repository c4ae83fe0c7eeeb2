/*
 * Binds ServiceList's rcList field to the rc_list view and throws IllegalStateException if the
 * layout lacks that view. unbind clears the field, and a second unbind throws because the target
 * is nulled first.
 */
package com.melrobex.kk.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ServiceList_ViewBinding implements Unbinder {
  private ServiceList target;

  @UiThread
  public ServiceList_ViewBinding(ServiceList target, View source) {
    this.target = target;

    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcList = null;
  }
}
