/*
 * Connects InTheExamActivity's @BindView fields to the views in its layout and clears them again.
 * Each required lookup throws if its id is absent from the searched view tree or the view has the
 * wrong type, with the field name in the message, so the layout must keep every id listed here.
 * unbind nulls the target and every bound field, and the constructors are marked for the UI
 * thread.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MaxHeightRecyclerView;

public class InTheExamActivity_ViewBinding implements Unbinder {
  private InTheExamActivity target;

  @UiThread
  public InTheExamActivity_ViewBinding(InTheExamActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InTheExamActivity_ViewBinding(InTheExamActivity target, View source) {
    this.target = target;

    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.id_aite_index_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_index_txt, "field 'id_aite_index_txt'", TextView.class);
    target.id_aite_num_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_num_txt, "field 'id_aite_num_txt'", TextView.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    target.id_aite_type_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_type_txt, "field 'id_aite_type_txt'", TextView.class);
    target.id_aite_content_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_content_txt, "field 'id_aite_content_txt'", TextView.class);
    target.id_aite_answers_rlview = Utils.findRequiredViewAsType(source, R.id.id_aite_answers_rlview, "field 'id_aite_answers_rlview'", MaxHeightRecyclerView.class);
    target.id_aite_shang_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_shang_txt, "field 'id_aite_shang_txt'", TextView.class);
    target.id_aite_xia_txt = Utils.findRequiredViewAsType(source, R.id.id_aite_xia_txt, "field 'id_aite_xia_txt'", TextView.class);
    // Bound without a type check since the field is a plain View.
    target.id_aia_10dip_view = Utils.findRequiredView(source, R.id.id_aia_10dip_view, "field 'id_aia_10dip_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InTheExamActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even if this binding object is kept.
    target.rl_image = null;
    target.id_aite_index_txt = null;
    target.id_aite_num_txt = null;
    target.progressbar2 = null;
    target.id_aite_type_txt = null;
    target.id_aite_content_txt = null;
    target.id_aite_answers_rlview = null;
    target.id_aite_shang_txt = null;
    target.id_aite_xia_txt = null;
    target.id_aia_10dip_view = null;
  }
}
