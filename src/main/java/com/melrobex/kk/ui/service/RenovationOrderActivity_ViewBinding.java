/*
 * Binds RenovationOrderActivity's layout into twenty-two of its fields and wires eleven of those
 * views, from the customer-service image to the area row, to the activity's one onViewClicked,
 * which receives the clicked view and must branch on it. Each of the eleven is also kept in a
 * view_ field of this binding, so unbind can detach the listeners after it has nulled the
 * activity's fields. The first unbind clears everything; a second throws.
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
 * Looks up the views of RenovationOrderActivity and sends their clicks to onViewClicked.
 */
public class RenovationOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to catch a repeat call.
   */
  private RenovationOrderActivity target;

  private View view_next_step;

  private View view_decoration_style;

  private View view_select_address;

  private View view_clear_edit_addr;

  private View view_renovation_type;

  private View view_clear_edit_type;

  private View view_select_time;

  private View view_Service_provider;

  /**
   * imgCustomerService is clickable in this binding, so its view is kept for unbind along with the
   * other ten.
   */
  private View view_img_customer_service;

  private View view_decoration_area;

  private View view_Decoration_budget;

  @UiThread
  public RenovationOrderActivity_ViewBinding(RenovationOrderActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationOrderActivity_ViewBinding(final RenovationOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // If img_customer_service is missing, the exception message carries this string naming the
    // field and method that needed it; fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.img_customer_service, "field 'imgCustomerService' and method 'onViewClicked'");
    target.imgCustomerService = Utils.castView(view, R.id.img_customer_service, "field 'imgCustomerService'", ImageView.class);
    view_img_customer_service = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debounce
    // lets one tap through until the main thread resets it.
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
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_edit_addr, "field 'clearEditAddr' and method 'onViewClicked'");
    target.clearEditAddr = Utils.castView(view, R.id.clear_edit_addr, "field 'clearEditAddr'", TextView.class);
    view_clear_edit_addr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These edit fields get no listener; the lookups check that the layout really holds MyEditText
    // and InputNumber11EditText views, and a mismatch throws.
    target.inputEditAddress = Utils.findRequiredViewAsType(source, R.id.input_edit_address, "field 'inputEditAddress'", MyEditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", InputNumber11EditText.class);
    target.inputEditShopType = Utils.findRequiredViewAsType(source, R.id.input_edit_shop_type, "field 'inputEditShopType'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_edit_type, "field 'clearEditType' and method 'onViewClicked'");
    target.clearEditType = Utils.castView(view, R.id.clear_edit_type, "field 'clearEditType'", TextView.class);
    view_clear_edit_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editBudget is a separate view from the Decoration_budget row bound further down and receives
    // no clicks here.
    target.editBudget = Utils.findRequiredViewAsType(source, R.id.edit_budget, "field 'editBudget'", InputNumber11EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    view_next_step = view;
    // Debounced like the rest, so a double tap on next step calls onViewClicked once.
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
    // tvServiceProvider and the ServiceProvider row bound later are different views; only the row
    // receives clicks.
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
    target.decorationType = Utils.findRequiredViewAsType(source, R.id.decoration_type, "field 'decorationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renovation_type, "field 'renovationType' and method 'onViewClicked'");
    target.renovationType = Utils.castView(view, R.id.renovation_type, "field 'renovationType'", LinearLayout.class);
    view_renovation_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // moreServices is bound as a field only and gets no click handler from this binding.
    target.moreServices = Utils.findRequiredViewAsType(source, R.id.more_services, "field 'moreServices'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", LinearLayout.class);
    view_select_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field names keep their capital letters as they stand; onViewClicked has to match
    // the same id to handle this row.
    view = Utils.findRequiredView(source, R.id.Decoration_budget, "field 'DecorationBudget' and method 'onViewClicked'");
    target.DecorationBudget = Utils.castView(view, R.id.Decoration_budget, "field 'DecorationBudget'", LinearLayout.class);
    view_Decoration_budget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Service_provider, "field 'ServiceProvider' and method 'onViewClicked'");
    target.ServiceProvider = Utils.castView(view, R.id.Service_provider, "field 'ServiceProvider'", LinearLayout.class);
    view_Service_provider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; a missing id here throws with every earlier field already assigned.
    view = Utils.findRequiredView(source, R.id.decoration_area, "field 'decorationArea' and method 'onViewClicked'");
    target.decorationArea = Utils.castView(view, R.id.decoration_area, "field 'decorationArea'", LinearLayout.class);
    view_decoration_area = view;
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
    RenovationOrderActivity target = this.target;
    // A repeat unbind throws IllegalStateException instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its old views after unbinding.
    target.toolbar = null;
    target.imgCustomerService = null;
    target.selectAddress = null;
    target.address = null;
    target.clearEditAddr = null;
    target.inputEditAddress = null;
    target.editArea = null;
    target.inputEditShopType = null;
    target.clearEditType = null;
    target.editBudget = null;
    target.time = null;
    target.style = null;
    target.nextStep = null;
    target.decorationStyle = null;
    target.tvServiceProvider = null;
    target.decorationType = null;
    target.renovationType = null;
    target.moreServices = null;
    target.selectTime = null;
    target.DecorationBudget = null;
    target.ServiceProvider = null;
    target.decorationArea = null;
    // Removing each listener stops a view that outlives unbinding from keeping the activity
    // reachable through the captured target or calling onViewClicked on it.
    view_next_step.setOnClickListener(null);
    view_next_step = null;
    view_decoration_style.setOnClickListener(null);
    view_decoration_style = null;
    view_select_address.setOnClickListener(null);
    view_select_address = null;
    view_clear_edit_addr.setOnClickListener(null);
    view_clear_edit_addr = null;
    view_renovation_type.setOnClickListener(null);
    view_renovation_type = null;
    view_clear_edit_type.setOnClickListener(null);
    view_clear_edit_type = null;
    view_select_time.setOnClickListener(null);
    view_select_time = null;
    // The order of removals does not matter; each pair only touches its own stored view.
    view_Service_provider.setOnClickListener(null);
    view_Service_provider = null;
    view_img_customer_service.setOnClickListener(null);
    view_img_customer_service = null;
    view_decoration_area.setOnClickListener(null);
    view_decoration_area = null;
    // After this last pair the binding holds no reference to the activity or any of its views.
    view_Decoration_budget.setOnClickListener(null);
    view_Decoration_budget = null;
  }
}
