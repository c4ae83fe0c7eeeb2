/*
 * Connects FindFragment to its layout. The constructor looks up each required view in the source
 * view and stores it in a field of the fragment. It also hooks four clickable views so that every
 * click reaches the fragment's onViewClicked, together with the view that was clicked. Those four
 * views are kept here so unbind can detach their listeners. unbind clears the fragment's view
 * fields, and a second call throws.
 */
package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FindFragment target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the three views below.
   */
  private View rlTestView;

  private View rlControlView;

  private View rlTreasureBookView;

  private View llSearchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view is of
    // another type. The quoted text names the field or method in that error.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabBg = Utils.findRequiredView(source, R.id.tab_bg, "field 'tabBg'");
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // All four clickable views share one handler, and the handler is passed the clicked view. The
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rl_test, "method 'onViewClicked'");
    rlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_control, "method 'onViewClicked'");
    rlControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_treasure_book, "method 'onViewClicked'");
    rlTreasureBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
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
    FindFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.refreshLayout = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.appbar = null;
    target.tabBg = null;
    target.tabLine = null;
    target.rlTab = null;
    target.rlSearch = null;

    // Removing each listener also drops that anonymous listener's reference to the fragment.
    rlTestView.setOnClickListener(null);
    rlTestView = null;
    rlControlView.setOnClickListener(null);
    rlControlView = null;
    rlTreasureBookView.setOnClickListener(null);
    rlTreasureBookView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
