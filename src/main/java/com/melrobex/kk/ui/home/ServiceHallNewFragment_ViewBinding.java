/*
 * Connects a ServiceHallNewFragment to its inflated layout. The constructor looks up each required
 * view by resource id, casts it, and stores it in the matching fragment field. It also wires six
 * views' clicks to the fragment's single onViewClicked handler, keeping those click sources in
 * private fields. unbind must follow construction and run once: it nulls the target first, so a
 * second call throws, then clears every view field and detaches each listener.
 */
package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

/**
 * Implements Unbinder so the fragment can keep this object and release all its views with one
 * call.
 */
public class ServiceHallNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ServiceHallNewFragment target;

  /**
   * Each of these six fields holds a view that got a click listener in the constructor. They let
   * unbind remove the listener even after it has nulled the fragment's own field for that view.
   */
  private View searchClickView;

  private View changeLocationIconClickView;

  private View changeLocationClickView;

  private View loginClickView;

  private View zixunClickView;

  private View loginButtonClickView;

  /**
   * Must run on the UI thread. source must contain every id below, because each lookup is
   * required: ButterKnife throws IllegalStateException, quoting the field text, when an id is
   * missing or its view has the wrong type.
   */
  @UiThread
  public ServiceHallNewFragment_ViewBinding(final ServiceHallNewFragment target, View source) {
    this.target = target;

    // Scratch variable for each clickable view: it is found untyped, cast into the fragment field,
    // stored for unbind, then given a listener.
    View view;
    target.mcity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mcity'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", LinearLayout.class);
    target.rcRecommendedarea = Utils.findRequiredViewAsType(source, R.id.rc_recommendedarea, "field 'rcRecommendedarea'", RecyclerView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.img_city, "field 'imgCity'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", NestedScrollView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootView, "field 'rlRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // handled the previous one, so a double tap calls onViewClicked once. The clicked view is
    // passed on so the one handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.vfHotcontent = Utils.findRequiredViewAsType(source, R.id.vf_hotcontent, "field 'vfHotcontent'", ViewFlipper.class);
    target.llKuaibao = Utils.findRequiredViewAsType(source, R.id.ll_kuaibao, "field 'llKuaibao'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The change-location icon and the change-location row below are two separate click sources
    // that both reach the same handler.
    view = Utils.findRequiredView(source, R.id.iv_changelocation, "field 'ivChangelocation' and method 'onViewClicked'");
    target.ivChangelocation = Utils.castView(view, R.id.iv_changelocation, "field 'ivChangelocation'", ImageView.class);
    changeLocationIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changelocation, "field 'llChangelocation' and method 'onViewClicked'");
    target.llChangelocation = Utils.castView(view, R.id.ll_changelocation, "field 'llChangelocation'", LinearLayout.class);
    changeLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotXbanner = Utils.findRequiredViewAsType(source, R.id.hot_xbanner, "field 'hotXbanner'", XBanner.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvReallocation = Utils.findRequiredViewAsType(source, R.id.tv_reallocation, "field 'tvReallocation'", TextView.class);
    target.llLanmu = Utils.findRequiredViewAsType(source, R.id.ll_lanmu, "field 'llLanmu'", LinearLayout.class);
    target.llHotservice = Utils.findRequiredViewAsType(source, R.id.ll_hotservice, "field 'llHotservice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcSecondLevel = Utils.findRequiredViewAsType(source, R.id.rc_secondLevel, "field 'rcSecondLevel'", RecyclerView.class);
    target.llFirstoperation = Utils.findRequiredViewAsType(source, R.id.ll_firstoperation, "field 'llFirstoperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zixun, "field 'ivZixun' and method 'onViewClicked'");
    target.ivZixun = Utils.castView(view, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
    zixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
    target.llSecondoperation = Utils.findRequiredViewAsType(source, R.id.ll_secondoperation, "field 'llSecondoperation'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", RelativeLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vSearchline = Utils.findRequiredView(source, R.id.v_searchline, "field 'vSearchline'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // The login button has no field in the fragment. loginButtonClickView is the only reference
    // kept, and unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. Calling it before construction finished or a second time is not
   * allowed; the second case throws below.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceHallNewFragment target = this.target;
    // A null target means unbind already ran. Throwing here makes a repeated call fail loudly
    // instead of writing through a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from holding the old view hierarchy after its
    // view is destroyed. Code in the fragment must not use these fields after unbind.
    target.mcity = null;
    target.location = null;
    target.rcRecommendedarea = null;
    target.imgCity = null;
    target.rootView = null;
    target.rlRootView = null;
    target.llSearch = null;
    target.llToolbar = null;
    target.vfHotcontent = null;
    target.llKuaibao = null;
    target.llTop = null;
    target.ivChangelocation = null;
    target.llChangelocation = null;
    target.hotXbanner = null;
    target.llHot = null;
    target.tvReallocation = null;
    target.llLanmu = null;
    target.llHotservice = null;
    target.llLogin = null;
    target.rcSecondLevel = null;
    target.llFirstoperation = null;
    target.ivZixun = null;
    target.llFragment = null;
    target.llSecondoperation = null;
    target.refreshLayout = null;
    target.llBanner = null;
    target.ivDefault = null;
    target.llContent = null;
    target.vSearchline = null;
    target.ivSearch = null;
    target.tvContent = null;
    target.xbanner = null;

    // Each anonymous listener holds the fragment. Removing it stops a view that outlives the
    // binding from keeping the fragment reachable or calling onViewClicked later.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    changeLocationIconClickView.setOnClickListener(null);
    changeLocationIconClickView = null;
    changeLocationClickView.setOnClickListener(null);
    changeLocationClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    zixunClickView.setOnClickListener(null);
    zixunClickView = null;
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
  }
}
