/*
 * Connects JobsScreeningConditionsActivity to its layout: the constructor looks up the two
 * RecyclerViews into the activity's fields and attaches click listeners on the close, reset and OK
 * views that all forward to onViewClicked, and unbind undoes each step. The one-argument
 * constructor searches the window's decor view, so the content view has to be set before it runs.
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

public class JobsScreeningConditionsActivity_ViewBinding implements Unbinder {
  private JobsScreeningConditionsActivity target;

  /**
   * Kept so unbind can detach the listener from each clicked view.
   */
  private View idAjscCloseImgView;

  private View idAjscResetBtnView;

  private View idAjscOkBtnView;

  @UiThread
  public JobsScreeningConditionsActivity_ViewBinding(JobsScreeningConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobsScreeningConditionsActivity_ViewBinding(final JobsScreeningConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.id_ajsc_rlist = Utils.findRequiredViewAsType(source, R.id.id_ajsc_rlist, "field 'id_ajsc_rlist'", RecyclerView.class);
    target.id_ajsc_rlist2 = Utils.findRequiredViewAsType(source, R.id.id_ajsc_rlist2, "field 'id_ajsc_rlist2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_ajsc_close_img, "method 'onViewClicked'");
    idAjscCloseImgView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on OK does not run
    // the save-and-post path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ajsc_reset_btn, "method 'onViewClicked'");
    idAjscResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ajsc_ok_btn, "method 'onViewClicked'");
    idAjscOkBtnView = view;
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
    JobsScreeningConditionsActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ajsc_rlist = null;
    target.id_ajsc_rlist2 = null;

    // Listeners are removed so the views no longer point back to the activity.
    idAjscCloseImgView.setOnClickListener(null);
    idAjscCloseImgView = null;
    idAjscResetBtnView.setOnClickListener(null);
    idAjscResetBtnView = null;
    idAjscOkBtnView.setOnClickListener(null);
    idAjscOkBtnView = null;
  }
}
