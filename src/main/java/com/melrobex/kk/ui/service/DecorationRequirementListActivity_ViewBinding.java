/*
 * Binds DecorationRequirementListActivity's layout into twenty-five of its fields, and seven of
 * those views (area, style, both clear buttons, submit, time and address) route clicks to the one
 * onViewClicked, which must tell them apart by the view it gets. Each of the seven is also held in
 * a private field of this binding, so unbind can detach its listener after the activity's fields
 * are gone. unbind may run once; afterwards the activity's fields are null and none of the seven
 * views call back into it.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.InputNumber11EditText;
import com.melrobex.kk.views.MyEditText;

/**
 * Looks up the views of DecorationRequirementListActivity and sends their clicks to onViewClicked.
 */
public class DecorationRequirementListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private DecorationRequirementListActivity target;

  /**
   * The seven view_ fields hold the click sources apart from the activity's fields, so unbind
   * still reaches them after it has nulled those.
   */
  private View view_select_address;

  private View view_clear_edit_addr;

  private View view_select_time;

  private View view_clear_edit_type;

  private View view_submit;

  private View view_decoration_style;

  private View view_decoration_area;

  @UiThread
  public DecorationRequirementListActivity_ViewBinding(DecorationRequirementListActivity target) {
    // Searches the whole window from the decor view; the layout must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationRequirementListActivity_ViewBinding(final DecorationRequirementListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: the view is found as a plain View and
    // then cast, and the cast throws if the layout declares a class other than LinearLayout.
    view = Utils.findRequiredView(source, R.id.decoration_area, "field 'decorationArea' and method 'onViewClicked'");
    target.decorationArea = Utils.castView(view, R.id.decoration_area, "field 'decorationArea'", LinearLayout.class);
    view_decoration_area = view;
    // The debounce flag is shared by every debounced listener, so a tap on one view also blocks a
    // tap on any other until the main thread runs the reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decoration_style, "field 'decorationStyle' and method 'onViewClicked'");
    target.decorationStyle = Utils.castView(view, R.id.decoration_style, "field 'decorationStyle'", LinearLayout.class);
    view_decoration_style = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.decorationType = Utils.findRequiredViewAsType(source, R.id.decoration_type, "field 'decorationType'", TextView.class);
    // editArea must really be an InputNumber11EditText in the layout; findRequiredViewAsType
    // throws on a class mismatch.
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", InputNumber11EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_edit_addr, "field 'clearEditAddr' and method 'onViewClicked'");
    target.clearEditAddr = Utils.castView(view, R.id.clear_edit_addr, "field 'clearEditAddr'", TextView.class);
    view_clear_edit_addr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_edit_type, "field 'clearEditType' and method 'onViewClicked'");
    target.clearEditType = Utils.castView(view, R.id.clear_edit_type, "field 'clearEditType'", TextView.class);
    view_clear_edit_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    // This run of price, fee and deadline text views is bound for display only; none of them gets
    // a listener here.
    target.previousPayEarnest = Utils.findRequiredViewAsType(source, R.id.previous_pay_earnest, "field 'previousPayEarnest'", TextView.class);
    target.materialCost = Utils.findRequiredViewAsType(source, R.id.material_cost, "field 'materialCost'", TextView.class);
    target.designFee = Utils.findRequiredViewAsType(source, R.id.design_fee, "field 'designFee'", TextView.class);
    target.laborCost = Utils.findRequiredViewAsType(source, R.id.labor_cost, "field 'laborCost'", TextView.class);
    target.qualityInspectionFee = Utils.findRequiredViewAsType(source, R.id.quality_inspection_fee, "field 'qualityInspectionFee'", TextView.class);
    target.privious = Utils.findRequiredViewAsType(source, R.id.privious, "field 'privious'", TextView.class);
    target.priviousSave = Utils.findRequiredViewAsType(source, R.id.privious_save, "field 'priviousSave'", TextView.class);
    target.previousPay = Utils.findRequiredViewAsType(source, R.id.previous_pay, "field 'previousPay'", TextView.class);
    target.deadlineTime = Utils.findRequiredViewAsType(source, R.id.deadline_time, "field 'deadlineTime'", TextView.class);
    target.inputEditShopType = Utils.findRequiredViewAsType(source, R.id.input_edit_shop_type, "field 'inputEditShopType'", MyEditText.class);
    target.inputEditAddress = Utils.findRequiredViewAsType(source, R.id.input_edit_address, "field 'inputEditAddress'", MyEditText.class);
    // imgCustomerService is bound as a field only; no click handler is attached to it in this
    // binding.
    target.imgCustomerService = Utils.findRequiredViewAsType(source, R.id.img_customer_service, "field 'imgCustomerService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view_submit = view;
    // Debounced like the others, so a double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", LinearLayout.class);
    view_select_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
    view_select_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any id is missing, the constructor throws partway, leaving the fields bound before it set
    // and the later ones null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationRequirementListActivity target = this.target;
    // A repeat unbind throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its old views after unbinding.
    target.decorationArea = null;
    target.decorationStyle = null;
    target.decorationType = null;
    target.editArea = null;
    target.clearEditAddr = null;
    target.clearEditType = null;
    target.address = null;
    target.time = null;
    target.style = null;
    target.previousPayEarnest = null;
    target.materialCost = null;
    target.designFee = null;
    target.laborCost = null;
    target.qualityInspectionFee = null;
    target.privious = null;
    target.priviousSave = null;
    target.previousPay = null;
    target.deadlineTime = null;
    target.inputEditShopType = null;
    target.inputEditAddress = null;
    target.imgCustomerService = null;
    target.submit = null;
    target.selectTime = null;
    target.selectAddress = null;
    target.toolbar = null;
    // Each anonymous listener holds target; removing it stops a view that outlives unbinding from
    // keeping the activity reachable or calling onViewClicked.
    view_select_address.setOnClickListener(null);
    view_select_address = null;
    view_clear_edit_addr.setOnClickListener(null);
    view_clear_edit_addr = null;
    view_select_time.setOnClickListener(null);
    view_select_time = null;
    view_clear_edit_type.setOnClickListener(null);
    view_clear_edit_type = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
    view_decoration_style.setOnClickListener(null);
    view_decoration_style = null;
    // The order of removals does not matter; each pair only clears its own view.
    view_decoration_area.setOnClickListener(null);
    view_decoration_area = null;
  }
}
