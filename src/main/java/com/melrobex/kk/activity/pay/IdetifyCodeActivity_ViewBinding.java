/*
 * Binds IdetifyCodeActivity's toolbar, phone label, code field and next-step button from the
 * layout and forwards next-step clicks, with the clicked view, to onViewClicked. unbind undoes
 * each step and may run only once.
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
import com.melrobex.kk.views.MyEditText;

public class IdetifyCodeActivity_ViewBinding implements Unbinder {
  private IdetifyCodeActivity target;

  private View nextStepView;

  @UiThread
  public IdetifyCodeActivity_ViewBinding(IdetifyCodeActivity target) {
    // Starts the search at the window's decor view so the full activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdetifyCodeActivity_ViewBinding(final IdetifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.telNumberCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tel_number_code, "field 'telNumberCode'", TextView.class);
    target.editIdentifyingCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.edit_identifying_code, "field 'editIdentifyingCode'", MyEditText.class);
    // The view is found once and also kept in nextStepView, so unbind can still remove its
    // listener after the activity field is nulled.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdetifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.telNumberCode = null;
    target.editIdentifyingCode = null;
    target.nextStep = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
