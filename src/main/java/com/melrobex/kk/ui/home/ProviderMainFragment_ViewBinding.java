/*
 * Binds the ProviderMainFragment layout. The constructor looks up each required view in source by
 * id and stores it into the fragment's fields. It attaches one click listener per clickable view,
 * and every listener forwards to the fragment's single onViewClicked(View). Views that only carry
 * a click handler, such as tv_personalmain or ll_mycoin, get no fragment field and are kept only
 * in this object's private fields. unbind() must run once, after the constructor: it nulls the
 * fragment's fields and detaches every listener, and a second call throws.
 */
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
 * Holds the fragment and each clicked view between construction and unbind(). target doubles as
 * the already-unbound flag, since unbind() sets it to null.
 */
public class ProviderMainFragment_ViewBinding implements Unbinder {
  private ProviderMainFragment target;

  /**
   * Each private View field keeps a view that received a listener so unbind() can remove it. The
   * fragment's own field may be the same view, or there may be no fragment field at all.
   */
  private View covergeView;

  private View cdMyzhaogongView;

  private View cdMymingpianView;

  private View llRenzhengView;

  private View llMycoinView;

  private View tvPersonalmainView;

  private View rlMessageView;

  private View llMycollectView;

  private View llMyconnectView;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or a
   * view is not the class asked for (for example coverge not being an ImageView), the library
   * throws. The binding then stops partway, with the earlier fields already set on the fragment.
   */
  @UiThread
  public ProviderMainFragment_ViewBinding(final ProviderMainFragment target, View source) {
    this.target = target;

    // view is a scratch variable reused for each clickable view: the view is found once, cast into
    // the fragment field when there is one, remembered in a private field, then given its
    // listener.
    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.coverge, "field 'coverge' and method 'onViewClicked'");
    target.coverge = Utils.castView(view, R.id.coverge, "field 'coverge'", ImageView.class);
    covergeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap calls onViewClicked once. p0 is the
    // tapped view, and the fragment tells the sources apart by its id.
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
    cdMyzhaogongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_mymingpian, "field 'cdMymingpian' and method 'onViewClicked'");
    target.cdMymingpian = Utils.castView(view, R.id.cd_mymingpian, "field 'cdMymingpian'", CardView.class);
    cdMymingpianView = view;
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
    llRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.llShangjia = Utils.findRequiredViewAsType(source, R.id.ll_shangjia, "field 'llShangjia'", LinearLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // tv_personalmain has only a click handler: the description string names just the method, and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_personalmain, "method 'onViewClicked'");
    tvPersonalmainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycollect, "method 'onViewClicked'");
    llMycollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myconnect, "method 'onViewClicked'");
    llMyconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycoin, "method 'onViewClicked'");
    llMycoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Steps run in a fixed order. The target check comes first, so a repeated call throws before
   * touching anything; then the fragment's view fields are nulled; then the listeners are removed.
   * Removing the listeners matters because each anonymous listener captures target and would
   * otherwise keep the fragment reachable from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProviderMainFragment target = this.target;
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

    // Only these nine views received listeners; the plain field views above need no detaching.
    covergeView.setOnClickListener(null);
    covergeView = null;
    cdMyzhaogongView.setOnClickListener(null);
    cdMyzhaogongView = null;
    cdMymingpianView.setOnClickListener(null);
    cdMymingpianView = null;
    llRenzhengView.setOnClickListener(null);
    llRenzhengView = null;
    tvPersonalmainView.setOnClickListener(null);
    tvPersonalmainView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    llMycollectView.setOnClickListener(null);
    llMycollectView = null;
    llMyconnectView.setOnClickListener(null);
    llMyconnectView = null;
    llMycoinView.setOnClickListener(null);
    llMycoinView = null;
  }
}
