/*
 * Connects the four @BindView fields of ExaminationQuestionBankActivity to views found by id, and
 * clears them again. The one-argument constructor takes the activity window's decor view and
 * passes it to the two-argument constructor, which fills each field. unbind nulls the same fields
 * and may run only once per binding, because a second call finds target already null and throws.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class ExaminationQuestionBankActivity_ViewBinding implements Unbinder {
  private ExaminationQuestionBankActivity target;

  @UiThread
  public ExaminationQuestionBankActivity_ViewBinding(ExaminationQuestionBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationQuestionBankActivity_ViewBinding(ExaminationQuestionBankActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type; the quoted field name is
    // used in the error if it does not.
    target.id_aeqb_qs_layout = Utils.findRequiredViewAsType(source, R.id.id_aeqb_qs_layout, "field 'id_aeqb_qs_layout'", LinearLayout.class);
    target.id_kt_List = Utils.findRequiredViewAsType(source, R.id.id_kt_List, "field 'id_kt_List'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationQuestionBankActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_aeqb_qs_layout = null;
    target.id_kt_List = null;
    target.refreshLayout = null;
    target.rlImage = null;
  }
}
