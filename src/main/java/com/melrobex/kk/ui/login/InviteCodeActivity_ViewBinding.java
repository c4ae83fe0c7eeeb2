/*
 * Connects InviteCodeActivity's fields to its layout. The constructor looks up the toolbar, the
 * code view, and the confirm and skip views by id. Only confirm and skip get click listeners, and
 * both forward to onViewClicked. unbind clears all four fields and both listeners. A second call
 * throws because the target is already null.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.VerificationCodeView;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  /**
   * The two clickable views are held here so their listeners can be removed after the activity's
   * fields are cleared.
   */
  private View tvOkClickedView;

  private View tvTiaoguoClickedView;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Lookups start from the decor view, so the activity's layout must be attached before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id is resolved through the easeui R, and the other ids through com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_code, "field 'tvCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, com.melrobex.kk.R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_tiaoguo, "field 'tvTiaoguo' and method 'onViewClicked'");
    target.tvTiaoguo = Utils.castView(view, com.melrobex.kk.R.id.tv_tiaoguo, "field 'tvTiaoguo'", TextView.class);
    tvTiaoguoClickedView = view;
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
    InviteCodeActivity target = this.target;
    // Guards against a double unbind. Target is nulled before the fields, so a repeated call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCode = null;
    target.tvOk = null;
    target.tvTiaoguo = null;

    tvOkClickedView.setOnClickListener(null);
    tvOkClickedView = null;
    tvTiaoguoClickedView.setOnClickListener(null);
    tvTiaoguoClickedView = null;
  }
}
