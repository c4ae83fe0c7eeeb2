/*
 * Finds the nine views that GiftDetailActivity declares with @BindView under a source root and
 * stores them in its fields. Binding fails if any id is missing or has the wrong type. Only
 * iv_toolbar gets a click listener, which passes the clicked view to onViewClicked. unbind nulls
 * every field, detaches that listener, and throws if it is called a second time.
 */
package com.melrobex.kk.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  private View ivToolbarView;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    target.xbProduct = Utils.findRequiredViewAsType(source, R.id.xb_product, "field 'xbProduct'", XBanner.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvSaleAttribute = Utils.findRequiredViewAsType(source, R.id.tv_saleAttribute, "field 'tvSaleAttribute'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the listener;
    // ivToolbarView keeps that view so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar, "field 'ivToolbar' and method 'onViewClicked'");
    target.ivToolbar = Utils.castView(view, R.id.iv_toolbar, "field 'ivToolbar'", ImageView.class);
    ivToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Passes the clicked view so onViewClicked can switch on its id.
          target.onViewClicked(p0);
      }

    });
    // The toolbar id comes from the easeui library's R class, so the layout must use that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    // Reading and nulling target first makes a repeat unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbProduct = null;
    target.tvProductName = null;
    target.tvSaleAttribute = null;
    target.tvPrice = null;
    target.imgList = null;
    target.scrollview = null;
    target.ivToolbar = null;
    target.toolbar = null;
    target.rlTop = null;

    ivToolbarView.setOnClickListener(null);
    ivToolbarView = null;
  }
}
