/*
 * Binds OrderConfirmActivity's view fields to views found by id under a source view and routes
 * taps on the submit view to onViewClicked. unbind clears each field and removes the listener
 * again. The one-argument constructor uses the activity window's decor view as the source, so the
 * content view must already be set when it runs.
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
import com.melrobex.kk.views.DaBaoFooterView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private OrderConfirmActivity target;

  /**
   * Kept apart from target.submit so unbind can still remove the click listener after that field
   * has been nulled.
   */
  private View submitView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // toolbar and name are resolved through library R classes rather than com.melrobex.kk.R. The
    // lookup only finds them if those ids hold the same values as the ids in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, com.huawei.android.hms.base.R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.address, "field 'address'", TextView.class);
    target.orderDetail = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.orderDetail, "field 'orderDetail'", DaBaoFooterView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.agreement = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.agreement, "field 'agreement'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.remainingTime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.remaining_time, "field 'remainingTime'", TextView.class);
    // Looks up a plain View first so the same object can carry the click listener, then casts it
    // to TextView for the field.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, com.melrobex.kk.R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick calls into the
    // activity.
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
    OrderConfirmActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.orderDetail = null;
    target.recyclerView = null;
    target.agreement = null;
    target.totalPrice = null;
    target.remainingTime = null;
    target.submit = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
