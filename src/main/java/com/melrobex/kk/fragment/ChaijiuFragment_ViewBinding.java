/*
 * Binds ChaijiuFragment's list and empty-label fields to views in the inflated layout, and unbind
 * clears them again.
 */
package com.melrobex.kk.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ChaijiuFragment_ViewBinding implements Unbinder {
  private ChaijiuFragment target;

  @UiThread
  public ChaijiuFragment_ViewBinding(ChaijiuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaijiuFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResult = null;
  }
}
