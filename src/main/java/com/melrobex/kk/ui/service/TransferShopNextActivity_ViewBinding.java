/*
 * Connects TransferShopNextActivity's layout to its thirteen view fields and routes clicks on
 * next_step to the activity's no-argument onViewClicked. Lookups search the activity's decor view
 * unless a root view is passed in. unbind nulls every field, removes the one listener, and may be
 * called only once.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.InputNumberEditText;
import com.melrobex.kk.views.MyEditText;

public class TransferShopNextActivity_ViewBinding implements Unbinder {
  private TransferShopNextActivity target;

  /**
   * Keeps the next_step view so that unbind can remove its listener after target.nextStep has been
   * nulled.
   */
  private View nextStepView;

  @UiThread
  public TransferShopNextActivity_ViewBinding(TransferShopNextActivity target) {
    // The decor view serves as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferShopNextActivity_ViewBinding(final TransferShopNextActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of a different class, throws IllegalStateException with the quoted
    // field text. The layout must therefore contain every ID listed here with a matching type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editRent = Utils.findRequiredViewAsType(source, R.id.edit_rent, "field 'editRent'", InputNumberEditText.class);
    target.decorationArea = Utils.findRequiredViewAsType(source, R.id.decoration_area, "field 'decorationArea'", LinearLayout.class);
    target.editPay = Utils.findRequiredViewAsType(source, R.id.edit_pay, "field 'editPay'", MyEditText.class);
    target.editDeposit = Utils.findRequiredViewAsType(source, R.id.edit_deposit, "field 'editDeposit'", MyEditText.class);
    target.editTransferFee = Utils.findRequiredViewAsType(source, R.id.edit_transfer_fee, "field 'editTransferFee'", InputNumberEditText.class);
    target.editRemainingTenancy = Utils.findRequiredViewAsType(source, R.id.edit_Remaining_tenancy, "field 'editRemainingTenancy'", MyEditText.class);
    target.editPropertyFee = Utils.findRequiredViewAsType(source, R.id.edit_Property_fee, "field 'editPropertyFee'", InputNumberEditText.class);
    target.editWaterFee = Utils.findRequiredViewAsType(source, R.id.edit_water_fee, "field 'editWaterFee'", InputNumberEditText.class);
    target.editElectricityFee = Utils.findRequiredViewAsType(source, R.id.edit_Electricity_fee, "field 'editElectricityFee'", InputNumberEditText.class);
    target.editDescriableDetail = Utils.findRequiredViewAsType(source, R.id.edit_descriable_detail, "field 'editDescriableDetail'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    // Debounced listener that drops repeat clicks in quick succession. The clicked view is
    // discarded because the activity's onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.describeTextLength = Utils.findRequiredViewAsType(source, R.id.describe_text_length, "field 'describeTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferShopNextActivity target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editRent = null;
    target.decorationArea = null;
    target.editPay = null;
    target.editDeposit = null;
    target.editTransferFee = null;
    target.editRemainingTenancy = null;
    target.editPropertyFee = null;
    target.editWaterFee = null;
    target.editElectricityFee = null;
    target.editDescriableDetail = null;
    target.nextStep = null;
    target.describeTextLength = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
