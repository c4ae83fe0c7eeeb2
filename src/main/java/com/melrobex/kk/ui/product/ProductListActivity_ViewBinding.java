/*
 * Binds the product-list screen's eight view fields to views in its layout and clears them again.
 * The constructor finds each view by id and casts it to its field's type. A missing view, or one
 * of the wrong type, throws with the quoted field name in the message. `unbind` nulls the fields
 * and may run only once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The search root is the window's decor view, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // The toolbar id is looked up through the easeui library's R class; the other ids use the
    // app's R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlProductList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_ProductList, "field 'rlProductList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.tvNoService = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_noService, "field 'tvNoService'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call fails here rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlProductList = null;
    target.swipeRefreshLayout = null;
    target.ivImage = null;
    target.rlImage = null;
    target.tvNoService = null;
    target.llRoot = null;
    target.tvTitle = null;
  }
}
