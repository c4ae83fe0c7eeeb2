/*
 * Wires RenvoationInfoActivity's annotated fields to views in its layout and sends clicks on five
 * of them to onViewClicked. The constructor looks up each id under the given root and fails with
 * an exception naming the field if a view is missing or has the wrong type. It also keeps each
 * clickable view so that unbind can detach its listener. unbind nulls every bound field and
 * listener, and it may run only once.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.SearchEditText;

public class RenvoationInfoActivity_ViewBinding implements Unbinder {
  private RenvoationInfoActivity target;

  private View backClickedView;

  private View llCondition1ClickedView;

  private View llCondition2ClickedView;

  private View llCondition3ClickedView;

  private View backgroundClickedView;

  /**
   * Uses the activity window's decor view as the root, so it must run after setContentView, as
   * onCreate does through ButterKnife.bind.
   */
  @UiThread
  public RenvoationInfoActivity_ViewBinding(RenvoationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenvoationInfoActivity_ViewBinding(final RenvoationInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field type and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickedView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchEditText.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition1, "field 'llCondition1' and method 'onViewClicked'");
    target.llCondition1 = Utils.castView(view, R.id.ll_condition1, "field 'llCondition1'", LinearLayout.class);
    llCondition1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition2, "field 'llCondition2' and method 'onViewClicked'");
    target.llCondition2 = Utils.castView(view, R.id.ll_condition2, "field 'llCondition2'", LinearLayout.class);
    llCondition2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_condition3, "field 'tvCondition3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition3, "field 'llCondition3' and method 'onViewClicked'");
    target.llCondition3 = Utils.castView(view, R.id.ll_condition3, "field 'llCondition3'", LinearLayout.class);
    llCondition3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recyclerViewSelect, "field 'recyclerViewSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'onViewClicked'");
    // background is declared as a plain View, so no cast is needed.
    target.background = view;
    backgroundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", LinearLayout.class);
    target.imgCondition1 = Utils.findRequiredViewAsType(source, R.id.img_condition1, "field 'imgCondition1'", ImageView.class);
    target.imgCondition2 = Utils.findRequiredViewAsType(source, R.id.img_condition2, "field 'imgCondition2'", ImageView.class);
    target.imgCondition3 = Utils.findRequiredViewAsType(source, R.id.img_condition3, "field 'imgCondition3'", ImageView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared first, so a second call finds null and throws
    // instead of running again.
    RenvoationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbinding.
    target.back = null;
    target.search = null;
    target.tvCondition1 = null;
    target.llCondition1 = null;
    target.tvCondition2 = null;
    target.llCondition2 = null;
    target.tvCondition3 = null;
    target.llCondition3 = null;
    target.recyclerView = null;
    target.recyclerViewSelect = null;
    target.background = null;
    target.selectView = null;
    target.imgCondition1 = null;
    target.imgCondition2 = null;
    target.imgCondition3 = null;
    target.noResult = null;

    // Listeners are removed through the kept views, because the target fields that pointed to them
    // were nulled above.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    llCondition1ClickedView.setOnClickListener(null);
    llCondition1ClickedView = null;
    llCondition2ClickedView.setOnClickListener(null);
    llCondition2ClickedView = null;
    llCondition3ClickedView.setOnClickListener(null);
    llCondition3ClickedView = null;
    backgroundClickedView.setOnClickListener(null);
    backgroundClickedView = null;
  }
}
