/*
 * Binds the ProviderPersonalFragment layout. The constructor finds each required view in source
 * and stores it in the fragment's @BindView fields. It attaches a click listener to each of the
 * five views the fragment's onViewClicked handles, and all of them forward to that one method.
 * unbind() reverses this once, nulling the fields and detaching the listeners; calling it again
 * throws.
 */
package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * target stays set from construction until unbind(), which uses it as the already-cleared check.
 * The private View fields keep clicked views so their listeners can be detached.
 */
public class ProviderPersonalFragment_ViewBinding implements Unbinder {
  private ProviderPersonalFragment target;

  private View llMyqiyeView;

  private View llAnliView;

  private View ivSwitchView;

  private View llQianbaoView;

  private View rlBackView;

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong class, makes the library throw
   * and leaves the fields set up to that point.
   */
  @UiThread
  public ProviderPersonalFragment_ViewBinding(final ProviderPersonalFragment target, View source) {
    this.target = target;

    View view;
    target.coverge = Utils.findRequiredViewAsType(source, R.id.coverge, "field 'coverge'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_myqiye, "field 'llMyqiye' and method 'onViewClicked'");
    target.llMyqiye = Utils.castView(view, R.id.ll_myqiye, "field 'llMyqiye'", LinearLayout.class);
    llMyqiyeView = view;
    // The debouncing listener skips a repeat tap that arrives before the main thread re-enables
    // clicks. It then hands the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anli, "field 'llAnli' and method 'onViewClicked'");
    target.llAnli = Utils.castView(view, R.id.ll_anli, "field 'llAnli'", LinearLayout.class);
    llAnliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = Utils.castView(view, R.id.ll_qianbao, "field 'llQianbao'", LinearLayout.class);
    llQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back only carries the click handler, so no fragment field is set and the view is held
    // only in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check comes first, so a second call throws without touching anything. Listeners are
   * removed because each one captures target and would keep the fragment alive through its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProviderPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverge = null;
    target.name = null;
    target.rlInfo = null;
    target.topLayout = null;
    target.llMyqiye = null;
    target.llAnli = null;
    target.ivSwitch = null;
    target.llQianbao = null;

    llMyqiyeView.setOnClickListener(null);
    llMyqiyeView = null;
    llAnliView.setOnClickListener(null);
    llAnliView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    llQianbaoView.setOnClickListener(null);
    llQianbaoView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
