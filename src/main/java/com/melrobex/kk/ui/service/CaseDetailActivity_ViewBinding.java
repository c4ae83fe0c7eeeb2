/*
 * Binds CaseDetailActivity's layout views into its fields and routes clicks on the ll_expand
 * container to onViewClicked. Only llExpand gets a listener, so it is the only view the binding
 * keeps; unbind nulls every bound field, removes that listener and may be called just once.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  private CaseDetailActivity target;

  /**
   * Retained only so unbind can detach its click listener.
   */
  private View llExpandView;

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCasedetailintroduce = Utils.findRequiredViewAsType(source, R.id.tv_casedetailintroduce, "field 'tvCasedetailintroduce'", TextView.class);
    // Looked up once as a plain View, so the same instance is both cast into llExpand and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one call, so a missing id or a wrong type
    // fails at bind time rather than on first use.
    target.rlProductList = Utils.findRequiredViewAsType(source, R.id.rl_ProductList, "field 'rlProductList'", RecyclerView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitile = Utils.findRequiredViewAsType(source, R.id.tv_subtitile, "field 'tvSubtitile'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailActivity target = this.target;
    // The target is cleared right after this check, so any later call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCasedetailintroduce = null;
    target.llExpand = null;
    target.rlProductList = null;
    target.imgList = null;
    target.tvName = null;
    target.tvSubtitile = null;
    target.rlImage = null;

    llExpandView.setOnClickListener(null);
    llExpandView = null;
  }
}
