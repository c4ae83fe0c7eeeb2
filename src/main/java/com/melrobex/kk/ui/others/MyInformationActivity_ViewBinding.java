/*
 * Connects MyInformationActivity's fields to layout views and routes the reauth view's click to
 * onViewClicked. Each lookup throws, naming the field, if the ID is missing or the view has the
 * wrong type. The reauth view is also kept in a field of its own so unbind can remove its click
 * listener. unbind clears every bound field and refuses a second call.
 */
package com.melrobex.kk.ui.others;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  private View reauthView;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rezhengStatus = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rezheng_status, "field 'rezhengStatus'", TextView.class);
    target.infoStatus = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.info_status, "field 'infoStatus'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.real_name, "field 'realName'", TextView.class);
    target.idCardNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.id_card_number, "field 'idCardNumber'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.reason, "field 'reason'", TextView.class);
    // The reauth view is found once and used twice, as the target's field and as the click source,
    // so the description names both uses for the error message.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.reauth, "field 'reauth' and method 'onViewClicked'");
    target.reauth = Utils.castView(view, com.melrobex.kk.R.id.reauth, "field 'reauth'", TextView.class);
    reauthView = view;
    // DebouncingOnClickListener ignores taps that come in the same burst, so a quick double tap
    // starts IDCardActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rezhengStatus = null;
    target.infoStatus = null;
    target.realName = null;
    target.idCardNumber = null;
    target.reason = null;
    target.reauth = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured as final target.
    reauthView.setOnClickListener(null);
    reauthView = null;
  }
}
