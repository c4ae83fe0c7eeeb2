/*
 * Binds PackOrderActivity's views into its annotated fields and routes clicks on the address row,
 * agreement text, total-price view and phone view to its onViewClicked(View), then clears all of
 * this in unbind. Each required lookup throws if the id is missing or the view has another type,
 * so the layout must contain all ten ids. unbind may run only once. The four clickable views are
 * kept in their own fields so their listeners can be removed after the activity's fields are
 * nulled.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.CheckBox;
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
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.melrobex.kk.views.VertacialTabLayoutView;
import com.melrobex.kk.views.ViewPagerSlide;

public class PackOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private PackOrderActivity target;

  /**
   * Each click target is held here, apart from the activity's fields, so unbind can still detach
   * its listener after nulling those fields.
   */
  private View agreementView;

  private View selectAddrView;

  private View totalPriceView;

  private View phoneView;

  @UiThread
  public PackOrderActivity_ViewBinding(PackOrderActivity target) {
    // Searches the whole decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackOrderActivity_ViewBinding(final PackOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.leftContainer, "field 'tabLayoutView'", VertacialTabLayoutView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'viewPager'", ViewPagerSlide.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_addr, "field 'selectAddr' and method 'onViewClicked'");
    target.selectAddr = Utils.castView(view, R.id.select_addr, "field 'selectAddr'", LinearLayout.class);
    selectAddrView = view;
    // Passes the clicked view on so onViewClicked can switch on its id; the debouncing listener
    // ignores repeat clicks until the main thread's queue has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from another library's R class, so the layout must use that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgCustomerService = Utils.findRequiredViewAsType(source, R.id.img_customer_service, "field 'imgCustomerService'", ImageView.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total-price view serves both as the price display and as the settle button.
    view = Utils.findRequiredView(source, R.id.totalPrice, "field 'totalPrice' and method 'onViewClicked'");
    target.totalPrice = Utils.castView(view, R.id.totalPrice, "field 'totalPrice'", AutoChangeBgTextView.class);
    totalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", AutoChangeBgTextView.class);
    phoneView = view;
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
    PackOrderActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutView = null;
    target.viewPager = null;
    target.address = null;
    target.selectAddr = null;
    target.toolbar = null;
    target.imgCustomerService = null;
    target.rbAgree = null;
    target.agreement = null;
    target.totalPrice = null;
    target.phone = null;

    // Removing the listeners drops their references to the activity.
    selectAddrView.setOnClickListener(null);
    selectAddrView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    totalPriceView.setOnClickListener(null);
    totalPriceView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
