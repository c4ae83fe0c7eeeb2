/*
 * Wires TransferShopTrendsActivity to its layout. The constructor finds each required view by id
 * in the source view, stores it in the activity's fields, and routes clicks on back, switch_area
 * and iv_fabu to onViewClicked through debouncing listeners. unbind reverses both steps and can
 * run only once.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.SearchEditText;

public class TransferShopTrendsActivity_ViewBinding implements Unbinder {
  private TransferShopTrendsActivity target;

  private View backView;

  private View switchAreaView;

  private View ivFabuView;

  @UiThread
  public TransferShopTrendsActivity_ViewBinding(TransferShopTrendsActivity target) {
    // Uses the window's decor view as the source, so it only finds the views after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferShopTrendsActivity_ViewBinding(final TransferShopTrendsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.citys = Utils.findRequiredViewAsType(source, R.id.city, "field 'citys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_area, "field 'switchArea' and method 'onViewClicked'");
    target.switchArea = Utils.castView(view, R.id.switch_area, "field 'switchArea'", LinearLayout.class);
    switchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchEditText.class);
    target.tradingAreaRecyclerView = Utils.findRequiredViewAsType(source, R.id.trading_area_recyclerView, "field 'tradingAreaRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", TextView.class);
    // iv_fabu has no field in the activity; its view is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_fabu, "method 'onViewClicked'");
    ivFabuView = view;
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
    TransferShopTrendsActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.citys = null;
    target.switchArea = null;
    target.search = null;
    target.tradingAreaRecyclerView = null;
    target.recyclerView = null;
    target.noResult = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    switchAreaView.setOnClickListener(null);
    switchAreaView = null;
    ivFabuView.setOnClickListener(null);
    ivFabuView = null;
  }
}
