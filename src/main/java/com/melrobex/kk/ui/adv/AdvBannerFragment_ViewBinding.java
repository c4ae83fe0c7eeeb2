/*
 * Binds the fragment's XBanner and LinearLayout fields to their views by id, failing when a
 * required view is missing or has another type, and clears them again on unbind.
 */
package com.melrobex.kk.ui.adv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

public class AdvBannerFragment_ViewBinding implements Unbinder {
  private AdvBannerFragment target;

  @UiThread
  public AdvBannerFragment_ViewBinding(AdvBannerFragment target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.llXbanner = Utils.findRequiredViewAsType(source, R.id.ll_xbanner, "field 'llXbanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvBannerFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null; nulling the fields drops
    // the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.llXbanner = null;
  }
}
