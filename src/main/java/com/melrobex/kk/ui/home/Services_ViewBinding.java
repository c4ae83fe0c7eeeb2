/*
 * Butter Knife binding for the Services view: the constructor copies recycler_service into the
 * target's recyclerService field, and unbind later clears that field and drops the target
 * reference.
 */
package com.melrobex.kk.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class Services_ViewBinding implements Unbinder {
  private Services target;

  @UiThread
  public Services_ViewBinding(Services target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id, so construction fails rather than
    // leaving the field null.
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Services target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerService = null;
  }
}
