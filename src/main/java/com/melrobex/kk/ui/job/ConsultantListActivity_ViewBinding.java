/*
 * Finds the RecyclerView with id recyclerView under the root into
 * ConsultantListActivity.recyclerView; unbind nulls that field and may run only once.
 */
package com.melrobex.kk.ui.job;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of ConsultantListActivity.
 */
public class ConsultantListActivity_ViewBinding implements Unbinder {
  private ConsultantListActivity target;

  @UiThread
  public ConsultantListActivity_ViewBinding(ConsultantListActivity target) {
    // The decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantListActivity_ViewBinding(final ConsultantListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing under the root or its view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantListActivity target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
