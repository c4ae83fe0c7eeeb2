/*
 * Binds the activity's banner, indicator, pager and back-area fields to views found by id.
 * findRequiredViewAsType fails when a view is missing or has another type. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 * unbind clears the fields and the stored target. A second unbind throws IllegalStateException
 * because the target is then null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectedProviderActivity_ViewBinding implements Unbinder {
  private SelectedProviderActivity target;

  @UiThread
  public SelectedProviderActivity_ViewBinding(SelectedProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedProviderActivity_ViewBinding(SelectedProviderActivity target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.rlImage = null;
  }
}
