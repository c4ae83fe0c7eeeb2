/*
 * Binds BankCardPayActivity's toolbar, phone label, code field and button, throwing if any id is
 * absent, and sends button clicks to onViewClicked, which starts payment confirmation. unbind
 * clears these and the listener once; a second call throws.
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

public class BankCardPayActivity_ViewBinding implements Unbinder {
  private BankCardPayActivity target;

  /**
   * Kept so unbind can detach the listener after nextStep is nulled.
   */
  private View nextStepView;

  @UiThread
  public BankCardPayActivity_ViewBinding(BankCardPayActivity target) {
    // The decor view is the lookup root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardPayActivity_ViewBinding(final BankCardPayActivity target, View source) {
    this.target = target;

    View view;
    // R here is com.hyphenate.easeui.R, so only the toolbar id comes from it. The other ids name
    // com.melrobex.kk.R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.telNumberCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tel_number_code, "field 'telNumberCode'", TextView.class);
    target.editIdentifyingCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.edit_identifying_code, "field 'editIdentifyingCode'", MyEditText.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    // Debouncing keeps a quick double tap from calling onViewClicked, and so confirmPay, twice in
    // a row.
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
    BankCardPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.telNumberCode = null;
    target.editIdentifyingCode = null;
    target.nextStep = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
