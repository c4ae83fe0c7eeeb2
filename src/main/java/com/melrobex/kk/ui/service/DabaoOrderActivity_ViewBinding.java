/*
 * Generated binding: the constructor looks up each required view in the activity's layout and
 * stores it in the activity's fields, and three views send their clicks to the single
 * onViewClicked, which must tell them apart by the view it receives. unbind reverses this once: it
 * clears the fields and the listeners, and a second call throws.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of DabaoOrderActivity and sends their clicks to onViewClicked.
 */
public class DabaoOrderActivity_ViewBinding implements Unbinder {
  private DabaoOrderActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; select_addr has
   * no field on the activity, so this is its only reference.
   */
  private View view_submit;

  private View view_agreement;

  private View view_select_addr;

  @UiThread
  public DabaoOrderActivity_ViewBinding(DabaoOrderActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DabaoOrderActivity_ViewBinding(final DabaoOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dingzhi = Utils.findRequiredViewAsType(source, R.id.dingzhi, "field 'dingzhi'", TextView.class);
    target.dabaoZidingyi = Utils.findRequiredViewAsType(source, R.id.dabao_zidingyi, "field 'dabaoZidingyi'", RecyclerView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    // The description string goes into the exception message if the id is missing from the layout;
    // fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view_submit = view;
    // The debouncing listener lets one click through and ignores further clicks until a reset
    // posted to the main thread runs, so a quick double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TVaddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'TVaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_addr, "method 'onViewClicked'");
    view_select_addr = view;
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
    DabaoOrderActivity target = this.target;
    // target is the once-only marker: it is cleared on the first call, so a repeated unbind fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dingzhi = null;
    target.dabaoZidingyi = null;
    target.totalPrice = null;
    target.submit = null;
    target.TVaddress = null;
    target.agreement = null;
    target.rbAgree = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
    view_agreement.setOnClickListener(null);
    view_agreement = null;
    view_select_addr.setOnClickListener(null);
    view_select_addr = null;
  }
}
