/*
 * Finds MyPayActivity's five bound views in a root view and stores them in the activity's fields.
 * Clicks on bill and cash are sent to onViewClicked, and unbind clears the fields and both
 * listeners.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class MyPayActivity_ViewBinding implements Unbinder {
  private MyPayActivity target;

  private View billView;
  private View cashView;

  @UiThread
  public MyPayActivity_ViewBinding(MyPayActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPayActivity_ViewBinding(final MyPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in that message.
    view = Utils.findRequiredView(source, R.id.bill, "field 'bill' and method 'onViewClicked'");
    target.bill = Utils.castView(view, R.id.bill, "field 'bill'", TextView.class);
    billView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an earlier one before
    // passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onViewClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", TextView.class);
    cashView = view;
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
    MyPayActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.money = null;
    target.cash = null;

    // The clicked views are kept in their own fields so their listeners can still be removed after
    // the target's fields are cleared.
    billView.setOnClickListener(null);
    billView = null;
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
