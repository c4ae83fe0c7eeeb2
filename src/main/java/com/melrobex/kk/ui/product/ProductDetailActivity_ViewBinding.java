/*
 * Wires the product detail screen to its layout. The constructor finds each required view by id,
 * stores it in the matching field of the activity, and casts it to that field's type. It also
 * gives nine clickable views a debounced listener, and every listener forwards to the one
 * `onViewClicked` method. This class keeps its own reference to each clickable view, so `unbind`
 * can detach the listeners after it nulls the activity's fields. `unbind` works only once; a
 * second call throws.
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

import com.hyphenate.easeui.R;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.views.AutoChangeBgTextView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind`; a null value means the bindings have already been
   * cleared.
   */
  private ProductDetailActivity target;

  /**
   * This and the next seven view fields exist only so `unbind` can remove the click listener that
   * the constructor attached to each view.
   */
  private View tvBuyView;

  private View rlSelectView;

  private View rlAttributeView;

  private View ivToolbarView;

  private View rlGiftView;

  private View rlActivityView;

  private View llConsultView;

  private View rlServiceInsView;

  /**
   * The `iv_moregift` view has no matching field in the activity, so this reference is the only
   * handle left for clearing its listener.
   */
  private View ivMoregiftView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches the activity window's decor view, so the ids may sit anywhere in the window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Unlike the other ids in this class, the toolbar id is resolved through the easeui library's
    // R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is looked up once, uncast, and used in three places: it is cast into the field,
    // kept for unbinding and given a listener. The description string names both the field and the
    // method, so a missing view reports both in the error.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, com.melrobex.kk.R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Butter Knife's debouncing listener drops a rapid second tap. One shared `onViewClicked`
    // receives every click, so the activity must tell the sources apart by the `clicked` view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xbProduct = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.xb_product, "field 'xbProduct'", XBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.img_list, "field 'imgList'", LinearLayout.class);
    target.tvSpOrPay = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_SpOrPay, "field 'tvSpOrPay'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, com.melrobex.kk.R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_attribute, "field 'rlAttribute' and method 'onViewClicked'");
    target.rlAttribute = Utils.castView(view, com.melrobex.kk.R.id.rl_attribute, "field 'rlAttribute'", RelativeLayout.class);
    rlAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCanshuvalue = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_canshuvalue, "field 'tvCanshuvalue'", TextView.class);
    target.tvSaleAttribute = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_saleAttribute, "field 'tvSaleAttribute'", TextView.class);
    // `vLine` and `vLine3` stay plain `View` fields, so they are found without a cast.
    target.vLine = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_line, "field 'vLine'");
    target.scrollview = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.iv_toolbar, "field 'ivToolbar' and method 'onViewClicked'");
    target.ivToolbar = Utils.castView(view, com.melrobex.kk.R.id.iv_toolbar, "field 'ivToolbar'", ImageView.class);
    ivToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvGuanfang = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_guanfang, "field 'tvGuanfang'", AutoChangeBgTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvGift = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_gift, "field 'tvGift'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_gift, "field 'rlGift' and method 'onViewClicked'");
    target.rlGift = Utils.castView(view, com.melrobex.kk.R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    rlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_activity, "field 'rlActivity' and method 'onViewClicked'");
    // The `rl_activity` view is cast to `LinearLayout`, so the layout must declare a
    // `LinearLayout` (or a subclass) under that id, or binding throws.
    target.rlActivity = Utils.castView(view, com.melrobex.kk.R.id.rl_activity, "field 'rlActivity'", LinearLayout.class);
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGift = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvCanshuname = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_canshuname, "field 'tvCanshuname'", TextView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.ll_consult, "field 'llConsult' and method 'onViewClicked'");
    target.llConsult = Utils.castView(view, com.melrobex.kk.R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    llConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tag1 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tag1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tag2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tag3, "field 'tag3'", TextView.class);
    target.tag4 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tag4, "field 'tag4'", TextView.class);
    target.ivMoreservice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_moreservice, "field 'ivMoreservice'", ImageView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_serviceIns, "field 'rlServiceIns' and method 'onViewClicked'");
    target.rlServiceIns = Utils.castView(view, com.melrobex.kk.R.id.rl_serviceIns, "field 'rlServiceIns'", RelativeLayout.class);
    rlServiceInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.vLine3 = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_line3, "field 'vLine3'");
    // This view gets only a click handler and no field, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.iv_moregift, "method 'onViewClicked'");
    ivMoregiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the instance field can be nulled before the
    // activity's fields are cleared.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity let go of its view hierarchy. Code that reads
    // these fields after `unbind` will see null.
    target.toolbar = null;
    target.tvBuy = null;
    target.xbProduct = null;
    target.tvName = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.imgList = null;
    target.tvSpOrPay = null;
    target.rlSelect = null;
    target.rlAttribute = null;
    target.tvCanshuvalue = null;
    target.tvSaleAttribute = null;
    target.vLine = null;
    target.scrollview = null;
    target.ivToolbar = null;
    target.rlTop = null;
    target.tvGuanfang = null;
    target.tvDiscount = null;
    target.llBuy = null;
    target.llOperate = null;
    target.tvGift = null;
    target.rlGift = null;
    target.rlActivity = null;
    target.llGift = null;
    target.tvCanshuname = null;
    target.llConsult = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.tag4 = null;
    target.ivMoreservice = null;
    target.rlServiceIns = null;
    target.tvNumber = null;
    target.vLine3 = null;

    // Each stored view has its listener removed before its reference is dropped. Otherwise the
    // view would keep the anonymous listener, and through it the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    rlAttributeView.setOnClickListener(null);
    rlAttributeView = null;
    ivToolbarView.setOnClickListener(null);
    ivToolbarView = null;
    rlGiftView.setOnClickListener(null);
    rlGiftView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    llConsultView.setOnClickListener(null);
    llConsultView = null;
    rlServiceInsView.setOnClickListener(null);
    rlServiceInsView = null;
    ivMoregiftView.setOnClickListener(null);
    ivMoregiftView = null;
  }
}
