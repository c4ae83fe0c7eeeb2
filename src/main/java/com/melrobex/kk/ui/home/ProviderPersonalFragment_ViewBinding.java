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
 * Binds ProviderPersonalFragment's fields and routes the five clickable views to its
 * onViewClicked. That method's switch needs a case for each id wired here.
 */
public class ProviderPersonalFragment_ViewBinding implements Unbinder {
  private ProviderPersonalFragment target;

  private View view2869;

  private View view5042;

  private View view5923;

  private View view2827;

  /**
   * rl_back has no field on the fragment; this reference exists only so unbind can detach its
   * listener.
   */
  private View view1412;

  @UiThread
  public ProviderPersonalFragment_ViewBinding(final ProviderPersonalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // keep every id used here.
    target.coverge = Utils.findRequiredViewAsType(source, R.id.coverge, "field 'coverge'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_myqiye, "field 'llMyqiye' and method 'onViewClicked'");
    target.llMyqiye = Utils.castView(view, R.id.ll_myqiye, "field 'llMyqiye'", LinearLayout.class);
    view2869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anli, "field 'llAnli' and method 'onViewClicked'");
    target.llAnli = Utils.castView(view, R.id.ll_anli, "field 'llAnli'", LinearLayout.class);
    view5042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view5923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = Utils.castView(view, R.id.ll_qianbao, "field 'llQianbao'", LinearLayout.class);
    view2827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view1412 = view;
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
    ProviderPersonalFragment target = this.target;
    // Unbinding twice throws; target is cleared first so any later call fails this check.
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

    view2869.setOnClickListener(null);
    view2869 = null;
    view5042.setOnClickListener(null);
    view5042 = null;
    view5923.setOnClickListener(null);
    view5923 = null;
    view2827.setOnClickListener(null);
    view2827 = null;
    view1412.setOnClickListener(null);
    view1412 = null;
  }
}
