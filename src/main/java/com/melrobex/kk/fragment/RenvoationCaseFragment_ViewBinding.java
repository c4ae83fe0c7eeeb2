/*
 * Binds RenvoationCaseFragment's recyclerView field from the root view passed in and releases it
 * on unbind; the binding keeps its target only between those two calls.
 */
package com.melrobex.kk.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of RenvoationCaseFragment.
 */
public class RenvoationCaseFragment_ViewBinding implements Unbinder {
  private RenvoationCaseFragment target;

  @UiThread
  public RenvoationCaseFragment_ViewBinding(final RenvoationCaseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenvoationCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind hits the already-cleared check instead of
    // touching the fragment again.
    this.target = null;

    target.recyclerView = null;
  }
}
