/*
 * Binds the order-confirmation screen's views into the activity's fields, wires the submit view's
 * click to the activity's onViewClicked, and undoes all of this on unbind. The one-argument
 * constructor searches under the window's decor view, and the two-argument constructor does the
 * lookups. Each lookup throws if its view is missing or of the wrong type. unbind may run only
 * once, and afterwards the activity's view fields are null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Holds the activity until unbind so its fields can be nulled; a null target means unbinding has
 * already happened.
 */
public class OrderConfirmAssembleActivity_ViewBinding implements Unbinder {
  private OrderConfirmAssembleActivity target;

  /**
   * Kept apart from the activity's submit field so unbind can still detach the click listener
   * after that field is cleared.
   */
  private View submitView;

  @UiThread
  public OrderConfirmAssembleActivity_ViewBinding(OrderConfirmAssembleActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmAssembleActivity_ViewBinding(final OrderConfirmAssembleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not the given class, so a layout missing any of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, com.huawei.android.hms.base.R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.address, "field 'address'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.area, "field 'area'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.mode, "field 'mode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.type, "field 'type'", TextView.class);
    target.beginType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.begin_type, "field 'beginType'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.style, "field 'style'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.notice, "field 'notice'", TextView.class);
    target.priviousPay = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.privious_pay, "field 'priviousPay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.agreement = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.agreement, "field 'agreement'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.remainingTime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.remaining_time, "field 'remainingTime'", TextView.class);
    // The submit view is found once and used twice: it is cast into the field and also kept in
    // submitView for listener cleanup.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, com.melrobex.kk.R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread's queue has run again,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmAssembleActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.area = null;
    target.mode = null;
    target.type = null;
    target.beginType = null;
    target.style = null;
    target.notice = null;
    target.priviousPay = null;
    target.recyclerView = null;
    target.agreement = null;
    target.totalPrice = null;
    target.remainingTime = null;
    target.submit = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
