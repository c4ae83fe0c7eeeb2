/*
 * Connects AddressSelectActivity's annotated fields to views found under its decor view or a given
 * root, and routes clicks on select_address, next_step and clear_edit_addr to onViewClicked
 * through debouncing listeners. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every bound field and may run only once, since the cleared target
 * makes a second call throw.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyEditText;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the already-unbound flag.
   */
  private AddressSelectActivity target;

  private View selectAddressView;

  private View nextStepView;

  private View clearEditAddrView;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.selectedAddress = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.selected_address, "field 'selectedAddress'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, com.melrobex.kk.R.id.select_address, "field 'selectAddress'", RelativeLayout.class);
    selectAddressView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onViewClicked once and cannot start two order screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.input_edit, "field 'inputEdit'", MyEditText.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.clear_edit_addr, "field 'clearEditAddr' and method 'onViewClicked'");
    target.clearEditAddr = Utils.castView(view, com.melrobex.kk.R.id.clear_edit_addr, "field 'clearEditAddr'", TextView.class);
    clearEditAddrView = view;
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
    AddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectedAddress = null;
    target.selectAddress = null;
    target.nextStep = null;
    target.inputEdit = null;
    target.clearEditAddr = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click classes.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    clearEditAddrView.setOnClickListener(null);
    clearEditAddrView = null;
  }
}
