/*
 * Connects ExamPreparationActivity's seven annotated view fields to views found by id under a root
 * view, and nulls them all again on unbind. Unbind may be called only once per binding.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.DialProgress;
import com.melrobex.kk.views.MaxHeightRecyclerView;

public class ExamPreparationActivity_ViewBinding implements Unbinder {
  private ExamPreparationActivity target;

  @UiThread
  public ExamPreparationActivity_ViewBinding(ExamPreparationActivity target) {
    // The window's decor view serves as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPreparationActivity_ViewBinding(ExamPreparationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.dial_progress_bar = Utils.findRequiredViewAsType(source, R.id.dial_progress_bar, "field 'dial_progress_bar'", DialProgress.class);
    target.id_aep_title_txt = Utils.findRequiredViewAsType(source, R.id.id_aep_title_txt, "field 'id_aep_title_txt'", TextView.class);
    target.id_aep_ti_num_txt = Utils.findRequiredViewAsType(source, R.id.id_aep_ti_num_txt, "field 'id_aep_ti_num_txt'", TextView.class);
    target.id_aep_ti_type_rvlist = Utils.findRequiredViewAsType(source, R.id.id_aep_ti_type_rvlist, "field 'id_aep_ti_type_rvlist'", MaxHeightRecyclerView.class);
    target.id_aep_start_txt = Utils.findRequiredViewAsType(source, R.id.id_aep_start_txt, "field 'id_aep_start_txt'", TextView.class);
    target.id_aep_share_image = Utils.findRequiredViewAsType(source, R.id.id_aep_share_image, "field 'id_aep_share_image'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPreparationActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.rl_image = null;
    target.dial_progress_bar = null;
    target.id_aep_title_txt = null;
    target.id_aep_ti_num_txt = null;
    target.id_aep_ti_type_rvlist = null;
    target.id_aep_start_txt = null;
    target.id_aep_share_image = null;
  }
}
