/*
 * Connects the verification type screen's views to the activity's fields and sends clicks on the
 * shop row and the real-name row to the activity's onViewClicked. Each view is found in the source
 * view and cast where it has a field. The two clickable views are also stored here so unbind can
 * detach their listeners. unbind releases everything, and a second call throws.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SelectAuthentionTypeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and this null is what detects repeated unbinding.
   */
  private SelectAuthentionTypeActivity target;

  /**
   * The shop row is kept here so its listener can be removed after the target's field is cleared.
   */
  private View rlCanyinView;

  /**
   * The real-name row has no field on the activity, so this is the only reference to it.
   */
  private View rlShimingView;

  @UiThread
  public SelectAuthentionTypeActivity_ViewBinding(SelectAuthentionTypeActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAuthentionTypeActivity_ViewBinding(final SelectAuthentionTypeActivity target,
      View source) {
    this.target = target;

    // The toolbar id comes from the easeui R class, while the other ids come from com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_canyin, "field 'rlCanyin' and method 'onViewClicked'");
    target.rlCanyin = Utils.castView(view, com.melrobex.kk.R.id.rl_canyin, "field 'rlCanyin'", RelativeLayout.class);
    rlCanyinView = view;
    // The debouncing wrapper stops rapid repeat taps from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    // This row is looked up only to attach the click handler and is never cast or stored on the
    // target.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_shiming, "method 'onViewClicked'");
    rlShimingView = view;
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
    SelectAuthentionTypeActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlCanyin = null;
    target.tvState = null;
    target.rlState = null;

    // Removes both click listeners so the views no longer call into the activity.
    rlCanyinView.setOnClickListener(null);
    rlCanyinView = null;
    rlShimingView.setOnClickListener(null);
    rlShimingView = null;
  }
}
