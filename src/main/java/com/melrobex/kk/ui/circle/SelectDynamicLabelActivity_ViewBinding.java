/*
 * Connects seven views in SelectDynamicLabelActivity's layout to the activity's single
 * onViewClicked method. The constructor looks up each view by resource id under a root view and
 * keeps it in a field. It then sets a debouncing click listener on each view that forwards the
 * clicked view. unbind later detaches those listeners. The binding must be built after the
 * activity's content view exists, and unbind may run only once.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class SelectDynamicLabelActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, and that null also marks the
   * binding as already unbound.
   */
  private SelectDynamicLabelActivity target;

  /**
   * Each view field is kept only so unbind can remove its listener and drop the reference.
   */
  private View idAsdlCloseView;

  private View idAsdlEsxzView;

  private View idAsdlJzView;

  private View idAsdlSpzrView;

  private View idAsdlTddkView;

  private View idAsdlJyfxView;

  private View idAsdlQtView;

  @UiThread
  public SelectDynamicLabelActivity_ViewBinding(SelectDynamicLabelActivity target) {
    // Searches from the window's decor view, so the ids can be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDynamicLabelActivity_ViewBinding(final SelectDynamicLabelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the string argument if the id is not in the
    // layout, so a missing view shows up at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.id_asdl_close, "method 'onViewClicked'");
    idAsdlCloseView = view;
    // Every listener forwards the view it received, so onViewClicked can tell the seven sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_esxz, "method 'onViewClicked'");
    idAsdlEsxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_jz, "method 'onViewClicked'");
    idAsdlJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_spzr, "method 'onViewClicked'");
    idAsdlSpzrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_tddk, "method 'onViewClicked'");
    idAsdlTddkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_jyfx, "method 'onViewClicked'");
    idAsdlJyfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asdl_qt, "method 'onViewClicked'");
    idAsdlQtView = view;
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
    // A second unbind throws IllegalStateException instead of calling setOnClickListener on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    idAsdlCloseView.setOnClickListener(null);
    idAsdlCloseView = null;
    idAsdlEsxzView.setOnClickListener(null);
    idAsdlEsxzView = null;
    idAsdlJzView.setOnClickListener(null);
    idAsdlJzView = null;
    idAsdlSpzrView.setOnClickListener(null);
    idAsdlSpzrView = null;
    idAsdlTddkView.setOnClickListener(null);
    idAsdlTddkView = null;
    idAsdlJyfxView.setOnClickListener(null);
    idAsdlJyfxView = null;
    idAsdlQtView.setOnClickListener(null);
    idAsdlQtView = null;
  }
}
