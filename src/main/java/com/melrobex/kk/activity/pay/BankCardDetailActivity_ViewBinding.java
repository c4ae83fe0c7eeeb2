/*
 * Looks up every view BankCardDetailActivity declares, throwing if any id is missing from the
 * layout, and routes bill clicks to onViewClicked. unbind nulls all eight fields and the bill
 * listener, and a second call throws.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * Only the bill view gets a listener, so it is the only view kept for unbind to detach.
   */
  private View billView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Requires setContentView to have run, since the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bill, "field 'bill' and method 'onViewClicked'");
    // Using findRequiredView and then castView gives the typed field while keeping the plain View
    // for the listener below.
    target.bill = Utils.castView(view, R.id.bill, "field 'bill'", TextView.class);
    billView = view;
    // Repeated taps within the debounce window start PasswordActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar id is taken from com.hyphenate.easeui.R; every other id here comes from the
    // imported com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.bankBumber = Utils.findRequiredViewAsType(source, R.id.bank_bumber, "field 'bankBumber'", TextView.class);
    target.singleQuota = Utils.findRequiredViewAsType(source, R.id.single_quota, "field 'singleQuota'", TextView.class);
    target.dayQuota = Utils.findRequiredViewAsType(source, R.id.day_quota, "field 'dayQuota'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails at the check above.
    this.target = null;

    target.bill = null;
    target.toolbar = null;
    target.bankIcon = null;
    target.cardName = null;
    target.cardType = null;
    target.bankBumber = null;
    target.singleQuota = null;
    target.dayQuota = null;

    billView.setOnClickListener(null);
    billView = null;
  }
}
