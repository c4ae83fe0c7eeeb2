/*
 * Looks up the twenty-five views of PersonalHomepageActivity under a root view and stores each in
 * the activity's matching field. It then gives five of them a debounced click listener that passes
 * the tapped view to the activity's onViewClicked. unbind undoes this: it detaches those listeners
 * and nulls every field, so the activity stops holding the views. The constructor needs the layout
 * already set, and unbind may run only once.
 */
package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import com.melrobex.kk.views.StickyNestedScrollLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.melrobex.kk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PersonalHomepageActivity's views from the decor view; the tappable views go to onViewClicked.
 */
public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a second unbind is detected.
   */
  private PersonalHomepageActivity target;

  /**
   * The five views that get click listeners, kept so unbind can detach exactly those listeners.
   */
  private View[] clickViews;

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or each lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under the root
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // ids therefore fails here rather than later.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlBianji = Utils.findRequiredViewAsType(source, R.id.rl_bianji, "field 'rlBianji'", RelativeLayout.class);
    target.coverge = Utils.findRequiredViewAsType(source, R.id.coverge, "field 'coverge'", ImageView.class);
    target.ivShenfen = Utils.findRequiredViewAsType(source, R.id.iv_shenfen, "field 'ivShenfen'", ImageView.class);
    target.rlShenfen = Utils.findRequiredViewAsType(source, R.id.rl_shenfen, "field 'rlShenfen'", RelativeLayout.class);
    target.rlCoverge = Utils.findRequiredViewAsType(source, R.id.rl_coverge, "field 'rlCoverge'", RelativeLayout.class);
    target.tvGuanzhunumber = Utils.findRequiredViewAsType(source, R.id.tv_guanzhunumber, "field 'tvGuanzhunumber'", TextView.class);
    target.llGuanzhu = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    target.tvFensinumber = Utils.findRequiredViewAsType(source, R.id.tv_fensinumber, "field 'tvFensinumber'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvZanandcollectnumber = Utils.findRequiredViewAsType(source, R.id.tv_zanandcollectnumber, "field 'tvZanandcollectnumber'", TextView.class);
    target.llShoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.viewswitch = Utils.findRequiredViewAsType(source, R.id.viewswitch, "field 'viewswitch'", ViewSwitcher.class);
    target.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'", StickyNestedScrollLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivMengceng = Utils.findRequiredViewAsType(source, R.id.iv_mengceng, "field 'ivMengceng'", ImageView.class);
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlMyhudong = Utils.findRequiredViewAsType(source, R.id.rl_myhudong, "field 'rlMyhudong'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Only these five views get a listener. onViewClicked gets the tapped view and must tell them
    // apart itself, for example by id.
    clickViews = new View[]{target.rlBack, target.rlBianji, target.llGuanzhu, target.llFans, target.llShoucang};
    for (View view : clickViews) {
      // Each view gets its own debouncing listener, so a quick second tap is dropped before it
      // reaches onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // A second unbind throws here before it reaches clickViews, which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, while the views can still be reached
    // through the array.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.rlBack = null;
    target.rlBianji = null;
    target.coverge = null;
    target.ivShenfen = null;
    target.rlShenfen = null;
    target.rlCoverge = null;
    target.tvGuanzhunumber = null;
    target.llGuanzhu = null;
    target.tvFensinumber = null;
    target.llFans = null;
    target.tvZanandcollectnumber = null;
    target.llShoucang = null;
    target.tvQianming = null;
    target.rlNew = null;
    target.topLayout = null;
    target.vLine = null;
    target.viewswitch = null;
    target.nsScroll = null;
    target.llList = null;
    target.ivMengceng = null;
    target.tvShenfen = null;
    target.rlInfo = null;
    target.rlMyhudong = null;
    target.ivCover = null;
    target.name = null;
  }
}
