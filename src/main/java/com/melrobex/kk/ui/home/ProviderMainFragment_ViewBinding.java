package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wj.android.colorcardview.CardView;

import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

/**
 * Binds ProviderMainFragment's annotated fields to views found under source. Every clickable view
 * is wired to the fragment's single onViewClicked, which gets the clicked view so it can tell them
 * apart by id. This binding is created and used on the UI thread.
 */
public class ProviderMainFragment_ViewBinding implements Unbinder {
  private ProviderMainFragment target;

  /**
   * Each viewNNNN field holds a clicked view only so unbind can detach its listener. The listeners
   * capture the fragment, so leaving them attached would keep it reachable from the view tree.
   */
  private View view1650;

  private View view5042;

  private View view5923;

  private View view4296;

  private View view2881;

  private View view4495;

  private View view2827;

  private View view2869;

  private View view3026;

  @UiThread
  public ProviderMainFragment_ViewBinding(final ProviderMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is absent from the layout or the view has another type. The
    // quoted text names the field or method in that error, so a layout edit that drops any id here
    // fails at bind time.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.coverge, "field 'coverge' and method 'onViewClicked'");
    target.coverge = Utils.castView(view, R.id.coverge, "field 'coverge'", ImageView.class);
    view1650 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts at most one
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvShoucangnumber = Utils.findRequiredViewAsType(source, R.id.tv_shoucangnumber, "field 'tvShoucangnumber'", TextView.class);
    target.tvJinbinumber = Utils.findRequiredViewAsType(source, R.id.tv_jinbinumber, "field 'tvJinbinumber'", TextView.class);
    target.tvLianxinumber = Utils.findRequiredViewAsType(source, R.id.tv_lianxinumber, "field 'tvLianxinumber'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cd_myzhaogong, "field 'cdMyzhaogong' and method 'onViewClicked'");
    target.cdMyzhaogong = Utils.castView(view, R.id.cd_myzhaogong, "field 'cdMyzhaogong'", CardView.class);
    view5042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_mymingpian, "field 'cdMymingpian' and method 'onViewClicked'");
    target.cdMymingpian = Utils.castView(view, R.id.cd_mymingpian, "field 'cdMymingpian'", CardView.class);
    view5923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMyinfo = Utils.findRequiredViewAsType(source, R.id.rl_myinfo, "field 'rlMyinfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlMyList = Utils.findRequiredViewAsType(source, R.id.rl_myList, "field 'rlMyList'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "field 'llRenzheng' and method 'onViewClicked'");
    target.llRenzheng = Utils.castView(view, R.id.ll_renzheng, "field 'llRenzheng'", LinearLayout.class);
    view4296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.llShangjia = Utils.findRequiredViewAsType(source, R.id.ll_shangjia, "field 'llShangjia'", LinearLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // From here on, views are bound for clicks only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_personalmain, "method 'onViewClicked'");
    view4495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    view2827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycollect, "method 'onViewClicked'");
    view2869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myconnect, "method 'onViewClicked'");
    view3026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycoin, "method 'onViewClicked'");
    view2881 = view;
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
    ProviderMainFragment target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before anything else,
    // so the check still holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.rlNumber = null;
    target.coverge = null;
    target.name = null;
    target.rlInfo = null;
    target.tvShoucangnumber = null;
    target.tvJinbinumber = null;
    target.tvLianxinumber = null;
    target.topLayout = null;
    target.cdMyzhaogong = null;
    target.cdMymingpian = null;
    target.rlMyinfo = null;
    target.recyclerView = null;
    target.rlMyList = null;
    target.rlTitle = null;
    target.llRenzheng = null;
    target.llShiming = null;
    target.llShangjia = null;
    target.xbanner = null;

    // Listener removal needs the stored views, so each null must follow its setOnClickListener
    // call.
    view1650.setOnClickListener(null);
    view1650 = null;
    view5042.setOnClickListener(null);
    view5042 = null;
    view5923.setOnClickListener(null);
    view5923 = null;
    view4296.setOnClickListener(null);
    view4296 = null;
    view4495.setOnClickListener(null);
    view4495 = null;
    view2827.setOnClickListener(null);
    view2827 = null;
    view2869.setOnClickListener(null);
    view2869 = null;
    view3026.setOnClickListener(null);
    view3026 = null;
    view2881.setOnClickListener(null);
    view2881 = null;
  }
}
