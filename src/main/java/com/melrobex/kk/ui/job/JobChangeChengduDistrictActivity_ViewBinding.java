/*
 * Binds JobChangeChengduDistrictActivity's views. The constructor finds the district RecyclerView
 * and the close icon in the given root view and sends close-icon clicks to onViewClicked. unbind
 * undoes both, and it may run only once, after binding.
 */
package com.melrobex.kk.ui.job;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class JobChangeChengduDistrictActivity_ViewBinding implements Unbinder {
  private JobChangeChengduDistrictActivity target;

  private View idAjccdCloseImgView;

  @UiThread
  public JobChangeChengduDistrictActivity_ViewBinding(JobChangeChengduDistrictActivity target) {
    // The window's decor view is the root, so both ids must exist in the activity's content or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobChangeChengduDistrictActivity_ViewBinding(final JobChangeChengduDistrictActivity target,
      View source) {
    this.target = target;

    View view;
    target.id_ajccd_rlist = Utils.findRequiredViewAsType(source, R.id.id_ajccd_rlist, "field 'id_ajccd_rlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_ajccd_close_img, "method 'onViewClicked'");
    idAjccdCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobChangeChengduDistrictActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ajccd_rlist = null;

    // Removing the listener drops the anonymous class that captured target, so the close icon no
    // longer keeps the activity reachable.
    idAjccdCloseImgView.setOnClickListener(null);
    idAjccdCloseImgView = null;
  }
}
