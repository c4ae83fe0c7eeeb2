/*
 * Looks up the activity's views by id, stores them in its annotated fields and routes next-step
 * clicks to onViewClicked. unbind reverses all of it and may run only once.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CashSucessActivity_ViewBinding implements Unbinder {
  private CashSucessActivity target;

  private View nextStepView;

  @UiThread
  public CashSucessActivity_ViewBinding(CashSucessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSucessActivity_ViewBinding(final CashSucessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cashMoney = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.cash_money, "field 'cashMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onViewClicked twice.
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
    CashSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.toolbar = null;
    target.cashMoney = null;
    target.nextStep = null;

    // Removing the listener stops the view from holding the activity through the anonymous inner
    // class.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
