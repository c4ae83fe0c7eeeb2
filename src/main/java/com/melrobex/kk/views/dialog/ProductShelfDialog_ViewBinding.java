/*
 * Connects a ProductShelfDialog to its content text, its divider view and its no and yes buttons.
 * Each view is stored on a field of the dialog, and clicks on both buttons go to the dialog's
 * onViewClicked. unbind clears those fields and detaches the listeners, and it can run only once.
 * Binding needs the dialog's content to be set first, because views are looked up under the
 * window's decor view.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ProductShelfDialog_ViewBinding implements Unbinder {
  private ProductShelfDialog target;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public ProductShelfDialog_ViewBinding(ProductShelfDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductShelfDialog_ViewBinding(final ProductShelfDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.vGuigeline = Utils.findRequiredView(source, R.id.v_guigeline, "field 'vGuigeline'");
    // The lookup throws if the id is not in the view hierarchy, and the message names the quoted
    // field and method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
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
    ProductShelfDialog target = this.target;
    // Setting target to null before clearing makes a repeated call fail here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.vGuigeline = null;
    target.tvNo = null;
    target.tvYes = null;

    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
