/*
 * Wires the result screen's views into the activity's fields and releases them again. The
 * constructor looks up each view by id under a root view and assigns it, and unbind nulls the same
 * fields. The target is held only until unbind, so each binding can be released once.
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

public class ExaminationResultActivity_ViewBinding implements Unbinder {
  private ExaminationResultActivity target;

  @UiThread
  public ExaminationResultActivity_ViewBinding(ExaminationResultActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationResultActivity_ViewBinding(ExaminationResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from the layout or the view is not of the requested class.
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.dial_progress_bar = Utils.findRequiredViewAsType(source, R.id.dial_progress_bar, "field 'dial_progress_bar'", DialProgress.class);
    target.id_aer_lab_txt = Utils.findRequiredViewAsType(source, R.id.id_aer_lab_txt, "field 'id_aer_lab_txt'", TextView.class);
    target.id_aer_ti_num_txt = Utils.findRequiredViewAsType(source, R.id.id_aer_ti_num_txt, "field 'id_aer_ti_num_txt'", TextView.class);
    target.id_aer_ck_layout = Utils.findRequiredViewAsType(source, R.id.id_aer_ck_layout, "field 'id_aer_ck_layout'", RelativeLayout.class);
    target.id_aer_xx_layout = Utils.findRequiredViewAsType(source, R.id.id_aer_xx_layout, "field 'id_aer_xx_layout'", RelativeLayout.class);
    target.id_aer_ct_layout = Utils.findRequiredViewAsType(source, R.id.id_aer_ct_layout, "field 'id_aer_ct_layout'", RelativeLayout.class);
    target.id_aer_share_image = Utils.findRequiredViewAsType(source, R.id.id_aer_share_image, "field 'id_aer_share_image'", RelativeLayout.class);
    target.id_aep_title_txt = Utils.findRequiredViewAsType(source, R.id.id_aep_title_txt, "field 'id_aep_title_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationResultActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_image = null;
    target.dial_progress_bar = null;
    target.id_aer_lab_txt = null;
    target.id_aer_ti_num_txt = null;
    target.id_aer_ck_layout = null;
    target.id_aer_xx_layout = null;
    target.id_aer_ct_layout = null;
    target.id_aer_share_image = null;
    target.id_aep_title_txt = null;
  }
}
